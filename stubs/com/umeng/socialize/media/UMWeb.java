// Stand-in for the Umeng share and sign-in SDK (a service this app can't reach here): a link to share.
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
