/*
 * Configures Glide for the app with 20 MB memory and disk caches, default options applied to each
 * request, and remote GlideUrl loads routed through the OkHttp client from DohHttp. Glide calls
 * applyOptions while building its singleton and registerComponents afterwards, both before the
 * first load.
 */
package com.britetro.tigerott.di.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.britetro.tigerott.R;
import com.britetro.tigerott.utils.doh.DohHttp;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class QuickGlideModule extends AppGlideModule {

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes. The long literals keep the product in long arithmetic,
     * and the same size is used for the memory and disk caches.
     */
    private static final long CACHE_SIZE_BYTES = 20L * 1024L * 1024L; // 20 MB

    /**
     * The signature is the count of whole days since the epoch, for example 19,000 throughout one
     * UTC day. It changes at UTC midnight, so cache keys change daily and each image is fetched
     * again once per day. DATA keeps the original source bytes on disk.
     */
    private static RequestOptions defaultRequestOptions(Context context) {
        return new RequestOptions()
                .signature(new ObjectKey(System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS))
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .centerCrop()
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(CACHE_SIZE_BYTES));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, CACHE_SIZE_BYTES));
        builder.setDefaultRequestOptions(defaultRequestOptions(context));
    }

    @Override
    public void registerComponents(
            @NonNull Context context,
            @NonNull Glide glide,
            @NonNull Registry registry
    ) {
        // Load Glide URLs through the DoH-backed OkHttp client
        OkHttpClient dohClient = DohHttp.client();

        // replace drops the existing GlideUrl-to-InputStream loaders, so every remote URL load
        // goes through dohClient.
        registry.replace(
                GlideUrl.class,
                InputStream.class,
                new OkHttpUrlLoader.Factory(dohClient)
        );
    }
}
