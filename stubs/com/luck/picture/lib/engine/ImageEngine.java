// Stand-in for PictureSelector 2.x (not served by any registry here): how the picker loads images.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
