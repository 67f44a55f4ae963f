/*
 * Builds the ViewModels that screens request through a ViewModelProvider, giving each one the
 * DataManager and SchedulerProvider passed to the constructor. create tests the requested class
 * against a fixed list of fifteen ViewModel types in source order. It returns a new instance for
 * the first match and throws for anything unmatched. Keeping and reusing instances across
 * configuration changes is left to the ViewModelProvider that calls create.
 */
package com.britetro.tigerott.ui.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.ui.home.HomeViewModel;
import com.britetro.tigerott.ui.intro.IntroViewModel;
import com.britetro.tigerott.ui.live.LiveViewModel;
import com.britetro.tigerott.ui.movie_info.MovieInfoViewModel;
import com.britetro.tigerott.ui.movies.MoviesViewModel;
import com.britetro.tigerott.ui.series.SeriesViewModel;
import com.britetro.tigerott.ui.series_info.SeriesInfoViewModel;
import com.britetro.tigerott.ui.settings.SettingsViewModel;
import com.britetro.tigerott.ui.settings.fragment.player.PlayerViewModel;
import com.britetro.tigerott.ui.settings.fragment.userinfo.UserInfoViewModel;
import com.britetro.tigerott.ui.settings.fragment.usersettings.UserSettingsViewModel;
import com.britetro.tigerott.ui.trends.TrendsViewModel;
import com.britetro.tigerott.ui.vod_exo.VodViewModel;
import com.britetro.tigerott.ui.vod_vlc.VodVlcViewModel;
import com.britetro.tigerott.ui.youtube.YouTubePlayerViewModel;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

/**
 * NewInstanceFactory is extended only to override create. Every path below either constructs a
 * ViewModel or throws, so the reflective creation of the base class is never used.
 */
public class ViewModelProviderFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * One shared instance of each dependency is handed to every ViewModel the factory creates, for
     * the factory's whole lifetime.
     */
    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;

    public ViewModelProviderFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is the listed class or one of its
        // supertypes. Example: a request for ViewModel.class also matches here and receives an
        // IntroViewModel, so list order decides which type a supertype request gets. The (T) cast
        // rests on this test.
        if (modelClass.isAssignableFrom(IntroViewModel.class)) {
            return (T) new IntroViewModel(dataManager, schedulerProvider);
        }

        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(dataManager, schedulerProvider);
        }
        if (modelClass.isAssignableFrom(MoviesViewModel.class)) {
            return (T) new MoviesViewModel(dataManager, schedulerProvider);
        }

        // A subclass of a listed type does not match its parent's branch:
        // SubClass.isAssignableFrom(MovieInfoViewModel.class) is false, so the subclass needs a
        // branch of its own.
        if (modelClass.isAssignableFrom(MovieInfoViewModel.class)) {
            return (T) new MovieInfoViewModel(dataManager, schedulerProvider);
        }
        if (modelClass.isAssignableFrom(SeriesViewModel.class)) {
            return (T) new SeriesViewModel(dataManager, schedulerProvider);
        }

        if (modelClass.isAssignableFrom(SeriesInfoViewModel.class)) {
            return (T) new SeriesInfoViewModel(dataManager, schedulerProvider);
        }

        if (modelClass.isAssignableFrom(UserInfoViewModel.class)) {
            return (T) new UserInfoViewModel(dataManager, schedulerProvider);
        }

        if (modelClass.isAssignableFrom(UserSettingsViewModel.class)) {
            return (T) new UserSettingsViewModel(dataManager, schedulerProvider);
        }

        if (modelClass.isAssignableFrom(PlayerViewModel.class)) {
            return (T) new PlayerViewModel(dataManager, schedulerProvider);
        }

        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(dataManager, schedulerProvider);
        }

        if (modelClass.isAssignableFrom(TrendsViewModel.class)) {
            return (T) new TrendsViewModel(dataManager, schedulerProvider);
        }
        if (modelClass.isAssignableFrom(LiveViewModel.class)) {
            return (T) new LiveViewModel(dataManager, schedulerProvider);
        }
        if (modelClass.isAssignableFrom(VodViewModel.class)) {
            return (T) new VodViewModel(dataManager, schedulerProvider);
        }
        if (modelClass.isAssignableFrom(VodVlcViewModel.class)) {
            return (T) new VodVlcViewModel(dataManager, schedulerProvider);
        }
        // This is the last listed type; a new ViewModel needs its own branch before the throw, or
        // create fails for it.
        if (modelClass.isAssignableFrom(YouTubePlayerViewModel.class)) {
            return (T) new YouTubePlayerViewModel(dataManager, schedulerProvider);
        }

        // Reached for any class that is not listed; the full class name in the message identifies
        // which screen asked for it.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
