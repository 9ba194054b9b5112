package com.fenlania.education.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.fenlania.education.event.EVETAG;
import com.fenlania.education.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Pays an order through Alipay. A paid order posts PAY_SUCCESS; otherwise the user is told that
 * the payment did not complete.
 */
public class AlipayUtils {
    private final Context context;

    public AlipayUtils(Context context) {
        this.context = context;
    }

    public void pay(String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
            new Handler(Looper.getMainLooper()).post(() -> {
                // 9000: paid
                if ("9000".equals(result.get("resultStatus"))) {
                    EventBus.getDefault().post(EVETAG.PAY_SUCCESS);
                } else {
                    ToastUtils.showToast(context, "支付未完成");
                }
            });
        }).start();
    }
}
