/*
 * Shows one textbook, identified by bookCode, with its learner count and up to two swipeable
 * pages, practice and preview, each a StudyFragment built from the same book details. The details
 * request in onCreate decides which pages exist. The page-change listener keeps the two header
 * labels and underline views in step with the current page, and label taps move the pager. The
 * header also offers a share panel and an add button that sends chooseType "1" for this book.
 */
package com.fenlania.education.activity.one;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.TabFragmentAdapter;
import com.fenlania.education.bean.BookDetailBean;
import com.fenlania.education.fragment.home.StudyFragment;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentData;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StudyActivity extends BaseActivity {

    @BindView(R.id.btn_study_back)
    ImageView btnStudyBack;
    @BindView(R.id.tv_study_label1)
    TextView tvStudyLabel1;
    @BindView(R.id.tv_study_label2)
    TextView tvStudyLabel2;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_study_title)
    RelativeLayout rlStudyTitle;
    @BindView(R.id.btn_study_share)
    ImageView btnStudyShare;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.pager_study)
    ViewPager pagerStudy;
    @BindView(R.id.btn_study_add_submit)
    TextView btnStudyAddSubmit;
    @BindView(R.id.study_view1)
    View studyView1;
    @BindView(R.id.study_view2)
    View studyView2;

    /**
     * Code of the book shown here, sent as bookCode in both the details request and the add
     * request.
     */
    @IntentData
    String bookCode;

    @Override
    public int setBaseView() {
        return R.layout.activity_study;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, because its response handler writes to tvStudyNum and
        // the pager.
        ButterKnife.bind(this);

        initData();
    }

    /**
     * Loads the book details for bookCode. On success it writes the learner count into tvStudyNum
     * and builds the pages, treating isPractice and isPreview as enabled only when each equals 1.
     * On failure only a toast appears and no pages are created.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("bookCode", bookCode);

        HttpUtils.getInstace().textBookInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<BookDetailBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(BookDetailBean.DataBean bean, String msg) {
                        tvStudyNum.setText("已有" + bean.getStudyNum() + "人学习");
                        initView(bean.getIsPractice()==1,bean.getIsPreview()==1,bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void initView(boolean isPractice, boolean isPreview, BookDetailBean.DataBean bean) {
        // With neither page enabled, the pager gets no adapter and the labels keep their layout
        // sizes.
        if(!isPractice&&!isPreview){
            return;
        }

        // The listener below fires only on later page changes, so the first page's label is
        // enlarged here by hand.
        tvStudyLabel1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Practice is added before preview, so with both enabled practice is page 0 and preview is
        // page 1; with only one enabled, that one is page 0. The third argument passed to addTab
        // is "0" or "1" respectively.
        if(isPractice){
            adapter.addTab(new StudyFragment(bean), " 练习 ","0");
        }
        if(isPreview){
            adapter.addTab(new StudyFragment(bean), "预习","1");
        }
        pagerStudy.setAdapter(adapter);
        // A limit of 2 keeps both pages alive off screen instead of rebuilding a fragment each
        // time the user swipes back.
        pagerStudy.setOffscreenPageLimit(2);
        pagerStudy.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 enlarges the first label to 20 sp and shows the first underline view. Any
                // other page does the same for the second label and view, and shrinks the other
                // label to 14 sp.
                if (position == 0) {
                    tvStudyLabel1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    tvStudyLabel2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    studyView1.setVisibility(View.VISIBLE);
                    studyView2.setVisibility(View.INVISIBLE);
                } else {
                    tvStudyLabel1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvStudyLabel2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    studyView1.setVisibility(View.INVISIBLE);
                    studyView2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.btn_study_share, R.id.tv_study_label1, R.id.tv_study_label2, R.id.btn_study_add_submit, R.id.btn_study_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_study_back:
                finish();
                break;
            case R.id.btn_study_share:
                // Opens the share panel with a web link, limited to three platforms. Every share
                // callback is empty and takes no action.
                new ShareAction(this)
                        .withMedia(new UMWeb("https://www.zhihu.com/"))
                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA shareMedia) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA shareMedia) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA shareMedia) {

                            }
                        })
                        .open();
                break;
            case R.id.tv_study_label1:
                // Label taps select pages by fixed index, the same 0 and 1 that onPageSelected
                // maps back to the labels.
                pagerStudy.setCurrentItem(0);
                break;
            case R.id.tv_study_label2:
                pagerStudy.setCurrentItem(1);
                break;
            case R.id.btn_study_add_submit:
                // Adds the book: chooseType "1", the value the book list sends for a book whose
                // isChoose is not "1".
                updateBookStatus("1");
                break;
        }
    }

    /**
     * Sends bookCode with the given chooseType and only shows the server message on success or
     * failure. Unlike the book list screen, it reloads nothing afterwards.
     */
    private void updateBookStatus( String chooseType) {
        Map<String, String> params = new HashMap<>();
        params.put("bookCode", bookCode);
        params.put("chooseType", chooseType);

        HttpUtils.getInstace().userChooseBook(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
