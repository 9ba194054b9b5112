/*
 * Static helpers that start Glide loads into an ImageView: plain, cropped to a circle, or
 * center-cropped with rounded corners.
 */
package com.fenlania.education.utils.Glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images from an address into image views.
 */
public class GlideUtil {

    public static void ShowImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    public static void ShowCircleImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Corners rounded by the given radius in pixels.
     */
    public static void ShowRoundImage(Context context, String url, ImageView imageView, int radius) {
        // The transforms apply in order: the image is cropped to the view first, and the corners
        // of the cropped result are then rounded.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
