// Stand-in for PictureSelector 2.x (not served by any registry here): a picked file. Serializable,
// since the app hands the picked list on as a Serializable extra.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
