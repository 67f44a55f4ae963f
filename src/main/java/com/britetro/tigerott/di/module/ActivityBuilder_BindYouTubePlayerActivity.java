/*
 * Registers a Dagger subcomponent for YouTubePlayerActivity in the multibound map of injector
 * factories keyed by class. dagger.android looks up that factory to inject the activity's fields.
 */
package com.britetro.tigerott.di.module;

import com.britetro.tigerott.ui.youtube.YouTubePlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindYouTubePlayerActivity.YouTubePlayerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindYouTubePlayerActivity {
    private ActivityBuilder_BindYouTubePlayerActivity() {}

    /**
     * Puts the subcomponent's factory into the map under YouTubePlayerActivity.class. A second
     * binding with the same class key would make Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(YouTubePlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            YouTubePlayerActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface YouTubePlayerActivitySubcomponent
            extends AndroidInjector<YouTubePlayerActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<YouTubePlayerActivity> {}
    }
}
