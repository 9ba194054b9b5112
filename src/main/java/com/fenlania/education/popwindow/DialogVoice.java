/*
 * A bottom popup that records a voice clip with the RecordManager singleton and hands the finished
 * file's path to a DialogSelectSex.StringCallback. Tapping the start button either starts a
 * recording, along with the wave animation and a once-a-second timer, or stops it. The timer ticks
 * on its own thread and posts each tick to a main-thread Handler, which adds 1000 ms to
 * recordTotalTime and stops the recording once maxRecordTime is reached. When the recorder
 * delivers the file, the wave stops, the callback gets the path and the popup dismisses, while
 * onDismiss cancels the timer and drops an unfinished recording.
 */
package com.fenlania.education.popwindow;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.utils.UtilBox;
import com.fenlania.education.view.LineWaveVoiceView;
import com.lxj.xpopup.core.BottomPopupView;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class DialogVoice extends BottomPopupView {

    @BindView(R.id.btn_pw_voice_start)
    LinearLayout btnPwVoiceStart;
    @BindView(R.id.rv_pw_voice_label)
    TextView rvPwVoiceLabel;
    @BindView(R.id.iv_recording)
    LineWaveVoiceView ivRecording;
    private boolean isVoice;//判断是否在录音

    private String mVoicePath;
    private Timer timer;//定时结束录音
    private Handler mainHandler;//更新录音显示时间
    private int recordTotalTime;//已录音时间
    /**
     * This is 600,000 ms, and each tick adds 1000, so the limit is reached on the 600th tick.
     */
    private int maxRecordTime = 1000 * 60 * 10;//最大可录制时间10分钟
    Context mContext;
    /**
     * Receives the path of the recorded file.
     */
    private final DialogSelectSex.StringCallback callback;

    public DialogVoice(Context context, DialogSelectSex.StringCallback callback) {
        super(context);
        this.mContext = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the @BindView fields from the popup's inflated layout, and they stay null until
        // this runs.
        ButterKnife.bind(this);

        RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
            }

            @Override
            public void onError(String error) {
            }
        });
        // The wave is stopped and the path passed on before dismiss closes the popup.
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(final File result) {
                ivRecording.stopRecord();
                callback.onResult(result.getPath());
                Log.e("录音结果", "onResult: " + result.getPath());
                dismiss();

            }
        });
        // Created in onCreate, so the timer's posted work runs on the thread that built the views
        // rather than on the Timer's own thread.
        mainHandler = new Handler();

    }


    /**
     * 初始化定时任务
     */
    private void initTimer() {
        // A new Timer is made on each start, and its task only posts work to mainHandler, because
        // views may be changed only on the main thread.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: after the third tick recordTotalTime is 3000, and once it
                        // reaches 600000 the recording is stopped instead of the displayed time
                        // being updated.
                        recordTotalTime = recordTotalTime + 1000;
                        if (recordTotalTime >= maxRecordTime) {
                            isVoice = false;
                            RecordManager.getInstance().stop();
                            // The label returns to its idle text, and the file then arrives
                            // through the result listener.
                            rvPwVoiceLabel.setText("按一下开始录音");
                        } else {
                            String time = String.format(" 倒计时 %s ", UtilBox.formatRecordTime(recordTotalTime, maxRecordTime));
                            ivRecording.setText(time);
                        }
                    }
                });
            }
        };
        // The first tick comes one second after the start, then one every second.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Created in initTimer and run by timer.
     */
    private TimerTask timerTask;

    //结束定时任务
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // 未开始录音时没有定时器
        if (timer != null) {
            timer.cancel();
        }
        // Dismissed while recording: the recording is dropped, and the recorder and the wave stop.
        if (isVoice) {
            isVoice = false;
            RecordManager.getInstance().setRecordResultListener(null);
            RecordManager.getInstance().stop();
            ivRecording.stopRecord();
        }
    }

    @OnClick(R.id.btn_pw_voice_start)
    public void onViewClicked() {
        // isVoice decides whether this tap starts or stops a recording.
        if (!isVoice) {//如果不在录制中

            isVoice = true;
            rvPwVoiceLabel.setText("按一下停止录音");
            RecordManager.getInstance().start();
            ivRecording.startRecord();
            //启动计时
            initTimer();


        } else {//如果正在录制中
            isVoice = false;
            rvPwVoiceLabel.setText("按一下开始录音");
            // Stopping here leaves the popup open, and it closes when the result listener receives
            // the file.
            RecordManager.getInstance().stop();

        }
    }

    @Override
    protected int getImplLayoutId() {
        // The layout is inflated by the popup and bound in onCreate.
        return R.layout.pw_voice;
    }


}
