/*
 * Creates AppDataManager instances from five providers, one per constructor argument, in the
 * constructor's own order: ApiHelper, Context, DbHelper, Gson, PreferencesHelper. create only
 * stores the providers; get pulls one value from each and passes them to newInstance, which calls
 * the constructor directly.
 */
package com.britetro.tigerott.data;

import android.content.Context;

import com.google.gson.Gson;
import com.britetro.tigerott.data.local.db.DbHelper;
import com.britetro.tigerott.data.local.prefs.PreferencesHelper;
import com.britetro.tigerott.data.remote.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for constructing instances of {@link AppDataManager}
 */
public final class AppDataManager_Factory implements Factory<AppDataManager> {
    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DbHelper> dbHelperProvider;
    private final Provider<Gson> gsonProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public AppDataManager_Factory(
            Provider<ApiHelper> apiHelperProvider,
            Provider<Context> contextProvider,
            Provider<DbHelper> dbHelperProvider,
            Provider<Gson> gsonProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        this.apiHelperProvider = apiHelperProvider;
        this.contextProvider = contextProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.gsonProvider = gsonProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public AppDataManager get() {
        // Builds a new object on every call, so keeping one shared instance is up to whatever
        // holds this factory.
        return newInstance(
                apiHelperProvider.get(),
                contextProvider.get(),
                dbHelperProvider.get(),
                gsonProvider.get(),
                preferencesHelperProvider.get());
    }

    public static AppDataManager_Factory create(
            Provider<ApiHelper> apiHelperProvider,
            Provider<Context> contextProvider,
            Provider<DbHelper> dbHelperProvider,
            Provider<Gson> gsonProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        return new AppDataManager_Factory(
                apiHelperProvider,
                contextProvider,
                dbHelperProvider,
                gsonProvider,
                preferencesHelperProvider);
    }

    /**
     * Static, so a caller that already has the five objects can build a manager without any
     * providers; argument order mirrors the AppDataManager constructor.
     */
    public static AppDataManager newInstance(
            ApiHelper apiHelper,
            Context context,
            DbHelper dbHelper,
            Gson gson,
            PreferencesHelper preferencesHelper) {
        return new AppDataManager(
                apiHelper,
                context,
                dbHelper,
                gson,
                preferencesHelper
        );
    }
}
