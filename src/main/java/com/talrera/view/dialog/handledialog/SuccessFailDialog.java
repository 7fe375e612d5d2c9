/*
 * Shows the end-of-round result as a dialog, with one of several variants (success, failure or
 * recharge success, insufficient balance, red envelope, one-catch win) picked by the integer type
 * given to the constructor. Android calls onCreate on the first show(). onCreate inflates the
 * layout and runs initViews, which reads the values set through the setters once, fills texts,
 * images and effect animations, then starts a one-second countdown that cancels the dialog when it
 * ends. Button clicks are turned into action codes for the ITwoBtnClickListener and written to
 * LogService. Every cancel path reaches onClickLeftBtn through the cancel listener.
 */
package com.talrera.view.dialog.handledialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talrera.bean.EventTypes;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.module.wawajiLive.WaWaFragment;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.MyAnimationDrawable;
import com.talrera.util.image.ImageUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

@Deprecated
public class SuccessFailDialog extends Dialog implements View.OnClickListener {
    /**
     * Dialog types. The timer code compares against the literal 2, which is DIALOG_BAJI.
     */
    public static final int DIALOG_SUCCESS = 0;
    public static final int DIALOG_FAIL = 1;
    public static final int DIALOG_BAJI = 2;

    /**
     * Red_Envelope is both a dialog type and the code the right button sends for that type;
     * Red_Envelope_nextgame is what its left button sends.
     */
    public static final int Red_Envelope = 13;
    public static final int Red_Envelope_nextgame = 14;

    /**
     * Action codes passed to onCLickRightBtn; their values do not overlap any dialog type, so the
     * listener can tell them apart.
     */
    public static final int ActionShare = 10; //分享
    public static final int ActionBAJI = 11;  // 霸机右按钮
    public static final int ActionBAJICancel = 12;  // 霸机左按钮

    public static final int DIALOG_ONE_CATCH = 15;

    /**
     * Code the right button sends when the type is DIALOG_ONE_CATCH.
     */
    public static final int DIALOG_ONE_CATCH_share = 16;

    private Context context;
    private ImageView closeButton;

    private TextView titleText;

    private ImageView dollImage;

    private TextView leftButtonText;
    private View rightButton;

    private TextView rightButtonText;
    private TextView countDownText;

    /**
     * Drives the texts and images filled in, which buttons are visible, which log text is written,
     * and where each click is routed.
     */
    private int dialogType;

    private ITwoBtnClickListener listener;

    /**
     * When true, the success layout shows baojiaImage and keeps the title set before the type
     * switch, and the log texts change.
     */
    private boolean baojia;// 保夹模式

    private String dollId;
    /**
     * This is static, so it holds the most recently started timer of any instance. A dialog
     * cancels only its own timer (ownTimer) and clears this field only while it still holds that
     * timer.
     */
    public static TimeCount mTimer;
    /**
     * The timer this instance started; cancel paths stop this one rather than whatever mTimer
     * currently refers to.
     */
    private TimeCount ownTimer;
    private String dollIdExtra;

    /**
     * Set only on a "play again" click while the network is available; onFinish then neither
     * cancels the dialog nor posts the type-2 give-up events.
     */
    private boolean againClicked = false;

    /**
     * The value 4 moves the countdown to view an3, changes the success button texts, and makes the
     * success right button close the dialog.
     */
    private int catchType = 1;

    /**
     * Countdown length in seconds, used only when leftTime is not positive and the type is not 2.
     * setCountTime keeps it at least 1.
     */
    private int countTime = 10;

    private AnimationDrawable frameAnimation;

    /**
     * A field rather than a local, so it keeps its value between calls of releaseImageViewResouce.
     */
    private Drawable cachedDrawable;

    private ImageView baojiaImage;

    private ImageView effectImageLeft;

    private ImageView sparkleImage;

    private ImageView glowImage;

    /**
     * 0 selects the default layout R.layout.fo in onCreate.
     */
    private int layoutId = 0;

    private String dollImageUrl;

    private AnimationDrawable secondFrameAnimation;

    public void setRedpacket_num(int redpacket_num) {
        this.redpacket_num = redpacket_num;
    }

    /**
     * Number inserted into the Red_Envelope title through string lq.
     */
    private int redpacket_num = 0;

    /**
     * Seconds. On DIALOG_FAIL a non-zero value selects the recharge-success variant, and a
     * positive value overrides the countdown length for every type.
     */
    private int leftTime;

    public void setLeftTime(int time) {
        leftTime = time;
    }

    /**
     * Root of the inflated layout; set in onCreate and dropped in onStop.
     */
    View rootView;

    /**
     * Only stores its arguments; no views exist until show() triggers onCreate, so the setters
     * still take effect if called before then.
     */
    public SuccessFailDialog(@NonNull Context context, int type, ITwoBtnClickListener listener, int layoutId) {
        super(context, R.style.hf);
        this.context = context;
        this.listener = listener;
        dialogType = type;
        this.layoutId = layoutId;
    }

    public void setCatchType(int catchType) {
        this.catchType = catchType;
    }

    /**
     * Posted 10 s after the success effects start, and also run directly from onStop. It
     * dereferences effectImageLeft and sparkleImage without a null check, so it needs initViews to
     * have run. glowImage is only released, not hidden.
     */
    private Runnable stopAnimationsTask = new Runnable() {
        @Override
        public void run() {
            if (secondFrameAnimation != null) {
                secondFrameAnimation.stop();
            }

            if (frameAnimation != null) {
                frameAnimation.stop();
            }

            effectImageLeft.setVisibility(View.GONE);
            sparkleImage.setVisibility(View.GONE);

            releaseImageViewResouce(effectImageLeft);
            releaseImageViewResouce(glowImage);
        }
    };

    /**
     * Each flag makes its colour be applied at most once per dialog instead of on every tick.
     */
    private boolean lowTimeColored = false;
    private boolean normalTimeColored = false;

    /**
     * Inner class, so every callback reads this dialog's views and fields such as dialogType and
     * againClicked.
     */
    public class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The final value is written here because onTick reports only whole seconds above
            // zero.
            countDownText.setText(String.format("(%d)", 0));

            // For type 2, a timeout counts as giving up: time 0 is published, -2 is appended to
            // bajiRecord without a SendBajiLog post, and GiveUpKeep is posted.
            if (dialogType == 2 && !againClicked) {
                EventTypes.UpdateCountDown updateCountDown = new EventTypes.UpdateCountDown();
                updateCountDown.time = 0L;
                MyContext.bajiRecord.add(-2);
                EventBus.getDefault().post(updateCountDown);
                LogUtil.i("----onFinish---");
                EventBus.getDefault().post(new EventTypes.GiveUpKeep());
            }
            // Detected through the title text, so it works whichever type produced that title.
            if (isRechargeSuccess()) {
                recordBajiAction(-6);
            }
            if (null != secondFrameAnimation) {
                secondFrameAnimation.stop();
            }

            if (null != frameAnimation) {
                frameAnimation.stop();
            }

            // cancel() runs the cancel listener (onClickLeftBtn plus timer cleanup) before the
            // timeout log; any exception is printed so the timer callback does not throw.
            try {
                if (!againClicked) {
                    cancel();
                    logTimeoutDismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 9,999 ms shows "(9)".
            countDownText.setText(String.format("(%d)", millisUntilFinished / 1000));
            // 更新计时器
            if (dialogType == 2) {
                EventTypes.UpdateCountDown updateCountDown = new EventTypes.UpdateCountDown();
                updateCountDown.time = millisUntilFinished;
                EventBus.getDefault().post(updateCountDown);
                updateCountDownColor(millisUntilFinished);
            }
        }
    }

    /**
     * Maps type and variant to a close-click text. Types without a case leave the text empty, and
     * nothing is written. Red_Envelope also sends game log 21.
     */
    private void logCloseClick() {
        String log = "";
        switch (dialogType) {
            case DIALOG_SUCCESS:
                if (baojia) {
                    log = "保夹赠送弹窗：点击关闭";
                } else {
                    log = "抓取成功弹窗：点击关闭";
                }
                break;
            case DIALOG_FAIL:
                if (leftTime == 0) {
                    log = "抓取失败结果弹窗：点击关闭";
                } else {
                    log = "霸机充值成功弹框：点击关闭";
                }
                break;
            case DIALOG_BAJI:
                log = "霸机提示弹窗：点击关闭";
                break;

            case Red_Envelope:
                APPUtils.sendGameLog(21);
                log = "抓中红包奖励弹框：点击关闭";
                break;
            case DIALOG_ONE_CATCH:
                log = "一抓即中弹窗：点击关闭";
                break;
        }
        if (!TextUtils.isEmpty(log)) {
            LogService.writeLog(App.mContext, log);
        }
    }

    /**
     * Called from show(), after initViews has set baojia- and leftTime-dependent state, so the
     * same variant rules as the other log methods apply.
     */
    private void logShowDialog() {
        String log = "";
        switch (dialogType) {
            case DIALOG_SUCCESS:
                if (baojia) {
                    log = "弹出保夹赠送弹窗";
                } else {
                    log = "弹出抓取成功弹窗";
                }
                break;
            case DIALOG_FAIL:
                if (leftTime == 0) {
                    log = "弹出抓取失败结果弹窗";
                } else {
                    log = "弹出霸机充值成功弹框";
                }
                break;
            case DIALOG_BAJI:
                log = "弹出霸机提示弹窗";
                break;

            case Red_Envelope:
                log = "弹出抓中红包奖励弹框";
                break;
            case DIALOG_ONE_CATCH:
                log = "弹出一抓即中弹窗";
                break;
        }
        if (!TextUtils.isEmpty(log)) {
            LogService.writeLog(App.mContext, log);
        }
    }

    /**
     * Unlike the other log methods, there is no DIALOG_BAJI case, and DIALOG_FAIL logs only when
     * leftTime is 0, so those timeouts write nothing here. Red_Envelope also sends game log 22.
     */
    private void logTimeoutDismiss() {
        String log = "";
        switch (dialogType) {
            case DIALOG_SUCCESS:
                if (baojia) {
                    log = "保夹赠送弹窗：超时自动放弃";
                } else {
                    log = "抓取成功弹窗：超时自动放弃";
                }
                break;
            case DIALOG_FAIL:
                if (leftTime == 0) {
                    log = "抓取失败弹窗：超时自动放弃";
                }
                break;
            case Red_Envelope:
                APPUtils.sendGameLog(22);
                log = "抓中红包奖励弹窗：超时自动放弃";
                break;
            case DIALOG_ONE_CATCH:
                log = "一抓即中弹窗：超时自动放弃";
                break;
        }
        if (!TextUtils.isEmpty(log)) {
            LogService.writeLog(App.mContext, log);
        }
    }

    /**
     * Compares whole seconds. For example, 10,999 ms gives 10 and takes the low colour ga, while
     * 11,000 ms gives 11 and takes gd. Time only decreases, so once ga is applied gd is not
     * reapplied.
     */
    private void updateCountDownColor(long millisUntilFinished) {
        if (millisUntilFinished / 1000 <= 10) {// 剩余时间不超过10秒
            if (!lowTimeColored) {
                countDownText.setTextColor(ContextCompat.getColor(context, R.color.ga));
                lowTimeColored = true;
            }
        }

        if (millisUntilFinished / 1000 > 10) {// 剩余时间大于10秒
            if (!normalTimeColored) {
                countDownText.setTextColor(ContextCompat.getColor(context, R.color.gd));
                normalTimeColored = true;
            }
        }
    }

    /**
     * Must run after setContentView, because every lookup uses findViewById on the inflated
     * layout. Order: views, baojia state, per-type content, then the timer.
     */
    private void initViews() {
        setCanceledOnTouchOutside(false);
        closeButton = (ImageView) findViewById(R.id.pz);
        if (dialogType == DIALOG_FAIL || dialogType == DIALOG_BAJI) {
            // BAJI is hidden here and shown again in its switch case, so in the end only
            // DIALOG_FAIL starts without the close button.
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
        closeButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tb);
        dollImage = (ImageView) findViewById(R.id.t_);
        leftButtonText = (TextView) findViewById(R.id.dq);
        effectImageLeft = (ImageView) findViewById(R.id.ol);
        sparkleImage = (ImageView) findViewById(R.id.oh);
        glowImage = (ImageView) findViewById(R.id.om);
        rightButton = findViewById(R.id.cw);
        rightButtonText = (TextView) findViewById(R.id.ad3);
        leftButtonText.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        // The timer writes to whichever view is assigned last, so the catchType 4 swap must happen
        // before the timer is created.
        countDownText = (TextView) findViewById(R.id.an2);
        if (catchType == 4) {
            countDownText = (TextView) findViewById(R.id.an3);
            countDownText.setVisibility(View.VISIBLE);
        }

        baojiaImage = (ImageView) findViewById(R.id.p9);
        if (baojia) {
            baojiaImage.setVisibility(View.VISIBLE);
            // Set before the switch; the success case overwrites the title only when baojia is
            // false.
            titleText.setText("没抓中？送你一个");
        } else {
            baojiaImage.setVisibility(View.GONE);
        }
        switch (dialogType) {
            case Red_Envelope:
                titleText.setText(context.getString(R.string.lq, String.valueOf(redpacket_num)));
                if (!TextUtils.isEmpty(dollImageUrl)) {
                    ImageUtil.loadOverShapeImg(dollImage, APPUtils.getImgUrl(dollImageUrl));
                }
                break;
            case DIALOG_SUCCESS:
                MobclickAgent.onEvent(getContext(), "box_achiev");
                if (!TextUtils.isEmpty(dollImageUrl)) {
                    ImageUtil.loadImg(dollImage, APPUtils.getImgUrl(dollImageUrl));
                }
                if (!baojia) {
                    titleText.setText("偶像，你真棒！");
                }
                if (catchType == 4) {
                    rightButtonText.setText("立即选款");
                    leftButtonText.setText("退出游戏");
                } else {
                    leftButtonText.setText("再接再厉，再战一局");
                    rightButtonText.setText("炫耀战绩");
                }

                glowImage.setVisibility(View.VISIBLE);
                effectImageLeft.setVisibility(View.VISIBLE);
                sparkleImage.setVisibility(View.VISIBLE);
                // Effects start after a 100 ms post on effectImageLeft. That runnable then
                // schedules stopAnimationsTask 10 s later on the same view, which is where onStop
                // removes it.
                effectImageLeft.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        effectImageLeft.setImageResource(R.drawable.bi);
                        glowImage.setBackgroundResource(R.drawable.db);
                        MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.bi, effectImageLeft, new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                        MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.db, glowImage, new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        effectImageLeft.postDelayed(stopAnimationsTask, 10 * 1000);
                    }
                }, 100);
                break;
            case DIALOG_FAIL:
                // A leftTime of 0 means a plain failure. Otherwise the title is set to string ss,
                // which is exactly what isRechargeSuccess compares against later.
                if (leftTime == 0) {
                    titleText.setText("加油，就差一点点了");
                    dollImage.setImageResource(R.drawable.a33);
                    leftButtonText.setText("休息一下，下次再来");
                    rightButtonText.setText("再战一局");
                } else {
                    titleText.setText(context.getResources().getString(R.string.ss));// 霸机充值成功
                    dollImage.setImageResource(R.drawable.a4a);
                    leftButtonText.setText("休息一下，下次再来");
                    rightButtonText.setText("继续再战");
                    closeButton.setVisibility(View.GONE);
                }
                break;
            case DIALOG_BAJI:
                // BAJI hides the left button and the doll image and shows the extra views aqh and
                // a4c, leaving the close and right buttons as the only actions.
                rightButtonText.setText("霸机闪充");
                leftButtonText.setVisibility(View.GONE);
                findViewById(R.id.aqh).setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);

                titleText.setText("嗯哼，乐币不够哦~");

                dollImage.setImageResource(R.drawable.a33);
                dollImage.setVisibility(View.GONE);
                findViewById(R.id.a4c).setVisibility(View.VISIBLE);
                break;

            case DIALOG_ONE_CATCH:
                if (!TextUtils.isEmpty(dollImageUrl)) {
                    ImageUtil.loadImg(dollImage, APPUtils.getImgUrl(dollImageUrl));
                }

                titleText.setText("哇哦，一抓即中");
                leftButtonText.setText("再接再厉，再战一局");
                rightButtonText.setText("炫耀战绩");

                glowImage.setVisibility(View.VISIBLE);
                effectImageLeft.setVisibility(View.VISIBLE);
                sparkleImage.setVisibility(View.VISIBLE);
                effectImageLeft.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        effectImageLeft.setImageResource(R.drawable.bi);
                        glowImage.setBackgroundResource(R.drawable.db);
                        MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.bi, effectImageLeft, new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.db, glowImage, new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        effectImageLeft.postDelayed(stopAnimationsTask, 10 * 1000);
                    }
                }, 100);

                break;
        }

        // A value below 10 is written into the counter before the timer is created.
        if (countTime < 10) {
            countDownText.setText(String.format("(%d)", countTime));
        }
        // 初始化计时器
        mTimer = new TimeCount((leftTime <= 0 ? (dialogType == 2 ? 60 : countTime) : leftTime) * 1000L, 1000L);
        ownTimer = mTimer;
        // Assigning mTimer does not stop a timer another instance started earlier; that timer
        // keeps running under its own ownTimer.
        mTimer.start();
    }

    /**
     * Identifies the recharge-success variant by comparing the title with string ss. Returns false
     * before initViews has run, and changing that title text changes click and timeout handling.
     */
    private boolean isRechargeSuccess() {
        return titleText != null
                && TextUtils.equals(titleText.getText().toString(), context.getResources().getString(R.string.ss));
    }

    /**
     * Appends the code and posts SendBajiLog so the record is sent elsewhere. Codes used here are
     * -1, -6, -7 and 200.
     */
    private void recordBajiAction(int action) {
        MyContext.bajiRecord.add(action);
        EventBus.getDefault().post(new EventTypes.SendBajiLog());
    }

    @Override
    public void onClick(View v) {
        // The ids are the close button (pz), the left button (dq) and the right button (cw), as
        // bound in initViews.
        switch (v.getId()) {
            case R.id.pz:
                // For BAJI, closing also counts as declining: ActionBAJICancel is sent and -1
                // recorded, but only when a listener exists.
                if (dialogType == SuccessFailDialog.DIALOG_BAJI) {
                    if (listener != null) {
                        listener.onCLickRightBtn(ActionBAJICancel, this);
                        recordBajiAction(-1);
                    }
                }

                logCloseClick();
                cancel();
                break;
            case R.id.dq:
                // The fast-click guard covers the left and right buttons but not close.
                if (APPUtils.isFastClick()) {
                    return;
                }
                if (dialogType == SuccessFailDialog.DIALOG_BAJI) {
                    if (listener != null) {
                        listener.onCLickRightBtn(ActionBAJICancel, this);
                        recordBajiAction(-1);
                        LogService.writeLog(getContext(), "霸机提示弹窗：点击放弃霸机，休息一下");
                        cancel();
                        return;
                    }
                }

                // The listener receives the dialog type itself as the action, and the dialog stays
                // open. Without network againClicked stays false, so the timeout can still cancel
                // it.
                if (dialogType == DIALOG_ONE_CATCH || dialogType == DIALOG_SUCCESS) {
                    if (listener != null) {
                        listener.onCLickRightBtn(dialogType, this);
                        if (dialogType == DIALOG_ONE_CATCH) {
                            LogService.writeLog(getContext(), "一抓即中弹窗：点击再战一局");
                        } else {
                            if (baojia) {
                                LogService.writeLog(getContext(), "保夹赠送弹窗：点击再战一局");
                            } else {
                                LogService.writeLog(getContext(), "抓取成功弹窗：点击再战一局");
                            }
                        }
                        if (APPUtils.isNetworkAvailable(context)) {
                            againClicked = true;
                        }
                        return;
                    }
                }
                // Red envelope "next game" also leaves the dialog open, without setting
                // againClicked.
                if (dialogType == Red_Envelope) {
                    if (listener != null) {
                        listener.onCLickRightBtn(Red_Envelope_nextgame, this);
                        LogService.writeLog(getContext(), "抓中红包奖励弹窗：点击再战一局");
                        return;
                    }
                }
                // Reached by DIALOG_FAIL, and by any type whose branch above was skipped because
                // listener is null.
                if (isRechargeSuccess()) {// 霸机充值成功
                    recordBajiAction(-7);
                    LogService.writeLog(getContext(), "霸机充值成功弹框：点击休息一下");
                } else {
                    LogService.writeLog(getContext(), "抓取失败结果弹窗：点击休息一下，下次再来");
                }
                cancel();
                break;

            case R.id.cw:
                if (APPUtils.isFastClick()) {
                    return;
                }
                // Each branch needs a non-null listener; otherwise control falls to the final
                // else, which also handles DIALOG_FAIL.
                if (dialogType == SuccessFailDialog.DIALOG_BAJI && listener != null) {
                    // 霸机闪充
                    MobclickAgent.onEvent(App.mContext, "live_bj_recharge");
                    listener.onCLickRightBtn(ActionBAJI, this);
                    LogService.writeLog(getContext(), "霸机提示弹窗：点击霸机闪充");
                } else if (dialogType == DIALOG_ONE_CATCH && listener != null) {
                    LogService.writeLog(getContext(), "一抓即中弹窗：点击炫耀战绩");
                    listener.onCLickRightBtn(DIALOG_ONE_CATCH_share, this);
                } else if (dialogType == SuccessFailDialog.DIALOG_SUCCESS && listener != null) {
                    listener.onCLickRightBtn(ActionShare, this);
                    if (baojia) {
                        LogService.writeLog(getContext(), "保夹赠送弹窗：点击炫耀战绩");
                    } else {
                        LogService.writeLog(getContext(), "抓取成功弹窗：点击炫耀战绩");
                    }
                } else if (dialogType == SuccessFailDialog.Red_Envelope && listener != null) {
                    listener.onCLickRightBtn(Red_Envelope, this);
                    LogService.writeLog(getContext(), "抓中红包奖励弹框：点击拆红包");
                } else {
                    if (listener != null) {
                        listener.onCLickRightBtn(DIALOG_FAIL, this);
                    }
                    if (isRechargeSuccess()) {
                        // Code 200 marks "continue" on the recharge-success variant; the plain
                        // failure records nothing.
                        recordBajiAction(200);
                        LogService.writeLog(getContext(), "霸机充值成功弹框：点击继续再战");
                    } else {
                        LogService.writeLog(getContext(), "抓取失败弹窗：点击再战一局");
                    }
                    if (APPUtils.isNetworkAvailable(context)) {
                        againClicked = true;
                    }
                }

                // Only success with catchType 4 closes on a right click; every other case stays
                // open until the listener or the timer ends it.
                if (dialogType == DIALOG_SUCCESS && catchType == 4) {
                    cancel();
                    return;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resets this shared WaWaFragment counter whenever a result dialog is created.
        WaWaFragment.clickGameNextLong = 0;

        setContentView(rootView = View.inflate(context, layoutId == 0 ? R.layout.fo : layoutId, null));
        initViews();
        // Every cancel path (close, left button, timeout) reports the type through onClickLeftBtn.
        // BAJI's timer is deliberately left running here, so it can still reach onFinish and post
        // its events.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onClickLeftBtn(dialogType, SuccessFailDialog.this);
                if (dialogType != DIALOG_BAJI && ownTimer != null) {
                    ownTimer.cancel();
                    if (mTimer == ownTimer) {
                        mTimer = null;
                    }
                }
            }
        });
        LogService.writeLog(App.mContext, getClass().toString() + "-onCreate");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogService.writeLog(App.mContext, getClass().toString() + "-onDetachedFromWindow");
    }

    /**
     * Empty on purpose, so the back key cannot dismiss the dialog; only the buttons or the timeout
     * can.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Repeats the cancel listener's timer cleanup for dismissals that do not go through cancel(),
     * then drops the pending 10 s task and runs it now, so the animations stop however early the
     * dialog closes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (dialogType != DIALOG_BAJI) {
            if (ownTimer != null) {
                ownTimer.cancel();
                if (mTimer == ownTimer) {
                    mTimer = null;
                }
            }
        }

        if (effectImageLeft != null) {
            effectImageLeft.removeCallbacks(stopAnimationsTask);
        }

        stopAnimationsTask.run();

        if (rootView != null) {
            rootView = null;
        }
    }

    // 停止帧动画并解除帧的回调
    public void releaseImageViewResouce(ImageView iv) {
        if (iv == null) {
            return;
        }
        if (iv.getBackground() != null) {
            cachedDrawable = iv.getBackground();
        }
        if (iv.getDrawable() != null) {
            cachedDrawable = iv.getDrawable();
        }
        if (cachedDrawable != null && cachedDrawable instanceof AnimationDrawable) {
            AnimationDrawable cachedAnimation = (AnimationDrawable) cachedDrawable;
            if (cachedAnimation != null) {
                cachedAnimation.stop();
                for (int i = 0; i < cachedAnimation.getNumberOfFrames(); i++) {
                    Drawable frame = cachedAnimation.getFrame(i);
                    if (frame instanceof BitmapDrawable) {
                        ((BitmapDrawable) frame).getBitmap().isRecycled();
                    }
                    frame.setCallback(null);
                }
                cachedAnimation.setCallback(null);
            }
        }
    }

    public void setBaojia(boolean baojia) {
        this.baojia = baojia;
    }

    public void setDollIds(String dollId, String dollIdExtra) {
        this.dollId = dollId;
        this.dollIdExtra = dollIdExtra;
    }

    public void setCountTime(int countTime) {
        // Clamps to at least one second: for example, 0 or -5 become 1.
        int time = Math.max(1, countTime);
        this.countTime = time;
    }

    public void setDollImage(String dollImage) {
        this.dollImageUrl = dollImage;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Window attributes are applied after super.show(), once the window has been created by the
     * show and onCreate. Red_Envelope is centred; other types sit at the bottom at full width and
     * content height.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (dialogType == Red_Envelope) {
            attributes.gravity = Gravity.CENTER;
        } else {
            attributes.gravity = Gravity.BOTTOM;
        }
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        logShowDialog();
    }
}
