/*
 * Binds PlayerActivity's twelve view fields to the layout in ButterKnife's style. Six control
 * buttons are looked up once, cast to ImageView into their fields, and given a debouncing listener
 * that forwards to onViewClicked. The two titles, the two time labels, the picture and the
 * progress SeekBar are only looked up and typed. unbind nulls all twelve fields and removes the
 * six listeners, and only the first call succeeds.
 */
package com.fenlania.education.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class PlayerActivity_ViewBinding implements Unbinder {
    private PlayerActivity target;

    /**
     * One field per clickable view, kept so unbind can remove that view's listener.
     */
    private View finishClickView;
    private View modeClickView;
    private View preClickView;
    private View pauseClickView;
    private View nextClickView;
    private View listClickView;

    public PlayerActivity_ViewBinding(PlayerActivity target) {
        // Searches the activity's whole window for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and then cast, so the same object both fills btnPlayerFinish and
        // receives the listener. castView throws IllegalStateException if the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.btn_player_finish, "field 'btnPlayerFinish' and method 'onViewClicked'");
        target.btnPlayerFinish = Utils.castView(view, R.id.btn_player_finish, "field 'btnPlayerFinish'", ImageView.class);
        finishClickView = view;
        // Each listener forwards the clicked view, so onViewClicked must tell the six buttons
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views only display content and take no listener, so findRequiredViewAsType finds
        // and casts them in one step.
        target.tvPlayerChapter = Utils.findRequiredViewAsType(source, R.id.tv_player_chapter, "field 'tvPlayerChapter'", TextView.class);
        target.tvPlayerBook = Utils.findRequiredViewAsType(source, R.id.tv_player_book, "field 'tvPlayerBook'", TextView.class);
        target.ivPlayerPic = Utils.findRequiredViewAsType(source, R.id.iv_player_pic, "field 'ivPlayerPic'", ImageView.class);
        target.tvPlayerCurTime = Utils.findRequiredViewAsType(source, R.id.tv_player_cur_time, "field 'tvPlayerCurTime'", TextView.class);
        target.tvPlayerMaxTime = Utils.findRequiredViewAsType(source, R.id.tv_player_max_time, "field 'tvPlayerMaxTime'", TextView.class);
        // Same find, cast and listen sequence as the finish button, applied in turn to mode,
        // previous, pause, next and list.
        view = Utils.findRequiredView(source, R.id.btn_player_mode, "field 'btnPlayerMode' and method 'onViewClicked'");
        target.btnPlayerMode = Utils.castView(view, R.id.btn_player_mode, "field 'btnPlayerMode'", ImageView.class);
        modeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_player_pre, "field 'btnPlayerPre' and method 'onViewClicked'");
        target.btnPlayerPre = Utils.castView(view, R.id.btn_player_pre, "field 'btnPlayerPre'", ImageView.class);
        preClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_player_pause, "field 'btnPlayerPause' and method 'onViewClicked'");
        target.btnPlayerPause = Utils.castView(view, R.id.btn_player_pause, "field 'btnPlayerPause'", ImageView.class);
        pauseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_player_next, "field 'btnPlayerNext' and method 'onViewClicked'");
        target.btnPlayerNext = Utils.castView(view, R.id.btn_player_next, "field 'btnPlayerNext'", ImageView.class);
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_player_list, "field 'btnPlayerList' and method 'onViewClicked'");
        target.btnPlayerList = Utils.castView(view, R.id.btn_player_list, "field 'btnPlayerList'", ImageView.class);
        listClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The SeekBar is bound as a field only, with no click listener.
        target.playerProgress = Utils.findRequiredViewAsType(source, R.id.player_progress, "field 'playerProgress'", SeekBar.class);
    }

    @Override
    public void unbind() {
        PlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing anything makes a repeated unbind fail fast.
        this.target = null;

        // Nulling the fields stops PlayerActivity from holding views after unbinding.
        target.btnPlayerFinish = null;
        target.tvPlayerChapter = null;
        target.tvPlayerBook = null;
        target.ivPlayerPic = null;
        target.tvPlayerCurTime = null;
        target.tvPlayerMaxTime = null;
        target.btnPlayerMode = null;
        target.btnPlayerPre = null;
        target.btnPlayerPause = null;
        target.btnPlayerNext = null;
        target.btnPlayerList = null;
        target.playerProgress = null;

        // Listeners are removed before the references are dropped so the views no longer call into
        // the activity.
        finishClickView.setOnClickListener(null);
        finishClickView = null;
        modeClickView.setOnClickListener(null);
        modeClickView = null;
        preClickView.setOnClickListener(null);
        preClickView = null;
        pauseClickView.setOnClickListener(null);
        pauseClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;
        listClickView.setOnClickListener(null);
        listClickView = null;
    }
}
