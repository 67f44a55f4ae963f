package com.britetro.tigerott.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for constructing instances of {@link AppPreferencesHelper}
 */
public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
    /**
     * One provider per constructor argument, in the same order as the AppPreferencesHelper
     * constructor: the application context, then the preferences file name.
     */
    private final Provider<Context> contextProvider;
    private final Provider<String> prefFileNameProvider;

    public AppPreferencesHelper_Factory(
            Provider<Context> contextProvider,
            Provider<String> prefFileNameProvider) {
        this.contextProvider = contextProvider;
        this.prefFileNameProvider = prefFileNameProvider;
    }

    /**
     * Asks both providers again and returns a new AppPreferencesHelper on each call. A single
     * shared instance depends on the component caching what this returns.
     */
    @Override
    public AppPreferencesHelper get() {
        return newInstance(contextProvider.get(), prefFileNameProvider.get());
    }

    public static AppPreferencesHelper_Factory create(
            Provider<Context> contextProvider,
            Provider<String> prefFileNameProvider) {
        return new AppPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
    }

    public static AppPreferencesHelper newInstance(Context context, String prefFileName) {
        return new AppPreferencesHelper(context, prefFileName);
    }
}
