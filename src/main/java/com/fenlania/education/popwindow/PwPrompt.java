/*
 * A full-screen popup that shows a message with a confirm button and an optional cancel button,
 * and it is displayed as soon as it is constructed. Confirm closes the popup and then calls the
 * caller's listener with the clicked view, while cancel and any touch on the backdrop only close
 * it. The context must be an Activity, because its decor view anchors the popup.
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

public class PwPrompt extends PopupWindow {

    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_cancel_prompt)
    TextView tvCancelPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;

    /**
     * A null or empty cancel hides the cancel button, and msg and confirm are shown as given.
     */
    public PwPrompt(Context context,
                    String msg,
                    String confirm,
                    String cancel,
                    final setOnDialogClickListener onDialogClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pw_prompt, null);
        // Fills the three @BindView fields from contentView, which has to be passed in because
        // PwPrompt is not a View.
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
                // The popup is dismissed first, so it is already closing when the caller's
                // listener runs.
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
        // MATCH_PARENT in both directions makes the backdrop cover the whole window.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // A translucent black backdrop over the activity.
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Shown from the constructor, so creating an instance displays it, over the window of the
        // activity that context is.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // Touches that no button consumes reach contentView and close the popup, and returning
        // true consumes them.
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
         * Called with the confirm view after the popup has been dismissed.
         */
        void onClick(View v);
    }


}
