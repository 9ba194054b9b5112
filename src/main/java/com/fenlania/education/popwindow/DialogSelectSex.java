/*
 * Bottom popup for choosing sex, coded "1" for the man button and "0" for the woman button.
 * onCreate highlights the button matching the passed value, and each tap updates the code and
 * swaps the highlight. Submit sends the code to the callback and closes the popup.
 */
package com.fenlania.education.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.lxj.xpopup.core.BottomPopupView;

//选择性别
public class DialogSelectSex extends BottomPopupView {
    @BindView(R.id.btn_select_sex_man)
    TextView btnSelectSexMan;
    @BindView(R.id.btn_select_sex_woman)
    TextView btnSelectSexWoman;
    @BindView(R.id.btn_select_sex_submit)
    TextView btnSelectSexSubmit;
    private StringCallback callback;
    /**
     * Default code, replaced by the constructor argument before any use.
     */
    private String sex = "1";

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_select_sex;
    }

    public DialogSelectSex(Context context, String sex, StringCallback callback) {
        super(context);
        this.sex = sex;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Only "0" highlights the woman button; any other value, including null, highlights the
        // man button, though sex keeps that value until a tap.
        if ("0".equals(sex)) {
            btnSelectSexMan.setTextColor(getResources().getColor(R.color.color3));
            btnSelectSexWoman.setTextColor(getResources().getColor(R.color.themeColor));
        } else {
            btnSelectSexMan.setTextColor(getResources().getColor(R.color.themeColor));
            btnSelectSexWoman.setTextColor(getResources().getColor(R.color.color3));
        }
    }


    @OnClick({R.id.btn_select_sex_man, R.id.btn_select_sex_woman, R.id.btn_select_sex_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_sex_man:
                sex = "1";
                btnSelectSexMan.setTextColor(getResources().getColor(R.color.themeColor));
                btnSelectSexWoman.setTextColor(getResources().getColor(R.color.color3));
                break;
            case R.id.btn_select_sex_woman:
                sex = "0";
                btnSelectSexMan.setTextColor(getResources().getColor(R.color.color3));
                btnSelectSexWoman.setTextColor(getResources().getColor(R.color.themeColor));
                break;
            case R.id.btn_select_sex_submit:
                // Submitting without a tap returns the value given to the constructor unchanged,
                // even when it is neither code.
                callback.onResult(sex);
                dismiss();
                break;
        }
    }

    public interface StringCallback {
        /**
         * Varargs signature; this popup passes a single string on its only call.
         */
        void onResult(String... s);
    }
}
