/*
 * Fetches one movie's details for the info screen and passes the button clicks to the navigator.
 * The result is published both to an ObservableField for data binding and to a LiveData that the
 * activity observes. The favorite flag is written through the DataManager.
 */
package com.britetro.tigerott.ui.movie_info;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.data.model.MovieDetails;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

public class MovieInfoViewModel extends BaseViewModel<MovieInfoNavigator> {


    private final ObservableField<MovieDetails> movieDetails = new ObservableField<>();
    private final MutableLiveData<MovieDetails> movieDetailsLive = new MutableLiveData<>();

    public LiveData<MovieDetails> getMovieDetailsLive() {
        return movieDetailsLive;
    }

    public ObservableField<MovieDetails> getMovieDetails() {
        return movieDetails;
    }

    public MovieInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Requests "movies_info" for the id. Only the first element of a non-null result list is kept.
     * The loading flag is cleared on success and error alike.
     */
    public void loadMovieDetails(String id) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getMovieDetails(getDataManager().buildMovieRequest("movies_info",id))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                            if (list != null) {
                                movieDetails.set(list.get(0));
                                publishDetails(list.get(0));
                            }
                            setIsLoading(false);
                        }, throwable -> setIsLoading(false)
                ));
    }


    public void onFavoriteClicked() {
        getNavigator().toggleFavorite();
    }

    public void onPlayClicked() {
        getNavigator().playMovie();
    }

    public void onTrailerClicked() {
        getNavigator().playTrailer();
    }

    /**
     * The activity passes 1 to mark the movie as favorite and 0 to unmark it.
     */
    public void updateFavorite(int favorite,String id) {
        getDataManager().updateMovieFavorite(favorite,id);
    }

    /**
     * LiveData.setValue must run on the main thread; loadMovieDetails calls this from its
     * subscriber, which is delivered on the ui scheduler.
     */
    public void publishDetails(MovieDetails details) {
        movieDetailsLive.setValue(details);
    }
}
