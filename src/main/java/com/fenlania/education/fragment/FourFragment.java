/*
 * Shows the signed-in user's profile page and the menu that leads from it. Each time the fragment
 * resumes, it requests the user details and fills the avatar, nickname, grade, school, coin
 * balance and VIP label. It also caches the coin count, user code and phone in shared preferences.
 * Views are bound with ButterKnife in onCreateView and unbound in onDestroyView, so any view
 * access must fall between those calls. Taps on all menu rows go through one handler that opens
 * the matching activity, and the customer-service row opens a one-to-one chat.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.education.R;
import com.fenlania.education.activity.mine.ChatActivity;
import com.fenlania.education.activity.mine.PersonInfoActivity;
import com.fenlania.education.activity.mine.QuestionActivity;
import com.fenlania.education.activity.mine.RechargeActivity;
import com.fenlania.education.activity.mine.SettingActivity;
import com.fenlania.education.activity.mine.SignActivity;
import com.fenlania.education.activity.mine.StudyHistoryActivity;
import com.fenlania.education.activity.one.MyBuyActivity;
import com.fenlania.education.bean.UserDetailBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.Glide.GlideUtil;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FourFragment extends RxFragment {
    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.rl_mine_title)
    RelativeLayout rlMineTitle;
    @BindView(R.id.tv_mine_type)
    TextView tvMineType;
    @BindView(R.id.tv_mine_nickname)
    TextView tvMineNickname;
    @BindView(R.id.iv_mine_vip_label)
    ImageView ivMineVipLabel;
    @BindView(R.id.tv_mine_grade)
    TextView tvMineGrade;
    @BindView(R.id.tv_mine_school)
    TextView tvMineSchool;
    @BindView(R.id.btn_mine_sign)
    LinearLayout btnMineSign;
    @BindView(R.id.btn_mine_info)
    LinearLayout btnMineInfo;
    @BindView(R.id.btn_mine_history)
    LinearLayout btnMineHistory;
    @BindView(R.id.btn_mine_sale)
    LinearLayout btnMineSale;
    @BindView(R.id.btn_mine_server)
    LinearLayout btnMineServer;
    @BindView(R.id.btn_mine_help)
    LinearLayout btnMineHelp;
    @BindView(R.id.btn_mine_setting)
    LinearLayout btnMineSetting;
    @BindView(R.id.btn_four_recharge)
    TextView btnFourRecharge;
    /**
     * Set in onAttach, which runs before onCreateView and onResume, so initData and the click
     * handler can rely on it; nothing here clears it.
     */
    private Context mContext;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it to null the view fields and
     * remove the click listeners.
     */
    Unbinder unbinder;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext= context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_four,container,false);
        // Binding must happen before initView and before initData can run, or the view fields are
        // still null.
        unbinder=ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView repeats the request on every resume, so values
        // changed on other screens show when the user returns.
        initData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
    }

    private void initData(){
        // The request runs on the io scheduler and results arrive on the main thread.
        // bindUntilEvent(DESTROY_VIEW) disposes the subscription when the views are unbound.
        HttpUtils.getInstace().getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<UserDetailBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UserDetailBean.DataBean bean, String message) {
                        // The returned picture path is appended to the base URL, so it is expected
                        // to be relative.
                        GlideUtil.ShowCircleImg(mContext, HttpUtils.baseUrl() + bean.getHeadpicUrl(), ivMineHead);//头像
                        // TextUtils.isEmpty treats null and "" alike, so either shows the "未设置"
                        // placeholder.
                        tvMineNickname.setText(TextUtils.isEmpty(bean.getUserName()) ? "未设置" : bean.getUserName()); //昵称
                        tvMineGrade.setText(UtilBox.getGradeByCode(bean.getCurrentGrade())); //年级
                        tvMineSchool.setText(!TextUtils.isEmpty(bean.getSchoolName())?bean.getSchoolName() : "未设置"); //学校
                        // These keys are overwritten on every successful load, so the cache holds
                        // the latest profile values.
                        SharedPreferenceUtil.SaveData("coinNum",bean.getStudyCoinNum());
                        SharedPreferenceUtil.SaveData("userCode", bean.getUserCode());
                        SharedPreferenceUtil.SaveData("phone", bean.getPhone());
                        // Appending "" turns the coin number into a String before
                        // UtilBox.moneyFormat formats it for the label.
                        btnFourRecharge.setText("学习币:"+UtilBox.moneyFormat(bean.getStudyCoinNum()+""));

                        // Only the value 1 shows the label and any other value hides it; both
                        // branches are needed because the view keeps its visibility across
                        // resumes.
                        if(bean.getIsOpenVip() == 1){
                            ivMineVipLabel.setVisibility(View.VISIBLE);
                        }else {
                            ivMineVipLabel.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the server message is shown as a toast and the views keep
                        // whatever the last successful load put there.
                        ToastUtils.showToast(mContext,message);
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Each id listed here must also have a case below, otherwise the tap is delivered but does
     * nothing.
     */
    @OnClick({R.id.btn_mine_sign, R.id.btn_mine_info, R.id.btn_mine_history, R.id.btn_mine_sale, R.id.btn_mine_server, R.id.btn_mine_help, R.id.btn_mine_setting,R.id.btn_four_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_mine_sign: //签到
                IntentUtils.getInstance().with(mContext, SignActivity.class).start();
                break;
            case R.id.btn_mine_info: //个人信息
                IntentUtils.getInstance().with(mContext, PersonInfoActivity.class).start();
                break;
            case R.id.btn_mine_history: //学习履历
                IntentUtils.getInstance().with(mContext, StudyHistoryActivity.class).start();
                break;
            case R.id.btn_mine_sale: //课程售卖
                IntentUtils.getInstance().with(mContext, MyBuyActivity.class).start();
                break;
            case R.id.btn_mine_server: //在线客服
                // The chat is set up as a one-to-one conversation with the peer id "administrator"
                // and shown under the name "客服".
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId("administrator");
                chatInfo.setChatName("客服");
                // The chat info goes in as the serializable extra "info", and the screen title is
                // passed separately as "title".
                IntentUtils.getInstance().with(getActivity(), ChatActivity.class)
                        .putSerializable("info", chatInfo)
                        .putString("title","客服")
                        .start();
                break;
            case R.id.btn_mine_help: //问题咨询
                IntentUtils.getInstance().with(mContext, QuestionActivity.class).start();
                break;
            case R.id.btn_mine_setting: //设置
                IntentUtils.getInstance().with(mContext, SettingActivity.class).start();
                break;
            case R.id.btn_four_recharge:
                IntentUtils.getInstance().with(mContext, RechargeActivity.class).start();
                break;
        }
    }
}
