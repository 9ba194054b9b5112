/*
 * Maps the throwable of a failed call to a short Chinese message for the user, according to the
 * kind of failure.
 */
package com.fenlania.education.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * A readable reason for a failed call, by the kind of failure.
 */
public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        } else if (e instanceof HttpException) {
            // The HTTP status code is appended, so a 404 reply reads as the server-error text
            // followed by 404.
            return "服务器错误" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Any other throwable, including null, falls through to this text.
        return "未知错误";
    }
}
