/*
 * View model for the settings screen, with no state of its own beyond what it passes to
 * BaseViewModel.
 */
package com.britetro.tigerott.ui.settings;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

public class SettingsViewModel extends BaseViewModel<Object> {

    public SettingsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


}
