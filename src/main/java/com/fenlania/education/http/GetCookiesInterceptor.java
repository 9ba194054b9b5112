/*
 * An OkHttp interceptor that passes each request on unchanged and hands every Set-Cookie header of
 * the reply to AddCookiesInterceptor.save.
 */
package com.fenlania.education.http;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies the server sets, for AddCookiesInterceptor to send back.
 */
public class GetCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The result holds one entry per Set-Cookie line, and is empty when the reply sets none.
        List<String> cookies = response.headers("Set-Cookie");
        for (String cookie : cookies) {
            AddCookiesInterceptor.save(cookie);
        }
        return response;
    }
}
