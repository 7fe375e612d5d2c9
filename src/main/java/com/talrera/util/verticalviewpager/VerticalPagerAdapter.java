package com.talrera.util.verticalviewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list. The list is read live, so after appending to it
 * notifyDataSetChanged() shows the new pages; pages far from the current one are destroyed and
 * rebuilt from the same fragment objects.
 */
public class VerticalPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public VerticalPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
