// Stand-in for PictureSelector 2.x (not served by any registry here). There is no camera or
// gallery: the picker's screen hands back one image that it makes on this machine, to the listener
// or as its activity result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    static final String RESULT = "picture_selector_result";
    private static OnResultCallbackListener<LocalMedia> pending;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mime type is ignored and no camera opens; this gives the same made-up image as the
     * gallery.
     */
    public Model openCamera(int mimeType) {
        return new Model();
    }

    public Model openGallery(int mimeType) {
        return new Model();
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // A null intent throws here, unlike the library, which returns an empty list.
        List<LocalMedia> result = (List<LocalMedia>) data.getSerializableExtra(RESULT);
        return result == null ? new ArrayList<>() : result;
    }

    /** Makes the picked image: a small solid PNG in the cache folder. */
    static ArrayList<LocalMedia> pick(Context context) throws IOException {
        File file = new File(context.getCacheDir(), "picture_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(new LocalMedia(file.getPath()));
        return result;
    }

    public class Model {
        public Model previewImage(boolean preview) {
            return this;
        }

        public Model compress(boolean compress) {
            return this;
        }

        /**
         * Ignored, like the other options: exactly one image is picked, whatever the mode or
         * maximum.
         */
        public Model selectionMode(int mode) {
            return this;
        }

        public Model maxSelectNum(int max) {
            return this;
        }

        public Model loadImageEngine(ImageEngine engine) {
            return this;
        }

        public Model isCamera(boolean camera) {
            return this;
        }

        public void forResult(int requestCode) {
            activity.startActivityForResult(new Intent(activity, PictureSelectorActivity.class), requestCode);
        }

        public void forResult(OnResultCallbackListener<LocalMedia> listener) {
            pending = listener;
            activity.startActivity(new Intent(activity, PictureSelectorActivity.class));
        }
    }

    /**
     * Stands in for the picker's own screen: it picks, hands the result to the waiting listener or
     * back as its result, and closes.
     */
    public static class PictureSelectorActivity extends Activity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            OnResultCallbackListener<LocalMedia> listener = pending;
            pending = null;
            try {
                ArrayList<LocalMedia> result = pick(this);
                if (listener != null) {
                    listener.onResult(result);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra(RESULT, (Serializable) result));
                }
            } catch (IOException e) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
            finish();
        }
    }
}
