/*
 * Shows this week's sign-in state: the number of days signed, a button that is disabled once today
 * is signed, and a list of per-day entries. The activity and its SignAdapter share one list, which
 * initData refills. Pressing the button calls sign and, on success, reloads the whole state
 * through initData, so the count, button and list follow the server's answer.
 */
package com.fenlania.education.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.mine.SignAdapter;
import com.fenlania.education.bean.SignBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Daily sign-in: the days of the week with the coins each gave, and the sign-in of today.
 */
public class SignActivity extends BaseActivity {
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;
    @BindView(R.id.rv_sign_list)
    RecyclerView rvSignList;
    @BindView(R.id.btn_sign)
    TextView btnSign;
    /**
     * Shared with the adapter. It is refilled in place so the adapter always holds the same list
     * instance.
     */
    private final List<SignBean.DataBean.SingInfoBean> mData = new ArrayList<>();
    private SignAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        adapter = new SignAdapter(mContext, mData);
        // Item clicks are accepted but do nothing.
        adapter.setOnItemClickListener((view, position) -> {
        });
        rvSignList.setAdapter(adapter);
        initData();
    }

    private void initData() {
        HttpUtils.getInstace().signInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<SignBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(SignBean.DataBean bean, String msg) {
                        // For example, a count of 3 shows 本周已签到3天.
                        tvSignDays.setText("本周已签到" + bean.getSignDays() + "天");
                        btnSign.setText(bean.isTodaySign() ? "今日已签到" : "签到");
                        // The button stays enabled only while today is unsigned, so after a reload
                        // a second sign-in on the same day cannot be sent from here.
                        btnSign.setEnabled(!bean.isTodaySign());
                        // clear and addAll keep the adapter's list instance. addAll throws on
                        // null, so getSingInfo must return a list.
                        mData.clear();
                        mData.addAll(bean.getSingInfo());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @OnClick(R.id.btn_sign)
    public void onViewClicked() {
        HttpUtils.getInstace().sign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Reloads from the server rather than updating locally, so the text,
                        // button state and list all reflect the server's result.
                        initData();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public String setTitleText() {
        return "每日签到";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_sign;
    }
}
