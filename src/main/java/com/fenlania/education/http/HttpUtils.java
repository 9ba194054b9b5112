/*
 * Builds the single Retrofit ApiService used across the app. getInstace creates it lazily with
 * double-checked locking over the volatile api field. getApi assembles an OkHttpClient with fixed
 * timeouts and a chain of interceptors: request logging, cookie reading and writing, an
 * Authorization header taken from the stored token, and a second logger that also prints form
 * parameters. It then binds the client to Retrofit with Gson conversion and RxJava2 call adapting,
 * so ApiService methods return streams that a BaseObserver can consume.
 */
package com.fenlania.education.http;

import android.util.Log;

import com.fenlania.education.utils.SharedPreferenceUtil;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {

    /**
     * Seconds, applied to the read, connect and write timeouts alike.
     */
    public static final int DEFAULT_TIME = 10;

    /**
     * volatile so that a thread passing the unlocked check in getInstace sees a fully built
     * instance.
     */
    public static volatile ApiService api;

    /**
     * The server's address: the system property api.base.url, or the address the app was built
     * for.
     */
    public static String baseUrl() {
        // Read only when getApi runs, so changing the property after the first getInstace call
        // does not affect the cached api. Retrofit rejects a base URL that does not end in "/".
        return System.getProperty("api.base.url", "http://203.0.113.10:8830/prod-api/");
    }

    public static ApiService getInstace(){
        // The outer check skips locking once the instance exists. The inner check stops a second
        // thread that also saw null from building a second client.
        if (api == null) {
            synchronized (HttpUtils.class) {
                if (api == null) {
                    api = new HttpUtils().getApi();
                }
            }
        }
        return api;
    }

    /**
     * 正式接口
     */
    public ApiService getApi() {

        // Interceptors run in the order they are added: LogInterceptor first, then the two cookie
        // interceptors, the header interceptor, and last the body logger nearest the network.
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .readTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .addInterceptor( new LogInterceptor())
                .addInterceptor(new GetCookiesInterceptor())
                .addInterceptor(new AddCookiesInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();

                        // The token is read from SharedPreferenceUtil on every request rather than
                        // cached, so a newly stored token applies from the next call onward.
                        Request build = request.newBuilder()
                                .addHeader("Authorization", SharedPreferenceUtil.getStringData("token"))
                                .build();
                        return chain.proceed(build);
                    }
                })
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request build = request.newBuilder()
                            .method(request.method(), request.body())
                            .build();

                    Response response = chain.proceed(build);
                    MediaType mediaType = response.body().contentType();
                    // string() consumes the body, so a new body with the same media type and text
                    // is attached at the return; later readers still see the content.
                    String content = response.body().string();
                    StringBuilder stringBuffer = new StringBuilder();
                    stringBuffer.append("\n网络请求:" + request.toString());
                    if ("POST".equals(request.method())) {
                        StringBuilder sb = new StringBuilder();
                        // Parameters are listed only for POST requests with a form body; other
                        // bodies log just the request line and the response.
                        if (request.body() instanceof FormBody) {
                            FormBody body = (FormBody) request.body();
                            for (int i = 0; i < body.size(); i++) {
                                // Example: fields a=1 and b=x%20y append "a=1,b=x y,", and the
                                // trailing comma is then removed, giving "{a=1,b=x y}".
                                sb.append(body.encodedName(i) + "=" + URLDecoder.decode(body.encodedValue(i)) + ",");
                            }
                            // Skipped when the form has zero fields, which logs "{}".
                            if (sb.length() > 0) {
                                sb.delete(sb.length() - 1, sb.length());
                            }
                            stringBuffer.append("\n参数:{"+sb.toString()+"}");
                        }
                    }
                    stringBuffer.append("\n返回数据:" + content);
                    Log.e("网络请求", stringBuffer.toString());
                    return response.newBuilder()
                            .body(ResponseBody.create(mediaType, content))
                            .build();
                })
                .retryOnConnectionFailure(true)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl())//正式链接
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit.create(ApiService.class);

    }

}
