// Stand-in for the Umeng share and sign-in SDK (a service this app can't reach here).
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
