/*
 * Callback the movies view model makes once categories are published.
 */
package com.britetro.tigerott.ui.movies;

public interface MoviesNavigator {
    void onCategoriesLoaded();
}
