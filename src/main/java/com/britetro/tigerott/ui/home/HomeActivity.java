/*
 * Home screen that shows horizontal rows of the latest movies and series, an account-expiry line,
 * a loading overlay, a notifications dialog and a set of menu buttons. Lists flow from
 * HomeViewModel's LiveData into MovieAdapter and SeriesAdapter, and the view model's shared
 * isLoading flag drives the overlay through a property callback. Most menu clicks go to the view
 * model, which calls back into the HomeNavigator methods here to start the target activity; the
 * notification and host-update buttons are handled directly. The view model must exist before
 * onCreate's body runs, and the loading callback is removed again in onDestroy.
 */
package com.britetro.tigerott.ui.home;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetro.tigerott.BR;
import com.britetro.tigerott.R;
import com.britetro.tigerott.adapter.MovieAdapter;
import com.britetro.tigerott.adapter.NotificationListAdapter;
import com.britetro.tigerott.adapter.SeriesAdapter;
import com.britetro.tigerott.data.model.AppNotification;
import com.britetro.tigerott.data.model.Movie;
import com.britetro.tigerott.data.model.Series;
import com.britetro.tigerott.databinding.ActivityHomeBinding;
import com.britetro.tigerott.ui.base.BaseActivity;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.live.LiveActivity;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.ui.movies.MoviesActivity;
import com.britetro.tigerott.ui.series.SeriesActivity;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;
import com.britetro.tigerott.ui.settings.SettingsActivity;
import com.britetro.tigerott.ui.trends.TrendsActivity;
import com.britetro.tigerott.utils.HostUpdater;
import com.britetro.tigerott.utils.NotificationStore;

import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel>
        implements HomeNavigator, MovieAdapter.OnItemClickListener, SeriesAdapter.OnItemClickListener {
    /**
     * Intent key used for two kinds of value: item screens get the clicked item's id, list screens
     * get a tag string such as movies_top.
     */
    public static final String EXTRA_ID = "id";

    private ActivityHomeBinding binding;
    /**
     * Set by HomeActivity_MembersInjector; it has to be in place before getViewModel builds the
     * provider.
     */
    @Inject ViewModelProviderFactory factory;
    /**
     * Only assigned inside getViewModel; the other methods read this field rather than calling it
     * again.
     */
    private HomeViewModel viewModel;
    private MovieAdapter movieAdapter;
    private SeriesAdapter seriesAdapter;
    /**
     * Kept so onDestroy can detach the exact instance registered on the view model's loading flag.
     */
    private Observable.OnPropertyChangedCallback loadingCallback;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    public HomeViewModel getViewModel() {
        // ViewModelProvider keeps one HomeViewModel per activity store, so the factory builds it
        // only the first time and later calls, including after a re-creation, return the same
        // instance.
        viewModel = new ViewModelProvider(this, factory).get(HomeViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() { return BR.viewModel; }

    @Override
    public int getLayoutId() { return R.layout.activity_home; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // Relies on super.onCreate having called getViewModel, otherwise viewModel is still null
        // here; the navigator is set before any click can reach the view model.
        viewModel.setNavigator(this);
        // Both requests start before the adapters exist; LiveData hands its latest value to an
        // observer once it is registered and active, so results that arrive early are not lost.
        viewModel.loadLatestMovies();
        viewModel.loadLatestSeries();
        setUp();
    }

    private void setUp() {
        binding.rvLatestSeries.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Lets RecyclerView skip a full layout pass when the items change, since the row's size
        // does not depend on its contents.
        binding.rvLatestSeries.setHasFixedSize(true);
        seriesAdapter = new SeriesAdapter(this, this);
        binding.rvLatestSeries.setAdapter(seriesAdapter);

        binding.rvLatestMovies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvLatestMovies.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(this, this);
        binding.rvLatestMovies.setAdapter(movieAdapter);

        // Must follow both adapter assignments, because the observers dereference movieAdapter and
        // seriesAdapter when data is delivered.
        subscribeToData();

        // Fills the localized template's placeholder with whatever getExpire returns, converted by
        // String.format.
        String expireMsg = String.format(getString(R.string.account_will_expire_in),
                viewModel.getDataManager().getExpire());
        binding.accountValid.setText(expireMsg);

        wireMenuButtons();
        // Runs last so the overlay's starting visibility reflects the isLoading value set by the
        // two loads started in onCreate.
        bindLoadingState();
    }

    private void wireMenuButtons() {
        // Each listener delegates to the view model, which calls the matching HomeNavigator method
        // back on this activity.
        binding.lilLive.setOnClickListener(v -> viewModel.onLiveClicked());
        binding.lilMovies.setOnClickListener(v -> viewModel.onMovieCategoriesClicked());
        binding.lilSeries.setOnClickListener(v -> viewModel.onSeriesCategoriesClicked());
        binding.lilMoviesKids.setOnClickListener(v -> viewModel.onKidsClicked());
        binding.lilTrends.setOnClickListener(v -> viewModel.onTrendsClicked());
        binding.lilNetflix.setOnClickListener(v -> viewModel.onNetflixMoviesClicked());
        binding.lilShahid.setOnClickListener(v -> viewModel.onShahidMoviesClicked());
        binding.lilTopMovies.setOnClickListener(v -> viewModel.onTopMoviesClicked());
        binding.lilTopSeries.setOnClickListener(v -> viewModel.onTopSeriesClicked());
        binding.lilSettings.setOnClickListener(v -> viewModel.onSettingsClicked());
        // These two buttons are handled here and never pass through the view model.
        binding.lilNotifications.setOnClickListener(v -> showNotifications());
        binding.lilUpdateHost.setOnClickListener(v -> updateHost());
    }

    private void updateHost() {
        Toast.makeText(this, getString(R.string.updating_host), Toast.LENGTH_SHORT).show();
        // The callback receives a success flag and picks the matching message; the first toast
        // only signals that the request started.
        HostUpdater.fetchAndApply(this, ok ->
                Toast.makeText(this, getString(ok ? R.string.host_updated : R.string.host_update_failed),
                        Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so a count that changed while another screen was in front is
        // shown on return.
        updateNotificationBadge();
    }

    private void updateNotificationBadge() {
        int unread = NotificationStore.unreadCount(this);
        if (unread > 0) {
            binding.notifBadge.setVisibility(View.VISIBLE);
            // Caps the label at three characters: 7 shows as 7, 99 as 99, and 150 as 99+.
            binding.notifBadge.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            // GONE rather than INVISIBLE, so a zero count takes no space in the layout.
            binding.notifBadge.setVisibility(View.GONE);
        }
    }

    private void showNotifications() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_notifications, null);
        ListView list = dialogView.findViewById(R.id.notif_list);
        TextView emptyView = dialogView.findViewById(R.id.notif_empty);
        Button clear = dialogView.findViewById(R.id.notif_clear);
        Button close = dialogView.findViewById(R.id.notif_close);

        // The same list backs the adapter and the empty check, so both see one snapshot of the
        // store.
        List<AppNotification> all = NotificationStore.getAll(this);
        list.setAdapter(new NotificationListAdapter(this, all));
        // Exactly one of the empty label and the list is visible; an empty store shows only the
        // label.
        emptyView.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
        list.setVisibility(all.isEmpty() ? View.GONE : View.VISIBLE);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Clears the window's default background so only the inflated layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Marked read only after the dialog is shown, and the badge is refreshed at once, so it
        // disappears while the dialog is still open.
        NotificationStore.markAllRead(this);
        updateNotificationBadge();

        clear.setOnClickListener(v -> {
            // Clears the store, closes the dialog, then recomputes the badge from the emptied
            // store.
            NotificationStore.clear(this);
            dialog.dismiss();
            updateNotificationBadge();
        });
        close.setOnClickListener(v -> dialog.dismiss());
    }

    private void bindLoadingState() {
        // Set by hand once because the callback only fires on later changes.
        binding.loadingLayout.setVisibility(viewModel.getIsLoading().get() ? View.VISIBLE : View.GONE);
        loadingCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Posted to the UI thread because the flag may be set from whichever thread calls
                // setIsLoading, and views must only be touched on the main thread.
                runOnUiThread(() -> binding.loadingLayout.setVisibility(
                        viewModel.getIsLoading().get() ? View.VISIBLE : View.GONE));
            }
        };
        viewModel.getIsLoading().addOnPropertyChangedCallback(loadingCallback);
    }

    /** The view model outlives a re-created activity, so the callback goes with the old one. */
    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before bindLoadingState registered the
        // callback.
        if (loadingCallback != null) viewModel.getIsLoading().removeOnPropertyChangedCallback(loadingCallback);
        super.onDestroy();
    }

    private void subscribeToData() {
        // Observers are bound to this activity's lifecycle, so LiveData stops delivering once it
        // is destroyed and replays the latest list to a re-created one.
        viewModel.getLatestMovies().observe(this, items -> movieAdapter.setMovies(items));
        viewModel.getLatestSeries().observe(this, items -> seriesAdapter.setSeries(items));
    }

    @Override
    public void onMovieClick(View view, int position) {
        // position indexes the adapter's current list; the clicked row view supplies the poster
        // image used as the shared element.
        Movie movie = movieAdapter.getItem(position);
        Intent intent = new Intent(this, MovieInfoActivity.class);
        intent.putExtra(EXTRA_ID, movie.getId());
        // The transition name must match the one given to the poster in the target screen for the
        // shared-element animation to run.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                view.findViewById(R.id.iv_poster), getString(R.string.transition_poster));
        startActivity(intent, options.toBundle());
    }

    @Override
    public void onSeriesClick(View view, int position) {
        // Same flow as onMovieClick, for the series row and the series info screen.
        Series series = seriesAdapter.getItem(position);
        Intent intent = new Intent(this, SeriesInfoActivity.class);
        intent.putExtra(EXTRA_ID, series.getId());
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this,
                view.findViewById(R.id.iv_poster), getString(R.string.transition_poster));
        startActivity(intent, options.toBundle());
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; the activity closes only through the dialog's confirm
        // button.
        showExitDialog();
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button yes = dialogView.findViewById(R.id.yes_button);
        Button cancel = dialogView.findViewById(R.id.cancel_button);
        TextView title = dialogView.findViewById(R.id.dialog_title);
        TextView text = dialogView.findViewById(R.id.dialog_text);

        yes.setText(getResources().getString(R.string.close));
        text.setText(getResources().getString(R.string.exit_message));
        title.setText(getResources().getString(R.string.close_app_title));

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        yes.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed before finish so its window is not left showing on a
            // finishing activity.
            finish();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void openTrends() {
        startActivity(new Intent(this, TrendsActivity.class));
    }

    @Override
    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void openShahidMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        // List screens get a tag instead of an id; the movie and series openers below follow the
        // same pattern with their own tags.
        intent.putExtra(EXTRA_ID, "movies_shahid");
        startActivity(intent);
    }

    @Override
    public void openTopMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra(EXTRA_ID, "movies_top");
        startActivity(intent);
    }

    @Override
    public void openTopSeries() {
        Intent intent = new Intent(this, SeriesActivity.class);
        intent.putExtra(EXTRA_ID, "series_top");
        startActivity(intent);
    }

    @Override
    public void openNetflixMovies() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra(EXTRA_ID, "movies_netflix");
        startActivity(intent);
    }

    @Override
    public void openMovieCategories() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra(EXTRA_ID, "movies_cat");
        startActivity(intent);
    }

    @Override
    public void openSeriesCategories() {
        Intent intent = new Intent(this, SeriesActivity.class);
        intent.putExtra(EXTRA_ID, "series_cat");
        startActivity(intent);
    }

    @Override
    public void openKids() {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra(EXTRA_ID, "kids");
        startActivity(intent);
    }

    @Override
    public void openLive() {
        // playerType decides which player label the live screen receives.
        int playerType = viewModel.getDataManager().getPlayerLive();
        Intent intent = new Intent(this, LiveActivity.class);
        // 0 sends one label and 1 through 3 send the other; any other value, such as 4 or -1,
        // matches no case and starts nothing, so the click has no effect.
        switch (playerType) {
            case 0:
                intent.putExtra(EXTRA_ID, "VLC Player");
                startActivity(intent);
                break;
            case 1:
            case 2:
            case 3:
                intent.putExtra(EXTRA_ID, "EXOPlayer");
                startActivity(intent);
                break;
        }
    }
}
