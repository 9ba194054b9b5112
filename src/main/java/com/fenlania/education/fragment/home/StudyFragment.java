/*
 * Shows a book's units and their chapters in an expandable list and, when the "type" argument is
 * "1", plays chapter videos in an embedded player; otherwise a chapter opens in a web page screen.
 * The units and the purchase details come from the bean passed to the constructor, and curCode
 * tracks the chosen chapter so the report button can send it on. Tapping a paid chapter of a book
 * that still needs buying opens a purchase dialog whose confirm button runs buyBook, which
 * broadcasts a string over EventBus on success. Views are bound in onCreateView and released in
 * onDestroyView, and initViews reads the fragment's arguments, so they must be set before the view
 * is created.
 */
package com.fenlania.education.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.fenlania.education.adapter.one.StudyListAdapter;
import com.fenlania.education.adapter.one.StudyWebActivity;
import com.fenlania.education.bean.BookDetailBean;
import com.fenlania.education.fragment.BaseFragment;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.popwindow.DialogBuyBook;
import com.fenlania.education.utils.Glide.GlideUtil;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.OnItemClickListener2;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 学习课程列表
 */
public class StudyFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding twice
     * throws.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_study_list)
    RecyclerView rvStudyList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_study_report)
    TextView btnStudyReport;
    @BindView(R.id.btn_study_help)
    TextView btnStudyHelp;
    @BindView(R.id.video_view)
    JzvdStd videoView;
    private Context mContext;
    /**
     * The same list instance is handed to StudyListAdapter, so flag changes made here show up once
     * the adapter is notified.
     */
    private List<BookDetailBean.DataBean.UnitListBean> mData = new ArrayList<>();
    private StudyListAdapter studyListAdapter;
    /**
     * Chapter code of the last chapter the user opened, or of the default first chapter; while
     * empty, the report button only shows a toast.
     */
    private String curCode = "";
    /**
     * Null when the fragment was built with the no-argument constructor, so the purchase check in
     * the click handler needs this constructor.
     */
    private BookDetailBean.DataBean bean;
    @BindView(R.id.fl_video_box)
    FrameLayout flVideoBox;

    /**
     * The one the system calls when it re-creates the page; the page then has no units.
     */
    public StudyFragment() {
    }

    /**
     * Copies the units from the bean, whose unit list must not be null. For units [U1{C1, C2},
     * U2{C3}], curCode becomes C1's code; if U1 has no chapters it stays empty even though U2 has
     * some.
     */
    public StudyFragment(BookDetailBean.DataBean bean) {
        this.bean = bean;
        mData.clear();
        mData.addAll(bean.getUnitList());
        //默认选中第一个
        if (mData.size() > 0) {
            List<BookDetailBean.DataBean.UnitListBean.ChapterListBean> chapterList = mData.get(0).getChapterList();
            if (chapterList != null && chapterList.size() > 0) {
                curCode = chapterList.get(0).getChapterCode();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflation, the adapter, dialogs and network callbacks, all of which run after
        // attach.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_study, container, false);
        // Binding must come before initViews, which touches the bound video box, player and list.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // Arguments must have been set; "1" selects video mode, any other value or a missing key
        // selects web mode.
        String type = getArguments().getString("type");
        if ("1".equals(type)) {
            String videoUrl = "";
            // The break leaves only the inner loop, so each unit that has a chapter URL not made
            // only of digits overwrites videoUrl. With U1{"a.mp4"} and U2{"b.mp4"}, the player
            // starts on "b.mp4".
            for (BookDetailBean.DataBean.UnitListBean unit : mData) {
                List<BookDetailBean.DataBean.UnitListBean.ChapterListBean> chapterList = unit.getChapterList();
                if (chapterList == null) {
                    continue;
                }
                for (BookDetailBean.DataBean.UnitListBean.ChapterListBean chapter : chapterList) {
                    if (!TextUtils.isDigitsOnly(chapter.getVideoUrl())) {
                        videoUrl = chapter.getVideoUrl();
                        break;
                    }
                }
            }
            flVideoBox.setVisibility(View.VISIBLE);
            videoView.setUp(videoUrl, "");
            // Hides JzvdStd's back button and battery/time strip, which this embedded player does
            // not use.
            videoView.backButton.setVisibility(View.GONE);
            videoView.batteryTimeLayout.setVisibility(View.GONE);
            // The poster is loaded from the video URL itself, so the player shows a frame of the
            // video before playback.
            GlideUtil.ShowRoundImage(mContext, videoUrl, videoView.posterImageView, 10);
        } else {
            flVideoBox.setVisibility(View.GONE);
        }
        studyListAdapter = new StudyListAdapter(mContext, mData);
        rvStudyList.setAdapter(studyListAdapter);
        studyListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int childPosition) {
                // position is the unit's index in mData and childPosition is the chapter's index
                // within that unit.
                switch (view.getId()) {
                    case R.id.btn_item_study_child:
                        // Toggles only the unit's select flag and redraws just that row.
                        mData.get(position).setSelect(!mData.get(position).isSelect());
                        studyListAdapter.notifyItemChanged(position);
                        break;
                    case R.id.btn_item_study_child_detail:
                        // A book whose isNeedBuy is "1" locks every chapter whose isFree is not 1.
                        // For isFree 0 the dialog opens and the method returns with curCode
                        // unchanged; for isFree 1 the chapter opens normally.
                        if ("1".equals(bean.getIsNeedBuy()) && mData.get(position).getChapterList().get(childPosition).getIsFree() != 1) {
                            new XPopup.Builder(mContext)
                                    .asCustom(new DialogBuyBook(mContext, bean.getBookName(), bean.getBookCode(), bean.getGoodsPrice(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            buyBook(bean.getBookCode());
                                        }
                                    }))
                                    .show();
                            return;
                        }
                        // curCode is updated before the video check, so the report button points
                        // at this chapter even when it turns out to have no video.
                        curCode = mData.get(position).getChapterList().get(childPosition).getChapterCode();
                        if ("1".equals(getArguments().getString("type"))) {
                            if (TextUtils.isEmpty(mData.get(position).getChapterList().get(childPosition).getVideoUrl())) {
                                // Stops every Jzvd player so the previous chapter's video does not
                                // keep playing once the box is hidden.
                                Jzvd.releaseAllVideos();
                                flVideoBox.setVisibility(View.GONE);
                                ToastUtils.showToast(mContext, "当前章节暂无视频");
                                return;
                            } else {
                                flVideoBox.setVisibility(View.VISIBLE);
                                videoView.setUp(mData.get(position).getChapterList().get(childPosition).getVideoUrl(), "");
                                GlideUtil.ShowRoundImage(mContext, mData.get(position).getChapterList().get(childPosition).getVideoUrl(), videoView.posterImageView, 10);
                            }
                        } else {
                            // In web mode the chapter is shown by StudyWebActivity, keyed by the
                            // chapter code.
                            IntentUtils.getInstance().with(mContext, StudyWebActivity.class).putString("chapterCode", curCode).start();
                        }
                        break;
                }
            }
        });
    }


    /**
     * Sends the purchase on an IO thread and handles the reply on the main thread. The stream is
     * dropped once the fragment is destroyed, and the loading dialog opened on subscribe is closed
     * in doFinally after success, failure or disposal.
     */
    private void buyBook(String bookCode) {
        Map<String, String> map = new HashMap<>();
        map.put("bookCode", bookCode);
        HttpUtils.getInstace().buyBook(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Other screens listen for this plain string; this fragment does not
                        // reload its own units after buying.
                        EventBus.getDefault().post("BUY_BOOK_SUCCESS");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Nothing to load, because the units arrive through the constructor.
     */
    @Override
    public void GetData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and the button listeners set by StudyFragment_ViewBinding.
        unbinder.unbind();
    }

    /**
     * Called through the binding's debouncing listeners on the report and help buttons.
     */
    @OnClick({R.id.btn_study_report, R.id.btn_study_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_study_report:
                // The report screen needs a chapter code; curCode is empty only when no chapter
                // was picked by default or by a tap.
                if (!TextUtils.isEmpty(curCode)) {
                    IntentUtils.getInstance().with(mContext, ReportActivity.class).putString("code", curCode).start();
                } else {
                    ToastUtil.toastLongMessage("暂无反馈类型");
                }
                break;
            case R.id.btn_study_help:
                break;
        }
    }
}
