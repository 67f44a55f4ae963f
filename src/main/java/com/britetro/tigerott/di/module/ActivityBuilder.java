/*
 * Declares which activities can receive members injection through the Android injector. For each
 * abstract method, Dagger creates a subcomponent for the returned activity type and registers that
 * subcomponent's factory in a map keyed by the activity class. Twelve activities are listed. Only
 * the settings activity's subcomponent also installs SettingsFragmentProvider, so bindings from
 * that module exist only inside it. An activity whose class has no entry in that map fails when it
 * asks to be injected.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.intro.IntroActivity;
import com.britetro.tigerott.ui.live.LiveActivity;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.ui.movies.MoviesActivity;
import com.britetro.tigerott.ui.series.SeriesActivity;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;
import com.britetro.tigerott.ui.settings.SettingsActivity;
import com.britetro.tigerott.ui.trends.TrendsActivity;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.ui.vod_vlc.VodVlcActivity;
import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {
    @ContributesAndroidInjector
    abstract IntroActivity bindIntroActivity();

    @ContributesAndroidInjector
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector
    abstract LiveActivity bindLiveActivity();

    @ContributesAndroidInjector
    abstract MoviesActivity bindMoviesActivity();

    @ContributesAndroidInjector
    abstract SeriesActivity bindSeriesActivity();

    @ContributesAndroidInjector
    abstract TrendsActivity bindTrendsActivity();

    @ContributesAndroidInjector
    abstract VodActivity bindVodActivity();

    @ContributesAndroidInjector
    abstract VodVlcActivity bindVodVlcActivity();

    /**
     * The extra module goes into this activity's subcomponent, not into the root component.
     */
    @ContributesAndroidInjector(modules = SettingsFragmentProvider.class)
    abstract SettingsActivity bindSettingsActivity();

    @ContributesAndroidInjector
    abstract MovieInfoActivity bindMovieInfoActivity();

    @ContributesAndroidInjector
    abstract YouTubePlayerActivity bindYouTubePlayerActivity();

    @ContributesAndroidInjector
    abstract SeriesInfoActivity bindSeriesInfoActivity();
}
