/*
 * Builds the app's object graph with Dagger. A builder takes the Application and creates one root
 * component. The root's initialize step sets up cached providers for Gson, the API, database and
 * preferences helpers, the data manager, the scheduler provider and a single
 * ViewModelProviderFactory, plus one factory provider per activity class. Injecting QuickPlayerApp
 * gives it a dispatching injector keyed by activity class; each activity's factory makes a small
 * subcomponent whose inject call sets that shared ViewModelProviderFactory. The SettingsActivity
 * subcomponent adds three fragment factories to its own map and gives that injector to the
 * activity, so those fragments are injected through it.
 */
package com.britetro.tigerott.di.component;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.britetro.tigerott.QuickPlayerApp;
import com.britetro.tigerott.QuickPlayerApp_MembersInjector;
import com.britetro.tigerott.data.AppDataManager;
import com.britetro.tigerott.data.AppDataManager_Factory;
import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.data.local.db.AppDatabase;
import com.britetro.tigerott.data.local.db.AppDbHelper;
import com.britetro.tigerott.data.local.db.AppDbHelper_Factory;
import com.britetro.tigerott.data.local.db.DbHelper;
import com.britetro.tigerott.data.local.prefs.AppPreferencesHelper;
import com.britetro.tigerott.data.local.prefs.AppPreferencesHelper_Factory;
import com.britetro.tigerott.data.local.prefs.PreferencesHelper;
import com.britetro.tigerott.data.remote.ApiHelper;
import com.britetro.tigerott.data.remote.AppApiHelper;
import com.britetro.tigerott.data.remote.AppApiHelper_Factory;
import com.britetro.tigerott.di.module.ActivityBuilder_BindHomeActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindIntroActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindLiveActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindMovieInfoActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindMoviesActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindSeriesActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindSeriesInfoActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindSettingsActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindTrendsActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindVodActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindVodVlcActivity;
import com.britetro.tigerott.di.module.ActivityBuilder_BindYouTubePlayerActivity;
import com.britetro.tigerott.di.module.ApplicationModule;
import com.britetro.tigerott.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.britetro.tigerott.di.module.ApplicationModule_ProvideAppDatabaseFactory;
import com.britetro.tigerott.di.module.ApplicationModule_ProvideContextFactory;
import com.britetro.tigerott.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.britetro.tigerott.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import com.britetro.tigerott.di.module.ApplicationModule_ProvideDbHelperFactory;
import com.britetro.tigerott.di.module.ApplicationModule_ProvideGsonFactory;
import com.britetro.tigerott.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.britetro.tigerott.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.britetro.tigerott.di.module.ApplicationModule_ProvideSchedulerProviderFactory;
import com.britetro.tigerott.di.module.ApplicationModule_ProvideViewModelProviderFactoryFactory;
import com.britetro.tigerott.di.module.SettingsFragmentProvider_ProvidePlayerFragment;
import com.britetro.tigerott.di.module.SettingsFragmentProvider_ProvideUserInfoFragment;
import com.britetro.tigerott.di.module.SettingsFragmentProvider_ProvideUserSettingsFragment;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.ui.home.HomeActivity;
import com.britetro.tigerott.ui.home.HomeActivity_MembersInjector;
import com.britetro.tigerott.ui.intro.IntroActivity;
import com.britetro.tigerott.ui.intro.IntroActivity_MembersInjector;
import com.britetro.tigerott.ui.live.LiveActivity;
import com.britetro.tigerott.ui.live.LiveActivity_MembersInjector;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity;
import com.britetro.tigerott.ui.movie_info.MovieInfoActivity_MembersInjector;
import com.britetro.tigerott.ui.movies.MoviesActivity;
import com.britetro.tigerott.ui.movies.MoviesActivity_MembersInjector;
import com.britetro.tigerott.ui.series.SeriesActivity;
import com.britetro.tigerott.ui.series.SeriesActivity_MembersInjector;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity;
import com.britetro.tigerott.ui.series_info.SeriesInfoActivity_MembersInjector;
import com.britetro.tigerott.ui.settings.SettingsActivity;
import com.britetro.tigerott.ui.settings.SettingsActivity_MembersInjector;
import com.britetro.tigerott.ui.settings.fragment.player.PlayerFragment;
import com.britetro.tigerott.ui.settings.fragment.player.PlayerFragment_MembersInjector;
import com.britetro.tigerott.ui.settings.fragment.userinfo.UserInfoFragment;
import com.britetro.tigerott.ui.settings.fragment.userinfo.UserInfoFragment_MembersInjector;
import com.britetro.tigerott.ui.settings.fragment.usersettings.UserSettingsFragment;
import com.britetro.tigerott.ui.settings.fragment.usersettings.UserSettingsFragment_MembersInjector;
import com.britetro.tigerott.ui.trends.TrendsActivity;
import com.britetro.tigerott.ui.trends.TrendsActivity_MembersInjector;
import com.britetro.tigerott.ui.vod_exo.VodActivity;
import com.britetro.tigerott.ui.vod_exo.VodActivity_MembersInjector;
import com.britetro.tigerott.ui.vod_vlc.VodVlcActivity;
import com.britetro.tigerott.ui.vod_vlc.VodVlcActivity_MembersInjector;
import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity;
import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity_MembersInjector;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Both warnings are suppressed for the raw (Provider) casts used when filling the injector maps.
 * The fields' generic provider types do not match the map's value type
 * Provider<AndroidInjector.Factory<?>>, so without the casts the puts would not compile.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // The private constructor means this class is never instantiated. It only holds builder() and
  // the nested implementation classes.
  private DaggerApplicationComponent() {
  }

  // Returns a new Builder on each call. Each component built from it therefore gets its own
  // providers and its own cached instances; nothing is shared between two built components.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Collects the single required input, the Application, before build(). Calling application(...)
  // twice replaces the earlier value, and only the last one is used.
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Stays null until application(...) is called; build() checks it before creating anything.
     */
    private Application application;

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, so the error appears at
     * the call site rather than later inside the graph. Returns this so the call can be chained
     * with build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Throws IllegalStateException if application(...) was never called. Otherwise it creates a
     * new ApplicationModule on each call, so two builds share neither the module nor any cached
     * object.
     */
    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new ApplicationComponentImpl(new ApplicationModule(), application);
    }
  }

  // Returned by introActivitySubcomponentFactoryProvider and holds only the root component. Each
  // create call makes a new IntroActivity subcomponent and throws NullPointerException for a null
  // activity.
  private static final class IntroActivitySubcomponentFactory implements ActivityBuilder_BindIntroActivity.IntroActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private IntroActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindIntroActivity.IntroActivitySubcomponent create(IntroActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new IntroActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Same shape as the intro factory: it keeps the root component and makes one new HomeActivity
  // subcomponent per create call, after a null check on the activity.
  private static final class HomeActivitySubcomponentFactory implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HomeActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent create(HomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Creates LiveActivity subcomponents tied to the root component. A null activity fails the check
  // before any subcomponent exists.
  private static final class LiveActivitySubcomponentFactory implements ActivityBuilder_BindLiveActivity.LiveActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LiveActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindLiveActivity.LiveActivitySubcomponent create(LiveActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LiveActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Creates one MoviesActivity subcomponent per create call. The only state carried over is the
  // root component, which supplies the shared factory at inject time.
  private static final class MoviesActivitySubcomponentFactory implements ActivityBuilder_BindMoviesActivity.MoviesActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MoviesActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMoviesActivity.MoviesActivitySubcomponent create(MoviesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoviesActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Factory for MovieInfoActivity subcomponents. It carries the root component and rejects a null
  // activity with NullPointerException.
  private static final class MovieInfoActivitySubcomponentFactory implements ActivityBuilder_BindMovieInfoActivity.MovieInfoActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MovieInfoActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindMovieInfoActivity.MovieInfoActivitySubcomponent create(
        MovieInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MovieInfoActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Factory for SeriesActivity subcomponents. It holds the root component and nothing else, so
  // every subcomponent it creates reads the same cached providers.
  private static final class SeriesActivitySubcomponentFactory implements ActivityBuilder_BindSeriesActivity.SeriesActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SeriesActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSeriesActivity.SeriesActivitySubcomponent create(SeriesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SeriesActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Creates SeriesInfoActivity subcomponents bound to the root component, after checking that the
  // activity is not null.
  private static final class SeriesInfoActivitySubcomponentFactory implements ActivityBuilder_BindSeriesInfoActivity.SeriesInfoActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SeriesInfoActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSeriesInfoActivity.SeriesInfoActivitySubcomponent create(
        SeriesInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SeriesInfoActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Creates SettingsActivity subcomponents. Unlike the other activity factories, the subcomponents
  // it returns build their own fragment factory providers in their constructor.
  private static final class SettingsActivitySubcomponentFactory implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SettingsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Creates TrendsActivity subcomponents, each pointing back to the root component for the shared
  // ViewModelProviderFactory.
  private static final class TrendsActivitySubcomponentFactory implements ActivityBuilder_BindTrendsActivity.TrendsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TrendsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindTrendsActivity.TrendsActivitySubcomponent create(TrendsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TrendsActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Creates VodActivity subcomponents from the root component, rejecting a null activity first.
  private static final class VodActivitySubcomponentFactory implements ActivityBuilder_BindVodActivity.VodActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private VodActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindVodActivity.VodActivitySubcomponent create(VodActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VodActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Creates VodVlcActivity subcomponents; the root component is the only state kept.
  private static final class VodVlcActivitySubcomponentFactory implements ActivityBuilder_BindVodVlcActivity.VodVlcActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private VodVlcActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindVodVlcActivity.VodVlcActivitySubcomponent create(VodVlcActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VodVlcActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Creates YouTubePlayerActivity subcomponents bound to the root component, after a null check on
  // the activity.
  private static final class YouTubePlayerActivitySubcomponentFactory implements ActivityBuilder_BindYouTubePlayerActivity.YouTubePlayerActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private YouTubePlayerActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilder_BindYouTubePlayerActivity.YouTubePlayerActivitySubcomponent create(
        YouTubePlayerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new YouTubePlayerActivitySubcomponentImpl(applicationComponentImpl, arg0);
    }
  }

  // Creates UserInfoFragment subcomponents. Besides the root component it holds the
  // SettingsActivity subcomponent that created it, and it passes both parents to every
  // subcomponent it creates.
  private static final class UserInfoFragmentSubcomponentFactory implements SettingsFragmentProvider_ProvideUserInfoFragment.UserInfoFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private UserInfoFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsFragmentProvider_ProvideUserInfoFragment.UserInfoFragmentSubcomponent create(
        UserInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserInfoFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, arg0);
    }
  }

  // Creates UserSettingsFragment subcomponents. Each factory instance is bound to one
  // SettingsActivity subcomponent, because that subcomponent's provider creates the factory with
  // itself as a parent.
  private static final class UserSettingsFragmentSubcomponentFactory implements SettingsFragmentProvider_ProvideUserSettingsFragment.UserSettingsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private UserSettingsFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsFragmentProvider_ProvideUserSettingsFragment.UserSettingsFragmentSubcomponent create(
        UserSettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserSettingsFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, arg0);
    }
  }

  // Creates PlayerFragment subcomponents. It holds both the root component and the
  // SettingsActivity subcomponent that owns it, and checks the fragment for null before creating
  // anything.
  private static final class PlayerFragmentSubcomponentFactory implements SettingsFragmentProvider_ProvidePlayerFragment.PlayerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private PlayerFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsFragmentProvider_ProvidePlayerFragment.PlayerFragmentSubcomponent create(
        PlayerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, arg0);
    }
  }

  // The root component holds every application-wide provider. All fields below stay null until
  // initialize runs from the constructor. Every activity and fragment subcomponent reads these
  // fields directly, so they must all be assigned before any injection happens.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Refers to this object. The anonymous providers in initialize pass it into every activity
     * factory they create.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Wraps the Application given to the builder; the context provider is built from it.
     */
    private Provider<Application> applicationProvider;

    /**
     * Cached through DoubleCheck. The first get() builds an AppApiHelper from the cached Gson, and
     * later calls return that same object.
     */
    private Provider<AppApiHelper> appApiHelperProvider;

    /**
     * One Gson per component. Both the API helper and the data manager take this provider, so they
     * share one instance.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<AppDbHelper> appDbHelperProvider;

    /**
     * A single database per component, created on first use from the database-name and context
     * providers.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module's name method again; it is read
     * only when the database is first built.
     */
    private Provider<String> provideDatabaseNameProvider;

    /**
     * Not cached: each get() asks the module for a Context derived from the Application. The
     * database, the preferences helper and the data manager all depend on it.
     */
    private Provider<Context> provideContextProvider;

    private Provider<String> providePreferenceNameProvider;

    /**
     * Cached preferences helper, built from the context and the preference-name provider.
     */
    private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<AppDataManager> appDataManagerProvider;

    /**
     * Cached, so every ViewModelProviderFactory built here receives the same scheduler provider.
     */
    private Provider<SchedulerProvider> provideSchedulerProvider;

    /**
     * The one object that every activity and fragment subcomponent injects. It is cached, so all
     * of them receive the same instance for the life of the component.
     */
    private Provider<ViewModelProviderFactory> provideViewModelProviderFactoryProvider;

    /**
     * This field and the eleven that follow each hold an anonymous provider without caching. Every
     * get() returns a new subcomponent factory, which costs little because a factory holds only a
     * reference to this component.
     */
    private Provider<ActivityBuilder_BindIntroActivity.IntroActivitySubcomponent.Factory> introActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLiveActivity.LiveActivitySubcomponent.Factory> liveActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMoviesActivity.MoviesActivitySubcomponent.Factory> moviesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMovieInfoActivity.MovieInfoActivitySubcomponent.Factory> movieInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSeriesActivity.SeriesActivitySubcomponent.Factory> seriesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSeriesInfoActivity.SeriesInfoActivitySubcomponent.Factory> seriesInfoActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindTrendsActivity.TrendsActivitySubcomponent.Factory> trendsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindVodActivity.VodActivitySubcomponent.Factory> vodActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindVodVlcActivity.VodVlcActivitySubcomponent.Factory> vodVlcActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindYouTubePlayerActivity.YouTubePlayerActivitySubcomponent.Factory> youTubePlayerActivitySubcomponentFactoryProvider;

    /**
     * Interface-typed wrapper around the cached AppDbHelper. It is cached as well, so the data
     * manager and any other reader see one DbHelper.
     */
    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<ApiHelper> provideApiHelperProvider;

    /**
     * Cached DataManager, built by the module from the concrete AppDataManager. The
     * ViewModelProviderFactory is its only consumer here.
     */
    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Every provider is assigned by initialize during construction, so the component is complete
     * once the constructor returns.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        Application applicationParam) {

      initialize(applicationModuleParam, applicationParam);

    }

    /**
     * Builds a new immutable map on every call. It has one entry per activity class, twelve in
     * all, which matches the size hint. Each value is that class's factory provider, cast to the
     * raw type the map needs.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(IntroActivity.class, (Provider) introActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(LiveActivity.class, (Provider) liveActivitySubcomponentFactoryProvider).put(MoviesActivity.class, (Provider) moviesActivitySubcomponentFactoryProvider).put(MovieInfoActivity.class, (Provider) movieInfoActivitySubcomponentFactoryProvider).put(SeriesActivity.class, (Provider) seriesActivitySubcomponentFactoryProvider).put(SeriesInfoActivity.class, (Provider) seriesInfoActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(TrendsActivity.class, (Provider) trendsActivitySubcomponentFactoryProvider).put(VodActivity.class, (Provider) vodActivitySubcomponentFactoryProvider).put(VodVlcActivity.class, (Provider) vodVlcActivitySubcomponentFactoryProvider).put(YouTubePlayerActivity.class, (Provider) youTubePlayerActivitySubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the map in a new DispatchingAndroidInjector. The second map, for string keys, is
     * empty, so lookups depend only on the class entries above.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The order of assignments matters. Each static create call receives the current value of the
     * provider fields passed to it, so a field must be set before any line that passes it. The
     * anonymous providers come first because they read nothing until get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final Application applicationParam) {
      // The factory is created lazily inside get() using applicationComponentImpl. Building the
      // map therefore creates no factories; the injector calls get() only when it looks up that
      // activity class.
      this.introActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindIntroActivity.IntroActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindIntroActivity.IntroActivitySubcomponent.Factory get(
            ) {
          return new IntroActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.liveActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLiveActivity.LiveActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindLiveActivity.LiveActivitySubcomponent.Factory get(
            ) {
          return new LiveActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.moviesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMoviesActivity.MoviesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMoviesActivity.MoviesActivitySubcomponent.Factory get() {
          return new MoviesActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.movieInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMovieInfoActivity.MovieInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMovieInfoActivity.MovieInfoActivitySubcomponent.Factory get(
            ) {
          return new MovieInfoActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.seriesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSeriesActivity.SeriesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindSeriesActivity.SeriesActivitySubcomponent.Factory get(
            ) {
          return new SeriesActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.seriesInfoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSeriesInfoActivity.SeriesInfoActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindSeriesInfoActivity.SeriesInfoActivitySubcomponent.Factory get(
            ) {
          return new SeriesInfoActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory get(
            ) {
          return new SettingsActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.trendsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTrendsActivity.TrendsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindTrendsActivity.TrendsActivitySubcomponent.Factory get() {
          return new TrendsActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.vodActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVodActivity.VodActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindVodActivity.VodActivitySubcomponent.Factory get() {
          return new VodActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.vodVlcActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVodVlcActivity.VodVlcActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindVodVlcActivity.VodVlcActivitySubcomponent.Factory get(
            ) {
          return new VodVlcActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      this.youTubePlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindYouTubePlayerActivity.YouTubePlayerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindYouTubePlayerActivity.YouTubePlayerActivitySubcomponent.Factory get(
            ) {
          return new YouTubePlayerActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Wraps the builder's Application so the unscoped context provider can read it.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Gson is created first because both the API helper and the data manager factories take this
      // provider.
      this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
      // AppApiHelper_Factory.create receives the field's current value. Swapping this line with
      // the Gson line would pass it null.
      this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(provideGsonProvider));
      // Both the name and the context are left uncached. Every consumer that needs them is itself
      // cached, so each is normally read once per consumer.
      this.provideDatabaseNameProvider = ApplicationModule_ProvideDatabaseNameFactory.create(applicationModuleParam);
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam, applicationProvider);
      // The database is cached, so the name and context are read only once, on the first get().
      this.provideAppDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAppDatabaseFactory.create(applicationModuleParam, provideDatabaseNameProvider, provideContextProvider));
      // Depends on the database provider assigned just above; the DbHelper wrapper below depends
      // on this one.
      this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(provideAppDatabaseProvider));
      this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
      // Uses the context provider and the preference-name provider set earlier, and must come
      // before the PreferencesHelper wrapper that takes it.
      this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
      this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(applicationModuleParam, appPreferencesHelperProvider));
      this.provideDbHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDbHelperFactory.create(applicationModuleParam, appDbHelperProvider));
      // Interface views for the database and API helpers are set before the data manager, which
      // takes the interface types and not the concrete ones.
      this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(applicationModuleParam, appApiHelperProvider));
      // This is the last join point. It needs the ApiHelper, Context, DbHelper, Gson and
      // PreferencesHelper providers, all of which are assigned on earlier lines.
      this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideApiHelperProvider, provideContextProvider, provideDbHelperProvider, provideGsonProvider, providePreferencesHelperProvider));
      this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, appDataManagerProvider));
      this.provideSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideSchedulerProviderFactory.create(applicationModuleParam));
      // On the first get(), this triggers the whole chain in dependency order: data manager, then
      // API, database and preferences helpers, then Gson, context and scheduler. Later gets return
      // the cached factory without touching the chain.
      this.provideViewModelProviderFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideViewModelProviderFactoryFactory.create(applicationModuleParam, provideDataManagerProvider, provideSchedulerProvider));
    }

    /**
     * Root injection entry point. It gives the app object its AndroidInjector.
     */
    @Override
    public void inject(QuickPlayerApp app) {
      injectQuickPlayerApp(app);
    }

    /**
     * Returns the instance so calls can be chained; callers here ignore the result.
     */
    @CanIgnoreReturnValue
    private QuickPlayerApp injectQuickPlayerApp(QuickPlayerApp instance) {
      // A new dispatching injector is built on each call. Injecting the same app twice replaces
      // its injector with a new one that still uses the same factory providers and cached objects.
      QuickPlayerApp_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // IntroActivity subcomponent. It keeps only the root component; inject pulls the shared
  // ViewModelProviderFactory from it.
  private static final class IntroActivitySubcomponentImpl implements ActivityBuilder_BindIntroActivity.IntroActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final IntroActivitySubcomponentImpl introActivitySubcomponentImpl = this;

    private IntroActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        IntroActivity introActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(IntroActivity arg0) {
      injectIntroActivity(arg0);
    }

    @CanIgnoreReturnValue
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      // get() on the cached provider. The first call anywhere in the component builds the full
      // chain; later calls, including from other activities, return the same factory.
      IntroActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // HomeActivity subcomponent. It needs only the root component and injects just the
  // ViewModelProviderFactory.
  private static final class HomeActivitySubcomponentImpl implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private HomeActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeActivity homeActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(HomeActivity arg0) {
      injectHomeActivity(arg0);
    }

    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // All activity subcomponents read this same cached provider, so a HomeActivity receives the
      // factory instance that any other activity received earlier.
      HomeActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // LiveActivity subcomponent. Its single injected member is the shared factory.
  private static final class LiveActivitySubcomponentImpl implements ActivityBuilder_BindLiveActivity.LiveActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LiveActivitySubcomponentImpl liveActivitySubcomponentImpl = this;

    private LiveActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LiveActivity liveActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(LiveActivity arg0) {
      injectLiveActivity(arg0);
    }

    @CanIgnoreReturnValue
    private LiveActivity injectLiveActivity(LiveActivity instance) {
      LiveActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // MoviesActivity subcomponent. It delegates to the root component for its one dependency.
  private static final class MoviesActivitySubcomponentImpl implements ActivityBuilder_BindMoviesActivity.MoviesActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MoviesActivitySubcomponentImpl moviesActivitySubcomponentImpl = this;

    private MoviesActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MoviesActivity moviesActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(MoviesActivity arg0) {
      injectMoviesActivity(arg0);
    }

    @CanIgnoreReturnValue
    private MoviesActivity injectMoviesActivity(MoviesActivity instance) {
      MoviesActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // MovieInfoActivity subcomponent. Like the others, it injects only the shared
  // ViewModelProviderFactory.
  private static final class MovieInfoActivitySubcomponentImpl implements ActivityBuilder_BindMovieInfoActivity.MovieInfoActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MovieInfoActivitySubcomponentImpl movieInfoActivitySubcomponentImpl = this;

    private MovieInfoActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MovieInfoActivity movieInfoActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(MovieInfoActivity arg0) {
      injectMovieInfoActivity(arg0);
    }

    @CanIgnoreReturnValue
    private MovieInfoActivity injectMovieInfoActivity(MovieInfoActivity instance) {
      MovieInfoActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // SeriesActivity subcomponent, bound to the root component for the cached factory.
  private static final class SeriesActivitySubcomponentImpl implements ActivityBuilder_BindSeriesActivity.SeriesActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SeriesActivitySubcomponentImpl seriesActivitySubcomponentImpl = this;

    private SeriesActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SeriesActivity seriesActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(SeriesActivity arg0) {
      injectSeriesActivity(arg0);
    }

    @CanIgnoreReturnValue
    private SeriesActivity injectSeriesActivity(SeriesActivity instance) {
      SeriesActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // SeriesInfoActivity subcomponent. Inject fills the factory member from the root component's
  // cached provider.
  private static final class SeriesInfoActivitySubcomponentImpl implements ActivityBuilder_BindSeriesInfoActivity.SeriesInfoActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SeriesInfoActivitySubcomponentImpl seriesInfoActivitySubcomponentImpl = this;

    private SeriesInfoActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SeriesInfoActivity seriesInfoActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(SeriesInfoActivity arg0) {
      injectSeriesInfoActivity(arg0);
    }

    @CanIgnoreReturnValue
    private SeriesInfoActivity injectSeriesInfoActivity(SeriesInfoActivity instance) {
      SeriesInfoActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // SettingsActivity subcomponent. Besides the shared factory, it owns three fragment factory
  // providers and injects the activity with an injector that knows both the activity classes and
  // those fragment classes.
  private static final class SettingsActivitySubcomponentImpl implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    /**
     * Assigned by initialize in the constructor. The map read by the fragment injector uses this
     * field, so it must be set before inject runs.
     */
    private Provider<SettingsFragmentProvider_ProvideUserInfoFragment.UserInfoFragmentSubcomponent.Factory> userInfoFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentProvider_ProvideUserSettingsFragment.UserSettingsFragmentSubcomponent.Factory> userSettingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentProvider_ProvidePlayerFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;

    private SettingsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SettingsActivity settingsActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Must run during construction. The fragment factory providers it assigns are read by the
      // map builder on every inject call.
      initialize(settingsActivity);

    }

    /**
     * Builds a new map with fifteen entries. Twelve are the activity providers read from the root
     * component; three are this subcomponent's fragment providers. A fragment class is found here
     * but not in the root map, so only this injector can inject those fragments.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(15).put(IntroActivity.class, (Provider) applicationComponentImpl.introActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) applicationComponentImpl.homeActivitySubcomponentFactoryProvider).put(LiveActivity.class, (Provider) applicationComponentImpl.liveActivitySubcomponentFactoryProvider).put(MoviesActivity.class, (Provider) applicationComponentImpl.moviesActivitySubcomponentFactoryProvider).put(MovieInfoActivity.class, (Provider) applicationComponentImpl.movieInfoActivitySubcomponentFactoryProvider).put(SeriesActivity.class, (Provider) applicationComponentImpl.seriesActivitySubcomponentFactoryProvider).put(SeriesInfoActivity.class, (Provider) applicationComponentImpl.seriesInfoActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) applicationComponentImpl.settingsActivitySubcomponentFactoryProvider).put(TrendsActivity.class, (Provider) applicationComponentImpl.trendsActivitySubcomponentFactoryProvider).put(VodActivity.class, (Provider) applicationComponentImpl.vodActivitySubcomponentFactoryProvider).put(VodVlcActivity.class, (Provider) applicationComponentImpl.vodVlcActivitySubcomponentFactoryProvider).put(YouTubePlayerActivity.class, (Provider) applicationComponentImpl.youTubePlayerActivitySubcomponentFactoryProvider).put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentFactoryProvider).put(UserSettingsFragment.class, (Provider) userSettingsFragmentSubcomponentFactoryProvider).put(PlayerFragment.class, (Provider) playerFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each call builds a new DispatchingAndroidInjector over a freshly built map. The empty
     * string-keyed map leaves class keys as the only way to look up a factory.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each provider creates a new fragment factory on every get(). The factory is bound to this
     * SettingsActivity subcomponent through settingsActivitySubcomponentImpl, which refers to this
     * object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity settingsActivity) {
      this.userInfoFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentProvider_ProvideUserInfoFragment.UserInfoFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentProvider_ProvideUserInfoFragment.UserInfoFragmentSubcomponent.Factory get(
            ) {
          return new UserInfoFragmentSubcomponentFactory(applicationComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
      this.userSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentProvider_ProvideUserSettingsFragment.UserSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentProvider_ProvideUserSettingsFragment.UserSettingsFragmentSubcomponent.Factory get(
            ) {
          return new UserSettingsFragmentSubcomponentFactory(applicationComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
      this.playerFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentProvider_ProvidePlayerFragment.PlayerFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentProvider_ProvidePlayerFragment.PlayerFragmentSubcomponent.Factory get(
            ) {
          return new PlayerFragmentSubcomponentFactory(applicationComponentImpl, settingsActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used by the activity's factory path; it applies both member injections below.
     */
    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The fragment injector is set first, then the view-model factory. Each inject call replaces
      // both members with new or shared instances as described above.
      SettingsActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // Same cached factory that every other activity and fragment receives.
      SettingsActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // TrendsActivity subcomponent. It injects only the shared ViewModelProviderFactory from the root
  // component.
  private static final class TrendsActivitySubcomponentImpl implements ActivityBuilder_BindTrendsActivity.TrendsActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TrendsActivitySubcomponentImpl trendsActivitySubcomponentImpl = this;

    private TrendsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TrendsActivity trendsActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(TrendsActivity arg0) {
      injectTrendsActivity(arg0);
    }

    @CanIgnoreReturnValue
    private TrendsActivity injectTrendsActivity(TrendsActivity instance) {
      TrendsActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // VodActivity subcomponent. Its one dependency comes from the root component's cached provider.
  private static final class VodActivitySubcomponentImpl implements ActivityBuilder_BindVodActivity.VodActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final VodActivitySubcomponentImpl vodActivitySubcomponentImpl = this;

    private VodActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        VodActivity vodActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(VodActivity arg0) {
      injectVodActivity(arg0);
    }

    @CanIgnoreReturnValue
    private VodActivity injectVodActivity(VodActivity instance) {
      VodActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // VodVlcActivity subcomponent. Like the other activity subcomponents, it holds nothing but the
  // root component reference.
  private static final class VodVlcActivitySubcomponentImpl implements ActivityBuilder_BindVodVlcActivity.VodVlcActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final VodVlcActivitySubcomponentImpl vodVlcActivitySubcomponentImpl = this;

    private VodVlcActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        VodVlcActivity vodVlcActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(VodVlcActivity arg0) {
      injectVodVlcActivity(arg0);
    }

    @CanIgnoreReturnValue
    private VodVlcActivity injectVodVlcActivity(VodVlcActivity instance) {
      VodVlcActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // YouTubePlayerActivity subcomponent. Inject sets the factory member from the root component.
  private static final class YouTubePlayerActivitySubcomponentImpl implements ActivityBuilder_BindYouTubePlayerActivity.YouTubePlayerActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final YouTubePlayerActivitySubcomponentImpl youTubePlayerActivitySubcomponentImpl = this;

    private YouTubePlayerActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        YouTubePlayerActivity youTubePlayerActivity) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(YouTubePlayerActivity arg0) {
      injectYouTubePlayerActivity(arg0);
    }

    @CanIgnoreReturnValue
    private YouTubePlayerActivity injectYouTubePlayerActivity(YouTubePlayerActivity instance) {
      YouTubePlayerActivity_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // UserInfoFragment subcomponent. It is created through the SettingsActivity subcomponent's
  // injector, but its one dependency, the shared factory, is read from the root component.
  private static final class UserInfoFragmentSubcomponentImpl implements SettingsFragmentProvider_ProvideUserInfoFragment.UserInfoFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final UserInfoFragmentSubcomponentImpl userInfoFragmentSubcomponentImpl = this;

    private UserInfoFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
        UserInfoFragment userInfoFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

    }

    @Override
    public void inject(UserInfoFragment arg0) {
      injectUserInfoFragment(arg0);
    }

    @CanIgnoreReturnValue
    private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
      // Because the root provider is cached, this fragment gets the same ViewModelProviderFactory
      // as its hosting SettingsActivity.
      UserInfoFragment_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // UserSettingsFragment subcomponent. It holds both parents and injects the shared view-model
  // factory taken from the root component.
  private static final class UserSettingsFragmentSubcomponentImpl implements SettingsFragmentProvider_ProvideUserSettingsFragment.UserSettingsFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final UserSettingsFragmentSubcomponentImpl userSettingsFragmentSubcomponentImpl = this;

    private UserSettingsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
        UserSettingsFragment userSettingsFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

    }

    @Override
    public void inject(UserSettingsFragment arg0) {
      injectUserSettingsFragment(arg0);
    }

    @CanIgnoreReturnValue
    private UserSettingsFragment injectUserSettingsFragment(UserSettingsFragment instance) {
      // Reads the root component's cached provider, so no new factory is built if any activity was
      // injected first.
      UserSettingsFragment_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  // PlayerFragment subcomponent, reached only through the SettingsActivity injector's map. Its
  // inject sets the same shared factory every other subcomponent uses.
  private static final class PlayerFragmentSubcomponentImpl implements SettingsFragmentProvider_ProvidePlayerFragment.PlayerFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final PlayerFragmentSubcomponentImpl playerFragmentSubcomponentImpl = this;

    private PlayerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
        PlayerFragment playerFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

    }

    @Override
    public void inject(PlayerFragment arg0) {
      injectPlayerFragment(arg0);
    }

    @CanIgnoreReturnValue
    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      // The first get() in the process builds the full dependency chain; later calls return the
      // cached factory, whatever order activities and fragments are injected in.
      PlayerFragment_MembersInjector.injectFactory(instance, applicationComponentImpl.provideViewModelProviderFactoryProvider.get());
      return instance;
    }
  }
}
