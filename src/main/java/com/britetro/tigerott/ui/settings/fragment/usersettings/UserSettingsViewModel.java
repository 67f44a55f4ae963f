/*
 * Forwards the settings page's reset and change-password presses to the navigator that the
 * fragment registers in onCreate. It keeps no state of its own beyond BaseViewModel, so all checks
 * and dialogs run in the navigator's implementation.
 */
package com.britetro.tigerott.ui.settings.fragment.usersettings;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

public class UserSettingsViewModel extends BaseViewModel<UserSettingsNavigator> {

    public UserSettingsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onReset() {
        getNavigator().onResetClicked();
    }


    public void onChangePassword() {
        getNavigator().onChangePasswordClicked();
    }
}
