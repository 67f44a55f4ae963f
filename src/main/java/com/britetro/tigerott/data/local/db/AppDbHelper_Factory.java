package com.britetro.tigerott.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for constructing instances of {@link AppDbHelper}
 */
public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDbHelper_Factory(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Returns a new AppDbHelper on each call. A single shared instance depends on the component
     * caching what this returns.
     */
    @Override
    public AppDbHelper get() {
        return newInstance(appDatabaseProvider.get());
    }

    public static AppDbHelper_Factory create(Provider<AppDatabase> appDatabaseProvider) {
        return new AppDbHelper_Factory(appDatabaseProvider);
    }

    public static AppDbHelper newInstance(AppDatabase appDatabase) {
        return new AppDbHelper(appDatabase);
    }
}
