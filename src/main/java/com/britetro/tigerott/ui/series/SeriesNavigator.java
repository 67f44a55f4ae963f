/*
 * Callback the view model uses once categories have arrived.
 */
package com.britetro.tigerott.ui.series;

public interface SeriesNavigator {

    void onCategoriesLoaded();
}
