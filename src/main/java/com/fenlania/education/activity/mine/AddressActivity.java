/*
 * Lists the user's addresses from addressList in a RecyclerView with pull-to-refresh and an empty
 * view. A tap on a row's delete button asks for confirmation before delAddress. A tap anywhere
 * else on the row opens a dialog built in code whose save sends saveAddress, and the add button
 * opens the same dialog with no row. Deletion and saving share save. Reloads arrive through the
 * EventBus subscription, which lasts from register in onCreate to unregister in onDestroy.
 */
package com.fenlania.education.activity.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.mine.AddressListAdapter;
import com.fenlania.education.bean.AddresslistBean;
import com.fenlania.education.bean.BaseBean;
import com.fenlania.education.event.EVETAG;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.popwindow.PwPrompt;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's addresses. A row can be edited or deleted; the button below adds one. Each change
 * posts REFRESH_ADDRESS, which reloads the list.
 */
public class AddressActivity extends BaseActivity {
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_address_submit)
    TextView btnAddressSubmit;
    @BindView(R.id.ll_address_list_empty)
    LinearLayout llAddressListEmpty;
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll and never
     * replaced.
     */
    private final List<AddresslistBean.DataBean.RowsBean> mData = new ArrayList<>();
    private AddressListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered before any save can post, so this screen never misses the reload event.
        EventBus.getDefault().register(this);
        adapter = new AddressListAdapter(mContext, mData);
        rvAddressList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // The row is read from mData at click time, so it matches what the adapter shows after
            // a reload.
            AddresslistBean.DataBean.RowsBean row = mData.get(position);
            if (view.getId() == R.id.btn_item_address_delete) {
                // The lambda sends the row's id to delAddress; nothing is deleted unless it runs.
                new PwPrompt(mContext, "确定删除该地址吗？", "确定", "取消", v -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", row.getId());
                    save(HttpUtils.getInstace().delAddress(map));
                });
            } else {
                edit(row);
            }
        });
        // No paging: each load fetches and shows the whole list.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> initData());
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        // Every String posted on the bus arrives here; only this tag triggers a load.
        if (EVETAG.REFRESH_ADDRESS.equals(event)) {
            initData();
        }
    }

    private void initData() {
        // A loading indicator shows while the call runs, and doFinally closes it after success,
        // failure or disposal alike.
        HttpUtils.getInstace().addressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<AddresslistBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AddresslistBean.DataBean data, String msg) {
                        // The refresh spinner is stopped on both outcomes, so a failed
                        // pull-to-refresh does not hang.
                        refresh.finishRefresh();
                        mData.clear();
                        mData.addAll(data.getRows());
                        adapter.notifyDataSetChanged();
                        // Zero rows shows the empty view instead of the list.
                        llAddressListEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        refresh.finishRefresh();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Name, phone and address of a new address (row null) or of the row.
     */
    private void edit(AddresslistBean.DataBean.RowsBean row) {
        LinearLayout form = new LinearLayout(mContext);
        form.setOrientation(LinearLayout.VERTICAL);
        // With row null every field starts empty; otherwise each field shows the row's current
        // value.
        EditText name = field(form, "收货人", row == null ? "" : row.getName());
        EditText phone = field(form, "手机号", row == null ? "" : row.getPhone());
        EditText adress = field(form, "详细地址", row == null ? "" : row.getAdress());
        new AlertDialog.Builder(mContext)
                .setTitle(row == null ? "新增地址" : "编辑地址")
                .setView(form)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", (dialog, which) -> {
                    Map<String, String> map = new HashMap<>();
                    // A new address goes out with an empty id and an edited one with its row id,
                    // both through saveAddress.
                    map.put("id", row == null ? "" : row.getId());
                    // Values are trimmed but not checked, so empty fields are sent as empty
                    // strings.
                    map.put("name", name.getText().toString().trim());
                    map.put("phone", phone.getText().toString().trim());
                    map.put("adress", adress.getText().toString().trim());
                    save(HttpUtils.getInstace().saveAddress(map));
                })
                .show();
    }

    /**
     * Adds an input with the hint to the form, so the fields appear in the order of the calls
     * above.
     */
    private EditText field(LinearLayout form, String hint, String text) {
        EditText editText = new EditText(mContext);
        editText.setHint(hint);
        editText.setText(text);
        form.addView(editText);
        return editText;
    }

    /**
     * Shared by delete and save: the same loading indicator, a toast with the server message on
     * either outcome, and the reload event only on success.
     */
    private void save(Observable<BaseBean<Object>> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        EventBus.getDefault().post(EVETAG.REFRESH_ADDRESS);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @OnClick(R.id.btn_address_submit)
    public void onViewClicked() {
        // A null row makes edit open an empty form for a new address.
        edit(null);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from delivering to the destroyed activity and holding on to
        // it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public String setTitleText() {
        return "收货地址";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_address;
    }
}
