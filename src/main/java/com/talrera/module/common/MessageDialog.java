/*
 * Builds a configurable message dialog: a static factory picks the layout and theme, chained
 * setters only store text, colors, images, listeners and timer lengths, and onViewCreated reads
 * those fields once to fill whichever views the layout has. Most view lookups are null-checked, so
 * an element missing from a layout is skipped, and empty text hides its view. Button taps go
 * through onClick, which runs the matching stored listener, dismisses, and logs the tapped label
 * after a prefix taken from the title or message. Only the message, button texts, title and
 * single-button flag survive a saved-state restore.
 */
package com.talrera.module.common;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrera.bean.live.NextDollChangeIq;
import com.talrera.bean.live.NextUserIq;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.service.LogService;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;

public class MessageDialog extends CompatDialog implements View.OnClickListener{

    private CharSequence negText;
    private CharSequence posText;
    private CharSequence msg = "";
    private CharSequence titleText;
    private String composeLeftText;

    private TextView negButtonView;
    private TextView posButtonView;
    private TextView singleButtonView;

    private View.OnClickListener cancelListener;
    private View.OnClickListener clickListener;
    private View.OnClickListener closeListener;

    private String imageUrl;
    private int imageSrc, imageTitle = 0;

    private long nextTime; // 倒计时秒数，结束后触发取消

    private String logPrefix;

    private boolean showClose = false;

    private boolean singleButton;

    private int gravity = Gravity.CENTER;

    /**
     * Seconds appended to the positive label by the second countdown; each tick overwrites it with
     * the seconds left, which is what getTime returns.
     */
    private long time;
    private CountDownTimer countDownTimer;
    private boolean msgBold;
    private boolean bigText;
    /**
     * Zero keeps the layout's own text color; any other value is applied as an ARGB color int.
     */
    private int posColor;
    private int negColor;

    /**
     * The empty bundle matters: onCreate and onCreateView call getArguments() without a null
     * check, and a missing "layout" key reads as 0, which selects the default layout.
     */
    public static MessageDialog newInstance() {
        Bundle args = new Bundle();
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing 0 gives the same result as the no-argument factory, because onCreateView treats 0 as
     * unset.
     */
    public static MessageDialog newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static MessageDialog newInx() {
        Bundle args = new Bundle();
        args.putInt("layout", R.layout.ev);
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only factory that also sets "style", which onCreate then uses instead of the default
     * theme.
     */
    public static MessageDialog newWSY() {
        Bundle args = new Bundle();
        args.putInt("layout", R.layout.eu);
        args.putInt("style",R.style.h6);
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    // Only the layout default: onCreateView below inflates the "layout" argument, or this one.
    @Override
    protected int getLayoutId() {
        return R.layout.et;
    }

    protected int getDefaultTheme() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or zero style falls back to the default theme; STYLE_NO_TITLE removes the
        // window title bar, so any title shown comes from the layout's own title view.
        int style = getArguments().getInt("style",0);
        setStyle(STYLE_NO_TITLE, style == 0?R.style.h4:style);

        // Only these five fields are restored; listeners, images, colors, timers and the other
        // flags start from their defaults in a recreated dialog, so its buttons call no callbacks.
        if (savedInstanceState != null) {
            msg = savedInstanceState.getCharSequence("msg");
            negText = savedInstanceState.getCharSequence("neg");
            posText = savedInstanceState.getCharSequence("pos");
            titleText = savedInstanceState.getCharSequence("title");
            singleButton = savedInstanceState.getBoolean("singleButton", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getArguments().getInt("layout", 0);
        View view = inflater.inflate(layout == 0 ? R.layout.et : layout, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        // Stops whichever countdown onViewCreated started, so its onFinish cannot call the cancel
        // listener or dismiss after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("msg", msg);
        outState.putCharSequence("neg", negText);
        outState.putCharSequence("pos", posText);
        outState.putCharSequence("title", titleText);
        outState.putBoolean("singleButton", singleButton);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset each time a dialog view is built; only the time countdown sets it to true, and
        // only when it runs out.
        MyContext.isBjRestoreTimeOut = false;
        TextView msgTextView = view.findViewById(R.id.message);
        if (msgTextView != null) {
            if (bigText) {
                msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.r4));
            } else {
                msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qg));
            }
            // A null or empty message hides the view, so gravity and bold take effect only when
            // there is text.
            if (!TextUtils.isEmpty(msg)) {
                show(msgTextView);
                msgTextView.setText(msg);
                msgTextView.setGravity(gravity);
                if (msgBold) {
                    msgTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    msgTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            } else {
                hide(msgTextView);
            }
        }

        TextView titleTextView = view.findViewById(R.id.title);
        if (titleTextView != null && !TextUtils.isEmpty(titleText)) {
            show(titleTextView);
            titleTextView.setText(titleText);
        } else if (titleTextView != null) {
            hide(titleTextView);
        }

        ComposeTextView ctvCompose = view.findViewById(R.id.ir);
        // The compose view is shown whenever the layout has it; its left text is replaced only for
        // a nonempty value, otherwise the layout's own text stays.
        if (ctvCompose != null) {
            show(ctvCompose);
            if (!TextUtils.isEmpty(composeLeftText)) {
                ctvCompose.setLeftText(composeLeftText);
            }
        }


        negButtonView = view.findViewById(R.id.a1o);
        posButtonView = view.findViewById(R.id.a35);
        ImageView closeIv = view.findViewById(R.id.hm);

        // The listener is attached even when the button ends up hidden; an empty label hides it.
        // For example, setButton("", "知道了") leaves only the positive button visible.
        if (negButtonView != null) {
            if (negColor != 0){
                negButtonView.setTextColor(negColor);
            }
            negButtonView.setOnClickListener(this);
            if (TextUtils.isEmpty(negText)) {
                hide(negButtonView);
            } else {
                show(negButtonView);
                negButtonView.setText(negText);
            }
        }

        if (posButtonView != null) {
            if (posColor != 0){
                posButtonView.setTextColor(posColor);
            }
            posButtonView.setOnClickListener(this);
            if (TextUtils.isEmpty(posText)) {
                hide(posButtonView);
            } else {
                show(posButtonView);
                posButtonView.setText(posText);
            }
        }

        if (closeIv != null) {
            closeIv.setOnClickListener(this);
            if (showClose) {
                show(closeIv);
            } else {
                hide(closeIv);
            }
        }

        ImageView imageTitleView = view.findViewById(R.id.a2x);
        // imageSrc takes priority over imageUrl, and with neither the image view is removed. In
        // the URL case the extra tap target is wired only when both button labels are empty, as in
        // newLiveRoom, and onClick treats it as the positive action.
        if (imageTitleView != null) {
            if (imageSrc != 0) {
                imageTitleView.setVisibility(View.VISIBLE);
                imageTitleView.setImageResource(imageSrc);
            } else {
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageUtil.loadInto(this, imageUrl, imageTitleView);
                    View tvOK = view.findViewById(R.id.atd);
                    if (tvOK != null && TextUtils.isEmpty(negText) && TextUtils.isEmpty(posText)) {
                        tvOK.setOnClickListener(this);
                    }
                } else {
                    imageTitleView.setVisibility(View.GONE);
                }
            }
        }

        // Runs after the paired buttons were set up so that it can hide them; moved earlier, those
        // blocks would show them again. The single button reuses posText as its label.
        if (singleButton) {

            singleButtonView = view.findViewById(R.id.dz);
            if (singleButtonView != null) {
                singleButtonView.setVisibility(View.VISIBLE);
                singleButtonView.setText(posText);
                singleButtonView.setOnClickListener(this);
            }
            if (negButtonView != null) negButtonView.setVisibility(View.GONE);
            if (posButtonView != null) posButtonView.setVisibility(View.GONE);

        }

        // nextTime takes priority over time, so at most one timer starts. Example: nextTime 5
        // shows "5", then each tick writes the whole seconds left, and onFinish calls the cancel
        // listener and dismisses. countTextView is not null-checked, so the layout must contain
        // it.
        if (nextTime > 0) {

            ComposeTextView countTextView = view.findViewById(R.id.ahv);
            countTextView.setLeftText(nextTime + "");
            // The cancel listener receives this view, which is null when the layout has no
            // negative button.
            TextView negButton = negButtonView;
            countDownTimer = new CountDownTimer(nextTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long secondsLeft = millisUntilFinished/1000;
                    countTextView.setLeftText(secondsLeft + "");
                }
                @Override
                public void onFinish() {
                    if (cancelListener != null)  cancelListener.onClick(negButton);
                    // dismissAllowingStateLoss is used because the timer can finish after the host
                    // has saved its state, where plain dismiss would throw.
                    dismissAllowingStateLoss();
                }
            }.start();
        } else if (time > 0) {

            // Example: posText "确定" and time 10 give "确定（10s）". A tick at 9999 ms writes "确定（9s）"
            // because of integer division. In single-button mode this requires the layout to
            // contain the single button view.
            TextView tv = singleButton ? singleButtonView : posButtonView;
            if (singleButton) {
                singleButtonView.setText(String.format("%s（%ds）", posText, time));
            } else {
                posButtonView.setText(String.format("%s（%ds）", posText, time));
            }
            TextView negButton = negButtonView;
            countDownTimer = new CountDownTimer(time*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Written back to the field so getTime reports the seconds still left.
                    time = millisUntilFinished/1000;
                    tv.setText(String.format("%s（%ds）", posText, time));
                }

                @Override
                public void onFinish() {
                    // Set before the cancel listener is called, so it already reads true during
                    // that call; the next onViewCreated resets it to false.
                    MyContext.isBjRestoreTimeOut = true;
                    if (cancelListener != null) {
                        cancelListener.onClick(negButton);
                    }
                    dismissAllowingStateLoss();
                }
            }.start();
        }

        // The title is preferred over the message. When both are empty, logPrefix keeps its old
        // value, which is null on first display, and string concatenation then logs the text
        // "null".
        if (!TextUtils.isEmpty(titleText)) {
            logPrefix = titleText.toString();
        } else if (!TextUtils.isEmpty(msg)) {
            logPrefix = msg.toString();
        }

        LogService.writeLogx("弹出" + logPrefix);
    }

    @Override
    public void onClick(View v) {

        String opLog = "";
        // Each branch calls its listener before dismiss. The single button, the positive button
        // and the image tap target share clickListener. The close branch writes its log entry only
        // when negText is non-null.
        switch (v.getId()){
            case R.id.a1o:

                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
                if (negText != null) {
                    opLog = logPrefix + "：" + negText.toString();
                }
                break;
            case R.id.dz:
            case R.id.a35:
            case R.id.atd:
                if (clickListener != null) {
                    clickListener.onClick(v);
                }

                dismiss();
                if (posText != null) {
                    opLog = logPrefix + "：" + posText.toString();
                }
                break;
            case R.id.hm:
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
                dismiss();
                if (negText != null) {
                    opLog = logPrefix + "：点击关闭";
                }
                break;
        }
        if (!TextUtils.isEmpty(opLog)) {
            LogService.writeLogx(opLog);
        }

    }

    /**
     * Example: num 3 sets the compose left text to "3", formats the string resource with 3 as the
     * message, and uses single-button mode labelled with the positive text; the empty negative
     * label keeps that button hidden.
     */
    public static MessageDialog newFreeDollTips(int num) {

        MessageDialog dialog = newInstance(R.layout.gl);

        String tipText = App.mContext.getString(R.string.ez, num);

        dialog.setComposeLeftText(num + "");
        dialog.setMsg(tipText);
        dialog.setImageSrc(R.drawable.ul);
        dialog.setButton("", "知道了");
        dialog.singleButton();

        return dialog;
    }

    /**
     * A query.req of 0 selects the turn-start texts; any other value recommends a doll built from
     * price and name in the same query, e.g. price 20 gives "系统为您推荐20币" followed by the name.
     * queueInfo.query must be non-null.
     */
    public static MessageDialog newNextDollChange(NextDollChangeIq queueInfo) {

        MessageDialog dialog = newInstance(R.layout.gm);
        String msg;
        String negText;
        String posText;
        String title;
        int reminder = queueInfo.query.req;
        if (reminder == 0) {

            title = "到你上场了！";
            msg = "倒数完之后\n还不点开始就算取消哦";
            negText = "我放弃";
            posText = "马上开始";

        } else {
            title = "娃娃都被带走了～";
            NextUserIq bean = queueInfo.query;
            msg = String.format("系统为您推荐%s币%s", bean.dollPrice, bean.dollName);
            negText = "放弃";
            posText = "开始游戏";
        }
        dialog.setTitle(title)
                .setMsg(msg)
                .setImageSrc(R.drawable.tw)
                .setButton(negText, posText);
        return dialog;
    }


    /**
     * The empty title and labels leave only the URL image and close icon visible, and the empty
     * labels are what enable the image tap target in onViewCreated.
     */
    public static MessageDialog newLiveRoom(String imageTitleUrl) {

        MessageDialog instance = MessageDialog.newInstance(R.layout.en);
        instance.setTitle("").showClose().setImageUrl(imageTitleUrl).setButton("","");
        return instance;
    }

    /**
     * Only stores the labels. Once the view exists, setButtonFlush also writes them to the
     * buttons, but it does not change their visibility.
     */
    public MessageDialog setButton(CharSequence negText, CharSequence posText) {
        this.negText = negText;
        this.posText = posText;
        return this;
    }

    /**
     * The negative color comes first, and 0 leaves that button's color unchanged.
     */
    public MessageDialog setButtonColor(int negColor, int posColor) {
        this.posColor = posColor;
        this.negColor = negColor;
        return this;
    }

    public MessageDialog setButtonFlush(String negText, String posText) {
        this.negText = negText;
        this.posText = posText;
        if (negButtonView != null) negButtonView.setText(negText);
        if (posButtonView != null) posButtonView.setText(posText);
        return this;
    }

    /**
     * Called from the negative button and from either countdown when it finishes.
     */
    public MessageDialog setOnCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public MessageDialog setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Called only from the close icon; tapping the close icon never calls cancelListener.
     */
    public MessageDialog setOnCloseListener(View.OnClickListener clickListener) {
        this.closeListener = clickListener;
        return this;
    }

    public MessageDialog setMsg(CharSequence msg) {
        this.msg = msg;
        return this;
    }

    public MessageDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public MessageDialog setTitle(CharSequence title) {
        this.titleText = title;
        return this;
    }

    public MessageDialog setComposeLeftText(String text) {
        this.composeLeftText = text;
        return this;
    }

    public MessageDialog singleButton() {
        this.singleButton = true;
        return this;
    }

    /**
     * Any value above 0 starts the countdown that ends by cancelling, and this takes priority over
     * setTime.
     */
    public MessageDialog setNextTime(long nextTime) {
        this.nextTime = nextTime;
        return this;
    }

    public MessageDialog setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
        return this;
    }

    public MessageDialog setImageTitle(int imageTitle) {
        this.imageTitle = imageTitle;
        return this;
    }

    public MessageDialog showClose() {
        this.showClose = true;
        return this;
    }

    public MessageDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public MessageDialog setTime(long time) {
        this.time = time;
        return this;
    }

    public MessageDialog msgBold() {
        this.msgBold = true;
        return this;
    }

    public MessageDialog bigTextSize() {
        this.bigText = true;
        return this;
    }

    /**
     * Returns the seconds left on the time countdown, or the value set with setTime if no tick has
     * run yet.
     */
    public long getTime() {
        return time;
    }

    public CharSequence getNeg() {
        return negText;
    }

    public CharSequence getPos() {
        return posText;
    }
}
