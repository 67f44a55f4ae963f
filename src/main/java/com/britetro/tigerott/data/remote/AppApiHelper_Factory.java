/*
 * Dagger factory that builds AppApiHelper from a Gson provider.
 */
package com.britetro.tigerott.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
    private final Provider<Gson> gsonProvider;

    public AppApiHelper_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AppApiHelper get() {
        // Each call constructs a new helper, which also replaces AppApiHelper's static INSTANCE.
        return newInstance(this.gsonProvider.get());
    }

    public static AppApiHelper_Factory create(Provider<Gson> gsonProvider) {
        return new AppApiHelper_Factory(gsonProvider);
    }

    public static AppApiHelper newInstance(Gson gson) {
        return new AppApiHelper(gson);
    }
}
