/*
 * Lets the user pick textbook chapters for review. initData loads every book with its units and
 * chapters, keeps the response in mBean and builds one tab and one SelectBookFragment page per
 * book, each given that book's unit list. Pressing the top-right button runs moretextListener,
 * which walks mBean for chapters whose select flag is set, groups them per book and sends them
 * through saveReviewChoose. On success it posts "REFRESH_TWO" on the default EventBus and
 * finishes. The tab of the current page is drawn at 22sp and the others at 15sp.
 */
package com.fenlania.education.activity.one;

import android.os.Bundle;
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
import com.fenlania.education.bean.SelectBookListBean;
import com.fenlania.education.fragment.home.SelectBookFragment;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：添加书章
 */
public class SelectBookActivity extends BaseActivity {

    @BindView(R.id.tab_select_book)
    SlidingTabLayout tabSelectBook;
    @BindView(R.id.pager_select_book)
    ViewPager pagerSelectBook;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_select_book_data)
    LinearLayout llSelectBookData;
    /**
     * Null until the list request succeeds; moretextListener treats null as no books.
     */
    private List<SelectBookListBean.DataBean> mBean;
    /**
     * Tab titles paired with their pages, in book order; appended to only in initData.
     */
    private ArrayList<Pair<String, Fragment>> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The top-right "确定" saves the ticked chapters to the textbook review list.
        setMoreText("确定");
        initData();
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        // One entry per book with ticked chapters, as SelectBookActivity3 sends them.
        List<SaveBookInfoHttp> httpList = new ArrayList<>();
        // Before the books load, mBean is null and the loop runs over an empty list, which leads
        // to the "请选择" toast below.
        for (SelectBookListBean.DataBean book : mBean == null ? new ArrayList<SelectBookListBean.DataBean>() : mBean) {
            List<SaveBookInfoHttp.ReviewAddInfoQueryData> chapters = new ArrayList<>();
            // The selection state is read from these chapter objects; the activity keeps no
            // separate record of ticks.
            for (SelectBookListBean.DataBean.AddChapterUnitInfoVoListBean unit : book.getAddChapterUnitInfoVoList()) {
                for (SelectBookListBean.DataBean.AddChapterUnitInfoVoListBean.AddChapterInfoVoBean chapter : unit.getAddChapterInfoVo()) {
                    if (chapter.isSelect()) {
                        SaveBookInfoHttp.ReviewAddInfoQueryData data = new SaveBookInfoHttp.ReviewAddInfoQueryData();
                        data.setChapterCode(chapter.getChapterCode());
                        chapters.add(data);
                    }
                }
            }
            // Books with no ticked chapter are left out. For books A and B where only A has
            // chapters c1 and c3 ticked, httpList gets one entry: bookType "text", bookCode A,
            // chapters [c1, c3].
            if (chapters.size() > 0) {
                SaveBookInfoHttp http = new SaveBookInfoHttp();
                http.setBookType("text");
                http.setBookCode(book.getBookCode());
                http.setReviewAddInfoQuerylist(chapters);
                httpList.add(http);
            }
        }
        // With nothing ticked in any book, no request is sent.
        if (httpList.size() == 0) {
            ToastUtils.showToast(mContext, "请选择");
            return;
        }
        HttpUtils.getInstace().saveReviewChoose(httpList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Notifies EventBus subscribers that listen for this string that chapters
                        // were saved, before this screen closes.
                        EventBus.getDefault().post("REFRESH_TWO");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the screen and its ticks stay, so the user can press the
                        // button again.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void initData() {
        HttpUtils.getInstace().reviewAddChapterTextList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<List<SelectBookListBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<SelectBookListBean.DataBean> dataBean, String msg) {
                        // Kept so moretextListener can later read the select flags on these beans;
                        // each fragment gets its book's unit list from this same response.
                        mBean = dataBean;
                        // An empty answer shows only the empty layout and builds no tabs or pages.
                        if (mBean.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            llSelectBookData.setVisibility(View.GONE);
                        } else {
                            llSelectBookData.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            for (SelectBookListBean.DataBean bean : dataBean) {
                                // Appending "" turns a null book name into the text "null" instead
                                // of leaving the title null.
                                data.add(new Pair<>(bean.getBookName() + "", new SelectBookFragment(bean.getAddChapterUnitInfoVoList())));
                            }
                            // The adapter, tabs and listener are set up only when there is at
                            // least one book, so tab index 0 below always exists.
                            MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), data);
                            pagerSelectBook.setAdapter(myFragmentPagerAdapter);
                            tabSelectBook.setViewPager(pagerSelectBook);
                            pagerSelectBook.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // All tabs are reset first so the tab selected before shrinks
                                    // back to 15sp; then only the new one is set to 22sp.
                                    for (int j = 0; j < tabSelectBook.getTabCount(); j++) {
                                        tabSelectBook.getTitleView(j).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                    }
                                    tabSelectBook.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            // The listener is added after setAdapter and is not called for the
                            // starting page, so tab 0 is enlarged here.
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

    @Override
    public int setBaseView() {
        return R.layout.activity_select_book;
    }

    @Override
    public String setTitleText() {
        return "课本";
    }
}
