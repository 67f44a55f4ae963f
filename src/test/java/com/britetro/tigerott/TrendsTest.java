/*
 * Checks the Trends grid. It logs in, opens Trends from Home, and waits for three items with every
 * poster loaded. It then checks each title and poster and that the rating is hidden. Clicking the
 * first item opens movie info, and clicking the second opens series info.
 */
package com.britetro.tigerott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;
import com.britetro.tigerott.ui.trends.TrendsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrendsTest {

    @Test
    public void trendsGridShowsTitlesAndPostersAndOpensMovieOrSeriesInfo() {
        HomeActivity home = TestApp.home();
        home.getViewDataBinding().lilTrends.performClick();
        TrendsActivity trends = TestApp.next(home, TrendsActivity.class);
        RecyclerView grid = trends.getViewDataBinding().rvTrends;
        // Posters arrive after the items, so the test waits until the third poster has a drawable.
        TestApp.waitFor(() -> grid.getChildCount() == 3
                && ((ImageView) grid.getChildAt(2).findViewById(R.id.iv_poster)).getDrawable() != null);

        String[] titles = {"Mountain Echo", "The Long Road", "Café Nights"};
        for (int i = 0; i < titles.length; i++) {
            View item = grid.getChildAt(i);
            assertEquals(titles[i], ((TextView) item.findViewById(R.id.movie_name)).getText().toString());
            assertNotNull(((ImageView) item.findViewById(R.id.iv_poster)).getDrawable());
            // Trends items hide the rating view entirely.
            assertEquals(View.GONE, item.findViewById(R.id.md_movie_rating).getVisibility());
        }

        grid.getChildAt(0).performClick();
        MovieInfoActivity movie = TestApp.next(trends, MovieInfoActivity.class);
        // The info screen fills its title asynchronously, so the test polls until it matches.
        TestApp.waitFor(() -> "Mountain Echo".contentEquals(movie.getViewDataBinding().mdMovieName.getText()));

        // Series info is opened from the same Trends activity, and next checks the class of the
        // newest started intent.
        grid.getChildAt(1).performClick();
        SeriesInfoActivity series = TestApp.next(trends, SeriesInfoActivity.class);
        TestApp.waitFor(() -> "The Long Road".contentEquals(series.getViewDataBinding().mdMovieName.getText()));
    }
}
