/*
 * Sets up a tab strip over a ViewPager whose pages come from the data list of title and fragment
 * pairs, under the title 我的书架 and with a "确定" button at the top right. The selected page's tab
 * title is drawn at 22sp and the rest at 15sp; a page-change listener keeps this up to date, and
 * initView sets the starting sizes once.
 */
package com.fenlania.education.activity.one;

import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.MyFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class SelectBookActivity2 extends BaseActivity {
    @BindView(R.id.tab_select_book)
    SlidingTabLayout tabSelectBook;
    @BindView(R.id.pager_select_book)
    ViewPager pagerSelectBook;

    /**
     * Title and page pairs handed to MyFragmentPagerAdapter in initView.
     */
    private ArrayList<Pair<String, Fragment>> data = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initView uses both bound views.
        ButterKnife.bind(this);
        setMoreText("确定");
        initView();
    }


    private void initView() {
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), data);
        pagerSelectBook.setAdapter(myFragmentPagerAdapter);
        // The pager already has its adapter when the tab strip is attached, since the strip reads
        // the pager's pages to build its tabs.
        tabSelectBook.setViewPager(pagerSelectBook);
        pagerSelectBook.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All tabs are reset first so the tab selected before shrinks back to 15sp; then
                // only the new one is set to 22sp.
                for (int j = 0; j < tabSelectBook.getTabCount(); j++) {
                    tabSelectBook.getTitleView(j).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                }
                tabSelectBook.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the initial state: every tab at 15sp and the first, if there is one, at 22sp, since
        // onPageSelected does not fire for the starting page.
        for (int i = 0; i < tabSelectBook.getTabCount(); i++) {
            tabSelectBook.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        if (tabSelectBook.getTabCount() > 0) {
            tabSelectBook.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_select_book;
    }

    @Override
    public String setTitleText() {
        return "我的书架";
    }

}
