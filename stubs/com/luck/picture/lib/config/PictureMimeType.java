// Stand-in for PictureSelector 2.x (not served by any registry here).
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
