/*
 * Shows the guide as a ViewPager of text pages, one per PAGES entry, above a row of dots where
 * only the dot of the shown page is selected. Leaving the last page calls goOn, either by tapping
 * it or by swiping past it. The page-change listener shares one per-drag flag between its
 * callbacks: a drag resets it, any scroll that still shows an earlier page sets it, and an idle
 * stop on the last page with the flag unset counts as a swipe past the end.
 */
package com.fenlania.education.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.login.LoginActivity;
import com.fenlania.education.utils.SharedPreferenceUtil;

/**
 * Guide pages: one page per step, with a dot per page that follows the page shown.
 */
public class GuideActivity extends BaseActivity {
    private static final String[] PAGES = {"同步课本，随时学习", "章节复习，边听边记", "书城好书，一起来学"};
    @BindView(R.id.viewPager_guide)
    ViewPager viewPager_guide;
    @BindView(R.id.layout_guide)
    LinearLayout layout_guide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pages are plain TextViews made on demand, and each view is its own key, which is why
        // isViewFromObject compares by identity and destroyItem removes the object it gets.
        viewPager_guide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(mContext);
                page.setText(PAGES[position]);
                page.setTextSize(22);
                page.setGravity(Gravity.CENTER);
                // Only the last page listens for taps, so tapping an earlier page does nothing.
                if (position == PAGES.length - 1) {
                    page.setOnClickListener(v -> goOn());
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Ten density-independent pixels in real pixels: at density 3.0 a dot is 30 by 30 px with
        // 15 px on each side.
        int size = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PAGES.length; i++) {
            ImageView dot = new ImageView(mContext);
            dot.setImageResource(R.drawable.selector_check);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            layout_guide.addView(dot, params);
        }
        // The first dot is marked by hand, because the listener below only reports later page
        // changes.
        layout_guide.getChildAt(0).setSelected(true);
        viewPager_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            /** Whether the drag showed any page before the last, so it was no swipe past the last. */
            private boolean before;

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < layout_guide.getChildCount(); i++) {
                    layout_guide.getChildAt(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost page on screen, so any frame of a move between pages 1
                // and 2 reports 1 and sets the flag. Pulling further on the last page only reports
                // 2. The |= keeps the flag set for the rest of the drag.
                before |= position < PAGES.length - 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    before = false;
                } else if (state == ViewPager.SCROLL_STATE_IDLE && !before && viewPager_guide.getCurrentItem() == PAGES.length - 1) {
                    goOn();
                }
            }
        });
    }

    /** From the last page the user goes on as StartActivity sends them: home with a token, else login. */
    private void goOn() {
        startActivity(new Intent(mContext, SharedPreferenceUtil.getStringData("token").isEmpty() ? LoginActivity.class : MainActivity.class));
        // Finishing keeps the guide out of the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public String setTitleText() {
        return "";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_guide;
    }
}
