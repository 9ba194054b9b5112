package com.fenlania.education.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Small helpers shared by the screens and adapters.
 */
public class UtilBox {

    private static final String[] GRADES = {"一年级", "二年级", "三年级", "四年级", "五年级",
            "六年级", "七年级", "八年级", "九年级"};
    private static KProgressHUD loading;

    public static void Log(String msg) {
        Log.e("education", msg);
    }

    /**
     * Mainland mobile numbers: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * The loading spinner; one at a time, closed by closeLoading.
     */
    public static void showLoading(Context context) {
        closeLoading();
        loading = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setDimAmount(0.5f)
                .show();
    }

    public static void closeLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    public static void hintKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows rich text (HTML) in the web view.
     */
    public static void showInfo(WebView webView, String content) {
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * 13812345678 shows as 138****5678; a number too short to mask is shown as it is.
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * An amount with at most two decimals and no trailing zeros: "12.50" shows as "12.5", "100.0"
     * as "100". Text that is no number is returned as it is.
     */
    public static String moneyFormat(String money) {
        try {
            return new DecimalFormat("0.##").format(new BigDecimal(money));
        } catch (NumberFormatException | NullPointerException e) {
            return money;
        }
    }

    /**
     * The name of a grade code "1" to "9"; "" for any other.
     */
    public static String getGradeByCode(String code) {
        if (!TextUtils.isEmpty(code) && code.matches("[1-9]")) {
            return GRADES[Integer.parseInt(code) - 1];
        }
        return "";
    }

    /**
     * The time left of a recording as mm:ss.
     */
    public static String formatRecordTime(int recordTime, int maxTime) {
        int left = Math.max(0, maxTime - recordTime) / 1000;
        return String.format("%02d:%02d", left / 60, left % 60);
    }

    public static int dip2px(float dpValue, Context context) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Width of a view as a share of the screen's width less a margin, e.g. three covers side by
     * side: setViewWidth(context, cover, dip2px(60, context), 0.33f).
     */
    public static void setViewWidth(Context context, View view, int margin, float ratio) {
        setViewWidth(view, shareOfScreen(context, margin, ratio));
    }

    public static void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * As setViewWidth, with the height equal to the width.
     */
    public static void setViewWidthHeight(Context context, View view, int margin, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = shareOfScreen(context, margin, ratio);
        params.height = params.width;
        view.setLayoutParams(params);
    }

    private static int shareOfScreen(Context context, int margin, float ratio) {
        return (int) ((context.getResources().getDisplayMetrics().widthPixels - margin) * ratio);
    }
}
