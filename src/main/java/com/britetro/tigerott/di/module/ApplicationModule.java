/*
 * Supplies application-wide Dagger bindings. These are the database and preference file names, a
 * Gson limited to @Expose fields, the Room database, the scheduler provider and the ViewModel
 * factory. Each helper interface is also mapped to its App implementation. Methods marked
 * @Singleton yield one instance per component, while the two name providers and the context are
 * unscoped. The database provider draws on the name and context providers, and the ViewModel
 * factory draws on the DataManager and SchedulerProvider bindings.
 */
package com.britetro.tigerott.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.britetro.tigerott.data.AppDataManager;
import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.data.local.db.AppDatabase;
import com.britetro.tigerott.data.local.db.AppDbHelper;
import com.britetro.tigerott.data.local.db.DbHelper;
import com.britetro.tigerott.data.local.prefs.AppPreferencesHelper;
import com.britetro.tigerott.data.local.prefs.PreferencesHelper;
import com.britetro.tigerott.data.remote.ApiHelper;
import com.britetro.tigerott.data.remote.AppApiHelper;
import com.britetro.tigerott.di.ApplicationContext;
import com.britetro.tigerott.di.DatabaseInfo;
import com.britetro.tigerott.di.PreferenceInfo;
import com.britetro.tigerott.ui.base.ViewModelProviderFactory;
import com.britetro.tigerott.utils.rx.AppSchedulerProvider;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        return "gulfstar.db";
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return "snap_pref";
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Fields without @Expose are skipped when reading and when writing JSON, so a new model
        // field stays empty unless it carries that annotation.
        return new GsonBuilder().setPrettyPrinting().excludeFieldsWithoutExposeAnnotation().create();
    }

    @Provides
    @Singleton
    AppDatabase provideAppDatabase(@DatabaseInfo String dbName, @ApplicationContext Context context) {
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing an
        // exception.
        return Room.databaseBuilder(context, AppDatabase.class, dbName).allowMainThreadQueries().build();
    }

    @Provides
    @Singleton
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }


    @Provides
    @Singleton
    ViewModelProviderFactory provideViewModelProviderFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {

        return new ViewModelProviderFactory(dataManager, schedulerProvider);

    }


    /**
     * This binding and the similar ones below let consumers ask for the interface while all of
     * them share the single App implementation instance.
     */
    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @ApplicationContext
    Context provideContext(Application application) {
        return application;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }


    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

}
