/*
 * Serves as the process-wide application object and the shared factory for playback and downloads.
 * On creation it records itself as the static instance, computes the user agent, applies the saved
 * DNS-over-HTTPS flag, runs Dagger injection, and starts host-config updates. Player and download
 * code then ask it for renderer factories and data sources. These all read one SimpleCache, and
 * every HTTP request goes through DohHttp's OkHttp client. The cache, its database, the download
 * directory, and the download manager with its tracker are created lazily on first use and then
 * reused, so all callers share the same instances.
 */
package com.britetro.tigerott;

import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.britetro.tigerott.di.component.DaggerApplicationComponent;
import com.britetro.tigerott.utils.AppConfig;
import com.britetro.tigerott.utils.DownloadTracker;
import com.britetro.tigerott.utils.HostUpdater;
import com.britetro.tigerott.utils.doh.DohHttp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.File;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class QuickPlayerApp extends MultiDexApplication implements HasAndroidInjector {

    /**
     * Assigned in onCreate; getInstance returns null if called before the application has been
     * created.
     */
    private static QuickPlayerApp sInstance;
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    protected String userAgent;
    private DownloadManager downloadManager;
    private Cache downloadCache;
    private DownloadTracker downloadTracker;
    private DatabaseProvider databaseProvider;
    private File downloadDirectory;
    public static QuickPlayerApp getInstance() {
        return sInstance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        QuickPlayerApp.sInstance = this;
        // The same user-agent string is kept here for the HTTP factory and in AppConfig for other
        // code, so both send an identical header.
        AppConfig.userAgent = userAgent = Util.getUserAgent(/* context= */ this, getPackageName());

        // Apply saved DoH preference before injection
        applyDohPreference();

        // Fills androidInjector; androidInjector() returns null until this has run, so injection
        // must stay inside onCreate.
        DaggerApplicationComponent.builder().application(this).build().inject(this);
        HostUpdater.subscribeToConfigTopic();
        HostUpdater.startRealtime();
    }
    static {
        // Runs once when the class loads, before any instance exists; any failure, including a
        // missing library, is swallowed so the app still starts.
        try { System.loadLibrary("native-lib"); } catch (Throwable ignored) {}
    }

    private void applyDohPreference() {
        try {
            SharedPreferences prefs = getSharedPreferences("snap_pref", MODE_PRIVATE);
            // A missing key defaults to true, so DoH is on for a fresh install; any exception
            // leaves DohHttp in whatever state it already had.
            boolean enabled = prefs.getBoolean("PREF_KEY_DOH_ENABLED", true);
            DohHttp.setDohEnabled(enabled);
        } catch (Throwable ignored) {}
    }
    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Because useExtensionRenderers always returns true here, the result is PREFER when the
     * argument is true and ON otherwise; the OFF branch is reached only if a subclass overrides
     * that method.
     */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode;
        if (useExtensionRenderers()) {
            extensionRendererMode = preferExtensionRenderer
                    ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                    : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON;
        } else {
            extensionRendererMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        }
        return new DefaultRenderersFactory(/* context= */ this)
                .setExtensionRendererMode(extensionRendererMode);
    }


    /**
     * Reads go to the shared download cache first and fall back to DefaultDataSource, which sends
     * http(s) URIs to the OkHttp factory. The null write sink means streaming never fills the
     * cache, so only downloaded media is served from it. FLAG_IGNORE_CACHE_ON_ERROR bypasses the
     * cache for the rest of a request after a cache read error.
     */
    public DataSource.Factory buildDataSourceFactory() {
        DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(this, buildHttpDataSourceFactory());
        return new CacheDataSource.Factory().setCache(getDownloadCache()).setUpstreamDataSourceFactory(upstreamFactory).setCacheWriteDataSinkFactory(null).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }
    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        return new OkHttpDataSource.Factory(DohHttp.client())
                .setUserAgent(userAgent);
    }
    /**
     * Synchronized because a SimpleCache directory can be used by only one instance at a time.
     * NoOpCacheEvictor never deletes entries, so downloaded media stays until it is removed
     * explicitly.
     */
    protected synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(), "downloads");
            downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider());
        }
        return downloadCache;
    }
    /**
     * Not synchronized itself, but its only callers, getDownloadCache and initDownloadManager,
     * both hold this object's lock, so a single provider is created.
     */
    private DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(this);
        }
        return databaseProvider;
    }
    /**
     * Prefers app-specific external storage and falls back to internal storage when
     * getExternalFilesDir returns null, for example when no external volume is mounted.
     */
    private File getDownloadDirectory() {
        if (downloadDirectory == null) {
            downloadDirectory = getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = getFilesDir();
            }
        }
        return downloadDirectory;
    }


    /**
     * Creates the manager and tracker together, once, so either getter returns a non-null object.
     * The downloader uses the default cache write sink, so it fills the same cache that
     * buildDataSourceFactory only reads. Up to six download tasks run in parallel on the fixed
     * pool.
     */
    private synchronized void initDownloadManager() {
        if (downloadManager == null) {
            DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(getDatabaseProvider());

            // Use HTTP datasource for the downloader factory
            DefaultDownloaderFactory df = new DefaultDownloaderFactory(
                    new CacheDataSource.Factory()
                            .setCache(getDownloadCache())
                            .setUpstreamDataSourceFactory(buildHttpDataSourceFactory()),
                    Executors.newFixedThreadPool(6)
            );

            downloadManager = new DownloadManager(this, downloadIndex, df);

            // The tracker gets the read-only factory, so its checks of media never write to the
            // cache.
            downloadTracker = new DownloadTracker(this, buildDataSourceFactory(), downloadManager);
        }
    }
    public DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }
    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadTracker;
    }


    public boolean useExtensionRenderers() {
        return true;
    }
}
