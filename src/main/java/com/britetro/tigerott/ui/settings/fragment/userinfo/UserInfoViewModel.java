/*
 * View model for the account info page with an Object navigator type and no logic of its own; it
 * only passes its dependencies to BaseViewModel.
 */
package com.britetro.tigerott.ui.settings.fragment.userinfo;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

public class UserInfoViewModel extends BaseViewModel<Object> {

    public UserInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
