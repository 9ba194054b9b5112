// Stand-in for Tencent IM (the served SDK needs native Android libraries that can't load here):
// there is no IM connection to close, so logout succeeds at once.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void logout(V2TIMCallback callback) {
        callback.onSuccess();
    }
}
