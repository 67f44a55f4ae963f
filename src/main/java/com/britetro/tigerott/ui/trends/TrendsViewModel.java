/*
 * Loads the trending list once per loadTrends call and publishes it through LiveData for the
 * activity to observe. The base class supplies the data manager, the schedulers, the loading flag
 * and the composite disposable that holds the subscription.
 */
package com.britetro.tigerott.ui.trends;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.data.model.TrendItem;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

import java.util.List;

public class TrendsViewModel extends BaseViewModel<Object> {

    private final MutableLiveData<List<TrendItem>> trends = new MutableLiveData<>();

    public TrendsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public LiveData<List<TrendItem>> getTrends() {
        return trends;
    }

    /**
     * The request runs on the io scheduler and the result is delivered on the ui scheduler, so
     * setValue is called on the main thread. A null list leaves the previous value in place. An
     * error only clears the loading flag, so observers see no change. Two overlapping calls run
     * two requests, and the one that finishes last sets the value.
     */
    public void loadTrends() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getTrends(getDataManager().buildRequest("trends"))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (list != null) {
                        trends.setValue(list);
                    }
                    setIsLoading(false);
                }, throwable -> setIsLoading(false)));
    }
}
