/*
 * Lets the user type feedback, shows a live character count, and on submit posts the trimmed text
 * to the server, closing the screen on success. The text watcher and the submit handler both read
 * the same EditText. The request is tied to the activity lifecycle and wrapped in a loading
 * indicator.
 */
package com.fenlania.education.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SuggestBackActivity extends BaseActivity {


    @BindView(R.id.et_suggest_back)
    EditText etSuggestBack;
    @BindView(R.id.tv_suggest_back_num)
    TextView tvSuggestBackNum;
    @BindView(R.id.btn_suggest_back_submit)
    TextView btnSuggestBackSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initView, which uses etSuggestBack and tvSuggestBackNum.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        etSuggestBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the counter always shows the current length, e.g. five
                // characters show "5/500"; the 500 is fixed text.
                tvSuggestBackNum.setText(s.length()+"/500");
            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_suggest_back;
    }

    @Override
    public String setTitleText() {
        return "意见反馈";
    }

    @OnClick(R.id.btn_suggest_back_submit)
    public void onViewClicked() {
        // Input is trimmed first, so whitespace-only text such as "   " counts as empty, shows the
        // prompt and sends no request.
        if (TextUtils.isEmpty(etSuggestBack.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入您的反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("feedContent", etSuggestBack.getText().toString().trim());

        // The network call runs on the io scheduler and delivers on the main thread.
        // bindUntilEvent(DESTROY) drops the result if the activity is destroyed first, and
        // doFinally closes the loading indicator after success, error or disposal.
        HttpUtils.getInstace().addFeedBack(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> {
                    UtilBox.showLoading(mContext);
                })
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // The screen closes only on success; a failure keeps the typed text so the
                        // user can resubmit.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
