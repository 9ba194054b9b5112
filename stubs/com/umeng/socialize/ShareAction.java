// Stand-in for the Umeng share and sign-in SDK (a service this app can't reach here): open() shares
// the link to the first platform offered and reports the result to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private UMWeb media;
    private SHARE_MEDIA[] platforms = {};
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        SHARE_MEDIA platform = platforms.length > 0 ? platforms[0] : null;
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (platform == null || media == null) {
                listener.onError(platform, new IllegalStateException("nothing to share"));
            } else {
                listener.onResult(platform);
            }
        });
    }
}
