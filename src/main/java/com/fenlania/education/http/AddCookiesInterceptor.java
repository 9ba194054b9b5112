package com.fenlania.education.http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Sends the kept cookies back with every request.
 */
public class AddCookiesInterceptor implements Interceptor {

    private static final Map<String, String> cookies = new LinkedHashMap<>();

    /**
     * Keeps "name=value" of a Set-Cookie header; a later cookie of the same name replaces it.
     */
    static synchronized void save(String setCookie) {
        String pair = setCookie.split(";", 2)[0].trim();
        int eq = pair.indexOf('=');
        if (eq > 0) {
            cookies.put(pair.substring(0, eq), pair);
        }
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        synchronized (AddCookiesInterceptor.class) {
            if (!cookies.isEmpty()) {
                builder.addHeader("Cookie", String.join("; ", cookies.values()));
            }
        }
        return chain.proceed(builder.build());
    }
}
