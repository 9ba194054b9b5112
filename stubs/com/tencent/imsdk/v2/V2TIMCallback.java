// Stand-in for Tencent IM (the served SDK needs native Android libraries that can't load here).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
