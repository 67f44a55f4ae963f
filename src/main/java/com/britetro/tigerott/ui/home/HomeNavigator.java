/*
 * Callbacks HomeViewModel calls to open other screens; HomeActivity implements each by starting an
 * activity.
 */
package com.britetro.tigerott.ui.home;

public interface HomeNavigator {
    void openTrends();
    void openSettings();
    void openShahidMovies();
    void openTopMovies();
    void openTopSeries();
    void openNetflixMovies();
    void openMovieCategories();
    void openSeriesCategories();
    void openKids();
    void openLive();
}
