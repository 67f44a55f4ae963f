/*
 * Callbacks that UserSettingsViewModel makes to its fragment for the reset and save-password
 * buttons.
 */
package com.britetro.tigerott.ui.settings.fragment.usersettings;

public interface UserSettingsNavigator {
    void onResetClicked();

    void onChangePasswordClicked();
}
