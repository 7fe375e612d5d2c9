/*
 * Runs the betting phase of a race screen hosted by OceanSportsActivity. Once created, it asks the
 * server for the room. If the race is open, it fills in odds, chip values and the user's bets,
 * starts a countdown, schedules polling for the race result, and starts an endless loop of
 * decorative chips flying onto random bet targets. Tapping one of five targets places a bet with
 * the chip chosen in the activity, and a successful reply animates a chip onto the board and
 * refreshes totals. When the countdown ends, the result goes to the activity, which starts the
 * race.
 */
package com.talrera.module.race;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.FishRoom;
import com.talrera.bean.RaceResult;
import com.talrera.bean.RealRate;
import com.talrera.bean.SelfInfo;
import com.talrera.bean.Wealth;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatFragment2;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.T;
import com.talrera.util.ToastUtil;
import com.talrera.view.TimerButton;

import de.greenrobot.event.EventBus;

import java.util.Random;

public class BetFragment extends CompatFragment2 {
    /**
     * con_root is the container that receives every flying chip label this fragment creates.
     */
    @BindView(R.id.i5)
    ConstraintLayout con_root;
    @BindView(R.id.oz)
    ImageView ivAnimalBg1;
    @BindView(R.id.p0)
    ImageView ivAnimalBg2;
    @BindView(R.id.p1)
    ImageView ivAnimalBg3;
    @BindView(R.id.p2)
    ImageView ivAnimalBg4;
    @BindView(R.id.p3)
    ImageView ivAnimalBg5;
    @BindView(R.id.pj)
    ImageView ivBet1;
    @BindView(R.id.pk)
    ImageView ivBet2;
    @BindView(R.id.pl)
    ImageView ivBet3;
    @BindView(R.id.pm)
    ImageView ivBet4;
    @BindView(R.id.pn)
    ImageView ivBet5;
    @BindView(R.id.po)
    ImageView ivBg;
    @BindView(R.id.py)
    ImageView ivBottomBg;
    @BindView(R.id.wj)
    LinearLayout llInJifen;
    @BindView(R.id.xj)
    LinearLayout llTime;
    @BindView(R.id.a3_)
    RelativeLayout rlBet1;
    @BindView(R.id.a3a)
    RelativeLayout rlBet2;
    @BindView(R.id.a3b)
    RelativeLayout rlBet3;
    @BindView(R.id.a3c)
    RelativeLayout rlBet4;
    @BindView(R.id.a3d)
    RelativeLayout rlBet5;
    @BindView(R.id.adh)
    TextView tvDesc;
    @BindView(R.id.agf)
    TextView tvMultiple1;
    @BindView(R.id.agg)
    TextView tvMultiple2;
    @BindView(R.id.agh)
    TextView tvMultiple3;
    @BindView(R.id.agi)
    TextView tvMultiple4;
    @BindView(R.id.agj)
    TextView tvMultiple5;
    @BindView(R.id.ak0)
    TimerButton tvTimer;
    @BindView(R.id.ab8)
    TextView tv_bet_jifen_1;
    @BindView(R.id.ab9)
    TextView tv_bet_jifen_2;
    @BindView(R.id.ab_)
    TextView tv_bet_jifen_3;
    @BindView(R.id.aba)
    TextView tv_bet_jifen_4;
    @BindView(R.id.abb)
    TextView tv_bet_jifen_5;
    private OceanSportsActivity activity;
    /**
     * Holds the latest floating-chip animation so onDestroy can stop the loop; bet-chip animations
     * use their own local set and are not tracked here.
     */
    private AnimatorSet animatorSet;
    private String chipText;
    /**
     * Drawable of the chip picked by the latest startBetAnimations run, passed on to floatChip.
     */
    int chipDrawable;
    /**
     * Runs raceResultPoller on the thread that constructs the fragment; its queue is cleared in
     * onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Sizes for the chip labels added to con_root, passed straight to LayoutParams and so taken as
     * pixels, not dp.
     */
    int itemWidth = 60;
    int itemHeight = 64;
    /**
     * End-point bounds recomputed by each floatChip call from its target view; they are fields but
     * are only read inside that call.
     */
    private int maxX;
    private int maxY;

    private int minX;
    private int minY;
    private RaceResult raceResult;
    private FishRoom room;
    /**
     * Start point of the next floating chip, chosen by startBetAnimations and read by floatChip.
     */
    private int startX;
    private int startY;
    private int targetX; //结束动画x
    private int targetY; //结束动画y


    public BetFragment() {
    }

    /**
     * Shows a chip value as a bold 60x69 dp button in the given container; animateChipToBoard then
     * moves this same button, so it has to be added first.
     */
    private void styleAndAddChip(Button chip, String betMultiple, int bg, FrameLayout rlMultiple) {
        chip.setText(betMultiple);
        chip.setTextColor(getActivity().getResources().getColor(R.color.kp));
        chip.setTextSize(15);
        chip.setGravity(Gravity.CENTER);
        chip.getPaint().setFakeBoldText(true);
        chip.setBackgroundResource(bg);
        int width = App.dip2px(60);
        int height = App.dip2px(69);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        rlMultiple.addView(chip, params);
    }

    /**
     * Hands the stored result to the activity; both callers reach this only with raceResult
     * already set.
     */
    private void showRaceResult() {
        ((OceanSportsActivity) getActivity()).startRace(raceResult);
    }

    /**
     * Flies a bet chip from its container to a random point over the tapped target while shrinking
     * it, then replaces it with a small static label at that point in con_root.
     */
    private void animateChipToBoard(View ivChip, View animal, String betMultiple, int bg, FrameLayout rlMultiple) {
        int[] location = new int[2];
        ivChip.getLocationOnScreen(location);
        int ivX_from = location[0]; //当前视图左上角在屏幕坐标系中的X坐标
        int ivY_from = location[1] - APPUtils.getStatusBarHeight() - ivChip.getHeight(); //当前视图左上角在屏幕坐标系中的Y坐标

        //赛马图片的位置
        int[] animalLocation = new int[2];
        animal.getLocationOnScreen(animalLocation);

        int ivX_to = animalLocation[0] + App.dip2px(10);  //赛马视图左边缘在屏幕坐标系中的X坐标，右移10dp
        int ivX_to2 = animalLocation[0] + animal.getWidth() - App.dip2px(20); //赛马视图右边缘在屏幕坐标系中的X坐标，左移20dp
        LogUtil.d("-加11---ivX_from--" + ivX_to + "--ivX_to-" + ivX_to2);


        // The landing band runs from one target height above the target's top plus 30 dp down to
        // 40 dp above its top, both less the status bar height; floatChip uses the same band.
        int ivY_to = animalLocation[1] - animal.getHeight() - APPUtils.getStatusBarHeight() + App.dip2px(30);
        int ivY_to2 = animalLocation[1] - APPUtils.getStatusBarHeight() - App.dip2px(40);

        LogUtil.d("-加11---ivY_from--" + ivY_to + "--ivY_to-" + ivY_to2);

        Random random = new Random();
        // The point is drawn from [ivX_to, ivX_to2) and [ivY_to, ivY_to2), and nextInt needs each
        // span to be positive. Example at density 1: target left 300 and width 200 give x in [310,
        // 480).
        int ivX = ivX_to + random.nextInt(ivX_to2 - ivX_to);
        final int ivY = random.nextInt(ivY_to2 - ivY_to) + ivY_to;
        LogUtil.d("-加11---ivX--" + ivX + "--ivY-" + ivY);

        // Translations are relative to where the button was laid out. Example at density 1: start
        // x 100 and chosen x 400 move the chip 400 − 100 − 20 = 280 px right.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivChip, "translationX", 0,
                (float) (ivX - ivX_from - App.dip2px(20)));


        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivChip, "translationY", (float) 0,
                -(ivY_from - APPUtils.getStatusBarHeight() - App.dip2px(69) - ivY));
        // Both axes shrink to 0.4 in step with the move, over the 500 ms set below.
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(ivChip, "scaleX", 1F, 0.4F);

        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(ivChip, "scaleY", 1F, 0.4F);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY, animatorScaleX, animatorScaleY);
        animatorSet.setDuration(500);
        animatorSet.start();


        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The moving button leaves its container and a label takes its place at the chosen
                // point, so the chip stays on the board after the flight.
                rlMultiple.removeView(ivChip);
                TextView animalBetChip = new TextView(getActivity());
                animalBetChip.setX(ivX);
                animalBetChip.setY(ivY);
                animalBetChip.setText(betMultiple);
                animalBetChip.setTextColor(getActivity().getResources().getColor(R.color.kp));
                animalBetChip.setTextSize(10f);
                animalBetChip.setGravity(Gravity.CENTER);
                animalBetChip.setBackgroundResource(bg);

                ConstraintLayout.LayoutParams layoutParams =
                        new ConstraintLayout.LayoutParams(itemWidth,itemHeight);  // 创建一个新的layoutParams

                con_root.addView(animalBetChip, layoutParams);
            }

        });
    }


    /**
     * Sends the bet for target betAt with the chip value betScore. Only a positive result code
     * shows the chip, and wallet data, when present, refreshes the user's totals.
     */
    private void placeBet(View view, int clickPosition, int betAt, int betScore) {
        getFullApi().betRace(Account.curSid(), betAt, betScore)
                .enqueue(new Tcallback<BaseEntity<Wealth>>(this) {
                    @Override
                    public void onCallback(BaseEntity<Wealth> info, int code) {
                        if (code > 0) {
                            showBetChip(view, clickPosition);
                            if (info.data != null) {
                                updateSelfInfo(info.data.getSelfInfo());
                            }
                        }
                    }
                }.acceptNullData(true));
    }

    /**
     * Uses the chip selected in the activity (positions 1 to 4, mapped to chipMultiple[0] to [3])
     * and its drawable, and animates it onto titaleChip, the tapped target; any other position
     * shows nothing.
     */
    private void showBetChip(View titaleChip, int clickPosition) {
        final Button chip = new Button(getActivity());
        switch (clickPosition) {
            case 1:
                styleAndAddChip(chip, OceanSportsActivity.chipMultiple[0], R.drawable.yj,
                        ((OceanSportsActivity) getActivity()).rl_1_multiple);
                animateChipToBoard(chip, titaleChip, OceanSportsActivity.chipMultiple[0], R.drawable.yj, ((OceanSportsActivity) getActivity()).rl_1_multiple);
                break;
            case 2:
                styleAndAddChip(chip, OceanSportsActivity.chipMultiple[1], R.drawable.yk,
                        ((OceanSportsActivity) getActivity()).rl_2_multiple);
                animateChipToBoard(chip, titaleChip, OceanSportsActivity.chipMultiple[1], R.drawable.yk, ((OceanSportsActivity) getActivity()).rl_2_multiple);
                break;
            case 3:
                styleAndAddChip(chip, OceanSportsActivity.chipMultiple[2], R.drawable.yl,
                        ((OceanSportsActivity) getActivity()).rl_3_multiple);
                animateChipToBoard(chip, titaleChip, OceanSportsActivity.chipMultiple[2], R.drawable.yl, ((OceanSportsActivity) getActivity()).rl_3_multiple);
                break;
            case 4:
                styleAndAddChip(chip, OceanSportsActivity.chipMultiple[3], R.drawable.ym,
                        ((OceanSportsActivity) getActivity()).rl_4_multiple);
                animateChipToBoard(chip, titaleChip, OceanSportsActivity.chipMultiple[3], R.drawable.ym, ((OceanSportsActivity) getActivity()).rl_4_multiple);
                break;
        }
    }

    /**
     * Returns a value from 1 to max inclusive; max must be positive or nextInt throws. Example:
     * max 500 gives 1 to 500.
     */
    private int randomInt(int max) {
        Random rand = new Random();
        return rand.nextInt(max) + 1;
    }

    /**
     * Asks for the result of the room's current round. A code whose absolute value is 7808
     * re-queues this request one second later; removing the pending poller first keeps only one
     * queued.
     */
    private void requestRaceResult() {
        getFullApi().reqRaceResult(App.myAccount.data.sid, room.getFlow())
                .enqueue(new Tcallback<BaseEntity<RaceResult>>(this) {
                    @Override
                    public void onCallback(BaseEntity<RaceResult> raceResultBaseEntity, int code) {
                        if (Math.abs(code) == 7808) {
                            handler.removeCallbacks(raceResultPoller);
                            handler.postDelayed(raceResultPoller, 1000);
                        } else if (code > 0) {
                            // A reply for the round already stored is ignored, so repeated polling
                            // does not restart the race.
                            if (raceResult != null && raceResult.flow.equals(raceResultBaseEntity.data.flow)) {
                                return;
                            }
                            raceResult = raceResultBaseEntity.data;
                            // The race start time is the betting end time, converted from seconds
                            // to milliseconds.
                            raceResult.raceStartTime = room.getBetEndTime() * 1000L;
                            // If the countdown is still running, the result waits in raceResult
                            // and the timer's final tick shows it instead.
                            if (tvTimer.isFinished()) {
                                showRaceResult();
                            }
                        }
                    }
                }.showToast(false));
    }

    /**
     * Each of the five target views bets on its own position, 1 to 5.
     */
    @OnClick({R.id.pj, R.id.pk, R.id.pl, R.id.pm, R.id.pn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pj:
                placeBetAt(ivBet1, 1);
                break;
            case R.id.pk:
                placeBetAt(ivBet2, 2);
                break;
            case R.id.pl:
                placeBetAt(ivBet3, 3);
                break;
            case R.id.pm:
                placeBetAt(ivBet4, 4);
                break;
            case R.id.pn:
                placeBetAt(ivBet5, 5);
                break;
        }
    }

    /**
     * clickPosition is the chip chosen in the activity, with 0 meaning none. Its value string is
     * parsed as the bet score; for example, position 2 with chip values "10,50,100,500" bets 50. A
     * non-numeric entry makes parseInt throw.
     */
    private void placeBetAt(View view, int betAt) {
        int clickPosition = ((OceanSportsActivity) getActivity()).clickPosition;
        if (clickPosition == 0) {
            ToastUtil.showToast(getActivity(), "请选择积分筹码");
            return;
        }

        placeBet(view, clickPosition, betAt, Integer.parseInt(OceanSportsActivity.chipMultiple[clickPosition - 1]));
    }


    /**
     * 开始筹码浮动动画
     */
    private void startBetAnimations() {
        // Picks the start side, height, chip and target for one decorative chip and lets floatChip
        // fly it. Each finished flight calls this again, so the loop lasts until onDestroy cancels
        // it.
        Random random = new Random();
        int positionX = random.nextInt(50) + 1;

        startX = 0;
        // An even draw from 1 to 50 starts the chip at the left edge, and an odd one at the right
        // edge of the screen.
        if (positionX % 2 == 0) {
            startX = 0;
        } else {
            startX = App.screen_width;
        }
        // randomInt throws when ivBg's bottom is 0, as before layout, so the chip then starts at
        // mid-screen height.
        try {
            startY = randomInt(Math.abs(ivBg.getBottom()));
        } catch (Exception e) {
            startY = App.screen_height / 2;
        }
        // (1 to 100) mod 4 picks one of the four chip values, each from 25 of the 100 draws.
        int chipPosition = (random.nextInt(100) + 1) % 4;

        switch (chipPosition) {
            case 0:
                chipText = OceanSportsActivity.chipMultiple[0];
                chipDrawable = R.drawable.yj;
                break;

            case 1:
                chipText = OceanSportsActivity.chipMultiple[1];
                chipDrawable = R.drawable.yk;
                break;

            case 2:
                chipText = OceanSportsActivity.chipMultiple[2];
                chipDrawable = R.drawable.yl;
                break;

            case 3:
                chipText = OceanSportsActivity.chipMultiple[3];
                chipDrawable = R.drawable.ym;
                break;
        }


        // Likewise, (1 to 100) mod 5 picks one of the five targets, each from 20 draws.
        int betPosition = (random.nextInt(100) + 1) % 5;
        switch (betPosition) {
            case 0:
                floatChip(ivBet1, chipText, chipDrawable);
                break;

            case 1:
                floatChip(ivBet2, chipText, chipDrawable);
                break;

            case 2:
                floatChip(ivBet3, chipText, chipDrawable);
                break;

            case 3:
                floatChip(ivBet4, chipText, chipDrawable);
                break;

            case 4:
                floatChip(ivBet5, chipText, chipDrawable);
                break;
        }
    }

    /**
     * Adds a chip label at the start point and flies it over one second to a random point in the
     * same band above view that animateChipToBoard uses.
     */
    private void floatChip(View view, String chipText, int bet) {
        Random random = new Random();

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        //终点坐标
        minX = location[0] + App.dip2px(10);
        maxX = location[0] + view.getWidth() - App.dip2px(20);

        minY = location[1] - view.getHeight() - APPUtils.getStatusBarHeight() + App.dip2px(30);
        maxY = location[1] - APPUtils.getStatusBarHeight() - App.dip2px(40);

        // A negative span is replaced by 1 so nextInt gets a valid bound, which pins that axis to
        // its minimum. Example at density 2: left 300 and width 200 give minX 320 and maxX 460, so
        // targetX falls in [320, 460).
        int h = maxY - minY;
        int w = maxX - minX;
        targetX = random.nextInt(w < 0 ? 1 : w) + minX; //动画结束时的X坐标
        targetY = random.nextInt(h < 0 ? 1 : h) + minY; //动画结束时的y坐标

        // The fragment can be detached between flights; with no activity no label can be built,
        // and the loop stops here.
        if (getActivity() == null) {
            return;
        }
        TextView chip = new TextView(getActivity());
        chip.setX(startX);
        chip.setY(startY);
        chip.setText(chipText);
        chip.setTextColor(getActivity().getResources().getColor(R.color.kp));
        chip.setTextSize(10f);
        chip.setGravity(Gravity.CENTER);
        chip.setBackgroundResource(bet);

        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(itemWidth,itemHeight);  // 创建一个新的layoutParams

        con_root.addView(chip, layoutParams);

        // The animators drive translation from the start point to the target, on top of the
        // position set through setX and setY.
        ObjectAnimator fly1 = ObjectAnimator.ofFloat(chip, "translationX", startX, targetX);

        ObjectAnimator fly2 = ObjectAnimator.ofFloat(chip, "translationY", startY, targetY);


        // The field is replaced each round, so onDestroy always reaches the flight in progress.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(fly1, fly2);


        animatorSet.setDuration(1000);
        animatorSet.start();
        // Ending a flight starts the next one, which keeps the background chips moving.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startBetAnimations();
            }
        });
    }


    /**
     * Shows the user's stake per target from a comma list that must hold at least five values,
     * then the total staked. It stores the new credit in the shared account before the activity
     * refreshes it.
     */
    private void updateSelfInfo(SelfInfo selfInfo) {
        // 显示自己的下注信息
        if (!TextUtils.isEmpty(selfInfo.getBetScore())) {
            String[] f = selfInfo.getBetScore().split(",");
            tv_bet_jifen_1.setText(getString(R.string.r6, f[0]));
            tv_bet_jifen_2.setText(getString(R.string.r6, f[1]));
            tv_bet_jifen_3.setText(getString(R.string.r6, f[2]));
            tv_bet_jifen_4.setText(getString(R.string.r6, f[3]));
            tv_bet_jifen_5.setText(getString(R.string.r6, f[4]));
        }
        tvDesc.setText("已投 " + selfInfo.getSumScore());

        App.myAccount.data.credit = selfInfo.getUserIntegral();
        activity.updateCredit(false);
    }

    /**
     * Makes the view and everything inside it ignore taps, so no bet can be placed once betting
     * has closed.
     */
    private void disableClicks(View view) {
        view.setClickable(false);
        view.setEnabled(false);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableClicks(group.getChildAt(i));
            }
        }
    }

    /**
     * The countdown runs three seconds past the betting end. Example: end time 1000 s and server
     * time 990000 ms give (1000 − 990 + 3) × 1000 = 13000 ms, first shown as 10s.
     */
    private void setupTimer() {
        // Cancelling first stops any countdown already running, so two callbacks never tick
        // together.
        tvTimer.cancel();
        tvTimer.setFutureTime((room.getBetEndTime() - T.getServerTime() / 1000L + 3L) * 1000L);
        tvTimer.setCallback(new TimerButton.CusCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding counts 2600 ms as 3 s; subtracting 3 makes the display reach 0s at the
                // betting end.
                int seconds = Math.round(millisUntilFinished / 1000.0f);
                tvTimer.setText(String.format("%ds", seconds - 3));
                activity.doCountAnimation(seconds);
                View view = BetFragment.this.getView();
                // In those last three seconds betting is closed, so every view in the fragment
                // stops taking taps and the activity swaps the chip panel for chat.
                if (view != null && seconds <= 3) {
                    disableClicks(view);
                    activity.bnChat.setVisibility(View.VISIBLE);
                    activity.rlShowMultiple.setVisibility(View.GONE);

                }
                // The final tick either requests the result or, if polling already stored it,
                // starts the race.
                if (millisUntilFinished <= 0) {
                    if (raceResult == null) {
                        requestRaceResult();
                    } else {
                        showRaceResult();
                    }
                }
            }
        });
        tvTimer.start();
    }


    /**
     * Fills the screen from the loaded room and starts the timers; it does nothing until room is
     * set.
     */
    private void initRoomData() {
        if (room == null) {
            return;
        }
        if (room.getSelfInfo() != null) {
            // 显示自己的下注信息
            updateSelfInfo(room.getSelfInfo());
        }

        // Odds arrive as a comma list of at least five values, one per target, and are also kept
        // in the activity's static betMultiple.
        if (!TextUtils.isEmpty(room.getLoseRate())) {
            String[] t = room.getLoseRate().split(",");
            tvMultiple1.setText(getString(R.string.r7, t[0]));
            tvMultiple2.setText(getString(R.string.r7, t[1]));
            tvMultiple3.setText(getString(R.string.r7, t[2]));
            tvMultiple4.setText(getString(R.string.r7, t[3]));
            tvMultiple5.setText(getString(R.string.r7, t[4]));

            OceanSportsActivity.betMultiple = t;
        }
        // These values replace the static chipMultiple that placeBetAt and the chip animations
        // read.
        if (!TextUtils.isEmpty(room.getBetScore())) {
            // 赋值积分选项
            OceanSportsActivity.chipMultiple = room.getBetScore().split(",");
            // 显示
            activity.showChipMultiple();
        }
        activity.showLastWin(room.getLastItem());
        setupTimer();
        // Result polling begins at the betting end time, three seconds before the countdown
        // finishes; a time already past starts it at once.
        long delay = room.getBetEndTime() * 1000L - T.getServerTime();
        if (delay < 0) {
            delay = 0;
        }
        handler.postDelayed(raceResultPoller, delay);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gl;
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static BetFragment newInstance() {
        Bundle args = new Bundle();
        BetFragment fragment = new BetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Posted so the margin change runs after the current layout pass, once ivBg is attached.
        ivBg.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams)ivBg.getLayoutParams();
                if(APPUtils.checkPhoneRatio()){
                    params.setMargins(0, App.dip2px(40), 0, 0);
                }else{
                    params.setMargins(0, App.dip2px(10), 0, 0);
                }
                ivBg.setLayoutParams(params);
            }
        });
        // Loads the room first; every later step depends on it.
        getFullApi().reqRaceRoom(App.myAccount.data.sid).enqueue(new Tcallback<BaseEntity<FishRoom>>(this) {
            @Override
            public void onCallback(BaseEntity<FishRoom> roomBaseEntity, int code) {
                if (code > 0) {
                    room = roomBaseEntity.data;
                    // The clock base comes from the room's seconds value, so T.getServerTime later
                    // gives milliseconds on the server's clock.
                    T.setServerTimeBase(room.getServerTime() * 1000L);
                    // Only an open race starts the chips, the countdown and polling; the activity
                    // is told about the room either way.
                    if (room.isRaceOpen()) {
                        // Posting waits until the bet targets are laid out, since floatChip reads
                        // their screen positions and sizes.
                        ivBet1.post(new Runnable() {
                            @Override
                            public void run() {
                                startBetAnimations();
                            }
                        });
                        //初始化数据
                        initRoomData();
                    }
                    activity.onRoomLoaded(room);
                } else {
                    // A failed room request closes the whole screen.
                    getActivity().finish();
                }
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an OceanSportsActivity, or this cast throws.
        activity = (OceanSportsActivity) getActivity();
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the queued poller so no request runs after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        // Listeners are removed before cancel, because cancelling ends the set and would otherwise
        // call startBetAnimations again.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

    public void onEventMainThread(RealRate item) {
        if (room != null && !item.query.flow.equals(room.getFlow())) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The timer label stays empty until a countdown is set up.
        tvTimer.setText("");
    }

    /**
     * One shared Runnable instance, so removeCallbacks in requestRaceResult finds the copy queued
     * earlier.
     */
    private Runnable raceResultPoller = this::requestRaceResult;

}
