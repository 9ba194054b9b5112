/*
 * Builds the home tab and fills it from five independent server calls, all run through one helper.
 * The helper does the work on an I/O thread, delivers results on the main thread and stops once
 * the fragment reaches DESTROY. Views are bound and adapters are wired to fixed lists in
 * onCreateView, so onResume, a pull down and a saved grade can all call initData to clear and
 * refill those lists in place. Taps on any book list open the book detail with a study flag. The
 * grade button fetches the choices, shows a picker and posts the choice back before reloading.
 */
package com.fenlania.education.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.fenlania.education.R;
import com.fenlania.education.activity.one.BookDetailActivity;
import com.fenlania.education.activity.one.HotSubjectActivity;
import com.fenlania.education.activity.one.MsgActivity;
import com.fenlania.education.activity.one.MyBookActivity;
import com.fenlania.education.activity.one.SelectSubjectActivity;
import com.fenlania.education.adapter.one.BookListAdapter;
import com.fenlania.education.adapter.one.HomeSubjectListAdapter;
import com.fenlania.education.bean.BaseBean;
import com.fenlania.education.bean.CheckGradeBean;
import com.fenlania.education.bean.HomeBookBean;
import com.fenlania.education.bean.MybookBean;
import com.fenlania.education.bean.UserDetailBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.popwindow.DialogHomeVip2;
import com.fenlania.education.popwindow.DialogSelectGrade;
import com.fenlania.education.utils.Glide.GlideUtil;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Home tab: the user's head image and grade, the banner, the user's textbooks, the books everyone
 * studies and the shelf. Reloaded on every resume and on a pull down.
 */
public class OneFragment extends RxFragment {
    @BindView(R.id.iv_home_head)
    ImageView ivHomeHead;
    @BindView(R.id.tv_home_grade)
    TextView tvHomeGrade;
    @BindView(R.id.btn_home_grade)
    RelativeLayout btnHomeGrade;
    @BindView(R.id.btn_home_msg)
    ImageView btnHomeMsg;
    @BindView(R.id.banner_home)
    ConvenientBanner bannerHome;
    @BindView(R.id.btn_home_check)
    ImageView btnHomeCheck;
    @BindView(R.id.btn_home_check_book)
    ImageView btnHomeCheckBook;
    @BindView(R.id.rv_home_book_list)
    RecyclerView rvHomeBookList;
    @BindView(R.id.btn_home_hot_more)
    LinearLayout btnHomeHotMore;
    @BindView(R.id.rv_home_hot_list)
    RecyclerView rvHomeHotList;
    @BindView(R.id.btn_home_my_book_more)
    LinearLayout btnHomeMyBookMore;
    @BindView(R.id.rv_home_my_book_list)
    RecyclerView rvHomeMyBookList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_home_hot)
    LinearLayout llHomeHot;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are usable only
     * between the two.
     */
    Unbinder unbinder;
    /**
     * Captured in onAttach, which runs before onCreateView. It is used for inflating views,
     * adapters, observers, dialogs, toasts and navigation.
     */
    private Context mContext;
    /**
     * Empty until user details arrive. A null grade from the server is stored as empty, so the
     * label falls back to the choose-grade text and the picker gets an empty current grade.
     */
    private String curGrade = "";
    /**
     * An instance field, so it resets only when a new fragment instance is made.
     */
    private boolean vipShown;//开通会员提示每次启动只弹一次
    /**
     * All three lists are final and handed to their adapters once. Responses must clear and addAll
     * into them rather than replace them, or the adapters would keep drawing the old lists.
     */
    private final List<HomeBookBean.DataBean> mBookData = new ArrayList<>();
    private final List<MybookBean.DataBean> mHotData = new ArrayList<>();
    private final List<MybookBean.DataBean> mMyBookData = new ArrayList<>();
    private HomeSubjectListAdapter bookAdapter;
    private BookListAdapter hotAdapter;
    private BookListAdapter myBookAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_one, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must follow bind: initView sets the refresh listener and adapters on the bound views.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from any opened screen reloads
        // all five parts.
        initData();
    }

    private void initView() {
        // Only pull down is used, and a pull just reruns all five requests through initData.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> initData());
        bookAdapter = new HomeSubjectListAdapter(mContext, mBookData);
        rvHomeBookList.setAdapter(bookAdapter);
        // The position indexes mBookData directly. isStudy is true only when getIsStudy equals the
        // string "1", so null or any other value opens the book as not studied.
        bookAdapter.setOnItemClickListener((view, position) ->
                openBook(mBookData.get(position).getBookCode(), "1".equals(mBookData.get(position).getIsStudy())));
        hotAdapter = new BookListAdapter(mContext, mHotData);
        rvHomeHotList.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((view, position) ->
                openBook(mHotData.get(position).getBookCode(), "1".equals(mHotData.get(position).getIsStudy())));
        myBookAdapter = new BookListAdapter(mContext, mMyBookData);
        rvHomeMyBookList.setAdapter(myBookAdapter);
        // Shelf books always open with isStudy true, whatever the server sent.
        myBookAdapter.setOnItemClickListener((view, position) ->
                openBook(mMyBookData.get(position).getBookCode(), true));
    }

    /**
     * Passes bookCode and isStudy as extras to BookDetailActivity; each list decides isStudy
     * before calling.
     */
    private void openBook(String bookCode, boolean isStudy) {
        IntentUtils.getInstance().with(mContext, BookDetailActivity.class)
                .putString("bookCode", bookCode)
                .putBoolean("isStudy", isStudy)
                .start();
    }

    /**
     * Every part of the home page loads on its own; the refresh ends with the user's details.
     */
    private void initData() {
        // User details: besides the header, this caches userCode, phone and the coin balance in
        // preferences, and selectGrade later reads userCode from there.
        request(HttpUtils.getInstace().getUserInfo(), new BaseObserver<UserDetailBean.DataBean>(mContext) {
            @Override
            public void onSuccess(UserDetailBean.DataBean bean, String msg) {
                refresh.finishRefresh();
                SharedPreferenceUtil.SaveData("userCode", bean.getUserCode());
                SharedPreferenceUtil.SaveData("phone", bean.getPhone());
                SharedPreferenceUtil.SaveData("coinNum", bean.getStudyCoinNum());
                // Joins the base URL and the returned path with no separator added between them.
                GlideUtil.ShowCircleImg(mContext, HttpUtils.baseUrl() + bean.getHeadpicUrl(), ivHomeHead);
                curGrade = bean.getCurrentGrade() == null ? "" : bean.getCurrentGrade();
                // An empty grade shows the choose-grade text; otherwise UtilBox.getGradeByCode
                // turns the code into the shown label.
                tvHomeGrade.setText(TextUtils.isEmpty(curGrade) ? "选择年级" : UtilBox.getGradeByCode(curGrade));
                // Any isOpenVip other than 1 counts as not a member. vipShown is set before the
                // popup, so later resumes and refreshes of this instance skip it.
                if (bean.getIsOpenVip() != 1 && !vipShown) {
                    vipShown = true;
                    new XPopup.Builder(mContext).asCustom(new DialogHomeVip2(mContext)).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure ends the refresh too, so a failed details call does not leave the
                // spinner running.
                refresh.finishRefresh();
                ToastUtils.showToast(mContext, msg);
            }
        });
        // Banner: the URL list becomes the pages, each drawn by BannerHolder from item_banner.
        // Turning restarts with a 3000 ms interval on every load.
        request(HttpUtils.getInstace().bannerList(), new BaseObserver<List<String>>(mContext) {
            @Override
            public void onSuccess(List<String> data, String msg) {
                bannerHome.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new BannerHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_banner;
                    }
                }, data).startTurning(3000);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
            }
        });
        // Textbooks are cleared and refilled only on success, so a failure keeps the list shown
        // from the last load.
        request(HttpUtils.getInstace().homeBookList(), new BaseObserver<List<HomeBookBean.DataBean>>(mContext) {
            @Override
            public void onSuccess(List<HomeBookBean.DataBean> data, String msg) {
                mBookData.clear();
                mBookData.addAll(data);
                bookAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
            }
        });
        // The two book lists share one observer class; the flag picks which adapter to notify and
        // whether the everyone's-books block may hide.
        request(HttpUtils.getInstace().allStudyBookList(), new BooksObserver(mHotData, true));
        request(HttpUtils.getInstace().bookshelfList(), new BooksObserver(mMyBookData, false));
    }

    /**
     * T is the data inside BaseBean, and the observer receives it unwrapped. The subscription is
     * disposed when the fragment reaches DESTROY.
     */
    private <T> void request(Observable<BaseBean<T>> call, BaseObserver<T> observer) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(observer);
    }

    /**
     * Fills one of the two book lists; the list of everyone's books is hidden when empty.
     */
    private class BooksObserver extends BaseObserver<List<MybookBean.DataBean>> {
        /**
         * One of the fragment's final lists, refilled in place.
         */
        private final List<MybookBean.DataBean> books;
        /**
         * True for everyone's books, false for the shelf.
         */
        private final boolean hot;

        /**
         * Passes the fragment's context; these observers are only built inside initData, after
         * onAttach has set it.
         */
        BooksObserver(List<MybookBean.DataBean> books, boolean hot) {
            super(mContext);
            this.books = books;
            this.hot = hot;
        }

        @Override
        public void onSuccess(List<MybookBean.DataBean> data, String msg) {
            // Clears before adding, so repeated loads do not stack duplicates.
            books.clear();
            books.addAll(data);
            if (hot) {
                // Recomputed on each success: an empty result hides the block and a later
                // non-empty one shows it again.
                llHomeHot.setVisibility(books.isEmpty() ? View.GONE : View.VISIBLE);
                hotAdapter.notifyDataSetChanged();
            } else {
                myBookAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            ToastUtils.showToast(mContext, msg);
        }
    }

    /**
     * Static, so it holds no reference to the fragment; it reaches a context through its own image
     * view.
     */
    static class BannerHolder extends Holder<String> {
        private ImageView imageView;

        BannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // Looks the image up once per holder, so updateUI only has to load the URL.
            imageView = itemView.findViewById(R.id.iv_banner);
        }

        @Override
        public void updateUI(String url) {
            // Loads the URL as given, without the base URL that the head image gets.
            GlideUtil.ShowImage(imageView.getContext(), url, imageView);
        }
    }

    /**
     * The user's grade and city: the grades and cities come from the server, the choice is saved
     * for the user.
     */
    private void selectGrade() {
        // Read from preferences, so it depends on an earlier user-details success having saved it.
        String userCode = SharedPreferenceUtil.getStringData("userCode");
        // The loading view shows on subscribe and closes in doFinally, which runs after success,
        // error or disposal.
        HttpUtils.getInstace().getUserGradeState(userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<CheckGradeBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(CheckGradeBean.DataBean bean, String msg) {
                        // The picker gets the current grade, the user code and the server's grade
                        // and area lists. Its callback hands the chosen grade, province and city
                        // to saveGrade.
                        new XPopup.Builder(mContext).asCustom(new DialogSelectGrade(mContext, curGrade, userCode, true,
                                bean.getGradeList(), bean.getAreaList(), (grade, province, city) -> saveGrade(grade, province, city))).show();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void saveGrade(String grade, String province, String city) {
        Map<String, String> map = new HashMap<>();
        // Grade is sent as given, while a null province or city is sent as an empty string.
        map.put("grade", grade);
        map.put("province", province == null ? "" : province);
        map.put("city", city == null ? "" : city);
        HttpUtils.getInstace().updateUserGrade(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Reloads the whole page so the new grade label shows; a failure only
                        // toasts and leaves the page as it was.
                        initData();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView.
        unbinder.unbind();
    }

    /**
     * Both check buttons lead to the subject picker; each other button opens its own screen.
     */
    @OnClick({R.id.btn_home_grade, R.id.btn_home_msg, R.id.btn_home_check, R.id.btn_home_check_book, R.id.btn_home_hot_more, R.id.btn_home_my_book_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_home_grade:
                selectGrade();
                break;
            case R.id.btn_home_msg:
                IntentUtils.getInstance().with(mContext, MsgActivity.class).start();
                break;
            case R.id.btn_home_check:
            case R.id.btn_home_check_book:
                IntentUtils.getInstance().with(mContext, SelectSubjectActivity.class).start();
                break;
            case R.id.btn_home_hot_more:
                IntentUtils.getInstance().with(mContext, HotSubjectActivity.class).start();
                break;
            case R.id.btn_home_my_book_more:
                IntentUtils.getInstance().with(mContext, MyBookActivity.class).start();
                break;
        }
    }
}
