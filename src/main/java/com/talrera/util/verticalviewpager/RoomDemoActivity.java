/*
 * Shows a vertical pager of fragments, each given one stream address, and appends ten more pages
 * whenever the user nears the end. initData fills resList with ten addresses and builds one
 * RoomDemoFragment per address into fragmentList. It then gives fragmentList to
 * VerticalPagerAdapter and listens for page selection. addData grows resList and fragmentList by
 * the same ten entries, which keeps page i paired with address i. The pager field is set by the
 * generated binding class.
 */
package com.talrera.util.verticalviewpager;

import androidx.fragment.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.view.ijkvideo.IjkVideoView;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomDemoActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    BidirectionalViewPager mBidirectionalViewPager;

    List<Fragment> fragmentList;
    VerticalPagerAdapter adapter;
    List<String> resList;
    int mIndex = 0;
    /**
     * Position that last triggered addData; it starts at 0, so selecting the same position again
     * does not append a second batch.
     */
    private int laodMoreIndex;
    /**
     * 底层播放器
     */
    private IjkVideoView videoView;

    @Override
    protected int getContentView() {
        return R.layout.activity_room_demo;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.white));
        setStatusBarWordColor(false);

        fragmentList = new ArrayList<>();
        resList = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            resList.add("http://live.streams.example/live/ks_e069_front.flv");
        }

        for (int i = 0; i < resList.size(); i++) {
            RoomDemoFragment fragment = new RoomDemoFragment();
            fragment.setRes(resList.get(i));
            fragmentList.add(fragment);
        }

        adapter = new VerticalPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBidirectionalViewPager.setAdapter(adapter);
        mBidirectionalViewPager.setOffscreenPageLimit(2);

        mBidirectionalViewPager.setOnPageChangeListener(new BidirectionalViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtil.i("-position-000-" + position);
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.i("-position-111-" + position);

                // load the next batch once five pages from the end, only once per position
                if (position == resList.size() - 5) {
                    LogUtil.i("-预加载-aaa-" + position);
                    // The trigger sits five pages from the end, so with 10 pages it fires at
                    // position 5 and the list grows to 20. The next trigger is then at 15, giving
                    // 30, and then at 25, giving 40.
                    if (position != laodMoreIndex) {
                        LogUtil.i("-预加载-bbb-" + position );
                        laodMoreIndex = position;
                        addData();
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtil.i("-position-222-" + state);
            }
        });
    }

    private void addData() {
        // Batches are always ten and start at ten, so the size reaches exactly 40 and growth stops
        // there. A trigger at position 35 returns here without adding pages.
        if(resList.size()==40){
            return;
        }

        List<Fragment> fragmentArrayList = new ArrayList<>();
        List<String> unlList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            unlList.add("http://live.streams.example/live/ks_e017_front.flv");
        }

        resList.addAll(unlList);

        for (int i = 0; i < unlList.size(); i++) {
            RoomDemoFragment fragment = new RoomDemoFragment();
            fragment.setRes(unlList.get(i));
            fragmentArrayList.add(fragment);
        }
        fragmentList.addAll(fragmentArrayList);
        // Tells the adapter the list grew, so the pager picks up the new page count.
        adapter.notifyDataSetChanged();
    }

    private void playVideo(int index) {
        // getChildAt counts the pager's attached child views, not adapter positions.
        View itemView = mBidirectionalViewPager.getChildAt(index);
        if (itemView != null) {
            videoView = (IjkVideoView) itemView.findViewById(R.id.videoView);
            videoView.start();
        }
    }

    private void releaseVideo(int index) {
        View itemView = mBidirectionalViewPager.getChildAt(index);
        if (itemView != null) {
            IjkVideoView releaseVideoView = (IjkVideoView) itemView.findViewById(R.id.videoView);
            if (releaseVideoView != null) {
                LogUtil.i("-position-stopPlayback-");
                releaseVideoView.stopPlayback();
            }
        }
    }

}
