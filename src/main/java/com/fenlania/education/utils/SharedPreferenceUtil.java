package com.fenlania.education.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlania.education.MyApplication;

/**
 * The app's saved values (token, user data, settings) in one preferences file.
 */
public class SharedPreferenceUtil {

    private static SharedPreferences getSp() {
        return MyApplication.getInstance().getSharedPreferences("education", Context.MODE_PRIVATE);
    }

    /**
     * Strings and booleans are kept as they are, numbers as double, anything else as its text.
     */
    public static void SaveData(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Number) {
            editor.putString(key, String.valueOf(((Number) value).doubleValue()));
        } else {
            editor.putString(key, value == null ? "" : value.toString());
        }
        editor.apply();
    }

    /**
     * "" for a missing key.
     */
    public static String getStringData(String key) {
        return getSp().getString(key, "");
    }

    public static boolean getBooleanData(String key) {
        return getSp().getBoolean(key, false);
    }

    /**
     * 0 for a missing key or one that holds no number.
     */
    public static double getDoubleData(String key) {
        try {
            return Double.parseDouble(getSp().getString(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void clearData() {
        getSp().edit().clear().apply();
    }
}
