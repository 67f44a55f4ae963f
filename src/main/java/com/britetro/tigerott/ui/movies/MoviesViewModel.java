/*
 * Loads movie categories and movies for the movies screen and publishes them through two LiveData
 * lists. Movies are cached locally with a 15-minute expiry time kept by the data manager. init
 * clears the cache once it has expired, and a category load either reads from the cache or fetches
 * from the network and stores the result. Each query runs on the io scheduler and delivers on the
 * ui scheduler, and its disposable is kept in the base class's composite. Favourite and lock flags
 * are written to track records of type 3.
 */
package com.britetro.tigerott.ui.movies;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.data.model.Movie;
import com.britetro.tigerott.data.model.MovieCategory;
import com.britetro.tigerott.data.model.TrackModel;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.FavoriteType;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

import java.util.Date;
import java.util.List;

public class MoviesViewModel extends BaseViewModel<MoviesNavigator> {

    /**
     * 15 × 60 × 1000 = 900000 ms, the life of the movie cache.
     */
    private static final long MOVIES_CACHE_TTL_MS = 15 * 60 * 1000L;
    private final MutableLiveData<List<Movie>> movies = new MutableLiveData<>();
    private final MutableLiveData<List<MovieCategory>> categories = new MutableLiveData<>();

    public MoviesViewModel(DataManager dataManager,
                           SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public LiveData<List<MovieCategory>> getCategories() {
        return categories;
    }

    public LiveData<List<Movie>> getMovies() {
        return movies;
    }

    /**
     * action is the string the activity took from its intent extra; it selects the category
     * request.
     */
    public void init(String action) {
        final long now = new Date().getTime();
        // Drop the cached movies and categories once the cache has expired
        if (now > getDataManager().getMoviesUpdate()) {
            getDataManager().setMoviesUpdate(now + MOVIES_CACHE_TTL_MS);
            getDataManager().deleteMovies();
            getDataManager().deleteMovieCategories();
        }
        loadCategories(action);
    }

    public void refreshCache() {
        // Unlike init, this resets the expiry unconditionally and leaves the categories in place.
        getDataManager().setMoviesUpdate(new Date().getTime() + MOVIES_CACHE_TTL_MS);
        getDataManager().deleteMovies();
    }

    public void loadCategories(String action) {
        setIsLoading(true);

        getCompositeDisposable().add(getDataManager().getMovieCategories(getDataManager().buildRequest(action))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(movieCategories -> {
                    // A null list leaves the categories unpublished and skips the navigator
                    // callback; only the loading flag is cleared.
                    if (movieCategories != null) {
                        // Prepends the favourites entry with id -1, which the activity recognises
                        // by its FAVORITE name. The list is published before the navigator call,
                        // which reads position 1, the first entry after this one.
                        movieCategories.add(0, new MovieCategory("-1", "FAVORITE", "0", false, 0, "0", "0"));
                        categories.setValue(movieCategories);
                        getNavigator().onCategoriesLoaded();
                    }
                    setIsLoading(false);
                }, throwable -> {
                    setIsLoading(false);
                }));
    }

    /**
     * Reads the favourites from the data manager. It never sets the loading flag itself; it only
     * clears it.
     */
    public void loadFavorites() {
        getCompositeDisposable().add(getDataManager().getFavoriteMovies()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(favoriteMovies -> {
                    if (favoriteMovies != null) {
                        movies.setValue(favoriteMovies);
                    }
                    setIsLoading(false);
                }, throwable -> {
                    setIsLoading(false);
                }));
    }

    public void searchMovies(String text) {
        setIsLoading(true);

        // Search results replace the shown movies but are not written to the cache.
        getCompositeDisposable().add(getDataManager().getMovies(getDataManager().buildRequest("search_movies", "search", text))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(movieList -> {
                    if (movieList != null) {
                        movies.setValue(movieList);
                    }
                    setIsLoading(false);
                }, throwable -> setIsLoading(false)));
    }

    public void loadMoviesByCategory(final String categoryId) {
        setIsLoading(true);
        // Chooses by cache state: an empty cache for the category leads to a network fetch that
        // fills it, and otherwise the stored movies are read. The loading flag stays set into
        // whichever call follows.
        getCompositeDisposable().add(getDataManager().isMovieCategoryCacheEmpty(categoryId)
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
        getCompositeDisposable().add(getDataManager()
                .getMovies(getDataManager().buildCategoryRequest("movies_list", categoryId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(movieList -> {
                    if (movieList != null) {
                        // Stores the fetched list in the cache and then shows it.
                        getDataManager().insertMovies(movieList);
                        movies.setValue(movieList);
                    }
                    setIsLoading(false);
                }, throwable -> setIsLoading(false)));
    }

    public void loadCachedCategory(String categoryId) {
        getCompositeDisposable().add(getDataManager().getMoviesByCategory(categoryId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(movieList -> {
                    if (movieList != null) {
                        movies.setValue(movieList);
                        setIsLoading(false);
                    }
                }, throwable -> setIsLoading(false)));
    }

    /**
     * Sets one flag on the type-3 track record for id. An existing record is read, changed and
     * written back asynchronously. Otherwise a new record with both flags false is built, changed
     * and inserted at once. Any FavoriteType other than FAVORITE or LOCK returns without writing.
     * Example: toggleFlag(LOCK, true, "12") with no record for 12 inserts a record for 12 that is
     * locked and not a favourite.
     */
    public void toggleFlag(final FavoriteType flag, final boolean value, String id) {
        if (getDataManager().trackExists(id, 3)) {
            getCompositeDisposable().add(getDataManager().getTrack(id, 3)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(trackModel -> {
                        switch (flag) {
                            case FAVORITE:
                                trackModel.setFavorite(value);
                                break;
                            case LOCK:
                                trackModel.setLocked(value);
                                break;
                            default:
                                return;
                        }
                        getDataManager().insertTrack(trackModel);
                    }, throwable -> setIsLoading(false)));
        } else {
            TrackModel model = new TrackModel(id, 0, false, false, 3);
            switch (flag) {
                case FAVORITE:
                    model.setFavorite(value);
                    break;
                case LOCK:
                    model.setLocked(value);
                    break;
                default:
                    return;
            }
            getDataManager().insertTrack(model);
        }
    }
}
