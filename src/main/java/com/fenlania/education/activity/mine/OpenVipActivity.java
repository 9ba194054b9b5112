/*
 * Loads the plans from vipList into mData, which the adapter shares and draws from. At most one
 * plan stays marked selected, through each bean's own flag. Submit takes the selected plan's
 * vipCode, asks vipPay for an order string and passes that string to AlipayUtils. The screen
 * registers on EventBus for its lifetime and closes itself when the string "PAY_SUCCESS" is
 * posted.
 */
package com.fenlania.education.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.mine.OpenVipAdapter;
import com.fenlania.education.alipay.AlipayUtils;
import com.fenlania.education.bean.OpenVipBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The VIP plans, the first one selected; the selected plan is bought like coins in
 * RechargeActivity: an order from the server, paid through Alipay.
 */
public class OpenVipActivity extends BaseActivity {
    @BindView(R.id.rv_open_vip_list)
    RecyclerView rvOpenVipList;
    /**
     * The selection lives in these beans, not in the adapter, so reloading them resets it.
     */
    private final List<OpenVipBean.DataBean> mData = new ArrayList<>();
    private OpenVipAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        adapter = new OpenVipAdapter(mContext, mData);
        rvOpenVipList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // Clearing every flag before setting one keeps a single selection; tapping row 2 after
            // row 0 leaves only row 2 marked.
            for (OpenVipBean.DataBean bean : mData) {
                bean.setSelect(false);
            }
            mData.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
        });
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String data) {
        // Other strings on the bus are ignored.
        if ("PAY_SUCCESS".equals(data)) {
            finish();
        }
    }

    private void initData() {
        HttpUtils.getInstace().vipList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<List<OpenVipBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<OpenVipBean.DataBean> data, String msg) {
                        // Replacing the contents drops any earlier selection along with the old
                        // beans.
                        mData.clear();
                        mData.addAll(data);
                        // An empty list leaves nothing selected, so submit stops at the toast
                        // below.
                        if (mData.size() > 0) {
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

    @OnClick(R.id.btn_open_vip_submit)
    public void onViewClicked() {
        String vipCode = "";
        // Keeps the code of the last selected bean; because only one plan is ever marked, that is
        // the only one.
        for (OpenVipBean.DataBean bean : mData) {
            if (bean.isSelect()) {
                vipCode = bean.getVipCode();
            }
        }
        // Catches both the case of no selection and a selected plan whose code is empty.
        if (TextUtils.isEmpty(vipCode)) {
            ToastUtils.showToast(mContext, "请选择会员套餐");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("vipCode", vipCode);
        // Sends the fixed phoneType value android along with the plan code.
        map.put("phoneType", "android");
        HttpUtils.getInstace().vipPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The returned data is the order string handed to Alipay; the screen
                        // closes only once PAY_SUCCESS arrives on the bus.
                        new AlipayUtils(mContext).pay(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering ends the bus subscription, so a later payment event cannot reach a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public String setTitleText() {
        return "开通会员";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_open_vip;
    }
}
