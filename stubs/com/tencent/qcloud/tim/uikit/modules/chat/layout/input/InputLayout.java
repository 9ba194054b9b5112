// Stand-in for TUIKit (Tencent IM's UI kit, not usable here): a text field and a send button. It
// has only text to send, so the file and video actions are never offered.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.function.Consumer;

public class InputLayout extends LinearLayout {
    public final EditText input;
    public final Button send;

    public InputLayout(Context context, Consumer<String> onSend) {
        super(context);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                onSend.accept(text);
                input.setText("");
            }
        });
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
    }

    public void disableSendFileAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }
}
