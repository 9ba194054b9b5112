/*
 * Builds and starts screen intents through one shared builder. init reflects over a screen's
 * @IntentData fields and copies matching extras into them. Calls must follow the order with, then
 * put calls, then start or startSingle, because the put calls write into the intent that with
 * creates.
 */
package com.fenlania.education.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Starts screens with their extras, and fills a screen's @IntentData fields from them: each field
 * takes the extra named like it; a field without an extra keeps its value.
 */
public class IntentUtils {

    /**
     * There is a single shared builder, so two intents cannot be built at once: a second with call
     * replaces the context and intent of the first.
     */
    private static final IntentUtils instance = new IntentUtils();
    private Context context;
    private Intent intent;

    public static IntentUtils getInstance() {
        return instance;
    }

    public static void init(Activity activity) {
        init(activity, activity.getIntent());
    }

    public static void init(Activity activity, Intent intent) {
        // An intent that is missing, or that has no extras, leaves every field unchanged.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        // The loop climbs superclasses up to, but not including, Activity, so annotated fields
        // declared in the app's base screens are filled too.
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(IntentData.class) && extras.containsKey(field.getName())) {
                    try {
                        field.setAccessible(true);
                        // An extra whose type does not fit the field, such as a String extra for
                        // an int field, throws IllegalArgumentException. That case is logged and
                        // the field keeps its value.
                        field.set(activity, extras.get(field.getName()));
                    } catch (IllegalAccessException | IllegalArgumentException e) {
                        UtilBox.Log("IntentData " + field.getName() + ": " + e.getMessage());
                    }
                }
            }
        }
    }

    public IntentUtils with(Context context, Class<?> target) {
        this.context = context;
        intent = new Intent(context, target);
        return this;
    }

    public IntentUtils putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtils putInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtils putBoolean(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtils putSerializable(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public void start() {
        // Starting from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the screen as the only one left: every screen under it is closed.
     */
    public void startSingle() {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
