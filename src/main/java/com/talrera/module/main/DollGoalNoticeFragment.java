/*
 * Shows a short-lived notice that a user caught a doll, laid over an activity's content area, and
 * removes itself three seconds after its activity is created. A caller builds it with newInstance,
 * which stores the hit in the arguments, and then calls show, which adds it on top of
 * android.R.id.content. onViewCreated reads the hit back, loads the avatar, and writes the
 * processed nickname followed by the doll name in a highlight colour. Tapping the text opens that
 * doll's live room unless a game is in progress. The removal timer started in onActivityCreated
 * and cleared in onDestroy share one Handler.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talrera.bean.live.GameResultIq;
import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.util.NickUtils;
import com.talrera.util.image.ImageUtil;

public class DollGoalNoticeFragment extends CompatFragment {

    /**
     * Runs the delayed removal; every pending callback on it is dropped in onDestroy.
     */
    private Handler handler = new Handler();

    /**
     * Uses commitAllowingStateLoss so the timed removal still goes through if the activity has
     * already saved its state; it does nothing once the fragment is detached.
     */
    private void removeSelf() {
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * The hit travels as a Serializable argument under the key "hit", which onViewCreated reads
     * back.
     */
    public static DollGoalNoticeFragment newInstance(GameResultIq.Hit hit) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("hit", hit);
        DollGoalNoticeFragment fragment = new DollGoalNoticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 3000 ms after the activity is created, the fragment removes itself.
        handler.postDelayed(this::removeSelf, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null clears every queued callback, so removeSelf cannot run after the fragment
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView userImg = view.findViewById(R.id.s9);
        TextView goalText = view.findViewById(R.id.am4);


        Bundle bundle = getArguments();

        final GameResultIq.Hit hit = (GameResultIq.Hit) bundle.getSerializable("hit");

        ImageUtil.loadImg(userImg, hit.avatar);

        // Overwrites hit.nick with the result of NickUtils.hideUserNick before the text is built.
        hit.nick = NickUtils.hideUserNick( hit.userid,hit.nick);
        SpannableStringBuilder notice = new SpannableStringBuilder(hit.nick + "抓到了");// 通知的文字
        SpannableString spannableString = new SpannableString(hit.dollname);
        // Colours the whole doll name, from index 0 to its length, so only the appended name
        // stands out from the nickname prefix.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.h8)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        notice.append(spannableString);


        goalText.setText(notice);

        final WaWaListInfo waWaListInfo = new WaWaListInfo();
        waWaListInfo.setRoomId(hit.roomid);
        // The doll id is turned into a string for WaWaListInfo, for example 42 becomes "42".
        waWaListInfo.setDollId(hit.dollId + "");
        goalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while MyContext.gameState reports that a game is playing.
                if (MyContext.gameState.isPlaying()) {
                    return;
                }
                WaWaLiveRoomActivity.start(getActivity(), waWaListInfo);

            }
        });
    }

    /**
     * Returns without adding anything if there is no activity, window or content view, because the
     * fragment is placed into android.R.id.content.
     */
    public void show(FragmentActivity activity) {

        if (activity == null || activity.getWindow() == null || activity.findViewById(android.R.id.content) == null) {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(android.R.id.content, this).commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.i2, container, false);
    }
}
