/*
 * Callbacks through which the intro view model drives the screen, implemented by IntroActivity.
 */
package com.britetro.tigerott.ui.intro;

public interface IntroNavigator {

    void onActivateClicked();

    void showMessage(String msg);

    void downloadUpdate(String url);

    void showUpdateDialog(String url);

    void openHome();
}
