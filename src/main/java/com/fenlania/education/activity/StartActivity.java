/*
 * Runs the splash screen. A saved non-empty token starts a start-info request whose success shows
 * the start image. With no token it opens LoginActivity and finishes. A Handler countdown then
 * updates the skip label once a second and, at zero, opens MainActivity or LoginActivity depending
 * on the token. Tapping the skip label cancels the countdown and navigates at once, and onDestroy
 * removes any pending messages.
 */
package com.fenlania.education.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.login.LoginActivity;
import com.fenlania.education.bean.StartInfoBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//开始页
public class StartActivity extends BaseActivity {
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.tv_skip_start)
    TextView tvSkipStart;
    /**
     * Example: tick 0 at 0 s lowers 4 to 3 and shows 3. Labels 2, 1 and 0 follow at 1 s, 2 s and 3
     * s. At 4 s the tick sees 0 and sends message 1, so navigation happens about four seconds in.
     */
    int index = 4;//倒计时时间

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A non-empty saved token counts as logged in.
        if (!SharedPreferenceUtil.getStringData("token").isEmpty()){
            initData();
        }else {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        }
        handler.sendEmptyMessage(0);
        tvSkipStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes queued countdown messages so the Handler cannot navigate a second time
                // after the skip.
                handler.removeCallbacksAndMessages(null);
                if (!SharedPreferenceUtil.getStringData("token").isEmpty()) {
                    startActivity(new Intent(mContext, MainActivity.class));
                }else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                finish();
            }
        });
    }

    /**
     * With no Looper argument, this Handler uses the thread that builds the activity, the main
     * thread, so it may touch views. Message 0 is a countdown tick and message 1 is navigation.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (index <= 0) {
                        handler.sendEmptyMessage(1);
                    } else {
                        index--;
                        tvSkipStart.setText("跳过(" + index + ")");
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                case 1:
                    // The token is read again at navigation time rather than reusing the onCreate
                    // check.
                    if (!SharedPreferenceUtil.getStringData("token").isEmpty()){
                        startActivity(new Intent(mContext,MainActivity.class));
                    }else {
                        startActivity(new Intent(mContext,LoginActivity.class));
                    }
                    finish();
                    break;
            }
        }
    };
    private void initData() {
        // The request runs on the io scheduler and its result arrives on the main thread.
        // bindUntilEvent disposes it on DESTROY, and the loading indicator closes in doFinally
        // after success, error or disposal.
        HttpUtils.getInstace()
                .startInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))//页面销毁时解除订阅
                .doOnSubscribe(disposable -> {
                    UtilBox.showLoading(mContext);
                })
                .doFinally(() -> {
                    UtilBox.closeLoading();
                })
                .subscribe(new BaseObserver<StartInfoBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(StartInfoBean.DataBean data, String msg) {
                        // The start image is set only after a successful response.
                        start.setImageResource(R.mipmap.start);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure only shows the message. The countdown keeps running either
                        // way.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_start;
    }

    @Override
    public String setTitleText() {
        return null;
    }
}
