/*
 * Holds no state of its own. It only hands the data manager and scheduler provider to the base
 * view model, which is how VodActivity reaches the user agent.
 */
package com.britetro.tigerott.ui.vod_exo;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

public class VodViewModel extends BaseViewModel<Object> {
    /**
     * Constructor
     *
     * @param dataManager       DataManager
     * @param schedulerProvider SchedulerProvider
     */
    public VodViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
