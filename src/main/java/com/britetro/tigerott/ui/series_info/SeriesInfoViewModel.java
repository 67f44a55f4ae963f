/*
 * Loads one series' details for the series screen and offers them both as a data-binding field and
 * as LiveData. loadSeriesInfo runs the request off the main thread, delivers the result on the UI
 * scheduler and clears the loading flag on success or on error. The click handlers forward to the
 * navigator, so setNavigator must be called before they fire.
 */
package com.britetro.tigerott.ui.series_info;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.data.model.SeriesDetailResponse;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

public class SeriesInfoViewModel extends BaseViewModel<SeriesInfoNavigator> {

    /**
     * Holds the same response as seriesInfoLive, for layouts that bind to it.
     */
    private final ObservableField<SeriesDetailResponse> seriesInfo = new ObservableField<>();
    private final MutableLiveData<SeriesDetailResponse> seriesInfoLive = new MutableLiveData<>();

    public SeriesInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public ObservableField<SeriesDetailResponse> getSeriesInfo() {
        return seriesInfo;
    }

    public LiveData<SeriesDetailResponse> getSeriesInfoLive() {
        return seriesInfoLive;
    }

    /**
     * Builds a request with the "series_info" action and the given id. A null response leaves both
     * holders untouched, and an error only clears the loading flag. The subscription goes into the
     * composite disposable, and calling this again starts another request without cancelling the
     * first.
     */
    public void loadSeriesInfo(String seriesId) {
        setIsLoading(true);
        getCompositeDisposable().add(
                getDataManager().getSeriesInfo(getDataManager().buildSeriesRequest(
                                "series_info", seriesId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            if (response != null) {
                                seriesInfo.set(response);
                                publishInfo(response);
                            }
                            setIsLoading(false);
                        }, throwable -> setIsLoading(false)));
    }

    public void onFavoriteClicked() {
        getNavigator().toggleFavorite();
    }

    public void onTrailerClicked() {
        getNavigator().playTrailer();
    }

    /**
     * action is passed through unchanged; the activity uses 1 to add and 0 to remove.
     */
    public void updateFavorite(int action, String id) {
        getDataManager().updateSeriesFavorite(action, id);
    }

    /**
     * setValue must run on the main thread, which holds here because results are observed on the
     * UI scheduler.
     */
    public void publishInfo(SeriesDetailResponse response) {
        seriesInfoLive.setValue(response);
    }
}
