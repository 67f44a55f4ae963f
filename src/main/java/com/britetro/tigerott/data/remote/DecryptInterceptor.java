/*
 * OkHttp interceptor that XOR-decodes the body of each successful response and hands back a
 * rebuilt response carrying the decoded, trimmed text.
 */
package com.britetro.tigerott.data.remote;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecryptInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Unsuccessful responses pass through undecoded, so error bodies reach the caller raw.
        if (!response.isSuccessful()) return response;
        Response.Builder responseBuilder = response.newBuilder();
        String contentType = response.header("Content-Type");
        // When Content-Type is missing, it defaults to UTF-8 plain text. Reading string() consumes
        // the original body, so only the rebuilt body stays readable.
        responseBuilder.body(ResponseBody.create(
                MediaType.parse(TextUtils.isEmpty(contentType) ? "text/plain;charset=utf-8" : contentType),
                XorCipher.xor(response.body().string()).trim()));
        return responseBuilder.build();
    }
}
