/*
 * Loads the latest movies and series on the io scheduler and publishes them through LiveData on
 * the ui scheduler, picking the first movie as a featured item. Both loads toggle the shared
 * loading flag from the base class, so whichever finishes first clears it while the other may
 * still be running. Click handlers forward to the navigator, which must be set before any of them
 * runs.
 */
package com.britetro.tigerott.ui.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.data.model.Movie;
import com.britetro.tigerott.data.model.Series;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

import java.util.List;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {
    private final MutableLiveData<List<Movie>> latestMovies = new MutableLiveData<>();
    private final MutableLiveData<List<Series>> latestSeries = new MutableLiveData<>();
    /**
     * Holds the first movie of the latest non-empty response; it keeps its previous value when a
     * response is empty or null.
     */
    private final ObservableField<Movie> featuredMovie = new ObservableField<>();

    public HomeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public LiveData<List<Movie>> getLatestMovies() { return latestMovies; }
    public LiveData<List<Series>> getLatestSeries() { return latestSeries; }
    public ObservableField<Movie> getFeaturedMovie() { return featuredMovie; }

    public void loadLatestMovies() {
        setIsLoading(true);
        // Work runs on the io scheduler and results are handled on the ui scheduler, where
        // setValue on MutableLiveData is allowed; the subscription is kept in the base class's
        // composite disposable.
        getCompositeDisposable().add(getDataManager()
                .getMovies(getDataManager().buildRequest("movies_latest"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response != null) {
                        latestMovies.setValue(response);
                        // An empty list still replaces latestMovies but leaves featuredMovie
                        // unchanged; a list of three movies features the first one.
                        if (!response.isEmpty()) featuredMovie.set(response.get(0));
                    }
                    setIsLoading(false);
                }, throwable -> setIsLoading(false)));
    }

    public void loadLatestSeries() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getSeries(getDataManager().buildRequest("series_latest"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response != null) latestSeries.setValue(response);
                    setIsLoading(false);
                }, throwable -> setIsLoading(false)));
    }

    /**
     * getNavigator() must already return the activity, which HomeActivity sets in onCreate.
     */
    public void onKidsClicked() { getNavigator().openKids(); }
    public void onNetflixMoviesClicked() { getNavigator().openNetflixMovies(); }
    public void onSeriesCategoriesClicked() { getNavigator().openSeriesCategories(); }
    public void onSettingsClicked() { getNavigator().openSettings(); }
    public void onShahidMoviesClicked() { getNavigator().openShahidMovies(); }
    public void onTopMoviesClicked() { getNavigator().openTopMovies(); }
    public void onTopSeriesClicked() { getNavigator().openTopSeries(); }
    public void onTrendsClicked() { getNavigator().openTrends(); }
    public void onLiveClicked() { getNavigator().openLive(); }
    public void onMovieCategoriesClicked() { getNavigator().openMovieCategories(); }
}
