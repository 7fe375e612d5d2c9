/*
 * Binds the rows of a themed list, where each item view type (0 to 7) has its own layout and its
 * own bind path chosen in convert. Every type except 1 and 6 first gets a common header
 * (background, title, subtitle), then its type-specific content, which is mostly up to three cover
 * pictures. Types 0 and 2 also show an hour/minute/second countdown to a deadline. Every running
 * countdown is kept in countDownEntities, keyed by the hour TextView it writes to, so that a
 * recycled row can cancel its old timer. The host can pause all countdowns with stopCountDown and
 * resume them from the wall clock with startCountDown.
 */
package com.talrera.module.main;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.DateUtils;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Views are reused between items, so each bind method sets text, colour and visibility on both
 * branches; otherwise a recycled row keeps the previous item's values.
 */
public class TopicAdapter extends BaseMultiItemQuickAdapter<ThematicItemEntity, BaseViewHolder> {
    private int defaultTitleColor;
    private int defaultSubtitleColor;
    /**
     * Holds only the most recently created timer. The timers that actually run are the ones stored
     * in each CountDownEntity.
     */
    private MyCountDown countDownTimer;
    /**
     * Holds at most one entry per hour TextView, because bindCountDown removes any entry for that
     * view before it adds a new one. Entries whose deadline has passed are dropped in
     * startCountDown.
     */
    private List<CountDownEntity> countDownEntities = new ArrayList<>();

    public TopicAdapter(List<ThematicItemEntity> data) {
        super(data);
        // Each call registers the layout used for one item view type. convert switches on the same
        // eight numbers.
        addItemType(0, R.layout.ja);
        addItemType(7, R.layout.j8);
        addItemType(1, R.layout.jb);
        addItemType(2, R.layout.j7);
        addItemType(3, R.layout.j9);
        addItemType(4, R.layout.j_);
        addItemType(5, R.layout.jd);
        addItemType(6, R.layout.jc);
        // These are the fallback colours used when an item's titleColor or subtitleColor is empty.
        defaultTitleColor = ContextCompat.getColor(App.mContext, R.color.f5);
        defaultSubtitleColor = ContextCompat.getColor(App.mContext, R.color.bi);
    }


    private void bindSpikeBanner(BaseViewHolder holder, ThematicItemEntity item) {
        // spikeTime is in seconds and bindCountDown expects epoch milliseconds. A value of 0 or
        // less means the item has no countdown, and the else branch hides its views.
        long deadline = item.spikeTime * 1000L;

        if (deadline > 0) {
            bindCountDown(holder, deadline);
            holder.setGone(R.id.m1, true);
        } else {
            holder.setGone(R.id.aim, false);
            holder.setGone(R.id.m1, false);
        }
        // Pictures are loaded on both branches, whether or not the item has a countdown.
        loadCoverPics(holder, item.coverPicList);
    }


    /**
     * deadline is in epoch milliseconds, not a duration. When this row's views already count
     * down this deadline, the method returns before touching any view; a countdown of another
     * row that writes into these views (a recycled holder) is cancelled and dropped first.
     */
    private void bindCountDown(BaseViewHolder holder, long deadline) {
        // The hour view is the identity used to find an earlier countdown bound to this same row
        // view.
        TextView hour = holder.getView(R.id.afm);
        TextView minute = holder.getView(R.id.afn);
        TextView second = holder.getView(R.id.afo);

        // This can be zero or negative when the deadline has already passed, which leads to the
        // else branch below.
        long diff = deadline - System.currentTimeMillis();
        // a countdown for this deadline is started only once per session and row views
        boolean alreadyStarted = MMKV.defaultMMKV().decodeBool("miaosha" + App.myAccount.data.sessionId + deadline, false);

        Iterator<CountDownEntity> iterator = countDownEntities.iterator();
        while (iterator.hasNext()) {
            CountDownEntity cde = iterator.next();
            if (cde.tvHour != hour) continue;
            // The early return keeps the running timer only when the flag is stored and the
            // deadline matches. A different deadline falls through and replaces the old timer.
            if (alreadyStarted && cde.deadline == deadline) return;
            if (cde.timer != null) cde.timer.cancel();
            iterator.remove();
        }

        if (diff > 0) {
            holder.setGone(R.id.aim, false);
            // This timer is never started directly. startCountDown, called below, cancels it and
            // gives this entity a new timer built from the remaining time, just as it does for
            // every other entity.
            countDownTimer = new MyCountDown(diff, 1000);
            CountDownEntity countDownEntity = new CountDownEntity(countDownTimer, deadline, hour, minute, second, new CountDownListener() {
                @Override
                public void onFinish() {
                    holder.setGone(R.id.aim, false);
                    hour.setText("00");
                    minute.setText("00");
                    second.setText("00");
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Indexes 0 to 2 assume DateUtils returns three colon-separated fields in the
                    // order hour, minute, second.
                    String[] splitTm = DateUtils.getHMSTime(millisUntilFinished).split(":");
                    hour.setText(splitTm[0]);
                    minute.setText(splitTm[1]);
                    second.setText(splitTm[2]);
                }
            });
            countDownTimer.setCountDownListener(countDownEntity.listener);
            countDownEntities.add(countDownEntity);
            // This restarts every registered countdown, not only the new one, each from its own
            // deadline minus the current time.
            startCountDown();
            // The flag is written only after the countdown is registered, so a later bind of the
            // same deadline into these views in this session skips straight to the return.
            MMKV.defaultMMKV().encode("miaosha" + App.myAccount.data.sessionId + deadline, true);
        } else {
            // This branch covers a deadline that is already past. The digits are set to zero and
            // no timer or entry is created.
            if (holder.getView(R.id.aim) != null) {
                holder.setGone(R.id.aim, false);
            }
            hour.setText("00");
            minute.setText("00");
            second.setText("00");
        }
    }

    private void bindSpikeItem(BaseViewHolder holder, ThematicItemEntity item) {
        loadCoverPics(holder, item.coverPicList);
        // Pictures load first here, unlike bindSpikeBanner. Both methods otherwise make the same
        // countdown and visibility choices.
        long deadline = item.spikeTime * 1000L;
        if (deadline > 0) {
            bindCountDown(holder, deadline);
            holder.setGone(R.id.m1, true);
        } else {
            holder.setGone(R.id.m1, false);
            holder.setGone(R.id.aim, false);
        }
    }


    private void bindCoverOnly(BaseViewHolder holder, ThematicItemEntity item) {
        loadCoverPics(holder, item.coverPicList);
    }

    private void bindThematicTitle(BaseViewHolder holder, ThematicItemEntity item) {
        String titleUrl = item.thematicTitleUrl;
        ImageView iv = holder.getView(R.id.rk);
        // This view is shown whenever the row binds, even when titleUrl is empty.
        holder.setGone(R.id.rk, true);
        ImageUtil.loadImg(iv, titleUrl);
    }

    private void bindPicGrid(BaseViewHolder holder, ThematicItemEntity item) {
        loadCoverPics(holder, item.coverPicList);
    }


    private void bindPicStrip(BaseViewHolder holder, ThematicItemEntity item) {
        loadCoverPics(holder, item.coverPicList);
    }

    private void bindCoverList(BaseViewHolder holder, ThematicItemEntity item) {
        loadCoverPics(holder, item.coverPicList);
    }

    private void bindHeader(BaseViewHolder holder, ThematicItemEntity item) {
        // rf shows bgPic when there is one, and otherwise the h9 drawable as its background.
        ImageView iv = holder.getView(R.id.rf);

        if (!TextUtils.isEmpty(item.bgPic)) {
            ImageUtil.loadImg(iv, item.bgPic);
        } else {
            holder.setBackgroundRes(R.id.rf, R.drawable.h9);
        }

        String title = item.title;
        String titleColor = item.titleColor;
        TextView tvTitle = holder.getView(R.id.ain);
        // An empty title or subtitle blanks the text and passes false to setTitleVisible for the
        // matching container.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            setTitleVisible(holder, 0, true);
        } else {
            setTitleVisible(holder, 0, false);
            tvTitle.setText("");
        }

        if (!TextUtils.isEmpty(titleColor)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, which
            // aborts the rest of this bind.
            tvTitle.setTextColor(Color.parseColor(titleColor));
        } else {
            tvTitle.setTextColor(defaultTitleColor);
        }

        String subtitle = item.subtitle;
        String subtitleColor = item.subtitleColor;
        // In layouts bound here, ail holds the subtitle. Type 1 uses ail for the tail of the title
        // instead, which is why convert does not call this method for it.
        TextView tvSubtitle = holder.getView(R.id.ail);
        if (!TextUtils.isEmpty(subtitle)) {
            tvSubtitle.setText(subtitle);
            setTitleVisible(holder, 1, true);
        } else {
            setTitleVisible(holder, 1, false);
            tvSubtitle.setText("");
        }
        if (!TextUtils.isEmpty(subtitleColor)) {
            tvSubtitle.setTextColor(Color.parseColor(subtitleColor));
        } else {
            tvSubtitle.setTextColor(defaultSubtitleColor);
        }
    }


    private void bindSplitTitle(BaseViewHolder holder, ThematicItemEntity item) {
        ImageView iv = holder.getView(R.id.rf);

        if (!TextUtils.isEmpty(item.bgPic)) {
            ImageUtil.loadImg(iv, item.bgPic);
        } else {
            holder.setBackgroundRes(R.id.rf, R.drawable.h9);
        }

        String title = item.title;
        String titleColor = item.titleColor;
        TextView tvTitle = holder.getView(R.id.ain);
        TextView tvTitleReplace = holder.getView(R.id.ail);
        if (!TextUtils.isEmpty(title)) {
            // A title shorter than two characters goes whole into ain. "ABCDE" shows "AB"
            // in ain and "CDE" in ail.
            String before = title.substring(0, Math.min(2, title.length()));
            String after = title.substring(before.length());
            tvTitle.setText(before);
            tvTitleReplace.setText(after);
            setTitleVisible(holder, 0, true);
        } else {
            tvTitle.setText("");
            tvTitleReplace.setText("");
            setTitleVisible(holder, 0, false);
        }

        if (!TextUtils.isEmpty(titleColor)) {
            tvTitle.setTextColor(Color.parseColor(titleColor));
            tvTitleReplace.setTextColor(Color.parseColor(titleColor));
        } else {
            tvTitle.setTextColor(defaultTitleColor);
            tvTitleReplace.setTextColor(defaultTitleColor);
        }

        String subtitle = item.subtitle;
        String subtitleColor = item.subtitleColor;
        // This method puts the subtitle into aik, because ail already holds the title's tail.
        TextView tvSubtitle = holder.getView(R.id.aik);
        if (!TextUtils.isEmpty(subtitle)) {
            tvSubtitle.setText(subtitle);
            setTitleVisible(holder, 1, true);
        } else {
            setTitleVisible(holder, 1, false);
            tvSubtitle.setText("");
        }

        if (!TextUtils.isEmpty(subtitleColor)) {
            tvSubtitle.setTextColor(Color.parseColor(subtitleColor));
        } else {
            tvSubtitle.setTextColor(defaultSubtitleColor);
        }

        loadCoverPics(holder, item.coverPicList);
    }


    /**
     * A null or empty list changes nothing, so the image views keep what they showed before. Only
     * the first three URLs are used, filling rh, ri and rj in order, and any of these views
     * missing from the layout is skipped. For example, five URLs give picCount 3 and load indexes
     * 0, 1 and 2.
     */
    private void loadCoverPics(BaseViewHolder holder, List<String> picList) {
        if (picList != null && !picList.isEmpty()) {
            int picCount = picList.size() > 3 ? 3 : picList.size();
            switch (picCount) {
                case 1:
                    if (holder.getView(R.id.rh) != null)
                        ImageUtil.loadImg((ImageView) holder.getView(R.id.rh), picList.get(0));

                    break;
                case 2:
                    if (holder.getView(R.id.rh) != null)
                        ImageUtil.loadImg((ImageView) holder.getView(R.id.rh), picList.get(0));
                    if (holder.getView(R.id.ri) != null)
                        ImageUtil.loadImg((ImageView) holder.getView(R.id.ri), picList.get(1));

                    break;
                case 3:
                    if (holder.getView(R.id.rh) != null)
                        ImageUtil.loadImg((ImageView) holder.getView(R.id.rh), picList.get(0));
                    if (holder.getView(R.id.ri) != null)
                        ImageUtil.loadImg((ImageView) holder.getView(R.id.ri), picList.get(1));
                    if (holder.getView(R.id.rj) != null)
                        ImageUtil.loadImg((ImageView) holder.getView(R.id.rj), picList.get(2));

                    break;
            }
        }
    }

    private boolean isNull(View view) {
        return view == null;
    }


    /**
     * type 0 toggles the title container aqd and type 1 toggles the subtitle container ov. A view
     * that the current layout lacks is skipped. With BaseViewHolder.setGone, true shows the view
     * and false sets it to GONE.
     */
    private void setTitleVisible(BaseViewHolder holder, int type, boolean visible) {
        switch (type) {
            case 0:
                if (!isNull(holder.getView(R.id.aqd)))
                    holder.setGone(R.id.aqd, visible);
                break;
            case 1:
                if (!isNull(holder.getView(R.id.ov)))
                    holder.setGone(R.id.ov, visible);
                break;
            case 2:
                if (!isNull(holder.getView(R.id.ov)) && isNull(holder.getView(R.id.aqd))) {
                    holder.setGone(R.id.aqd, visible);
                    holder.setGone(R.id.ov, visible);
                }
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ThematicItemEntity item) {
        int itemViewType = helper.getItemViewType();
        // Types 1 and 6 take their header from bindSplitTitle and bindThematicTitle instead.
        if (itemViewType != 1 && itemViewType != 6)
            bindHeader(helper, item);

        // A view type not listed here gets only the header from the line above.
        switch (itemViewType) {
            case 0:
                bindSpikeBanner(helper, item);
                break;
            case 2:
                bindSpikeItem(helper, item);
                break;
            case 4:
                bindPicStrip(helper, item);
                break;
            case 6:
                bindThematicTitle(helper, item);
                break;
            case 1:
                bindSplitTitle(helper, item);
                break;
            case 3:
                bindPicGrid(helper, item);
                break;
            case 5:
                bindCoverList(helper, item);
                break;
            case 7:
                bindCoverOnly(helper, item);
                break;
        }
    }

    /**
     * Remaining time is always recomputed from the stored deadline. For example, with the deadline
     * 90 seconds ahead, the new timer is MyCountDown(90000, 1000), so a pause does not shift the
     * end time. An entry whose deadline has passed is removed without a final onFinish call, so
     * its digits keep their last value.
     */
    public void startCountDown() {
        if (countDownEntities != null && !countDownEntities.isEmpty()) {
            Iterator<CountDownEntity> iterator = countDownEntities.iterator();
            while (iterator.hasNext()) {
                CountDownEntity cde = iterator.next();
                MyCountDown cd = (MyCountDown) cde.timer;
                if (cd != null) cd.cancel();
                long remaining = cde.deadline - System.currentTimeMillis();
                if (remaining > 0) {
                    MyCountDown countDown = new MyCountDown(remaining, 1000);
                    countDown.setCountDownListener(cde.listener);
                    countDown.start();
                    cde.timer = countDown;
                } else {
                    iterator.remove();
                }
            }
        }
    }


    /**
     * This only cancels the timers. The entries stay in the list so that startCountDown can resume
     * them.
     */
    public void stopCountDown() {
        if (countDownEntities != null && !countDownEntities.isEmpty()) {
            for (CountDownEntity cde : countDownEntities) {
                CountDownTimer cd = cde.timer;
                if (cd != null) cd.cancel();
            }
        }
    }

    /**
     * Links one row's three digit views to its deadline in epoch milliseconds, its current timer
     * and the listener that writes the digits. startCountDown swaps timer for a new one and reuses
     * the same listener.
     */
    public static class CountDownEntity {
        public TextView tvHour;
        public TextView tvMinute;
        public TextView tvSecond;
        public long deadline;
        public CountDownTimer timer;
        public CountDownListener listener;

        public CountDownEntity(CountDownTimer timer, long deadline, TextView tvHour, TextView tvMinute, TextView tvSecond, CountDownListener listener) {
            this.timer = timer;
            this.deadline = deadline;
            this.tvHour = tvHour;
            this.tvMinute = tvMinute;
            this.tvSecond = tvSecond;
            this.listener = listener;
        }
    }


    /**
     * Receives the callbacks that MyCountDown forwards, on the thread that started the timer.
     */
    interface CountDownListener {
        void onFinish();

        void onTick(long millisUntilFinished);
    }

    /**
     * Relays the CountDownTimer callbacks to a listener that can be set after construction.
     * startCountDown relies on this to attach an entity's existing listener to a new timer.
     */
    public class MyCountDown extends CountDownTimer {
        private CountDownListener listener;
        private boolean ticking = false;


        public MyCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {
            ticking = false;

            if (listener != null) {
                listener.onFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

            ticking = true;
            if (listener != null) {
                listener.onTick(millisUntilFinished);
            }
        }

        /**
         * Without a listener, ticks and the finish callback are ignored.
         */
        public void setCountDownListener(CountDownListener listener) {
            this.listener = listener;
        }
    }
}
