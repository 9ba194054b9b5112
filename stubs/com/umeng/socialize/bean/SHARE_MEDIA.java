// Stand-in for the Umeng share and sign-in SDK (a service this app can't reach here).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ, SINA
}
