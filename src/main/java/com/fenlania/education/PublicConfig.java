/*
 * Holds one shared int constant, which callers inline at compile time.
 */
package com.fenlania.education;

public class PublicConfig {

    public static final int LIVE_APP_ID = 0;//直播服务的应用ID
}
