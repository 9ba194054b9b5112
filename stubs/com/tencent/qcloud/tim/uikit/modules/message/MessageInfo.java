// Stand-in for TUIKit (Tencent IM's UI kit, not usable here): one text message.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {
    public final String text;
    public final long time = System.currentTimeMillis();

    public MessageInfo(String text) {
        this.text = text;
    }
}
