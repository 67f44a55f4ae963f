/*
 * Root Dagger component, scoped as a singleton and built from the support injection, application
 * and activity-builder modules. The Application is handed to the builder and becomes injectable
 * across the graph. That graph then serves member injection of QuickPlayerApp.
 */
package com.britetro.tigerott.di.component;

import android.app.Application;

import com.britetro.tigerott.QuickPlayerApp;
import com.britetro.tigerott.di.module.ActivityBuilder;
import com.britetro.tigerott.di.module.ApplicationModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {AndroidSupportInjectionModule.class,
        ApplicationModule.class, ActivityBuilder.class})
@Singleton
public interface ApplicationComponent extends AndroidInjector<QuickPlayerApp> {

    // Fills the members of QuickPlayerApp that are marked for injection.
    void inject(QuickPlayerApp app);
    @Component.Builder
    interface Builder {

        /**
         * This must be called before build, since the Application binding has no other source.
         */
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();

    }

}
