/*
 * Loads series categories and series lists for SeriesActivity through the DataManager and
 * publishes them as two LiveData values the activity observes. Requests run on the io scheduler,
 * deliver on the ui scheduler and are tracked in the composite disposable; a failure only clears
 * the loading flag, and a null result leaves the previous value in place. Cached data expires
 * after fifteen minutes, with the expiry time kept by the data manager, and loadSeriesByCategory
 * chooses between the network and the stored list. toggleFlag stores favourite and lock flags as
 * track records under origin 4.
 */
package com.britetro.tigerott.ui.series;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.data.model.Series;
import com.britetro.tigerott.data.model.SeriesCategory;
import com.britetro.tigerott.data.model.TrackModel;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.FavoriteType;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SeriesViewModel extends BaseViewModel<SeriesNavigator> {

    /**
     * Added to the current time to give the next expiry: now plus 900000 ms.
     */
    private static final long SERIES_CACHE_TTL_MS = TimeUnit.MINUTES.toMillis(15);
    private static final int ORIGIN_SERIES = 4;
    private final MutableLiveData<List<Series>> series;
    private final MutableLiveData<List<SeriesCategory>> categories;

    public SeriesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.series = new MutableLiveData<>();
        this.categories = new MutableLiveData<>();
    }

    public LiveData<List<SeriesCategory>> getCategories() {
        return categories;
    }

    public LiveData<List<Series>> getSeries() {
        return series;
    }

    /**
     * When the stored expiry has passed, it sets a new one and drops cached series and categories
     * before loading; with expiry 1000 and now 2000 the new expiry is 902000, while now 900 keeps
     * the cache.
     */
    public void init(String mode) {
        long time = new Date().getTime();
        if (time > getDataManager().getSeriesUpdate()) {
            getDataManager().setSeriesUpdate(time + SERIES_CACHE_TTL_MS);
            getDataManager().deleteSeries();
            getDataManager().deleteSeriesCategories();
        }
        loadCategories(mode);
    }

    /**
     * Unlike init, this ignores the current expiry and clears series only, keeping the categories.
     */
    public void refreshCache() {
        getDataManager().setSeriesUpdate(new Date().getTime() + SERIES_CACHE_TTL_MS);
        getDataManager().deleteSeries();
    }

    public void loadCategories(String mode) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().getSeriesCategories(getDataManager().buildRequest(mode))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(categories -> {
                    // A null list neither updates the categories nor calls the navigator.
                    if (categories != null) {
                        // Pseudo-category for favorites always comes first
                        categories.add(0, new SeriesCategory("-1", "FAVORITE", "0", false, 0, "0", "0"));
                        this.categories.setValue(categories);
                        getNavigator().onCategoriesLoaded();
                    }
                    setIsLoading(false);
                }, throwable -> setIsLoading(false)));
    }

    /**
     * Unlike the other loaders it does not set the loading flag first, only clears it.
     */
    public void loadFavorites() {
        getCompositeDisposable().add(getDataManager().getFavoriteSeries()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(series -> {
                    if (series != null) {
                        this.series.setValue(series);
                    }
                    setIsLoading(false);
                }, throwable -> setIsLoading(false)));
    }

    /**
     * Results go straight to series without being stored in the local cache.
     */
    public void searchSeries(String query) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().getSeries(getDataManager().buildRequest("search_series", "search", query))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(series -> {
                    if (series != null) {
                        this.series.setValue(series);
                    }
                    setIsLoading(false);
                }, throwable -> setIsLoading(false)));
    }

    /**
     * Asks first whether the category's cache is empty; if so fetchAndCacheCategory requests and
     * stores the list, otherwise loadCachedCategory reads the stored one, and the loading flag
     * stays set across both steps.
     */
    public void loadSeriesByCategory(final String categoryId) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().isSeriesCategoryCacheEmpty(categoryId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(isEmpty -> {
                    if (isEmpty) {
                        fetchAndCacheCategory(categoryId);
                    } else {
                        loadCachedCategory(categoryId);
                    }
                }, throwable -> setIsLoading(false)));
    }

    private void fetchAndCacheCategory(String categoryId) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().getSeries(getDataManager().buildCategoryRequest("series_list", categoryId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response != null) {
                        getDataManager().insertSeries(response);
                        this.series.setValue(response);
                    }
                    setIsLoading(false);
                }, t -> setIsLoading(false)));
    }

    public void loadCachedCategory(String categoryId) {
        getCompositeDisposable().add(getDataManager().getSeriesByCategory(categoryId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(series -> {
                    if (series != null) {
                        this.series.setValue(series);
                    }
                    setIsLoading(false);
                }, t -> setIsLoading(false)));
    }

    /**
     * Sets only the flag named by type on the track for this id and saves it; types other than
     * FAVORITE and LOCK change nothing.
     */
    public void toggleFlag(FavoriteType type, final boolean flag, String id) {
        // Existence is checked synchronously, then the track is loaded asynchronously and written
        // back; a load error is ignored, leaving the flag as it was.
        if (getDataManager().trackExists(id, ORIGIN_SERIES)) {
            getCompositeDisposable().add(getDataManager().getTrack(id, ORIGIN_SERIES)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(track -> {
                        switch (type) {
                            case FAVORITE:
                                track.setFavorite(flag);
                                break;
                            case LOCK:
                                track.setLocked(flag);
                                break;
                            default:
                                return;
                        }
                        getDataManager().insertTrack(track);
                    }, throwable -> {
                    }));
        } else {
            // A new track starts neither favourite nor locked, so only the requested flag differs
            // from its defaults.
            TrackModel track = new TrackModel(id, 0, false, false, ORIGIN_SERIES);
            switch (type) {
                case FAVORITE:
                    track.setFavorite(flag);
                    break;
                case LOCK:
                    track.setLocked(flag);
                    break;
                default:
                    return;
            }
            getDataManager().insertTrack(track);
        }
    }
}
