/*
 * Loads the books and chapters available for the given type, shows one tab and page per book, and
 * sends the chosen chapters to the server when the confirm text is tapped. initData stores the
 * server list in mBean and hands each book's chapter list to its page, and moretextListener later
 * reads the select flags on those same chapter objects. Until the load succeeds mBean is null, so
 * confirming then only shows the "请选择" prompt. A successful save broadcasts "REFRESH_TWO" on
 * EventBus and closes the screen.
 */
package com.fenlania.education.activity.one;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.MyFragmentPagerAdapter;
import com.fenlania.education.bean.SaveBookInfoHttp;
import com.fenlania.education.bean.SelectMyBookListBean;
import com.fenlania.education.fragment.home.SelectBookFragment2;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentData;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择书籍3
 */
public class SelectBookActivity3 extends BaseActivity {

    /**
     * type is sent as the "type" value of the chapter-list request, copied into each saved book's
     * book type, and picks the title.
     */
    @IntentData
    String type;

    @BindView(R.id.tab_select_book)
    SlidingTabLayout tabSelectBook;
    @BindView(R.id.pager_select_book)
    ViewPager pagerSelectBook;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_select_book_data)
    LinearLayout llSelectBookData;

    /**
     * One (tab title, page) pair per book, appended in server order, so index i in this list is
     * tab i and page i.
     */
    private ArrayList<Pair<String, Fragment>> data = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_select_book;
    }

    @Override
    public String setTitleText() {
        // Comparing from the literal keeps a null type safe; any value other than "all", null
        // included, gives the bookshelf title.
        return "all".equals(type) ? "大家都在学" : "我的书架";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initData, because its success callback shows or hides the
        // bound containers and builds the pager.
        ButterKnife.bind(this);
        setMoreText("确定");
        initData();
    }

    /**
     * Null until the chapter list loads; the confirm handler treats null the same as nothing
     * selected.
     */
    private List<SelectMyBookListBean.DataBean> mBean;

    @Override
    public void moretextListener() {
        super.moretextListener();
        // Builds one entry per book that has at least one selected chapter; for example, book A
        // with chapters 1 and 2 selected and book B with none gives a single entry for A holding
        // two chapter codes.
        List<SaveBookInfoHttp> httpList = new ArrayList<>();
        if (mBean != null) {
            for (SelectMyBookListBean.DataBean dataBean : mBean) {
                SaveBookInfoHttp http = new SaveBookInfoHttp();
                http.setBookType(type);
                http.setBookCode(dataBean.getBookCode());
                List<SaveBookInfoHttp.ReviewAddInfoQueryData> reviewAddInfoQueryList = new ArrayList<>();
                for (SelectMyBookListBean.DataBean.AddChapterInfoVoBean bean : dataBean.getAddChapterInfoVo()) {
                    if (bean.isSelect()) {
                        SaveBookInfoHttp.ReviewAddInfoQueryData data = new SaveBookInfoHttp.ReviewAddInfoQueryData();
                        data.setChapterCode(bean.getChapterCode());
                        reviewAddInfoQueryList.add(data);
                    }
                }
                http.setReviewAddInfoQuerylist(reviewAddInfoQueryList);
                // Books with no selected chapter are dropped, so the list size equals the number
                // of books that have a selection.
                if (http.getReviewAddInfoQuerylist() != null && http.getReviewAddInfoQuerylist().size() > 0) {
                    httpList.add(http);
                }
            }
        }

        // Also reached when mBean is still null or the server returned no books.
        if (httpList.size() == 0) {
            ToastUtil.toastLongMessage("请选择");
            return;
        }


        //请求网络
        String gsonStr = new Gson().toJson(httpList);
        // The JSON string is only written to the log; saveReviewChoose receives the list object
        // itself.
        Log.e("网络请求", "moretextListener: " + gsonStr);

        // Runs the request on the IO scheduler and delivers on the main thread; the stream ends
        // when the activity is destroyed, and the loading indicator is closed in doFinally after
        // success, failure or disposal.
        HttpUtils.getInstace()
                .saveReviewChoose(httpList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Posts the plain string "REFRESH_TWO" so EventBus subscribers can reload
                        // before this screen closes.
                        EventBus.getDefault().post("REFRESH_TWO");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the screen stays open with the selections intact, so the user
                        // can confirm again.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        HttpUtils.getInstace()
                .reviewAddChapterList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<List<SelectMyBookListBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<SelectMyBookListBean.DataBean> dataBeans, String msg) {
                        mBean = dataBeans;
                        // An empty list shows the empty layout and builds no pages.
                        if (mBean.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            llSelectBookData.setVisibility(View.GONE);
                        } else {
                            llSelectBookData.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            // Each page gets its book's chapter list object itself, which is what
                            // lets the confirm handler see the selections made on that page.
                            for (int i = 0; i < dataBeans.size(); i++) {
                                data.add(new Pair<>(dataBeans.get(i).getBookName(), new SelectBookFragment2(dataBeans.get(i).getAddChapterInfoVo())));
                            }

                            MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), data);
                            pagerSelectBook.setAdapter(adapter);
                            tabSelectBook.setViewPager(pagerSelectBook);

                            // Keeps the selected tab title at 22sp and every other title at 15sp
                            // whenever the page changes.
                            pagerSelectBook.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    for (int i = 0; i < tabSelectBook.getTabCount(); i++) {
                                        tabSelectBook.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                    }
                                    tabSelectBook.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            // The same sizing is applied once here for the first tab, since the
                            // listener above only reacts to later page changes.
                            for (int i = 0; i < tabSelectBook.getTabCount(); i++) {
                                tabSelectBook.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            }
                            tabSelectBook.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
