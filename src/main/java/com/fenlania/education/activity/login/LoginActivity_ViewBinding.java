/*
 * Wires LoginActivity's @BindView fields to views under a root view and sends clicks on eight of
 * them to onViewClicked. For each clickable view the constructor finds it, casts it to the field's
 * type, and stores it both in the activity and in one of this object's own fields. It then
 * attaches a debouncing listener. The inputs, the container and the two tvXy views are only looked
 * up. unbind reverses all of this once: it nulls every activity field, detaches each listener and
 * drops the saved views. A second call throws.
 */
package com.fenlania.education.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated call is detected.
     */
    private LoginActivity target;

    /**
     * Each of these eight fields holds one clickable view so unbind can remove its listener. The
     * constructor sets them in the same order unbind clears them.
     */
    private View view7f0901e8;
    private View view7f090096;
    private View view7f090085;
    private View view7f0900e7;
    private View view7f0900ed;
    private View view7f0900f0;
    private View view7f0900b7;
    private View view7f0900dc;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not under source. castView then throws if the
        // view is not an ImageView, so a layout change that alters a view's type fails at bind
        // time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back_login, "field 'ivBackLogin' and method 'onViewClicked'");
        target.ivBackLogin = Utils.castView(view, R.id.iv_back_login, "field 'ivBackLogin'", ImageView.class);
        view7f0901e8 = view;
        // Every listener calls the same onViewClicked, which picks the action by view id.
        // Debouncing drops a repeated click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_register, "field 'btnLoginRegister' and method 'onViewClicked'");
        target.btnLoginRegister = Utils.castView(view, R.id.btn_login_register, "field 'btnLoginRegister'", TextView.class);
        view7f090096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The inputs get no listeners. LoginActivity reads their trimmed text when it validates
        // and builds requests.
        target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
        target.etCodeLogin = Utils.findRequiredViewAsType(source, R.id.et_code_login, "field 'etCodeLogin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_get_code_login, "field 'btnGetCodeLogin' and method 'onViewClicked'");
        target.btnGetCodeLogin = Utils.castView(view, R.id.btn_get_code_login, "field 'btnGetCodeLogin'", TextView.class);
        view7f090085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvCodeLogin = Utils.findRequiredViewAsType(source, R.id.lv_code_login, "field 'lvCodeLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_login, "field 'btnSubmitLogin' and method 'onViewClicked'");
        target.btnSubmitLogin = Utils.castView(view, R.id.btn_submit_login, "field 'btnSubmitLogin'", TextView.class);
        view7f0900e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_type_login_login, "field 'btnTypeLoginLogin' and method 'onViewClicked'");
        target.btnTypeLoginLogin = Utils.castView(view, R.id.btn_type_login_login, "field 'btnTypeLoginLogin'", TextView.class);
        view7f0900ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wx_login, "field 'btnWxLogin' and method 'onViewClicked'");
        target.btnWxLogin = Utils.castView(view, R.id.btn_wx_login, "field 'btnWxLogin'", ImageView.class);
        view7f0900f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_qq_login, "field 'btnQqLogin' and method 'onViewClicked'");
        target.btnQqLogin = Utils.castView(view, R.id.btn_qq_login, "field 'btnQqLogin'", ImageView.class);
        view7f0900b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sina_login, "field 'btnSinaLogin' and method 'onViewClicked'");
        target.btnSinaLogin = Utils.castView(view, R.id.btn_sina_login, "field 'btnSinaLogin'", ImageView.class);
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvXyLogin and tvXyLogin2 are bound but get no click handler, matching their absence from
        // the @OnClick list.
        target.tvXyLogin = Utils.findRequiredViewAsType(source, R.id.tv_xy_login, "field 'tvXyLogin'", TextView.class);
        target.tvXyLogin2 = Utils.findRequiredViewAsType(source, R.id.tv_xy_login2, "field 'tvXyLogin2'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // The first call already cleared target, so a second call throws here instead of working
        // on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirteen bound fields are nulled, so the activity stops referencing the views.
        target.ivBackLogin = null;
        target.btnLoginRegister = null;
        target.etPhoneLogin = null;
        target.etCodeLogin = null;
        target.btnGetCodeLogin = null;
        target.lvCodeLogin = null;
        target.btnSubmitLogin = null;
        target.btnTypeLoginLogin = null;
        target.btnWxLogin = null;
        target.btnQqLogin = null;
        target.btnSinaLogin = null;
        target.tvXyLogin = null;
        target.tvXyLogin2 = null;

        // Each saved view is non-null here because the constructor set all eight. Detaching a
        // listener releases the anonymous class that captured the activity.
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
        view7f090096.setOnClickListener(null);
        view7f090096 = null;
        view7f090085.setOnClickListener(null);
        view7f090085 = null;
        view7f0900e7.setOnClickListener(null);
        view7f0900e7 = null;
        view7f0900ed.setOnClickListener(null);
        view7f0900ed = null;
        view7f0900f0.setOnClickListener(null);
        view7f0900f0 = null;
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
