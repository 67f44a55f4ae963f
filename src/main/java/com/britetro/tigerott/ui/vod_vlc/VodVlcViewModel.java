/*
 * Adds nothing to BaseViewModel; the activity calls its setNavigator and reads the fallback user
 * agent through getDataManager.
 */
package com.britetro.tigerott.ui.vod_vlc;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

public class VodVlcViewModel extends BaseViewModel<Object> {

    public VodVlcViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

}
