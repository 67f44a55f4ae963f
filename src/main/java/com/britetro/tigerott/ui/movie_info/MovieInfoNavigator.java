/*
 * Actions the movie info view model forwards to its activity.
 */
package com.britetro.tigerott.ui.movie_info;

public interface MovieInfoNavigator {
        void playMovie();
        void toggleFavorite();
        void playTrailer();
    }
