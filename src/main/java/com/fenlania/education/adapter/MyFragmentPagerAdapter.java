/*
 * Feeds a view pager from a list of (title, fragment) pairs. The position indexes the list; the
 * pair's second element is the page and its first element is the tab title.
 */
package com.fenlania.education.adapter;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of (title, fragment) pairs.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * This is the caller's list itself, not a copy, so getCount and both lookups read it live.
     */
    private final ArrayList<Pair<String, Fragment>> data;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Pair<String, Fragment>> data) {
        super(fm);
        this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position).second;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).first;
    }
}
