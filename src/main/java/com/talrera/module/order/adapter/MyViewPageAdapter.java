package com.talrera.module.order.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talrera.module.order.OrderChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of one order tab (kind OrderChildFragment.ORDERGRAB or ORDEREXCHANGE). Page i lists the
 * orders of type PAGE_TYPES[i] (the status filter OrderChildFragment sends), in the order of the
 * titles 全部 / 待发货 / 待收货 / 已重发 / 已完成, the position map OrderExchangeFragment keeps as
 * pageTypes. The pages are made once, so getItem hands the host the live page it refreshes.
 */
public class MyViewPageAdapter extends FragmentPagerAdapter {

    private static final int[] PAGE_TYPES = {4, 1, 2, 5, 3};

    private final String[] titles;
    private final List<OrderChildFragment> pages = new ArrayList<>();

    public MyViewPageAdapter(FragmentManager fm, String[] titles, int orderKind) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        for (int i = 0; i < titles.length; i++) {
            pages.add(OrderChildFragment.newInstance(PAGE_TYPES[i % PAGE_TYPES.length], orderKind));
        }
    }

    @Override
    public OrderChildFragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
