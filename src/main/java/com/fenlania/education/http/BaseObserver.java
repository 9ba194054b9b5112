/*
 * Turns an RxJava stream of BaseBean responses into two callbacks that subclasses implement,
 * onSuccess and onFailure. On subscription it checks the network through isConnected. If the
 * device is offline it reports a failure and disposes the subscription before any data arrives.
 * Each emitted BaseBean is routed by its code, and stream errors also end in onFailure with code
 * -99, so callers only handle the two abstract methods.
 */
package com.fenlania.education.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.fenlania.education.activity.TipActivity;
import com.fenlania.education.bean.BaseBean;
import com.fenlania.education.popwindow.PwPrompt;
import com.fenlania.education.utils.IntentUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class BaseObserver<T> implements Observer<BaseBean<T>> {

    private PwPrompt pwPrompt;
    /**
     * Set once in the constructor and used both for the connectivity check and for starting
     * TipActivity.
     */
    Context mContext;
    private static final String TAG = "BaseObserver";

    public BaseObserver(Context context) {
        mContext = context;

    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.e(TAG, "onSubscribe");

        // Runs before any item is delivered, so an offline device gets onFailure(-99, …) and the
        // stream is disposed, which keeps onNext from being reached for this subscription.
        if (!isConnected(mContext)) {
            onFailure(-99, "网络异常");
            if (!d.isDisposed()) {
                d.dispose();
            }
        }

    }

    @Override
    public void onNext(BaseBean<T> data) {
        Log.e(TAG, "onNext: " + data.toString());
        // Example: code 200 calls onSuccess(data, msg). Code 401 calls neither callback and only
        // starts TipActivity. Any other code, e.g. 500, calls onFailure(500, msg).
        if (data.getCode() == 200) {
            onSuccess(data.getData(), data.getMsg());
        } else if (data.getCode() == 401) {
            IntentUtils.getInstance().with(mContext, TipActivity.class).start();
        } else {
            onFailure(data.getCode(), data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Uses the same -99 code as the offline case, with the exception message appended to a
        // fixed prefix, so callers cannot tell the two apart by code alone.
        onFailure(-99, "接口异常" + e.getMessage());
        Log.e(TAG, "Error:  " + RxExceptionUtil.exceptionHandler(e) + "///" + e.getMessage());
        // Installs a process-wide RxJava error handler each time an error reaches this observer.
        // An UndeliverableException is unwrapped to its cause and logged. An IllegalStateException
        // goes to the current thread's uncaught-exception handler and returns without logging.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                if (e instanceof UndeliverableException) {
                    e = e.getCause();
                } else if (e instanceof IllegalStateException) {
                    // hand it to the thread's uncaught exception handler
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), e);
                    return;
                }
                Log.e(TAG, "Error:  Undeliverable exception");
            }
        });
    }

    @Override
    public void onComplete() {
        Log.e(TAG, "onComplete");
    }

    //返回数据，检测是否有连网
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as not
        // connected; otherwise isAvailable decides.
        if (net == null) {
            return false;
        } else {
            return net.isAvailable();
        }
    }

    /**
     * 返回数据是非200 提取message
     *
     * @param msg 错误信息
     */
    public abstract void onFailure(int code, String msg);

    /**
     * 返回数据全部提取出来
     *
     */
    public abstract void onSuccess(T t, String msg);

}
