/*
 * Lets the user buy study coins. The current balance is shown from a stored value. Coin packages
 * are loaded into a three-column grid where exactly one is selected, and coinCode tracks that
 * choice. Submit sends coinCode to appPay and passes the returned order string to AlipayUtils. A
 * "PAY_SUCCESS" string on EventBus closes the screen, and the description button opens the
 * server's text in H5Activity.
 */
package com.fenlania.education.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.activity.H5Activity;
import com.fenlania.education.adapter.one.RechargeAdapter;
import com.fenlania.education.alipay.AlipayUtils;
import com.fenlania.education.bean.RechargeBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.iv_recharge_wechat)
    ImageView ivRechargeWechat;
    @BindView(R.id.iv_recharge_ali)
    ImageView ivRechargeAli;
    @BindView(R.id.tv_recharge_num)
    TextView tvRechargeNum;
    @BindView(R.id.rv_recharge_list)
    RecyclerView rvRechargeList;

    private RechargeAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place and never reassigned.
     */
    private List<RechargeBean.DataBean> mData = new ArrayList<>();
    @BindView(R.id.btn_recharge_des)
    TextView btnRechargeDes;
    @BindView(R.id.btn_recharge_wechat)
    LinearLayout btnRechargeWechat;
    @BindView(R.id.btn_recharge_ali)
    LinearLayout btnRechargeAli;
    @BindView(R.id.btn_recharge_submit)
    TextView btnRechargeSubmit;

    @Override
    public int setBaseView() {
        return R.layout.activity_recharge;
    }

    @Override
    public String setTitleText() {
        return "购买学习币";
    }

    /**
     * Empty means no package is chosen, and submit refuses while it stays empty. A package's code
     * is turned into a String with + "".
     */
    private String coinCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(this);
        initViews();
        initData();
    }

    /**
     * Receives every String event posted on the default bus, on the main thread. Only the exact
     * value "PAY_SUCCESS" finishes the activity; all other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String data) {
        if ("PAY_SUCCESS".equals(data)) {
            finish();
        }
    }

    private void initData() {
        HttpUtils.getInstace().getStudentCoinInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<List<RechargeBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<RechargeBean.DataBean> data, String msg) {
                        // Each response replaces the whole package list rather than adding to it.
                        mData.clear();
                        mData.addAll(data);
                        // The first package is preselected so submit works without a tap; an empty
                        // response leaves coinCode unchanged.
                        if (mData.size() > 0) {
                            coinCode = mData.get(0).getCoinCode() + "";
                            mData.get(0).setSelect(true);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        IntentUtils.getInstance().with(mContext, RechargeHistoryActivity.class).start();
    }

    private void initViews() {
        // The first payment icon starts selected, and the second icon starts cleared.
        ivRechargeWechat.setSelected(true);
        ivRechargeAli.setSelected(false);
        setMoreText("购买记录");
        // The balance comes from a saved preference, not from the server, and is formatted through
        // moneyFormat.
        double num = SharedPreferenceUtil.getDoubleData("coinNum");
        tvRechargeNum.setText("当前学习币：" + UtilBox.moneyFormat("" + num));
        adapter = new RechargeAdapter(mContext, mData);
        rvRechargeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvRechargeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every item is cleared before the tapped one is set, so there is one selection.
                // The full notify is needed because the old selection may be any row.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelect(false);
                }
                mData.get(position).setSelect(true);
                coinCode = mData.get(position).getCoinCode() + "";
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn_recharge_wechat, R.id.btn_recharge_ali, R.id.btn_recharge_submit, R.id.btn_recharge_des})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge_wechat:
                // The two payment icons are set as a mutually exclusive pair; submit reads only
                // the first icon's state.
                ivRechargeWechat.setSelected(true);
                ivRechargeAli.setSelected(false);
                break;
            case R.id.btn_recharge_ali:
                ivRechargeWechat.setSelected(false);
                ivRechargeAli.setSelected(true);
                break;
            case R.id.btn_recharge_submit:
                // Blocks submit when no package was loaded or chosen.
                if (TextUtils.isEmpty(coinCode)) {
                    ToastUtil.toastLongMessage("请选择要充值的数量");
                    return;
                }
                // Both payment options currently go through Alipay
                if (ivRechargeWechat.isSelected()) {
                    aliPay();
                } else {
                    aliPay();
                }
                break;
            case R.id.btn_recharge_des:
                getDes();
                break;
        }
    }

    private void aliPay() {
        Map<String, String> map = new HashMap<>();
        // The server expects the package code and a fixed phoneType of "android".
        map.put("coinCode", coinCode);
        map.put("phoneType", "android");
        HttpUtils.getInstace().appPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // data is the order string handed to AlipayUtils.pay; an empty string does
                        // nothing and shows no message.
                        if (!TextUtils.isEmpty(data)) {
                            new AlipayUtils(mContext).pay(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void getDes() {
        // Fetches the description text and opens H5Activity with a fixed title and that text as
        // content.
        HttpUtils.getInstace().getVipInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        IntentUtils.getInstance().with(mContext, H5Activity.class)
                                .putString("title", "学习币说明")
                                .putString("content", data)
                                .start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so the bus no longer delivers events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
