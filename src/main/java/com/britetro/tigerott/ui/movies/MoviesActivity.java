/*
 * Shows movie categories in one list and the movies of the chosen category in a grid, with search,
 * a cache refresh button and per-category password locks. onCreate wires up the view model and
 * asks it to load categories for the intent's id. The view model then calls onCategoriesLoaded,
 * which opens the first category after the favourites entry. Category clicks, search and unlocks
 * all replace the view model's movies LiveData, which the grid adapter observes. Locks share one
 * stored user password: a long click asks the user to create it when it is empty, and after that
 * adds or removes the lock.
 */
package com.britetro.tigerott.ui.movies;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.adapter.MovieAdapter;
import com.britetro.tigerott.adapter.VodCatAdapter;
import com.britetro.tigerott.data.model.Movie;
import com.britetro.tigerott.data.model.MovieCategory;
import com.britetro.tigerott.databinding.ActivityMoviesBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.utils.FavoriteType;
import com.britetro.tigerott.utils.GridLayoutManager;
import com.britetro.tigerott.utils.ScreenUtils;
import com.britetro.tigerott.utils.StringUtils;

import javax.inject.Inject;

/**
 * Implements MoviesNavigator for the view model's callback and MovieAdapter.OnItemClickListener
 * for clicks in the movie grid.
 */
public class MoviesActivity extends BaseActivity<ActivityMoviesBinding, MoviesViewModel> implements MoviesNavigator,
        MovieAdapter.OnItemClickListener {

    /**
     * Intent extra whose string value onCreate passes to the view model's init, which uses it as
     * the action of the category request.
     */
    public static final String EXTRA_ID = "id";

    /**
     * Filled in by MoviesActivity_MembersInjector.injectFactory; getViewModel needs it to build
     * the view model.
     */
    @Inject
    ViewModelProviderFactory factory;

    private MovieAdapter movieAdapter;
    private VodCatAdapter categoryAdapter;
    private MoviesViewModel viewModel;
    /**
     * Category whose movies the grid shows, or the favourites entry. It is null until one is
     * opened, and a locked category is stored here only after its password is entered. Clearing
     * the search query returns to it.
     */
    private MovieCategory selectedCategory;
    private ActivityMoviesBinding binding;

    @Override
    public MoviesViewModel getViewModel() {
        // Also stores the instance in the viewModel field, which onCreate uses right after
        // super.onCreate. The provider scopes the instance to this activity, so the same one comes
        // back while the activity lives.
        viewModel = new ViewModelProvider(this, factory).get(MoviesViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movies;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = getViewDataBinding();
        // The navigator is set before init because the category load that init starts calls back
        // onCategoriesLoaded.
        viewModel.setNavigator(this);
        viewModel.init(getIntent().getStringExtra(MoviesActivity.EXTRA_ID));
        setUp();
    }

    private void setUp() {
        setUpSearchView();

        binding.btnSync.setOnClickListener(v -> {
            Toast.makeText(this, getString(R.string.refreshing), Toast.LENGTH_SHORT).show();
            // refreshCache moves the cache expiry forward and deletes the stored movies. The list
            // on screen stays as it is until a category is opened again.
            viewModel.refreshCache();
        });

        categoryAdapter = new VodCatAdapter(this);
        binding.rvPackages.setAdapter(categoryAdapter);

        // The column count comes from ScreenUtils for this screen; the grid scrolls vertically.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, ScreenUtils.getColumnCount(MoviesActivity.this), RecyclerView.VERTICAL, false);
        binding.rvMovies.setLayoutManager(layoutManager);
        binding.rvMovies.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(this, this);
        binding.rvMovies.setAdapter(movieAdapter);

        subscribeToCategories();

        // A long click manages the category's lock. With no stored password the user must first
        // create one, and the lock is left unchanged by that same gesture; a second long click
        // then adds or removes it.
        binding.rvPackages.setOnItemLongClickListener((parent, view, position, id) -> {
            MovieCategory category = categoryAdapter.getCategory(position);
            if (isPasswordUnset()) {
                showCreatePasswordDialog();
                return true;
            }
            promptLockCategory(category);
            return true;
        });
    }

    private void subscribeToCategories() {
        // Each new category list replaces the adapter's contents and installs the click listener
        // again, so positions are always read from the current list.
        viewModel.getCategories().observe(this, categories -> {
            categoryAdapter.setCategories(categories);
            binding.rvPackages.setOnItemClickListener((parent, view, position, id) -> {
                MovieCategory category = categoryAdapter.getCategory(position);
                // "FAVORITE" matches the entry that loadCategories inserts at index 0 with id
                // "-1". A locked category becomes the selected one only once its password is
                // entered.
                if (category.getCategoryName().equals("FAVORITE")) {
                    selectedCategory = category;
                    viewModel.loadFavorites();
                } else if (isCategoryLocked(category.getId())) {
                    promptUnlockCategory(category);
                } else {
                    selectedCategory = category;
                    viewModel.loadMoviesByCategory(category.getId());
                }

                // One observer at a time: each click replaces the one the previous click added.
                viewModel.getMovies().removeObservers(MoviesActivity.this);
                // A non-empty result scrolls back to the top, so a new category or search does not
                // open mid-scroll.
                viewModel.getMovies().observe(MoviesActivity.this, movies -> {
                    movieAdapter.setMovies(movies);
                    if (movies != null && movies.size() > 0)
                        binding.rvMovies.smoothScrollToPosition(0);
                });
            });
        });
    }

    private void setUpSearchView() {
        // The SearchView's inner text field, close button and search icon are looked up by their
        // AppCompat ids so they can be restyled.
        EditText searchEditText = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);

        searchEditText.setTextColor(getResources().getColor(R.color.colorPrimary));

        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));
        searchEditText.setOnClickListener(v -> showKeyboard(v));

        ImageView closeButton = binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_white_24dp);

        ImageView searchIcon = binding.searchView.findViewById(androidx.appcompat.R.id.search_button);
        searchIcon.setImageResource(R.drawable.ic_search_white);

        // Expands the field from the start but drops its focus, so the keyboard stays closed until
        // the field is clicked.
        binding.searchView.setIconified(false);
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String text) {
                // Clearing the query returns to the selected category's movies, or to the
                // favourites; with no category opened yet there is nothing to return to.
                if (text.isEmpty()) {
                    if (selectedCategory == null) return false;
                    if (selectedCategory.getCategoryName().equals("FAVORITE"))
                        viewModel.loadFavorites();
                    else
                        viewModel.loadMoviesByCategory(selectedCategory.getId());
                } else {
                    // Every change to the text starts a search. The query is sent as the "base64:"
                    // prefix followed by the Base64 form of the typed text. Returning false keeps
                    // SearchView's default handling.
                    viewModel.searchMovies("base64:" + StringUtils.base64Encode(text));
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing extra, because the search already ran as the text
                // changed.
                return false;
            }
        });
    }

    @Override
    public void onCategoriesLoaded() {
        // Position 1 is the first category from the server, since index 0 holds the favourites
        // entry that loadCategories inserts.
        binding.rvPackages.setSelection(1);
        MovieCategory category = categoryAdapter.getCategory(1);

        // The first category is opened as a click would open it: a locked one asks first.
        if (category.getCategoryName().equals("FAVORITE")) {
            selectedCategory = category;
            viewModel.loadFavorites();
        } else if (isCategoryLocked(category.getId())) {
            promptUnlockCategory(category);
        } else {
            selectedCategory = category;
            viewModel.loadMoviesByCategory(category.getId());
        }

        // This observer feeds movie lists to the grid until the first category click. That click
        // removes every observer this activity holds on movies, this one included, and adds its
        // own, which also scrolls to the top.
        viewModel.getMovies().observe(this, movies -> movieAdapter.setMovies(movies));
    }

    @Override
    public void onMovieClick(View view, int position) {
        // position indexes the adapter's current list; the movie's id is handed to the info
        // screen.
        Movie movie = movieAdapter.getItem(position);
        Intent intent = new Intent(MoviesActivity.this, MovieInfoActivity.class);
        intent.putExtra(MovieInfoActivity.EXTRA_ID, movie.getId());
        // The poster inside the clicked cell is a shared element, animated into the next screen
        // under the transition_poster name.
        ActivityOptions options =
                ActivityOptions.makeSceneTransitionAnimation(this,
                        view.findViewById(R.id.iv_poster),
                        getString(R.string.transition_poster));

        startActivity(intent, options.toBundle());
    }

    private boolean isCategoryLocked(String categoryId) {
        // Asks the data manager whether the category's track record, read with type 3 just as
        // toggleFlag writes it, is locked.
        return viewModel.getDataManager().isTrackLocked(categoryId, 3);
    }

    private boolean isPasswordUnset() {
        // An empty stored password counts as none having been set.
        return viewModel.getDataManager().getUserPassword().isEmpty();
    }

    /**
     * Flips the lock: unlocking needs the password, while locking needs only a confirmation.
     */
    private void promptLockCategory(MovieCategory category) {
        if (isCategoryLocked(category.getId())) {
            showRemoveLockPasswordDialog(category);
        } else {
            showAddLockDialog(category);
        }
    }

    private void showKeyboard(View et) {
        // Opens the soft keyboard for the given view; nothing happens if the input service is
        // unavailable.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(et, 0);
        }
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for the password before opening a locked category. The dialog closes after one try
     * either way. Only a match selects the category and loads its movies; a wrong entry shows a
     * toast and keeps the previous selection.
     */
    private void promptUnlockCategory(MovieCategory category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);

        EditText passwordText = view.findViewById(R.id.password);
        // The keyboard opens only when the field is clicked, not when it gains focus, and
        // SOFT_INPUT_STATE_HIDDEN below keeps it closed as the dialog appears.
        passwordText.setShowSoftInputOnFocus(false);
        passwordText.setOnClickListener(this::showKeyboard);

        Button enter = view.findViewById(R.id.enter_password);

        builder.setView(view);

        final AlertDialog dialog = builder.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.show();

        enter.setOnClickListener(v -> {
            String enteredPassword = passwordText.getText().toString();

            // An empty entry is rejected even if the stored password is also empty.
            if (enteredPassword.isEmpty() || !enteredPassword.equals(viewModel.getDataManager().getUserPassword())) {
                showToast(getString(R.string.wrong_password));
            } else {
                selectedCategory = category;
                viewModel.loadMoviesByCategory(category.getId());

            }
            dialog.dismiss();
        });
    }

    /**
     * Removes a lock after checking the password. On a match, both the stored flag and the
     * adapter's displayed state are cleared. The dialog closes after one try either way.
     */
    private void showRemoveLockPasswordDialog(MovieCategory category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);

        EditText passwordText = view.findViewById(R.id.password);
        passwordText.setShowSoftInputOnFocus(false);
        passwordText.setOnClickListener(this::showKeyboard);

        Button enter = view.findViewById(R.id.enter_password);

        builder.setView(view);

        final AlertDialog dialog = builder.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        enter.setOnClickListener(v -> {
            String enteredPassword = passwordText.getText().toString();

            if (enteredPassword.isEmpty() || !enteredPassword.equals(viewModel.getDataManager().getUserPassword())) {
                showToast(getString(R.string.wrong_password));
            } else {
                viewModel.toggleFlag(FavoriteType.LOCK, false, category.getId());
                categoryAdapter.setLocked(category, false);
            }
            dialog.dismiss();
        });
    }

    /**
     * Adding a lock asks only for a yes, not the password. The stored flag and the adapter's
     * displayed state are set together.
     */
    private void showAddLockDialog(MovieCategory category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_message, null);

        Button yesButton = view.findViewById(R.id.yes_button);
        Button cancelButton = view.findViewById(R.id.cancel_button);

        TextView title = view.findViewById(R.id.dialog_title);
        TextView message = view.findViewById(R.id.dialog_text);

        yesButton.setText(getResources().getString(R.string.add_lock));
        message.setText(getResources().getString(R.string.lock_message));
        title.setText(getResources().getString(R.string.lock_group_title));

        builder.setView(view);

        final AlertDialog dialog = builder.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        yesButton.setOnClickListener(v -> {
            dialog.dismiss();
            viewModel.toggleFlag(FavoriteType.LOCK, true, category.getId());
            categoryAdapter.setLocked(category, true);
        });

        cancelButton.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Creates the single password used for every category lock. The dialog stays open until the
     * entry is accepted, and it closes only when the password is saved.
     */
    private void showCreatePasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.dialog_new_password, null);

        TextView title = view.findViewById(R.id.dialog_title);
        title.setText(getResources().getString(R.string.create_pass));

        EditText passwordText = view.findViewById(R.id.password);
        EditText confirmText = view.findViewById(R.id.confirm_password);

        passwordText.setShowSoftInputOnFocus(false);
        confirmText.setShowSoftInputOnFocus(false);

        passwordText.setOnClickListener(this::showKeyboard);
        confirmText.setOnClickListener(this::showKeyboard);

        Button save = view.findViewById(R.id.save_password);

        builder.setView(view);

        final AlertDialog dialog = builder.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.show();
        passwordText.requestFocus();
        save.setOnClickListener(v -> {
            String password = passwordText.getText().toString();
            String confirmation = confirmText.getText().toString();
            // The checks run in order: both fields filled, each at least 5 characters long, then
            // equal. For example, 1234 in both fields gives the length toast, 12345 and 12346 give
            // the mismatch toast, and 12345 in both fields saves and closes.
            if (password.isEmpty() || confirmation.isEmpty())
                showToast(getString(R.string.pass_not_empty));
            else if (password.length() < 5 || confirmation.length() < 5)
                showToast(getString(R.string.pass_only_5_digits));
            else if (!password.equals(confirmation))
                showToast(getString(R.string.pass_must_be_same));
            else {
                showToast(getString(R.string.password_saved));
                viewModel.getDataManager().setUserPassword(password);
                dialog.dismiss();
            }
        });
    }
}
