/*
 * Callbacks the live view model uses to drive screen actions in its activity.
 */
package com.britetro.tigerott.ui.live;

public interface LiveNavigator {
    void showSearch();
    void showTrackSelection();
    void cycleAspectRatio();
    void onChannelsReady();
    void loadDefaultCategory();
}
