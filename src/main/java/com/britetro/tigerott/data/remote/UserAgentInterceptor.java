/*
 * OkHttp interceptor that sets the User-Agent header on every request from AppConfig.userAgent.
 */
package com.britetro.tigerott.data.remote;

import com.britetro.tigerott.utils.AppConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String userAgent = AppConfig.userAgent;
        // A null, empty or whitespace-only configured value falls back to a generic Android
        // browser string.
        if (userAgent == null || userAgent.trim().isEmpty()) {
            userAgent = "Mozilla/5.0 (Linux; Android)";
        }
        // header() replaces any User-Agent already on the request rather than adding a second one.
        Request request = chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build();
        return chain.proceed(request);
    }
}
