/*
 * Shows one book's chapter list under a header that folds it away; when the "type" argument is "1"
 * it also shows a video player for the chapters. The constructor supplies the book and its
 * chapters, onCreateView binds the views, registers on EventBus and builds the list, and
 * onDestroyView undoes both. A tap on a chapter's detail button does one of three things, chosen
 * by the book's need-to-buy flag, the chapter's free flag and the type. It opens a purchase
 * dialog, plays the chapter's video, or opens a reading page. A successful purchase posts
 * "BUY_BOOK_SUCCESS", which onRefresh receives to unlock the book, and curCode tracks the chapter
 * last opened for the report screen.
 */
package com.fenlania.education.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.fenlania.education.R;
import com.fenlania.education.activity.one.ReportActivity;
import com.fenlania.education.adapter.one.BookCityDetailAdapter;
import com.fenlania.education.adapter.one.StudyWebActivity;
import com.fenlania.education.bean.BookCityDetailBean;
import com.fenlania.education.fragment.BaseFragment;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.popwindow.DialogBuyBook;
import com.fenlania.education.utils.Glide.GlideUtil;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookDetailFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.rv_study_list)
    RecyclerView rvStudyList;
    private Context mContext;
    private BookCityDetailAdapter studyListAdapter;
    private List<BookCityDetailBean.DataBean.ChapterListBean> mData = new ArrayList<>();
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_study_report)
    TextView btnStudyReport;
    @BindView(R.id.btn_study_help)
    TextView btnStudyHelp;
    @BindView(R.id.tv_book_detail_name)
    TextView tvBookDetailName;
    @BindView(R.id.iv_item_study_child_status)
    ImageView ivItemStudyChildStatus;
    @BindView(R.id.btn_item_study_child)
    LinearLayout btnItemStudyChild;
    @BindView(R.id.fl_video_box)
    FrameLayout flVideoBox;
    @BindView(R.id.video_view)
    JzvdStd videoView;
    /**
     * Whether the chapter list is expanded; it starts true and the header button flips it in
     * onViewClicked.
     */
    private boolean isShow = true;

    /**
     * Code of the chapter last opened; the constructor seeds it with the first chapter's code, and
     * it stays "" when there are no chapters.
     */
    private String curCode = "";
    /**
     * Book passed to the constructor; may be null, which leaves the name unset and the chapter
     * list empty. Its need-to-buy value is changed in place when a purchase event arrives.
     */
    private BookCityDetailBean.DataBean bean;


    /**
     * Copies the chapters into mData, so the adapter works on this fragment's own list rather than
     * the bean's. Example: chapters with codes A and B leave curCode at A.
     */
    public BookDetailFragment(BookCityDetailBean.DataBean bean) {
        this.bean = bean;
        if (bean != null && bean.getChapterList() != null) {
            mData.clear();
            mData.addAll(bean.getChapterList());
            if (mData.size() > 0) {
                curCode = mData.get(0).getChapterCode();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflation, toasts, dialogs and the purchase request, all of which run after
        // attach.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_book_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists; EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this);
        initViews();
        return view;
    }

    /**
     * Receives every String posted on the default bus, on the main thread, and acts only on
     * "BUY_BOOK_SUCCESS". Setting the flag to "0" makes the lock check in the chapter handler
     * fail, so paid chapters then open without the dialog; the list itself is not redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String type) {
        if ("BUY_BOOK_SUCCESS".equals(type)) {
            if (bean != null) {
                bean.setIsNeedBuy("0");
            }
        }
    }

    private void initViews() {
        // In mode "1" the player is shown and loaded with the first usable URL; any other type
        // hides it, and chapters open as reading pages instead.
        if ("1".equals(getArguments().getString("type"))) {
            // first chapter whose video URL is not purely digits
            String videoUrl = "";
            // TextUtils.isDigitsOnly returns true for "", so empty URLs are skipped too. If no
            // chapter matches, the player is set up with "".
            for (BookCityDetailBean.DataBean.ChapterListBean chapter : mData) {
                if (!TextUtils.isDigitsOnly(chapter.getVideoUrl())) {
                    videoUrl = chapter.getVideoUrl();
                    break;
                }
            }
            flVideoBox.setVisibility(View.VISIBLE);
            // The second argument is the player's title, left empty.
            videoView.setUp(videoUrl, "");
            videoView.backButton.setVisibility(View.GONE);
            videoView.batteryTimeLayout.setVisibility(View.GONE);
            // The poster image is loaded from the same URL as the video.
            GlideUtil.ShowRoundImage(mContext, videoUrl, videoView.posterImageView, 10);
        } else {
            flVideoBox.setVisibility(View.GONE);
        }
        if (bean != null) {
            tvBookDetailName.setText(bean.getBookName());
        }

        // The adapter is given mData itself, so both always see the same chapter objects.
        studyListAdapter = new BookCityDetailAdapter(mContext, mData);
        rvStudyList.setAdapter(studyListAdapter);
        studyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only taps on a chapter's detail button act; other views reported by the adapter
                // are ignored.
                if (view.getId() == R.id.btn_item_study_child_detail) {
                    // A chapter is locked when the book still needs buying ("1") and its isFree is
                    // not 1. Example: flag "1" with isFree 0 shows the buy dialog, while isFree 1
                    // or flag "0" opens the chapter.
                    if ("1".equals(bean.getIsNeedBuy()) && mData.get(position).getIsFree() != 1) {
                        new XPopup.Builder(mContext).asCustom(new DialogBuyBook(mContext, bean.getBookName(), bean.getBookCode(), bean.getGoodsPrice(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog's confirm callback starts the purchase of the whole
                                // book, not of this chapter.
                                buyBook(bean.getBookCode());
                            }
                        })).show();
                    } else {
                        // Set before branching, so the report button refers to this chapter even
                        // when it has no video.
                        curCode = mData.get(position).getChapterCode();
                        if ("1".equals(getArguments().getString("type"))) {
                            //视频
                            if (TextUtils.isEmpty(mData.get(position).getVideoUrl())) {
                                // All players are released before the box is hidden, so nothing
                                // keeps playing out of sight.
                                Jzvd.releaseAllVideos();
                                flVideoBox.setVisibility(View.GONE);
                                ToastUtils.showToast(mContext, "当前章节暂无视频");
                            } else {
                                flVideoBox.setVisibility(View.VISIBLE);
                                // Replaces the player's source with this chapter's video.
                                videoView.setUp(mData.get(position).getVideoUrl(), "");
                                GlideUtil.ShowRoundImage(mContext, mData.get(position).getVideoUrl(), videoView.posterImageView, 10);
                            }
                        } else {
                            //图书
                            IntentUtils.getInstance().with(mContext, StudyWebActivity.class).putString("chapterCode", curCode).start();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the purchase on the IO scheduler and handles the reply on the main thread.
     * bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed. The loading
     * indicator opens on subscribe and closes in doFinally, which runs after success, failure or
     * disposal.
     */
    private void buyBook(String bookCode) {
        Map<String, String> params = new HashMap<>();
        params.put("bookCode", bookCode);
        HttpUtils.getInstace().buyBook(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtils.showToast(mContext, message);
                        // Posting the event, rather than setting the flag here, lets every
                        // registered subscriber react, this fragment included.
                        EventBus.getDefault().post("BUY_BOOK_SUCCESS");
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        // On failure the book stays locked; only the server's message is shown.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void startStudy(String code, String name) {
    }

    @Override
    public void GetData() {

    }

    /**
     * Undoes onCreateView: after unbind the bound view fields are null, so nothing may touch them
     * until the view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * The header toggles the chapter list, the report button opens ReportActivity for curCode, and
     * the help button has no action.
     */
    @OnClick({R.id.btn_item_study_child, R.id.btn_study_report, R.id.btn_study_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_item_study_child:
                // Expanding shows the list with icon_shang and the bg_corner_f6_top background;
                // collapsing hides it with icon_xia and bg_white_corner_8.
                if (!isShow) {
                    isShow = true;
                    rvStudyList.setVisibility(View.VISIBLE);
                    ivItemStudyChildStatus.setImageResource(R.mipmap.icon_shang);
                    btnItemStudyChild.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corner_f6_top));
                } else {
                    isShow = false;
                    btnItemStudyChild.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_corner_8));
                    rvStudyList.setVisibility(View.GONE);
                    ivItemStudyChildStatus.setImageResource(R.mipmap.icon_xia);
                }
                break;
            case R.id.btn_study_report:
                // The chapter last opened, the first one before any.
                IntentUtils.getInstance().with(mContext, ReportActivity.class).putString("code", curCode).start();
                break;
            case R.id.btn_study_help:
                break;
        }
    }

}
