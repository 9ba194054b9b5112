/*
 * Loads one chapter's content from the server and shows it in a web view. onCreate sends the
 * @IntentData chapterCode as the only request parameter. The call runs on an io thread and
 * delivers on the main thread, shows a loading indicator until it ends, and is dropped when the
 * activity is destroyed.
 */
package com.fenlania.education.adapter.one;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentData;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The pages of the chapter named by the extra "chapterCode".
 */
public class StudyWebActivity extends BaseActivity {
    @BindView(R.id.web_study)
    WebView webStudy;
    @IntentData
    String chapterCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the request, since onSuccess writes into webStudy.
        ButterKnife.bind(this);
        Map<String, String> map = new HashMap<>();
        map.put("chapterCode", chapterCode);
        // bindUntilEvent disposes the call on DESTROY, so no callback reaches the web view after
        // the activity is gone.
        HttpUtils.getInstace().chapterContent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String content, String msg) {
                        // The response data is the page content itself, passed with the web view
                        // to UtilBox.showInfo.
                        UtilBox.showInfo(webStudy, content);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the server's message is toasted and nothing is loaded into
                        // the web view.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public String setTitleText() {
        return "课本";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_study_web;
    }
}
