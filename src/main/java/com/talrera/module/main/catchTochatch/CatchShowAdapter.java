/*
 * Binds each recommended room entry to one list row, showing or hiding the owner avatar and
 * nickname, revive count, trading value and audience blocks according to the entry's values, then
 * filling price and doll name. Up to three recommended-user avatars are copied into a field list
 * shared by all rows and loaded into three fixed image slots. Message strings are parsed as XML
 * into Message objects and handed, in reversed order, to a new CatchMessageAdapter on a nested
 * RecyclerView whose height is capped after its first layout.
 */
package com.talrera.module.main.catchTochatch;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.CatchRecommendDollsBean;
import com.talrera.bean.im.Message;
import com.talrera.compose.im.IMUtils;
import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.SemicircleProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CatchShowAdapter extends BaseQuickAdapter<CatchRecommendDollsBean.Data.RoomRecommendInfo, BaseViewHolder> {

    private Context context;
    private CatchMessageAdapter messageAdapter;
    /**
     * Reused by every convert call, so it only holds the users of the last row bound with a
     * non-empty list, and at most three of them.
     */
    private List<CatchRecommendDollsBean.Data.RoomRecommendInfo.UserBasicInfos> avatarUsers = new ArrayList<>();

    /**
     * The context is kept for image loading and for string resource lookups during binding.
     */
    public CatchShowAdapter(Context context, int layoutResId, @Nullable List<CatchRecommendDollsBean.Data.RoomRecommendInfo> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Runs once per bound row; most views get an explicit visible or gone state on both branches
     * so a recycled row does not keep the state of its previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, CatchRecommendDollsBean.Data.RoomRecommendInfo roomRecommendInfo) {

        ImageView ivCatch = helper.getView(R.id.sk);

        RelativeLayout rlContain = helper.getView(R.id.a5k);
        rlContain.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        SemicircleProgressBar mProgressBar = helper.getView(R.id.cg);
        ImageView ivUserAvatar = helper.getView(R.id.sb);
        String userAvatar = roomRecommendInfo.getAvatar();
        // An empty or null avatar collapses the owner image instead of loading it.
        if (TextUtils.isEmpty(userAvatar)) {
            ivUserAvatar.setVisibility(View.GONE);
        } else {
            ivUserAvatar.setVisibility(View.VISIBLE);
            ImageUtil.loadInto(context, roomRecommendInfo.getAvatar(), ivUserAvatar);
        }

        // The nickname group depends on the avatar, not on the nickname, so a nickname without an
        // avatar stays hidden.
        if (TextUtils.isEmpty(roomRecommendInfo.getAvatar())) {
            helper.setGone(R.id.wv, false);
            helper.setGone(R.id.a52, false);
        } else {
            helper.setVisible(R.id.wv, true);
            helper.setVisible(R.id.a52, true);
            String nickname = roomRecommendInfo.getUserNick();
            // Names longer than nine characters are cut: "abcdefghijk" (11) becomes
            // "abcdefghi...", while a name of exactly nine is left as is.
            if (!TextUtils.isEmpty(nickname) && nickname.length() > 9) {
                nickname = nickname.substring(0, 9) + "...";
            }
            helper.setText(R.id.akf, nickname);
        }

        // A zero revive count hides its block; otherwise the count is formatted into the v9 string
        // resource.
        if (roomRecommendInfo.getReviveNum() == 0) {
            helper.setGone(R.id.w1, false);
        } else {
            helper.setVisible(R.id.w1, true);
            helper.setText(R.id.ag5, context.getString(R.string.v9, String.valueOf(roomRecommendInfo.getReviveNum())));
        }

        // A zero total trading value collapses the progress group.
        if (roomRecommendInfo.getTotalTradingValue() == 0) {
            helper.setGone(R.id.vx, false);
        } else {
            helper.setVisible(R.id.vx, true);
            helper.setText(R.id.a1q, "?/" + roomRecommendInfo.getTotalTradingValue());
            mProgressBar.setProgress(50.0);
        }

        // Audience count and room id share one condition, so a room with no audience also hides
        // its room number.
        if (roomRecommendInfo.getAudience() == 0) {
            helper.setGone(R.id.wt, false);
            helper.setGone(R.id.x3, false);
            helper.setGone(R.id.a56, false);
        } else {
            helper.setVisible(R.id.wt, true);
            helper.setVisible(R.id.x3, true);
            helper.setVisible(R.id.a56, true);
            helper.setText(R.id.afp, roomRecommendInfo.getAudience() + "人");
            helper.setText(R.id.als, roomRecommendInfo.getRoomId() + "房间");
        }
        helper.setText(R.id.ajp, roomRecommendInfo.getPrice() + "币/次");
        helper.setText(R.id.aqx, roomRecommendInfo.getDollName());
        String game_sid;
        if (TextUtils.isEmpty(roomRecommendInfo.getGame_sid())) {
            game_sid = roomRecommendInfo.getSid1();
        }

        //推荐头像
        List<CatchRecommendDollsBean.Data.RoomRecommendInfo.UserBasicInfos> userBasicInfos = roomRecommendInfo.getUserBasicInfos();
        ImageView ivHeadImageOne = helper.getView(R.id.ig);
        ImageView ivHeadImageTwo = helper.getView(R.id.ih);
        ImageView ivHeadImageThree = helper.getView(R.id.ii);
        // All three slots are hidden first, so a row with fewer users never shows avatars from a
        // recycled item.
        ivHeadImageOne.setVisibility(View.GONE);
        ivHeadImageTwo.setVisibility(View.GONE);
        ivHeadImageThree.setVisibility(View.GONE);
        if (userBasicInfos != null && !userBasicInfos.isEmpty()) {

            avatarUsers.clear();
            avatarUsers.addAll(userBasicInfos);
            // Five users keep only the first three; two users leave the third slot hidden.
            if (userBasicInfos.size() >= 3) {
                List<CatchRecommendDollsBean.Data.RoomRecommendInfo.UserBasicInfos> userBasicInfosList = userBasicInfos.subList(0, 3);
                avatarUsers.clear();
                avatarUsers.addAll(userBasicInfosList);
            }
            if (avatarUsers.size() > 0) {
                ivHeadImageOne.setVisibility(View.VISIBLE);
                setAvatarImage(avatarUsers.get(0).getAvatar(), helper.getView(R.id.ig));
            }
            if (avatarUsers.size() > 1) {
                ivHeadImageTwo.setVisibility(View.VISIBLE);
                setAvatarImage(avatarUsers.get(1).getAvatar(), helper.getView(R.id.ih));
            }
            if (avatarUsers.size() > 2) {
                ivHeadImageThree.setVisibility(View.VISIBLE);
                setAvatarImage(avatarUsers.get(2).getAvatar(), helper.getView(R.id.ii));
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.a65);
        List<String> xmlMessageList = roomRecommendInfo.getMessage();
        // A null or empty message list collapses the nested list instead of binding it.
        if (xmlMessageList != null && !xmlMessageList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            List<Message> messageList = new ArrayList<>();
            for (String messageXml : roomRecommendInfo.getMessage()) {

                // Each string is parsed on its own, so a list of n strings always yields n
                // entries.
                Message message = IMUtils.parseXml(messageXml, Message.class);
                messageList.add(message);
            }
            // Reversed so the last string in the source list is shown first.
            Collections.reverse(messageList);

            // A new adapter is built on every bind, replacing the field set by the previous row.
            messageAdapter = new CatchMessageAdapter(context, messageList);
            //处理适弹幕区域大小的问题.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(messageAdapter);
            ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
            // After layout, if the height is at least 78% of the width, the height is set to 65%
            // of the width. For example, width 400 and height 320 (80%) gives height 260. The
            // listener removes itself once the list has a width.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = recyclerView.getWidth();
                    int height = recyclerView.getHeight();
                    if (width > 0) {
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    if (100 * height / (float) width >= 78f) {
                        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = (int) (width * 0.65F);
                        recyclerView.setLayoutParams(layoutParams);
                    }
                }
            });
            messageAdapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Empty urls fall back to the a2o drawable, so the slot never shows a stale image from a
     * recycled view.
     */
    private void setAvatarImage(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.a2o);
        } else {
            ImageUtil.loadImg(imageView, url);
        }
    }
}
