/*
 * Shows the outcome of a finished race round: images of the first three results, the user's win
 * and loss lines, and a next-round button. onCreate reads the RaceResult from the arguments and
 * passes its first result to the host OceanSportsActivity. onViewCreated fills the views and
 * starts a five-second countdown that keeps the button disabled. When the countdown ends, the
 * button is enabled and a delayed handler message clicks it three seconds later unless it was
 * tapped first. A click asks the server for the room's current flow and, depending on the answer,
 * either shows a please-wait toast or opens the bet panel.
 */
package com.talrera.module.race;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.BetResultVo;
import com.talrera.bean.FishRoom;
import com.talrera.bean.RaceResult;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatFragment2;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

public class ResultFragment extends CompatFragment2 {

    @BindView(R.id.op)
    ImageView iv3;
    @BindView(R.id.e2)
    TextView bn_next;
    @BindView(R.id.aii)
    TextView tvRet1;
    @BindView(R.id.aij)
    TextView tvRetGreet;
    @BindView(R.id.oj)
    ImageView iv1;
    @BindView(R.id.om)
    ImageView iv2;
    @BindView(R.id.q2)
    ImageView iv_caidai;
    @BindView(R.id.po)
    ImageView ivBg;

    private CountDownTimer countDownTimer;
    private RaceResult raceResult;

    /**
     * Bound to the main looper so performClick runs on the UI thread. It reacts only to what 111,
     * the auto-click that CountTimer.onFinish sends.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 111) {
                bn_next.performClick();
            }
        }
    };

    public static ResultFragment newInstance(RaceResult result) {

        Bundle args = new Bundle();
        ResultFragment fragment = new ResultFragment();
        args.putSerializable("data", result);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nulls the reference after cancelling, so onDestroy after a click or a repeated call does
     * nothing.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        raceResult = (RaceResult) getArguments().getSerializable("data");
        // The host activity must be an OceanSportsActivity; the first element of the result array
        // is what it receives.
        if (raceResult != null) ((OceanSportsActivity) getActivity()).showLastWin(raceResult.getRetArray()[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
        // Drops any pending auto-click so it cannot reach the button after the fragment is
        // destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.e2)
    public void onViewClicked() {
        ((BaseActivity) getActivity()).showProgress();
        // A manual tap removes the pending auto-click, so it cannot start a second room request.
        handler.removeMessages(111);
        getFullApi().reqRaceRoom(Account.curSid()).enqueue(new Tcallback<BaseEntity<FishRoom>>(this) {
            @Override
            public void onCallback(BaseEntity<FishRoom> room, int code) {
                ((BaseActivity) getActivity()).dismissProgress();
                if (code > 0) {
                    // A flow equal to the shown result's flow means the server is still on this
                    // round, so the user is told to wait. Otherwise the activity switches to the
                    // bet panel. A non-positive code only dismisses the progress indicator.
                    if (room.data.getFlow().equals(raceResult.flow)) {
                        ToastUtil.showToast(getContext(), "游戏结算中，请稍后");
                    } else {
                        ((OceanSportsActivity) getActivity()).showBetPanel();
                    }
                }
            }
        });
        // Cancelled right after the request is queued, so the countdown label stops updating while
        // the request is in flight.
        cancelTimer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted so it runs after layout, when the view's layout params are available. The top
        // margin is 40dp when checkPhoneRatio returns true and 10dp otherwise.
        ivBg.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivBg.getLayoutParams();
                if (APPUtils.checkPhoneRatio()) {
                    layoutParams.setMargins(0, App.dip2px(40), 0, 0);
                } else {
                    layoutParams.setMargins(0, App.dip2px(10), 0, 0);
                }
                ivBg.setLayoutParams(layoutParams);
            }
        });
        // rets holds at least three values, each 1 to 5, because both the name switches and the
        // image lookup below depend on that range.
        int[] rets = raceResult.getRetArray();
        // With no bet, only the greeting line is set and tvRet1 keeps whatever the layout gave it.
        if (raceResult.hasBet == 0) {
            tvRetGreet.setText("你没有参与，下一局等你哦");
            tvRetGreet.setTextColor(0xff444444);
        } else {
            BetResultVo userBetResult = raceResult.userBetResult;
            // With a bet but no userBetResult, the method returns here, so the images, the
            // disabled button and the countdown below are all skipped.
            if (null == userBetResult) return;
            if (userBetResult.getWinScore().intValue() > 0) {
                String str = "";
                // First-place values 1 to 5 map to deer, dog, cat, bear and rabbit; any other
                // value leaves str empty.
                switch (rets[0]) {
                    case 1:
                        str = "鹿";
                        break;
                    case 2:
                        str = "狗";
                        break;
                    case 3:
                        str = "猫";
                        break;
                    case 4:
                        str = "熊";
                        break;
                    case 5:
                        str = "兔";
                        break;
                }
                // For example, rets[0] = 3 with a win set score of 100 and a win score of 200
                // gives "你投注猫100积分，获得200积分".
                tvRetGreet.setText("你投注" + str + raceResult.userBetResult.getWinSetScore() + "积分，获得" + raceResult.userBetResult.getWinScore() + "积分");
                tvRetGreet.setTextColor(0xffff574e);
            } else {
                tvRetGreet.setText("");
            }
            if (raceResult.userBetResult.getLoseScore() > 0) {
                int[] loseArray = raceResult.userBetResult.getLoseArray();
                String betStr = "";
                // Joins the losing bets' names with "、" and adds no separator after the last one,
                // so [1, 4] gives "鹿、熊".
                for (int i = 0; i < loseArray.length; i++) {
                    int lose = loseArray[i];
                    String tenmpStr = "";
                    switch (lose) {
                        case 1:
                            tenmpStr = "鹿";
                            break;
                        case 2:
                            tenmpStr = "狗";
                            break;
                        case 3:
                            tenmpStr = "猫";
                            break;
                        case 4:
                            tenmpStr = "熊";
                            break;
                        case 5:
                            tenmpStr = "兔";
                            break;
                    }
                    if (i == loseArray.length - 1) {
                        betStr = betStr + tenmpStr;
                    } else {
                        betStr = betStr + tenmpStr + "、";
                    }
                }
                tvRet1.setText("你投注" + betStr + "共" + raceResult.userBetResult.getLoseScore() + "积分未胜出");
                tvRet1.setTextColor(0xff1b8ae8);
            } else {
                tvRet1.setText("");
            }
        }
        // Stays disabled until CountTimer.onFinish enables it.
        bn_next.setEnabled(false);
        int[] resDarwbles = new int[]{R.drawable.xd, R.drawable.pm, R.drawable.xe, R.drawable.a5i, R.drawable.zv};
        // Values are 1-based, so each one is shifted down by one to index the five drawables.
        iv1.setImageResource(resDarwbles[rets[0] - 1]);
        iv2.setImageResource(resDarwbles[rets[1] - 1]);
        iv3.setImageResource(resDarwbles[rets[2] - 1]);
        // The countdown lasts 5000 ms with a tick every 1000 ms.
        countDownTimer = new CountTimer(5000);
        countDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gq;
    }

    /**
     * Updates the button label with the remaining seconds on each tick, then enables the button
     * and schedules the auto-click when time runs out.
     */
    private class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onFinish() {
            bn_next.setEnabled(true);
            bn_next.setText("下一场");
            Message msg = new Message();
            msg.what = 111;
            // The click fires 3000 ms after the countdown ends unless a manual tap or onDestroy
            // has removed the message first.
            handler.sendMessageDelayed(msg, 3000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4300 ms left shows as "4s".
            bn_next.setText("下一场（" + millisUntilFinished / 1000 + "s）");
        }
    }
}
