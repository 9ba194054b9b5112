/*
 * Opens a chat screen built on the instant-messaging UI kit's ChatLayout, using the ChatInfo and
 * title taken from the intent. The layout is first set to its defaults, then its own title bar is
 * hidden because the activity supplies the title through setTitleText(). Sending files and
 * recording video are switched off in the input bar. Long-pressing a message opens the item pop-up
 * menu, and tapping a user icon does nothing.
 */
package com.fenlania.education.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.utils.IntentData;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatActivity extends BaseActivity {
    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;
    @IntentData
    private String title;
    /**
     * Passed unchanged to setChatInfo, which selects the conversation to show.
     */
    @IntentData
    private ChatInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initChat();
    }

    private void initChat() {
        // initDefault() runs before the title bar, chat info and input options are adjusted, so
        // those settings are applied on top of the defaults.
        chatLayout.initDefault();
        chatLayout.getTitleBar().setVisibility(View.GONE);
        chatLayout.setChatInfo(info);

        InputLayout inputLayout = chatLayout.getInputLayout();
        inputLayout.disableSendFileAction(true);
        inputLayout.disableVideoRecordAction(true);

        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onUserIconClick(View view, int position, MessageInfo info) {
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo info) {
                chatLayout.getMessageLayout().showItemPopMenu(position - 1, info, view);
            }
        });
    }

    @Override
    public String setTitleText() {
        // Uses "陌生人" when no title was passed or the title is empty.
        return TextUtils.isEmpty(title) ? "陌生人" : title;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_chat;
    }
}
