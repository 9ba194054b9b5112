/*
 * Builds a view pager's pages one tab at a time. addTab stores the fragment and its title at the
 * same index in two parallel lists, and the pager reads both back by position.
 */
package com.fenlania.education.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of tabs, each a fragment with its title. The type of a tab reaches its fragment as the
 * argument "type".
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment fragment, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // This replaces any arguments the fragment already had, so "type" ends up as its only
        // argument.
        fragment.setArguments(bundle);
        // Both lists grow together in every call, so index i of titles is always the title of
        // fragment i.
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
