/*
 * Actions the series details view model can ask its screen to perform.
 */
package com.britetro.tigerott.ui.series_info;

public interface SeriesInfoNavigator {
    void toggleFavorite();
    void playTrailer();
}
