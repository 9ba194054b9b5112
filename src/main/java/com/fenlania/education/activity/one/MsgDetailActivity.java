/*
 * Shows one notification passed in by the list screen and tells the server it has been read.
 * onCreate fills the title, time and content text from the row in data, then initData posts the
 * row's id and the type 系统消息 to readUserNotification. A success is ignored, and a failure only
 * shows its message.
 */
package com.fenlania.education.activity.one;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.bean.SystemMsgBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentData;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MsgDetailActivity extends BaseActivity {
    @IntentData
    SystemMsgBean.DataBean.RowsBean data;
    @BindView(R.id.tv_msg_detail_title)
    TextView tvMsgDetailTitle;
    @BindView(R.id.tv_msg_detail_time)
    TextView tvMsgDetailTime;
    @BindView(R.id.tv_msg_detail_content)
    TextView tvMsgDetailContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        tvMsgDetailTitle.setText(data.getPushTitle());
        tvMsgDetailTime.setText(data.getPushTime());
        tvMsgDetailContent.setText(data.getPushContent());

        initData();
    }

    private void initData() {

        Map<String, Object> map = new HashMap<>();
        // The id is sent as its string form, built by joining it to an empty string.
        map.put("id",""+data.getId());
        map.put("type", "系统消息");

        HttpUtils.getInstace().readUserNotification(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading).subscribe(new BaseObserver<Object>(mContext) {

            @Override
            public void onSuccess(Object data, String msg) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed read mark only shows a toast; the message text stays on screen.
                ToastUtils.showToast(mContext, msg);
            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public String setTitleText() {
        return "消息详情";
    }
}
