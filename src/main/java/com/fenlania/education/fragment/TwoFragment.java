/*
 * Hosts three list pages in a ViewPager, each a TwoListFragment keyed by a type of "text", "all"
 * or "city", with a tappable label above each page. Swiping or tapping a label leads to the same
 * page-change listener, which enlarges and colors the active label, shows its underline view and
 * stores its type in curType. The add button opens a book-picking screen chosen by the current
 * page, and the clear button shows a prompt whose confirm callback sends curType to the server and
 * then posts a refresh event on EventBus.
 */
package com.fenlania.education.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.education.R;
import com.fenlania.education.activity.one.SelectBookActivity;
import com.fenlania.education.activity.one.SelectBookActivity3;
import com.fenlania.education.adapter.TabFragmentAdapter;
import com.fenlania.education.fragment.home.TwoListFragment;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.popwindow.PwPrompt;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TwoFragment extends RxFragment {

    Unbinder unbinder;
    @BindView(R.id.tv_study_label1)
    TextView tvStudyLabel1;
    @BindView(R.id.study_view1)
    View studyView1;
    @BindView(R.id.tv_study_label2)
    TextView tvStudyLabel2;
    @BindView(R.id.study_view2)
    View studyView2;
    @BindView(R.id.tv_study_label3)
    TextView tvStudyLabel3;
    @BindView(R.id.study_view3)
    View studyView3;
    @BindView(R.id.pager_study)
    ViewPager pagerStudy;
    @BindView(R.id.btn_two_add)
    TextView btnTwoAdd;
    @BindView(R.id.btn_two_clear)
    TextView btnTwoClear;

    /**
     * Mirrors the selected page and is the only input to delete(); it must stay in step with the
     * tab order set in initView.
     */
    private String curType = "text";//当前分类：text、all、city

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_two, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // ViewPager does not call onPageSelected for the initial page, so the first label is
        // enlarged here by hand.
        tvStudyLabel1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        // Each addTab passes a title and a type string; the order here defines positions 0, 1 and
        // 2, which onPageSelected and onViewClicked rely on.
        adapter.addTab(new TwoListFragment(), "课本", "text");
        adapter.addTab(new TwoListFragment(), "大家都在学", "all");
        adapter.addTab(new TwoListFragment(), "我的书架", "city");

        pagerStudy.setAdapter(adapter);
        // With three pages, a limit of 2 keeps all of them alive, so switching tabs does not
        // recreate them.
        pagerStudy.setOffscreenPageLimit(2);
        pagerStudy.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 or 1 falls into the last branch and is treated as
                // "city".
                if (position == 0) {
                    curType = "text";
                    tvStudyLabel1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    tvStudyLabel2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvStudyLabel3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    // Inactive labels get 14sp and color_50 and the active one 20sp and
                    // themeColor; inactive underlines are INVISIBLE rather than GONE, so they keep
                    // their space and the row does not shift.
                    tvStudyLabel3.setTextColor(getResources().getColor(R.color.color_50));
                    tvStudyLabel2.setTextColor(getResources().getColor(R.color.color_50));
                    tvStudyLabel1.setTextColor(getResources().getColor(R.color.themeColor));
                    studyView1.setVisibility(View.VISIBLE);
                    studyView2.setVisibility(View.INVISIBLE);
                    studyView3.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    curType = "all";
                    tvStudyLabel2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    tvStudyLabel1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvStudyLabel3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvStudyLabel1.setTextColor(getResources().getColor(R.color.color_50));
                    tvStudyLabel3.setTextColor(getResources().getColor(R.color.color_50));
                    tvStudyLabel2.setTextColor(getResources().getColor(R.color.themeColor));
                    studyView1.setVisibility(View.INVISIBLE);
                    studyView2.setVisibility(View.VISIBLE);
                    studyView3.setVisibility(View.INVISIBLE);
                } else {
                    curType = "city";
                    tvStudyLabel1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvStudyLabel2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvStudyLabel3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    tvStudyLabel1.setTextColor(getResources().getColor(R.color.color_50));
                    tvStudyLabel2.setTextColor(getResources().getColor(R.color.color_50));
                    tvStudyLabel3.setTextColor(getResources().getColor(R.color.themeColor));
                    studyView1.setVisibility(View.INVISIBLE);
                    studyView2.setVisibility(View.INVISIBLE);
                    studyView3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and detaches their click listeners.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_study_label1, R.id.tv_study_label2, R.id.tv_study_label3, R.id.btn_two_add, R.id.btn_two_clear})
    public void onViewClicked(View view) {
        // Labels only switch pages, and the resulting onPageSelected call updates curType and
        // styling.
        switch (view.getId()) {
            case R.id.tv_study_label1:
                pagerStudy.setCurrentItem(0);
                break;
            case R.id.tv_study_label2:
                pagerStudy.setCurrentItem(1);
                break;
            case R.id.tv_study_label3:
                pagerStudy.setCurrentItem(2);
                break;
            case R.id.btn_two_add:
                // Branches on the pager's current item rather than curType; page 0 opens
                // SelectBookActivity with no extras, while pages 1 and 2 share SelectBookActivity3
                // and differ only in the "type" extra, which matches that page's curType value.
                switch (pagerStudy.getCurrentItem()) {
                    case 0:
                        IntentUtils.getInstance().with(getActivity(), SelectBookActivity.class).start();
                        break;
                    case 1:
                        IntentUtils.getInstance().with(getActivity(), SelectBookActivity3.class)
                                .putString("type", "all").start();
                        break;
                    case 2:
                        IntentUtils.getInstance().with(getActivity(), SelectBookActivity3.class)
                                .putString("type", "city").start();
                        break;
                }
                break;
            case R.id.btn_two_clear:
                // delete() runs only through this callback, so nothing is removed unless the
                // prompt invokes it.
                new PwPrompt(getActivity(), "确认清空朗读内容？", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View currentView) {
                        delete();
                    }
                });
                break;
        }
    }

    //删除
    private void delete() {
        // The request carries one entry, e.g. {"type": "all"} while the second page is showing.
        Map<String, String> map = new HashMap<>();
        map.put("type", curType);
        // Subscribes on an IO thread and delivers on the main thread; the loading dialog is closed
        // in doFinally on any outcome, and bindUntilEvent(DESTROY) drops the result if the
        // fragment is destroyed first.
        HttpUtils.getInstace().delReviewChoose(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(getActivity()))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(getActivity()) {
                    @Override
                    public void onSuccess(Object bean, String msg) {
                        // Any subscriber to String events on the default bus receives this, so
                        // listeners tell it apart by its value.
                        EventBus.getDefault().post("REFRESH_TWO");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure only the message is shown and no refresh event is posted.
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });

    }
}
