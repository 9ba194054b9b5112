/*
 * Logs each request line, the time until its response, the response headers and the full body.
 * Reading the body consumes it, so the body is rebuilt from the same text and media type before
 * returning, which lets later interceptors and the converter still read it.
 */
package com.fenlania.education.http;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {

    private String TAG = "okhttp";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Log.e(TAG, "request:" + request.toString());

        long t1 = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long t2 = System.nanoTime();

        // Elapsed nanoseconds divided by 1e6 give milliseconds; e.g. 12,345,678 ns is logged as
        // "12.3ms".
        Log.e(TAG, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        MediaType mediaType = response.body().contentType();
        String content = response.body().string();
        Log.e(TAG, "response body:" + content);

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
