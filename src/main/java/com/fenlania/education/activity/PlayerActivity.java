/*
 * Starts PlayerService and binds to it. Once bound, it stores the binder, registers the
 * prepared-track callback and only then loads the text review list, since play needs the binder.
 * play hands the service the audio URLs in list order and keeps the same list in mData, so the
 * index the binder reports picks the chapter and book to show. Each prepared track sets the seek
 * bar range and total time and restarts one 500 ms loop on the main handler, which copies the play
 * position to the bar and the elapsed time. The buttons act on the binder and are ignored until it
 * is bound and a list is loaded.
 */
package com.fenlania.education.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.MyApplication;
import com.fenlania.education.R;
import com.fenlania.education.bean.TwoListBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.popwindow.DialogPlayerList;
import com.fenlania.education.service.PlayerService;
import com.fenlania.education.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Plays the user's review list through PlayerService: book, chapter, elapsed and total time, and
 * the controls. The list button picks another list or chapter.
 */
public class PlayerActivity extends BaseActivity {
    /**
     * A mode's position here is the value given to binder.setMode, and its entry is the toast
     * shown for it.
     */
    private static final String[] MODES = {"顺序播放", "随机播放", "单曲循环"};

    @BindView(R.id.btn_player_finish)
    ImageView btnPlayerFinish;
    @BindView(R.id.tv_player_chapter)
    TextView tvPlayerChapter;
    @BindView(R.id.tv_player_book)
    TextView tvPlayerBook;
    @BindView(R.id.iv_player_pic)
    ImageView ivPlayerPic;
    @BindView(R.id.tv_player_cur_time)
    TextView tvPlayerCurTime;
    @BindView(R.id.tv_player_max_time)
    TextView tvPlayerMaxTime;
    @BindView(R.id.btn_player_mode)
    ImageView btnPlayerMode;
    @BindView(R.id.btn_player_pre)
    ImageView btnPlayerPre;
    @BindView(R.id.btn_player_pause)
    ImageView btnPlayerPause;
    @BindView(R.id.btn_player_next)
    ImageView btnPlayerNext;
    @BindView(R.id.btn_player_list)
    ImageView btnPlayerList;
    @BindView(R.id.player_progress)
    SeekBar playerProgress;

    /**
     * Null before the connection and after a disconnect; click handling checks it before use.
     */
    private PlayerService.PlayerBinder binder;
    private List<TwoListBean.DataBean> mData = new ArrayList<>();
    /**
     * Starts at 0 and cycles 0, 1, 2, 0 with each tap on the mode button.
     */
    private int mode;
    /** One play list per screen: its pages live in this activity's fragment manager. */
    private DialogPlayerList playerList;
    /**
     * Created with the activity on the main thread, so the progress loop runs there and may touch
     * views.
     */
    private final Handler handler = new Handler();
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int pos = binder.getCurPos();
            playerProgress.setProgress(pos);
            tvPlayerCurTime.setText(formatTime(pos));
            // Reschedules itself, so the loop only stops through removeCallbacks.
            handler.postDelayed(this, 500);
        }
    };
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (PlayerService.PlayerBinder) service;
            binder.setCallback(duration -> {
                playerProgress.setMax(duration);
                tvPlayerMaxTime.setText(formatTime(duration));
                showTrack();
                // Removing first keeps a single loop; without it each new track would add one more
                // loop polling the binder.
                handler.removeCallbacks(progress);
                handler.post(progress);
            });
            // The list is loaded here rather than in onCreate because play calls the binder
            // straight away.
            initData();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    };

    /**
     * What PlayerService reports once a track is ready: its length in milliseconds.
     */
    public interface PlayInfoCallback {
        void onPrepared(int duration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = new Intent(this, PlayerService.class);
        // Starting the service before binding keeps it running after unbindService in onDestroy,
        // so playback can outlive this screen.
        startService(intent);
        MyApplication.getInstance().setStartService(true);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
        playerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking waits until the thumb is released, so a drag makes one seek to where it
                // ends rather than one per step.
                if (binder != null) {
                    binder.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * The review list of textbooks plays first.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "text");
        HttpUtils.getInstace().reviewList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<TwoListBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<TwoListBean.DataBean> data, String msg) {
                        // An empty list plays nothing and leaves mData as it was, so the controls
                        // stay inert on first load.
                        if (data.isEmpty()) {
                            ToastUtils.showToast(mContext, "复习列表为空");
                            return;
                        }
                        play(data, 0);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Plays the chapter at position of the list, which becomes the list that is played.
     */
    public void play(List<TwoListBean.DataBean> list, int position) {
        // mData becomes the caller's list object itself, not a copy, so its order must stay as
        // given for the index mapping to hold.
        mData = list;
        List<String> urls = new ArrayList<>();
        for (TwoListBean.DataBean bean : list) {
            urls.add(bean.getAudioUrl());
        }
        binder.setPlayResource(urls);
        binder.play(position);
        // Shows the same icon that onStartOrPause picks when it returns true, that is, the playing
        // state.
        btnPlayerPause.setImageResource(R.mipmap.icon_zanting);
    }

    private void showTrack() {
        int index = binder.getCurIndex();
        // Guards against an index outside the list, such as -1 or one left from an earlier, longer
        // list; the labels then keep their old text.
        if (index >= 0 && index < mData.size()) {
            tvPlayerChapter.setText(mData.get(index).getChapterName());
            tvPlayerBook.setText(mData.get(index).getBookName());
        }
    }

    private static String formatTime(int ms) {
        // Integer division truncates: 125,900 ms gives 125 s and "02:05". Minutes are not wrapped
        // into hours, so 3,725,000 ms shows "62:05".
        int s = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    @OnClick({R.id.btn_player_finish, R.id.btn_player_mode, R.id.btn_player_pre, R.id.btn_player_pause, R.id.btn_player_next, R.id.btn_player_list})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_player_finish) {
            finish();
            return;
        }
        // Finish always works; every other button waits for a bound service and a loaded list.
        if (binder == null || mData.isEmpty()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_player_mode:
                mode = (mode + 1) % MODES.length;
                binder.setMode(mode);
                ToastUtils.showToast(mContext, MODES[mode]);
                break;
            case R.id.btn_player_pre:
                binder.onPre();
                break;
            case R.id.btn_player_pause:
                btnPlayerPause.setImageResource(binder.onStartOrPause() ? R.mipmap.icon_zanting : R.mipmap.icon_bofang);
                break;
            case R.id.btn_player_next:
                binder.onNext();
                break;
            case R.id.btn_player_list:
                // Built on first use and then reused, so later opens show the same dialog object
                // with its state.
                if (playerList == null) {
                    playerList = new DialogPlayerList(mContext, this);
                }
                new XPopup.Builder(mContext).asCustom(playerList).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the progress loop and any other pending posts, so nothing touches views after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        // Only unbinds; the started service keeps running.
        unbindService(connection);
        super.onDestroy();
    }

    @Override
    public String setTitleText() {
        return "";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_player;
    }
}
