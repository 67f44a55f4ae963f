/*
 * Shows a series catalogue as a category list beside a poster grid, with search, a cache refresh
 * button and password locks on categories. onCreate passes the intent's mode to SeriesViewModel,
 * whose categories and series LiveData feed the two adapters, and onCategoriesLoaded, called back
 * through SeriesNavigator, opens the first real category. selectedCategory is shared state:
 * clicks, the initial load and a successful unlock set it, and clearing the search box reloads it.
 * Locks are stored per category through toggleFlag and checked against the single user password
 * held by the data manager, which must be created before any category can be locked.
 */
package com.britetro.tigerott.ui.series;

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

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.adapter.SeriesAdapter;
import com.britetro.tigerott.adapter.SeriesCatAdapter;
import com.britetro.tigerott.data.model.Series;
import com.britetro.tigerott.data.model.SeriesCategory;
import com.britetro.tigerott.databinding.ActivitySeriesBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;
import com.britetro.tigerott.utils.FavoriteType;
import com.britetro.tigerott.utils.GridLayoutManager;
import com.britetro.tigerott.utils.ScreenUtils;
import com.britetro.tigerott.utils.StringUtils;

import javax.inject.Inject;

public class SeriesActivity extends BaseActivity<ActivitySeriesBinding, SeriesViewModel> implements SeriesNavigator, SeriesAdapter.OnItemClickListener {

    /**
     * Intent key whose string value becomes the mode given to SeriesViewModel.init and from there
     * to buildRequest for the category request.
     */
    public static final String EXTRA_ID = "id";
    @Inject
    ViewModelProviderFactory factory;
    private SeriesViewModel viewModel;
    private ActivitySeriesBinding binding;
    private SeriesAdapter seriesAdapter;
    private SeriesCatAdapter categoryAdapter;
    /**
     * Category whose list is shown. It is null until one is opened, which makes clearing the
     * search do nothing, and a search or a rejected unlock leaves it unchanged.
     */
    private SeriesCategory selectedCategory;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_series;
    }

    @Override
    public SeriesViewModel getViewModel() {
        // The result is also kept in the viewModel field, which onCreate and every handler below
        // read; no other line assigns it.
        viewModel = new ViewModelProvider(this, factory).get(SeriesViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The navigator must be set before init, because loadCategories calls
        // getNavigator().onCategoriesLoaded() once the categories arrive; viewModel is non-null
        // here only if getViewModel has already run.
        viewModel.setNavigator(this);
        String mode = getIntent().getStringExtra(EXTRA_ID);
        viewModel.init(mode);
        setUp();
    }

    private void setUp() {
        setUpSearchView();
        binding.btnSync.setOnClickListener(v -> {
            Toast.makeText(this, getString(R.string.refreshing), Toast.LENGTH_SHORT).show();
            // Sets a new series expiry and drops cached series while keeping the categories; the
            // grid is not reloaded until a category is opened again.
            viewModel.refreshCache();
        });
        categoryAdapter = new SeriesCatAdapter(this);
        binding.rvPackages.setAdapter(categoryAdapter);
        binding.rvSeries.setLayoutManager(new GridLayoutManager(this, ScreenUtils.getCatColumnCount(this), GridLayoutManager.VERTICAL, false));
        binding.rvSeries.setHasFixedSize(true);
        seriesAdapter = new SeriesAdapter(this, this);
        binding.rvSeries.setAdapter(seriesAdapter);
        subscribeToCategories();
        // A long press locks or unlocks the category, but with no password stored it only opens
        // the create-password dialog, so the category has to be long-pressed again once a password
        // exists.
        binding.rvPackages.setOnItemLongClickListener((parent, view, position, id) -> {
            SeriesCategory category = categoryAdapter.getCategory(position);
            if (isPasswordUnset()) {
                showCreatePasswordDialog();
            } else {
                promptLockCategory(category);
            }
            return true;
        });
    }

    private void subscribeToCategories() {
        // Every emission replaces the adapter's categories and installs the click listener again,
        // so clicks always resolve positions against the current list.
        viewModel.getCategories().observe(this, categories -> {
            categoryAdapter.setCategories(categories);
            binding.rvPackages.setOnItemClickListener((parent, view, position, id) -> {
                SeriesCategory category = categoryAdapter.getCategory(position);
                // FAVORITE is the pseudo-category SeriesViewModel puts at index 0; it is never
                // checked for a lock and loads favourites instead of a category id.
                if (category.getCategoryName().equals("FAVORITE")) {
                    selectedCategory = category;
                    viewModel.loadFavorites();
                } else {
                    // A locked category loads, and becomes the selected one, only after
                    // promptUnlockCategory accepts the password.
                    if (isCategoryLocked(category.getId())) {
                        promptUnlockCategory(category);
                    } else {
                        selectedCategory = category;
                        viewModel.loadSeriesByCategory(category.getId());
                    }
                }
                // One observer at a time: each click replaces the one the previous click added.
                viewModel.getSeries().removeObservers(this);
                viewModel.getSeries().observe(this, series -> {
                    seriesAdapter.setSeries(series);
                    // A null or empty list is still handed to setSeries but causes no scroll.
                    if (series != null && series.size() > 0) {
                        binding.rvSeries.smoothScrollToPosition(0);
                    }
                });
            });
        });
    }

    private void setUpSearchView() {
        // The SearchView's inner text field, close button and search icon are looked up by their
        // appcompat ids so they can be restyled.
        EditText searchEditText = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.colorPrimary));
        searchEditText.setHintTextColor(getResources().getColor(R.color.grey_light));
        searchEditText.setOnClickListener(this::showKeyboard);
        ((ImageView) binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn)).setImageResource(R.drawable.ic_close_white_24dp);
        ((ImageView) binding.searchView.findViewById(androidx.appcompat.R.id.search_button)).setImageResource(R.drawable.ic_search_white);
        // Expanding the view and then clearing focus leaves the box open without it taking focus
        // when the screen starts.
        binding.searchView.setIconified(false);
        binding.searchView.clearFocus();
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView; results already load
                // while the user types.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the query shows the selected category, or the favourites, again instead
                // of search results; with no category opened yet there is nothing to show again.
                if (s.isEmpty()) {
                    if (selectedCategory == null) return false;
                    if (selectedCategory.getCategoryName().equals("FAVORITE")) {
                        viewModel.loadFavorites();
                    } else {
                        viewModel.loadSeriesByCategory(selectedCategory.getId());
                    }
                } else {
                    // The search term is sent base64-encoded with a "base64:" prefix
                    String query = "base64:" + StringUtils.base64Encode(s);
                    // Search results replace the grid but do not change selectedCategory, so
                    // clearing the query returns to the category that was open.
                    viewModel.searchSeries(query);
                }
                return false;
            }
        });
    }

    @Override
    public void onCategoriesLoaded() {
        // Index 0 is the FAVORITE pseudo-category inserted by loadCategories, so position 1 is the
        // first category from the request.
        binding.rvPackages.setSelection(1);
        SeriesCategory category = categoryAdapter.getCategory(1);
        // It is opened as a click would open it: a locked one asks for the password first.
        if (category.getCategoryName().equals("FAVORITE")) {
            selectedCategory = category;
            viewModel.loadFavorites();
        } else if (isCategoryLocked(category.getId())) {
            promptUnlockCategory(category);
        } else {
            selectedCategory = category;
            viewModel.loadSeriesByCategory(category.getId());
        }
        // This observer only updates the adapter; the first category click removes it with
        // removeObservers(this) and installs one that also scrolls to the top.
        viewModel.getSeries().observe(this, series -> seriesAdapter.setSeries(series));
    }


    @Override
    public void onSeriesClick(View view, int position) {
        // The clicked item's poster is the shared element of the transition, so the item layout
        // must contain iv_poster.
        Series series = seriesAdapter.getItem(position);
        Intent intent = new Intent(this, SeriesInfoActivity.class);
        intent.putExtra(SeriesInfoActivity.EXTRA_ID, series.getId());
        startActivity(intent, ActivityOptions
                .makeSceneTransitionAnimation(this, view.findViewById(R.id.iv_poster), getString(R.string.transition_poster))
                .toBundle());
    }

    private boolean isCategoryLocked(String categoryId) {
        // Origin 4 equals ORIGIN_SERIES in SeriesViewModel, the origin toggleFlag stores lock
        // tracks under, so locks written there are found here.
        return viewModel.getDataManager().isTrackLocked(categoryId, 4);
    }

    /**
     * An empty stored password means none has been created yet.
     */
    private boolean isPasswordUnset() {
        return viewModel.getDataManager().getUserPassword().isEmpty();
    }

    /**
     * Removing a lock needs the password; adding one only asks for confirmation.
     */
    private void promptLockCategory(SeriesCategory category) {
        if (isCategoryLocked(category.getId())) {
            showRemoveLockPasswordDialog(category);
        } else {
            showAddLockDialog(category);
        }
    }

    /**
     * Used by text fields whose showSoftInputOnFocus is off, so the keyboard opens only when the
     * field is tapped.
     */
    private void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, 0);
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * The dialog closes after either outcome; a wrong password shows a toast and leaves
     * selectedCategory and the grid unchanged, so the user must click the category again.
     */
    private void promptUnlockCategory(SeriesCategory category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText editText = view.findViewById(R.id.password);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnClickListener(this::showKeyboard);
        Button btn = view.findViewById(R.id.enter_password);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with showSoftInputOnFocus being off, this keeps the keyboard closed when the
        // dialog opens.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        alertDialog.show();
        btn.setOnClickListener(v -> {
            String password = editText.getText().toString();
            // Empty input always fails, even when the stored password is empty.
            if (!password.isEmpty() && password.equals(viewModel.getDataManager().getUserPassword())) {
                selectedCategory = category;
                viewModel.loadSeriesByCategory(category.getId());
            } else {
                showToast(getString(R.string.wrong_password));
            }
            alertDialog.dismiss();
        });
    }

    /**
     * Clears the lock only when the password matches, updating both the stored track flag and the
     * adapter's shown state; the dialog closes on either outcome.
     */
    private void showRemoveLockPasswordDialog(SeriesCategory category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText editText = view.findViewById(R.id.password);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnClickListener(this::showKeyboard);
        Button confirmButton = view.findViewById(R.id.enter_password);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        confirmButton.setOnClickListener(v -> {
            String password = editText.getText().toString();
            if (!password.isEmpty() && password.equals(viewModel.getDataManager().getUserPassword())) {
                viewModel.toggleFlag(FavoriteType.LOCK, false, category.getId());
                categoryAdapter.setLocked(category, false);
            } else {
                showToast(getString(R.string.wrong_password));
            }
            dialog.dismiss();
        });
    }

    /**
     * Locks the category on confirmation without asking for the password, writing the flag through
     * toggleFlag and marking it in the adapter; cancel just closes the dialog.
     */
    private void showAddLockDialog(SeriesCategory category) {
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
        AlertDialog dialog = builder.create();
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
     * Unlike the password entry dialogs, this one closes only on success, so the user can correct
     * the input after an error toast.
     */
    private void showCreatePasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_new_password, null);
        TextView title = view.findViewById(R.id.dialog_title);
        title.setText(getResources().getString(R.string.create_pass));
        EditText pass = view.findViewById(R.id.password);
        EditText confirmPass = view.findViewById(R.id.confirm_password);
        pass.setShowSoftInputOnFocus(false);
        confirmPass.setShowSoftInputOnFocus(false);
        pass.setOnClickListener(this::showKeyboard);
        confirmPass.setOnClickListener(this::showKeyboard);
        Button okButton = view.findViewById(R.id.save_password);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.show();
        pass.requestFocus();
        okButton.setOnClickListener(v -> {
            String password = pass.getText().toString();
            String confirmation = confirmPass.getText().toString();
            // Checks run in order: empty, then shorter than five characters, then mismatch. For
            // example 1234 and 1234 fail the length check, while 12345 and 12346 pass it and fail
            // as different.
            if (password.isEmpty() || confirmation.isEmpty()) {
                showToast(getString(R.string.pass_not_empty));
            } else if (password.length() < 5 || confirmation.length() < 5) {
                showToast(getString(R.string.pass_only_5_digits));
            } else if (!password.equals(confirmation)) {
                showToast(getString(R.string.pass_must_be_same));
            } else {
                showToast(getString(R.string.password_saved));
                viewModel.getDataManager().setUserPassword(password);
                dialog.dismiss();
            }
        });
    }
}
