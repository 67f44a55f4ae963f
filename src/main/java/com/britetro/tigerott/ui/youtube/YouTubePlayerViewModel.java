/*
 * View model that adds no behaviour of its own; it only passes the data manager and scheduler
 * provider up to BaseViewModel.
 */
package com.britetro.tigerott.ui.youtube;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

public class YouTubePlayerViewModel extends BaseViewModel<Object> {
    public YouTubePlayerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
