/*
 * Connects FindPwdActivity's fields to views in its layout and sends clicks on the get-code and
 * submit buttons to its onViewClicked method. The constructor looks up each required view under
 * the source root and stores it in the activity. For the two clickable views it also keeps its own
 * reference, so unbind can remove their listeners later. unbind clears the activity fields and the
 * listeners, and it can run only once: a second call throws.
 */
package com.fenlania.education.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private FindPwdActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view; the next field serves the
     * submit button the same way.
     */
    private View view7f090085;
    private View view7f0900e6;

    /**
     * Searches from the window's decor view, so every view in the activity's content is reachable.
     * The content view must already be set when this runs.
     */
    public FindPwdActivity_ViewBinding(FindPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is not found under source or the view has a
        // different type, and the message names the field.
        target.etPhoneFindPwd = Utils.findRequiredViewAsType(source, R.id.et_phone_find_pwd, "field 'etPhoneFindPwd'", EditText.class);
        target.etCodeFindPwdNumber = Utils.findRequiredViewAsType(source, R.id.et_code_find_pwd_number, "field 'etCodeFindPwdNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_get_code_login, "field 'btnGetCodeLogin' and method 'onViewClicked'");
        target.btnGetCodeLogin = Utils.castView(view, R.id.btn_get_code_login, "field 'btnGetCodeLogin'", TextView.class);
        view7f090085 = view;
        // Both buttons call the same target.onViewClicked, which tells them apart by view id. The
        // debouncing listener drops a repeated click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvCodeLogin = Utils.findRequiredViewAsType(source, R.id.lv_code_login, "field 'lvCodeLogin'", LinearLayout.class);
        target.etPasswordFindPwd = Utils.findRequiredViewAsType(source, R.id.et_password_find_pwd, "field 'etPasswordFindPwd'", EditText.class);
        target.etFindPwConfirm = Utils.findRequiredViewAsType(source, R.id.et_find_pw_confirm, "field 'etFindPwConfirm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_find_pwd, "field 'btnSubmitFindPwd' and method 'onViewClicked'");
        target.btnSubmitFindPwd = Utils.castView(view, R.id.btn_submit_find_pwd, "field 'btnSubmitFindPwd'", TextView.class);
        view7f0900e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindPwdActivity target = this.target;
        // target was nulled by the first call, so calling again fails here instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneFindPwd = null;
        target.etCodeFindPwdNumber = null;
        target.btnGetCodeLogin = null;
        target.lvCodeLogin = null;
        target.etPasswordFindPwd = null;
        target.etFindPwConfirm = null;
        target.btnSubmitFindPwd = null;

        // Removing the listeners releases the anonymous classes that captured target, so the views
        // no longer hold the activity.
        view7f090085.setOnClickListener(null);
        view7f090085 = null;
        view7f0900e6.setOnClickListener(null);
        view7f0900e6 = null;
    }
}
