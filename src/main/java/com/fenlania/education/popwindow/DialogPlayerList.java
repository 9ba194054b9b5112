package com.fenlania.education.popwindow;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.PlayerActivity;
import com.fenlania.education.adapter.TabFragmentAdapter;
import com.fenlania.education.fragment.home.PlayerListFragment;
import com.fenlania.education.utils.UtilBox;
import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Shows a bottom sheet of three tabs, each a PlayerListFragment, paged by a ViewPager and linked
 * to a SlidingTabLayout. The activity passed in supplies the fragment manager for the pager and
 * the context for capping the sheet's height.
 */
public class DialogPlayerList extends BottomPopupView {
    @BindView(R.id.tab_play_list)
    SlidingTabLayout tabPlayList;
    @BindView(R.id.pager_play_list)
    ViewPager pagerPlayList;
    /**
     * Serves as the fragment host and for the dp conversion; it is held apart from the Context
     * given to the superclass.
     */
    PlayerActivity mContext;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_player_list;
    }

    @Override
    public void setMinimumWidth(int width) {
        //寛度
        super.setMinimumWidth(width);
    }

    @Override
    protected int getMaxHeight() {
        // Converts 400 dp to pixels for the screen density, which caps how tall the sheet may
        // open.
        return (UtilBox.dip2px(400, mContext));//这里设置弹窗展开最大高度
    }


    public DialogPlayerList(Context context, PlayerActivity activity) {
        super(context);
        this.mContext = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must run before initView, which uses the pager and tab fields.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(mContext.getSupportFragmentManager());
        // The tabs appear in this order; the three fragments differ only by title and by the
        // string "1", "2" or "3".
        adapter.addTab(new PlayerListFragment(), "课本", "1");
        adapter.addTab(new PlayerListFragment(), "大家都在学", "2");
        adapter.addTab(new PlayerListFragment(), "我的书架", "3");
        pagerPlayList.setAdapter(adapter);
        // The tab strip is linked only after the pager has its adapter, because setViewPager
        // builds its tabs from that adapter.
        tabPlayList.setViewPager(pagerPlayList);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
