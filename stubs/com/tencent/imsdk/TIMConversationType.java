// Stand-in for Tencent IM (the served SDK needs native Android libraries that can't load here).
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C
}
