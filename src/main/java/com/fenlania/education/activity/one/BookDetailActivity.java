/*
 * Shows one book's detail: it requests the book by its code, builds study and preview tabs from
 * the returned flags, and lets the user add the book to or remove it from the shelf, buy it first
 * when payment is required, or share it. The response is kept in bean, which later clicks read,
 * and isStudy tracks shelf membership and sets the submit button's label. A successful purchase is
 * posted on EventBus and received back by onRefresh, which clears the need-to-buy flag so the next
 * submit click goes straight to the shelf request. Video playback is released on pause and handles
 * back presses first.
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

import cn.jzvd.Jzvd;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.TabFragmentAdapter;
import com.fenlania.education.bean.BookCityDetailBean;
import com.fenlania.education.fragment.home.BookDetailFragment;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.popwindow.DialogBuyBook;
import com.fenlania.education.utils.IntentData;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.lxj.xpopup.XPopup;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookDetailActivity extends BaseActivity {


    @BindView(R.id.btn_study_back)
    ImageView btnStudyBack;
    @BindView(R.id.btn_study_share)
    ImageView btnStudyShare;
    @BindView(R.id.rl_study_title)
    RelativeLayout rlStudyTitle;
    @BindView(R.id.tv_study_label1)
    TextView tvStudyLabel1;
    @BindView(R.id.study_view1)
    View studyView1;
    @BindView(R.id.tv_study_label2)
    TextView tvStudyLabel2;
    @BindView(R.id.study_view2)
    View studyView2;
    @BindView(R.id.pager_study)
    ViewPager pagerStudy;
    @BindView(R.id.btn_study_add_submit)
    TextView btnStudyAddSubmit;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    /**
     * Both fields are annotated to come from the launching intent; bookCode keys every request
     * here and isStudy picks the starting button label.
     */
    @IntentData
    String bookCode;
    @IntentData
    boolean isStudy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration happens before any request starts, so the purchase event that buyBook posts
        // reaches onRefresh; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        // When isStudy is true the button offers removal ("移除书架"); otherwise it offers adding
        // ("加入书架").
        if (isStudy) {
            btnStudyAddSubmit.setText("移除书架");
        } else {
            btnStudyAddSubmit.setText("加入书架");
        }

        initData();
    }

    /**
     * Receives any String posted on the default bus, on the main thread; only the purchase-success
     * event is acted on. Setting isNeedBuy to "0" makes the next submit click skip the buy dialog.
     * If the detail has not loaded, bean is null and the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String refresh) {
        if ("BUY_BOOK_SUCCESS".equals(refresh)) {
            if (bean != null) {
                bean.setIsNeedBuy("0");
            }
        }
    }

    /**
     * Fetches the book's detail once, at creation. On success it fills the learner count, stores
     * the data in bean and builds the tabs. On failure only a toast is shown, bean stays null, and
     * the submit button then does nothing.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("bookCode", bookCode);
        HttpUtils.getInstace().allCityInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> {
                    UtilBox.showLoading(mContext);
                })
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<BookCityDetailBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(BookCityDetailBean.DataBean dataBean, String msg) {
                        tvStudyNum.setText("已有" + dataBean.getStudyNum() + "人学习");
                        bean = dataBean;
                        // Flags arrive as ints where 1 means enabled; e.g. isPractice 1 and
                        // isPreview 0 gives a single study tab.
                        initView(dataBean.getIsPractice() == 1, dataBean.getIsPreview() == 1, dataBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });

    }

    /**
     * If neither flag is set, no adapter is attached and the pager stays empty. Each enabled flag
     * adds one BookDetailFragment built on the same data, the practice tab first, tagged "0" or
     * "1".
     */
    private void initView(boolean isPractice, boolean isPreview, BookCityDetailBean.DataBean bean) {
        if (isPractice || isPreview) {
            tvStudyLabel1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
            if (isPractice) {
                tabFragmentAdapter.addTab(new BookDetailFragment(bean), " 学习 ", "0");
            }
            if (isPreview) {
                tabFragmentAdapter.addTab(new BookDetailFragment(bean), "书本", "1");
            }
            pagerStudy.setAdapter(tabFragmentAdapter);
            // A limit of 2 covers both possible tabs, so neither fragment is destroyed when the
            // user switches pages.
            pagerStudy.setOffscreenPageLimit(2);
            pagerStudy.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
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
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_book_detail;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when it consumed the press, for example to leave
        // full-screen video, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the screen leaves the foreground, so playback does
        // not continue behind other screens.
        Jzvd.releaseAllVideos();
    }

    @OnClick({R.id.btn_study_back, R.id.btn_study_share, R.id.tv_study_label1, R.id.tv_study_label2, R.id.btn_study_add_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_study_back:
                finish();
                break;
            case R.id.btn_study_share:
                // Opens the share panel for a web page, offering three platforms.
                new ShareAction(this)
                        .withMedia(new UMWeb("https://www.zhihu.com/"))
                        .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        })
                        .open();
                break;
            case R.id.tv_study_label1:
                //0--学习练习 1--书本预览
                pagerStudy.setCurrentItem(0);
                break;
            case R.id.tv_study_label2:
                pagerStudy.setCurrentItem(1);
                break;
            case R.id.btn_study_add_submit:
                // Clicks made before the detail loads are ignored because bean is still null.
                if (bean != null) {
                    //0-否 1-是
                    if ("1".equals(bean.getIsNeedBuy())) {
                        // When payment is needed, the dialog is shown instead of a shelf change.
                        // The listener handed to the dialog calls buyBook with this book's code,
                        // and this click does not change the shelf state.
                        new XPopup.Builder(mContext)
                                .asCustom(new DialogBuyBook(mContext, bean.getBookName(), bean.getBookCode(), bean.getGoodsPrice(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        buyBook(bean.getBookCode());
                                    }
                                }))
                                .show();
                    } else {
                        // Requests the opposite of the current state: a book on the shelf is
                        // removed, otherwise it is added.
                        if (isStudy) {
                            //0-移除 1-选择
                            updateBookStatus("0");
                        } else {
                            updateBookStatus("1");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Buys the book by code. On success it toasts the server message and posts "BUY_BOOK_SUCCESS",
     * which this activity's onRefresh receives to clear the need-to-buy flag. It does not add the
     * book to the shelf itself.
     */
    private void buyBook(String bookCode) {
        Map<String, String> map = new HashMap<>();
        map.put("bookCode", bookCode);
        HttpUtils.getInstace().buyBook(map)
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

                        EventBus.getDefault().post("BUY_BOOK_SUCCESS");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Detail data from initData; it is null until that request succeeds and is read by the submit
     * click and by onRefresh.
     */
    private BookCityDetailBean.DataBean bean;

    /**
     * chooseType is sent as given, together with the activity's bookCode. isStudy and the label
     * flip only after success, e.g. isStudy false, click, request with "1", then success sets
     * isStudy true and the label to removal; a failure leaves both unchanged.
     */
    private void updateBookStatus(String chooseType) {
        Map<String, String> map = new HashMap<>();
        map.put("bookCode", bookCode);
        //0-移除 1-选择
        map.put("chooseType", chooseType);
        HttpUtils.getInstace().userChooseBook(map)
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
                        if ("1".equals(chooseType)) {
                            isStudy = true;
                            btnStudyAddSubmit.setText("移除书架");
                        } else {
                            isStudy = false;
                            btnStudyAddSubmit.setText("加入书架");
                        }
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
        // Unregisters the subscriber registered in onCreate, so the bus stops holding this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
