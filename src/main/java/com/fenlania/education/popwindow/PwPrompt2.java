/*
 * Builds a full-screen popup from the pw_prompt2 layout with a message, a confirm button and an
 * optional cancel button, and displays it as soon as it is constructed. Confirm dismisses the
 * popup and then calls the caller's listener with the clicked view, while cancel and any touch on
 * the backdrop only dismiss it. The context must be an Activity, because its decor view anchors
 * the popup.
 */
package com.fenlania.education.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;

public class PwPrompt2 extends PopupWindow {

    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_cancel_prompt)
    TextView tvCancelPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;

    /**
     * Passing null or an empty string as cancel hides the cancel button.
     */
    public PwPrompt2(Context context,
                     String msg,
                     String confirm,
                     String cancel,
                     final setOnDialogClickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pw_prompt2, null);
        // PwPrompt2 is a PopupWindow, not a View, so the inflated contentView is what gets
        // searched for the bound ids.
        ButterKnife.bind(this, contentView);

        tvMsgPrompt.setText(msg);
        tvConfirmPrompt.setText(confirm);
        if (!TextUtils.isEmpty(cancel)) {
            tvCancelPrompt.setText(cancel);
            tvCancelPrompt.setVisibility(View.VISIBLE);
        } else {
            tvCancelPrompt.setVisibility(View.GONE);
        }
        tvConfirmPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs.
                dismiss();
                onDialogClick.onClick(v);
            }
        });
        tvCancelPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes input away from the activity beneath it.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Shown over the window of the activity that context is.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // Any touch that reaches contentView itself, outside the buttons that consume their own
        // clicks, closes the popup.
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }


    //------------------设置点击事件
    public interface setOnDialogClickListener {
        /**
         * Receives the confirm view once the popup is closing.
         */
        void onClick(View v);
    }


}
