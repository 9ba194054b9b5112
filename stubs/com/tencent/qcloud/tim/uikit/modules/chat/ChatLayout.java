// Stand-in for TUIKit (Tencent IM's UI kit, not usable here): a conversation kept in memory for
// as long as the app runs: a title bar, the messages, and the input that sends text into them.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatLayout extends LinearLayout {
    private static final Map<String, List<MessageInfo>> CONVERSATIONS = new HashMap<>();
    private TextView titleBar;
    private MessageLayout messageLayout;
    private InputLayout inputLayout;
    private List<MessageInfo> messages = new ArrayList<>();

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initDefault() {
        titleBar = new TextView(getContext());
        messageLayout = new MessageLayout(getContext());
        messageLayout.setMessages(messages);
        inputLayout = new InputLayout(getContext(), text -> {
            messages.add(new MessageInfo(text));
            messageLayout.getAdapter().notifyItemInserted(messages.size() - 1);
        });
        addView(titleBar);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout);
    }

    public View getTitleBar() {
        return titleBar;
    }

    public void setChatInfo(ChatInfo info) {
        titleBar.setText(info.getChatName());
        // Messages live only in this static map keyed by conversation id, so they last until the
        // process ends and are never sent; the library's chat sends them through the IM service.
        messages = CONVERSATIONS.computeIfAbsent(info.getId(), id -> new ArrayList<>());
        messageLayout.setMessages(messages);
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }
}
