/*
 * Adapts the picture picker's ImageEngine to the app's plain GlideUtil.ShowImage load.
 */
package com.fenlania.education.utils;

import android.content.Context;
import android.widget.ImageView;

import com.fenlania.education.utils.Glide.GlideUtil;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * How the picture picker loads its images: through Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * The factory returns a new instance on each call, since the engine holds no state.
     */
    public static GlideEngine createGlideEngine() {
        return new GlideEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        GlideUtil.ShowImage(context, url, imageView);
    }
}
