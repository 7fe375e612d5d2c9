/*
 * Shows the result popup after a catch attempt: success and failure outcomes, the BAJI recharge
 * prompts, free-play awards and the draw-chance notice. Callers create it with one of the
 * newInstance overloads and configure it with the setters before it is shown. onViewCreated calls
 * bindViewState to choose texts, images and layout from dialogType, then starts a TimeCount that
 * relabels the active button every second and dismisses the dialog when it runs out. Button clicks
 * set clickState and notify listener or listener2. The dismiss callback registered in onCreate
 * reads clickState, closedByUser, timedOut and bajiState to fire the left-button callback and
 * write log reasons.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.EventTypes;
import com.talrera.bean.live.Award;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialogA;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * A CompatDialogA whose views are bound through ButterKnife annotations; two layouts (clSuccess
 * and clOther) share one dialog and only one of them is visible at a time.
 */
public class SuccessFailNewDialog extends CompatDialogA {

    @BindView(R.id.tz)
    TextView ivSwitch;

    @BindView(R.id.q2)
    ImageView ivClose2;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.iv_coin2)
    ImageView ivCoin2;
    @BindView(R.id.ck)
    ImageView base;
    @BindView(R.id.cm)
    ImageView base2;
    @BindView(R.id.u4)
    ImageView ivTitle;
    @BindView(R.id.tr)
    ImageView ivSign;
    @BindView(R.id.anb)
    TextView tvTitle;
    @BindView(R.id.a90)
    Space space2;
    @BindView(R.id.fs)
    CusImageView civImg;
    @BindView(R.id.a03)
    ShapeText negative;
    @BindView(R.id.a1i)
    ShapeText positive;
    @BindView(R.id.tv_baji)
    TextView tvBaji;
    @BindView(R.id.negative2)
    ShapeText negative2;
    @BindView(R.id.positive2)
    ShapeText positive2;
    @BindView(R.id.adr)
    TextView tvBajiTitle;
    @BindView(R.id.tv_baji_text)
    TextView tvBajiText;
    @BindView(R.id.a8y)
    Space space;
    @BindView(R.id.akn)
    TextView tvPostage;
    @BindView(R.id.mq)
    Group group1;
    @BindView(R.id.mr)
    Group group2;
    @BindView(R.id.om)
    FrameAnimiImage ivAnimGuang;
    @BindView(R.id.a6m)
    RecyclerView rvList;

    @BindView(R.id.ai5)
    TextView tvGuaranteeTip;
    @BindView(R.id.gt)
    ConstraintLayout clOther;
    @BindView(R.id.h3)
    ConstraintLayout clSuccess;


    /**
     * Countdown length in seconds when leftTime is not positive; setCountTime clamps it to at
     * least 1, and values below the default of 10 also get their seconds shown on the button
     * before the first tick.
     */
    private int countTime = 10;
    private String negativeText;
    private String positiveText;
    private String contentText;
    private String dollImage;
    private String dollName;
    /**
     * When positive, this replaces every other countdown length, including the 60 seconds that
     * DIALOG_BAJI_BEGIN uses otherwise.
     */
    private int leftTime;// 剩余时间
    /**
     * Together with curCatchCount, this only feeds the guarantee tip, which is shown for
     * DIALOG_FAIL.
     */
    private int totalCatchCount;
    private int curCatchCount;

    /**
     * Defaults to true; when false, the success-type dialogs fall back to generic button texts,
     * hide the switch and close buttons, and the negative button no longer starts a next round.
     */
    private boolean inRoom = true;
    private String catchType;

    /**
     * True only when the dialog type sets the glow animation and catchType equals "6"; it replaces
     * the texts and changes the code that the positive buttons report.
     */
    private boolean successFs;// 是否获得抽赏机会


    /**
     * Each newInstance overload sets one of these two listeners; callbacks try listener first and
     * fall back to listener2.
     */
    private ITwoBtnClickListener listener;
    private ITwoBtnClick2Listener listener2;

    /**
     * 点击再来一局后的类型
     */
    public static final int DIALOG_SUCCESS_NEXT = 999;
    /**
     * 成功
     */
    public static final int DIALOG_SUCCESS = 0;
    /**
     * 失败
     */
    public static final int DIALOG_FAIL = 1;
    /**
     * 霸机开始
     */
    public static final int DIALOG_BAJI_BEGIN = 2;
    /**
     * 保夹赠送
     */
    public static final int DIALOG_BAOJIA = 3;
    /**
     * 一抓即中
     */
    public static final int DIALOG_ONE_CATCH = 4;
    /**
     * 霸机充值成功
     */
    public static final int DIALOG_BAJI_SUCCESS = 5;

    /**
     * 免费玩抓取成功
     */
    public static final int DIALOG_FREE_PLAY_SUCCESS = 6;

    /**
     * 保底赠送
     */
    public static final int DIALOG_BAODI = 7;
    /**
     * 选款抓取成功
     */
    public static final int DIALOG_MIX = 8;

    private boolean clickSwitch;
    /**
     * Set only by the switch button: true when closeCode is 1, otherwise false.
     */
    private boolean clickCommitDoll;
    /**
     * Set when the countdown finishes, so the dismiss callback logs a timeout reason instead of a
     * click reason.
     */
    private boolean timedOut;
    /**
     * 0 by default; dismissWithResult sets it to 1 for DIALOG_BAJI_SUCCESS, and the dismiss
     * callback maps 1 and 2 to separate log reasons.
     */
    private int bajiState = 0;// 霸机充值弹窗状态
    /**
     * Marks that the user left on purpose (negative button or an abandon confirmation); the
     * dismiss callback reads it and then resets it.
     */
    private boolean closedByUser;
    /**
     * A numeric string when non-empty, because bindViewState passes it to Integer.parseInt.
     */
    public String postage;
    /**
     * NONE until a click or timeout happens; FALSE means the dialog is closing without a confirm,
     * and only then does the dismiss callback fire the left-button callback.
     */
    private ClickState clickState = ClickState.NONE;
    /**
     * Set by newInstance; the negative button can replace it with DIALOG_SUCCESS_NEXT, which
     * getDialogType then returns.
     */
    private int dialogType;
    /**
     * Created in onViewCreated; for DIALOG_BAJI_BEGIN it can outlive a confirmed dismiss and
     * onDestroy, so countdown events keep being posted.
     */
    public TimeCount mTimer;
    /**
     * 1 labels the switch button for shipping and makes clickCommitDoll true; bindViewState forces
     * 0 for DIALOG_MIX.
     */
    private int closeCode = 0;// 下机选项

    /**
     * Kept so that onTick can copy the live seconds label into the confirmation's positive button.
     */
    private MessageDialog messageDialog;// 询问弹窗
    /**
     * Updated on each tick and set to 0 when the countdown finishes.
     */
    private long buttonLeftTime; // 按钮倒计时剩余秒数
    private int titleRes;  // 标题图片
    private String logTitle;
    /**
     * A non-empty list selects a different base image; any non-null list, even an empty one, makes
     * the award RecyclerView visible.
     */
    private List<Award> freeAwards; // 免费玩奖励列表

    /**
     * Attaches an empty argument Bundle and keeps the type and listener in fields; callbacks
     * receive getDialog().
     */
    public static SuccessFailNewDialog newInstance(int dialogType, ITwoBtnClickListener listener) {
        Bundle bundle = new Bundle();
        SuccessFailNewDialog fragment = new SuccessFailNewDialog();
        fragment.setArguments(bundle);
        fragment.dialogType = dialogType;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Same as the other overload, but the callbacks receive this fragment itself instead of its
     * Dialog.
     */
    public static SuccessFailNewDialog newInstance(int dialogType, ITwoBtnClick2Listener listener2) {
        Bundle bundle = new Bundle();
        SuccessFailNewDialog fragment = new SuccessFailNewDialog();
        fragment.setArguments(bundle);
        fragment.dialogType = dialogType;
        fragment.listener2 = listener2;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gv;
    }

    /**
     * Resets the texts, lets the switch on dialogType set texts, images and two flags, then
     * applies the shared layout rules. The successFs and not-in-room overrides follow, and last
     * the button labels are written and the popup is logged. The overrides must stay after the
     * switch and the layout code, or their texts would be overwritten.
     */
    private void bindViewState() {
        int successIv = R.drawable.ui;
        titleRes = R.drawable.ri;
        positiveText = "";
        negativeText = "";
        logTitle = "";
        // The doll name is the default body text; DIALOG_FAIL for new users and both BAJI types
        // replace it.
        contentText = dollName;
        // 展示光效动画
        boolean freePlaySuccess = false;
        // 隐藏下机和关闭按钮
        boolean baji = false;
        switch (dialogType) {
            case DIALOG_SUCCESS:// 抓取成功
                positiveText = "炫耀战绩";
                negativeText = "再战一局";
                successIv = R.drawable.vb;
                freePlaySuccess = true;
                logTitle = "抓取成功";
                break;
            case DIALOG_FAIL:// 抓取失败
                if (APPUtils.isNewUser()) {
                    positiveText = "再接再厉";
                    negativeText = "忍痛放弃";
                    contentText = "Tips：连续抓取命中几率更大哦";
                    successIv = R.drawable.sg;
                } else {
                    positiveText = "再战一局";
                    negativeText = "下次再来";
                    successIv = R.drawable.rx;
                }
                logTitle = "抓取失败结果";
                baji = true;
                break;
            case DIALOG_ONE_CATCH:// 一抓即中
                positiveText = "炫耀战绩";
                negativeText = "再战一局";
                titleRes = R.drawable.rl;
                successIv = R.drawable.vb;
                logTitle = "一抓即中";
                freePlaySuccess = true;
                break;
            case DIALOG_BAJI_BEGIN:// 霸机开始
                positiveText = "霸机闪充";
                logTitle = "霸机提示";
                contentText = "嗯哼，乐币不够哦~";
                successIv = R.drawable.vb;
                break;
            case DIALOG_BAOJIA:// 保夹赠送
                positiveText = "炫耀战绩";
                negativeText = "再战一局";
                titleRes = R.drawable.rf;
                logTitle = "保夹赠送";
                freePlaySuccess = true;
                break;
            case DIALOG_BAODI:// 保底赠送
                positiveText = "继续游戏";
                negativeText = "下次再战";
                titleRes = R.drawable.rf;
                logTitle = "保底赠送";
                freePlaySuccess = true;
                break;
            case DIALOG_BAJI_SUCCESS:// 霸机充值成功
                logTitle = "霸机充值成功";
                positiveText = "继续游戏";
                negativeText = "下次再来";
                baji = true;
                contentText = "啊哈，充值成功～";
                successIv = R.drawable.vb;
                break;
            case DIALOG_FREE_PLAY_SUCCESS: {// 免费玩抓取成功
                positiveText = "再来一局";
                negativeText = "下次再来";
                logTitle = "免费玩抓取成功";
                freePlaySuccess = true;
                baji = true;
                // Picks the base image by whether any free awards exist: an empty or null list
                // gives the second image.
                successIv = freeAwards != null && !freeAwards.isEmpty() ? R.drawable.ry : R.drawable.rw;
            }
            break;
            case DIALOG_MIX:
                positiveText = "立即选款";
                negativeText = "再战一局";
                successIv = R.drawable.vb;
                freePlaySuccess = true;
                logTitle = "选款抓取成功";
                // Forces the non-shipping switch label for this type, whatever setCloseCode set
                // earlier.
                closeCode = 0;
                break;
            default:
                successIv = R.drawable.vb;
                break;
        }

        // Example: DIALOG_SUCCESS with catchType "6" sets successFs to true; DIALOG_FAIL with "6"
        // leaves it false because that case never sets freePlaySuccess.
        boolean isFreePlay = TextUtils.equals(catchType, "6");
        successFs = freePlaySuccess && isFreePlay;

        // True for DIALOG_FAIL, DIALOG_BAJI_SUCCESS and DIALOG_FREE_PLAY_SUCCESS, which never
        // offer the switch or close buttons.
        if (baji) {
            hide(ivSwitch, ivClose2);
        }
        if (freePlaySuccess) {
            show(ivAnimGuang);
            ivAnimGuang.startAnimation();
        } else {
            hide(ivAnimGuang);
        }

        // 抓中娃娃可以选择切换是否拿货
        boolean haveSwitch = dialogType == DIALOG_SUCCESS || dialogType == DIALOG_ONE_CATCH || dialogType == DIALOG_MIX;

        // Both BAJI types use the clOther layout; group1 holds the single tvBaji button for the
        // start prompt, and group2 holds the positive2/negative2 pair for the recharged state.
        if (dialogType == DIALOG_BAJI_BEGIN || dialogType == DIALOG_BAJI_SUCCESS) {
            show(clOther);
            hide(clSuccess);
            tvBajiTitle.setText(contentText);
            if (dialogType == DIALOG_BAJI_BEGIN) {
                show(group1);
                hide(group2);
                tvBaji.setText(positiveText);
            } else {
                show(group2);
                hide(group1);
            }
        } else {
            show(clSuccess);
            hide(clOther);
            ivTitle.setImageResource(titleRes);
            base.setImageResource(successIv);

            // Failure and free-play results drop the title image; the doll image is made invisible
            // rather than hidden, so the space it takes in the layout stays.
            if (dialogType == DIALOG_FAIL || dialogType == DIALOG_FREE_PLAY_SUCCESS) {
                hide(ivTitle);
                invisible(civImg);
                if (dialogType == DIALOG_FAIL && APPUtils.isNewUser()) {
                    show(tvTitle);
                    tvTitle.setText(contentText);
                } else {
                    hide(tvTitle);
                }
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) negative.getLayoutParams();
                // Bottom margin of the negative button: free play gets y6, failure for a returning
                // user gets yh, and failure for a new user keeps xq.
                int dimenRes = R.dimen.xq;
                if (dialogType == DIALOG_FREE_PLAY_SUCCESS) {
                    dimenRes = R.dimen.y6;
                } else if (dialogType == DIALOG_FAIL && !APPUtils.isNewUser()) {
                    dimenRes = R.dimen.yh;
                }
                params.bottomMargin = getResources().getDimensionPixelSize(dimenRes);
                // 免费玩奖品列表
                boolean showFreeAwards = dialogType == DIALOG_FREE_PLAY_SUCCESS && freeAwards != null;
                // The adapter and item decoration are created here, so this block runs once for
                // each call of bindViewState.
                if (showFreeAwards) {
                    show(rvList);
                    RecyclerAdapter<Award> mAdapter = new RecyclerAdapter<Award>(requireContext(), R.layout.e_, freeAwards) {
                        @Override
                        protected void convert(BaseViewHolder holder, Award item) {
                            // The count badge shows only for quantities above one; for example num
                            // 3 shows "3张", and num 1 hides it.
                            holder.setVisible(R.id.a9v, item.num > 1);
                            holder.setText(R.id.a9v, item.num + "张");
                            String sign, tvContent;
                            // The three currency types share one label; any unknown type leaves
                            // both strings empty, which also hides the sign view.
                            switch (item.type) {
                                case "coin":
                                case "gold":
                                case "charge":
                                    sign = "乐币";
                                    tvContent = item.awardNum;
                                    break;
                                case "revive":
                                    sign = "免费玩";
                                    tvContent = item.awardNum + "次";
                                    break;
                                case "express":
                                    sign = "";
                                    tvContent = "包邮";
                                    break;
                                case "vip":
                                    sign = "会员";
                                    tvContent = item.awardNum + "天";
                                    break;
                                default:
                                    sign = "";
                                    tvContent = "";
                                    break;
                            }
                            holder.setText(R.id.anb, item.awardTitle);
                            holder.setText(R.id.agg, item.awardDesc);
                            holder.setVisible(R.id.agg, !TextUtils.isEmpty(item.awardDesc));
                            holder.setText(R.id.anh, tvContent);
                            holder.setText(R.id.aeb, sign);
                            holder.setVisible(R.id.aeb, !TextUtils.isEmpty(sign));
                        }
                    };
                    rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
                    rvList.setAdapter(mAdapter);
                    LinearDivider itemDecoration;
                    // Spacing depends on the list size: one award gets only vertical padding, two
                    // get both, and three or more get only horizontal padding.
                    if (freeAwards.size() == 1) {
                        int vPadding = getResources().getDimensionPixelSize(R.dimen.xw);
                        itemDecoration = new LinearDivider(vPadding, 0);
                    } else if (freeAwards.size() == 2) {
                        int vPadding = getResources().getDimensionPixelSize(R.dimen.yt);
                        int hPadding = getResources().getDimensionPixelSize(R.dimen.yg);
                        itemDecoration = new LinearDivider(vPadding, hPadding);
                    } else {
                        int hPadding = getResources().getDimensionPixelSize(R.dimen.yg);
                        itemDecoration = new LinearDivider(0, hPadding);
                    }
                    rvList.addItemDecoration(itemDecoration);
                }
            } else {
                // Gift-type results lift the negative button by a fixed margin, read through the
                // application context.
                if (dialogType == DIALOG_BAOJIA || dialogType == DIALOG_BAODI) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) negative.getLayoutParams();
                    params.bottomMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.w_);
                }
                ImageUtil.loadInto(this, dollImage, civImg);
                // Only these three types set a sign image; the other types keep whatever the
                // layout provides.
                if (dialogType == DIALOG_ONE_CATCH) {
                    ivSign.setImageResource(R.drawable.re);
                } else if (dialogType == DIALOG_BAOJIA) {
                    ivSign.setImageResource(R.drawable.va);
                } else if (dialogType == DIALOG_BAODI) {
                    ivSign.setImageResource(R.drawable.va);
                }
                // 仅在房间内展示下机按钮和邮费信息
                if (haveSwitch && inRoom) {
                    // Example: postage "3" shows "3件包邮…", limits the title to one line and swaps
                    // the title image; "0" or any negative value shows nothing extra.
                    show(ivSwitch);
                    if (!TextUtils.isEmpty(postage)) {
                        int p = Integer.parseInt(postage);
                        if (p > 0) {
                            show(tvPostage);
                            tvPostage.setText(String.format("%d件包邮，1件也可付邮费发货", p));
                            tvTitle.setMaxLines(1);
                            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                            ivTitle.setImageResource(R.drawable.v_);
                        }
                    }
                    // The label follows closeCode: 1 gives the shipping text, and any other value
                    // gives the quit text.
                    if (closeCode == 1) {
                        ivSwitch.setText("下机去发货");
                    } else {
                        ivSwitch.setText("下机不玩了");
                    }
                } else {
                    hide(ivSwitch);
                }
                tvTitle.setText(contentText);
            }
        }

        // 获得抽赏机会
        if (successFs) {
            // Runs after the layout code, so it hides the postage and switch views even when the
            // in-room branch has just shown them.
            hide(tvPostage, ivSwitch);
            tvTitle.setMaxLines(2);
            contentText = "恭喜获得1次欧气赏抽赏机会\n您可继续抓娃娃，再一起抽赏哦";
            tvTitle.setText(contentText);
            positiveText = "再来一局";
            negativeText = "下机抽赏";
        }


        // Applied after the successFs override and wins over it; for example, a draw-chance
        // success outside the room ends up with the generic "再战一局"/"下次再来" labels.
        if (!inRoom && (dialogType == DIALOG_SUCCESS || dialogType == DIALOG_BAOJIA || dialogType == DIALOG_BAODI ||
                dialogType == DIALOG_ONE_CATCH || dialogType == DIALOG_MIX)) {
            positiveText = "再战一局";
            negativeText = "下次再来";
            hide(ivSwitch, ivClose2);
        }

        // Both button pairs get the texts because only one layout is visible and the code does not
        // track which one it is.
        positive.setText(positiveText);
        negative.setText(negativeText);
        positive2.setText(positiveText);
        negative2.setText(negativeText);
        logTitle = logTitle + "弹框";
        LogService.writeLog(App.mContext, "弹出:" + logTitle);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every dismiss, whether it comes from a click, a confirmation or the timer;
        // clicks and onFinish set the fields it reads before they call dismiss.
        setOnDismissListening(dialog -> {
                    if (clickState == ClickState.FALSE) {
                        // 未点击确认类按钮关闭
                        if (listener != null) {
                            listener.onClickLeftBtn(dialogType, getDialog());
                        } else {
                            if (listener2 != null) {
                                listener2.onClickLeftBtn(dialogType, SuccessFailNewDialog.this);
                            }
                        }

                        // The log reason starts at 21 and is changed step by step; timeout is
                        // checked last, so it wins. Example: DIALOG_BAJI_BEGIN timing out logs 25
                        // with the timeout text.
                        int logReason = 21;
                        String textReason;
                        if (closedByUser) {
                            // Reset here so that a later dismissal does not reuse the flag.
                            closedByUser = false;
                            if (dialogType == DIALOG_BAJI_BEGIN) {
                                logReason = 23;
                                textReason = "点击放弃霸机";  // 打点描述
                            } else {
                                textReason = "点击下次再来";
                            }
                        } else {
                            textReason = "点击关闭";
                        }

                        if (dialogType == DIALOG_BAJI_SUCCESS) {
                            // 霸机充值弹窗
                            if (bajiState == 1) {
                                logReason = 26;
                            } else if (bajiState == 2) {
                                logReason = 27;
                            }
                        }

                        if (timedOut) {
                            textReason = "超时自动放弃";
                            logReason = 22;
                            if (dialogType == DIALOG_BAJI_BEGIN) {
                                logReason = 25;
                            } else if (dialogType == DIALOG_BAJI_SUCCESS) {
                                logReason = 27;
                            }
                        }
                        APPUtils.sendGameLog(logReason);
                        LogService.writeLog(App.mContext, logTitle + "：" + textReason);
                    }
                    // The timer keeps running only when DIALOG_BAJI_BEGIN was closed through a
                    // confirm; every other dismissal cancels it.
                    if (dialogType != SuccessFailNewDialog.DIALOG_BAJI_BEGIN || clickState != ClickState.TRUE) {
                        if (mTimer != null) {
                            mTimer.cancel();
                        }
                    }
                }
        );
    }

    /**
     * Meaningful only after bindViewState has run in onViewCreated.
     */
    public boolean isSuccessFs() {
        return successFs;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the labels below, because it sets positiveText, which they format.
        bindViewState();
        if (countTime < 10) {
            if (dialogType == DIALOG_BAJI_BEGIN) {
                tvBaji.setText(String.format("%s(%ds)", positiveText, countTime));
            } else if (dialogType == DIALOG_BAJI_SUCCESS) {
                positive2.setText(String.format("%s(%ds)", positiveText, countTime));
            } else {
                positive.setText(String.format("%s(%ds)", positiveText, countTime));
            }
        }
        // Example: leftTime 30 gives 30 seconds; leftTime 0 gives 60 for DIALOG_BAJI_BEGIN and
        // countTime for every other type.
        int time = (leftTime > 0) ? leftTime : (dialogType == DIALOG_BAJI_BEGIN ? 60 : countTime);
        mTimer = new TimeCount(time * 1000, 1000);
        mTimer.start();
        // Example: consecutiveCount 3, curCatchCount 4 and totalCatchCount 10 show "您已连续抓了4次。"
        // followed by the account tip text with {x} replaced by 10.
        if (dialogType == DIALOG_FAIL && totalCatchCount > 0) {
            int count = App.myAccount.data.switchData.consecutiveCount;
            if (count > 0 && curCatchCount >= count) {
                show(tvGuaranteeTip);
                tvGuaranteeTip.setText(String.format("您已连续抓了%d次。%s", curCatchCount, String.format("%s", App.myAccount.data.switchData.guaranteedWinTipText).replace("{x}", totalCatchCount + "")));
            } else {
                hide(tvGuaranteeTip);
            }
        } else {
            hide(tvGuaranteeTip);
        }
    }

    @OnClick({R.id.tz, R.id.q2, R.id.a03, R.id.positive2, R.id.a1i, R.id.negative2, R.id.tv_baji})
    public void onClick(View view) {
        // FALSE is the default, so the dismiss callback reports a left-button close unless a
        // branch below sets TRUE.
        clickState = ClickState.FALSE;
        switch (view.getId()) {
            case R.id.q2: {
                // Cancelling the confirmation goes through dismissWithResult; no click listener is
                // attached here.
                MessageDialog.newInstance().setTitle("差一点就抓中了，确定要放弃霸机充值机会吗？").setButton("放弃并下机", "继续霸机充值").setOnCancelListener(this::onAbandonCancel).showAllowingLoss(getChildFragmentManager(), null);
                break;
            }
            case R.id.tz: {
                // Records the shipping choice, which callers read through isClickCommitDoll after
                // the dialog is dismissed.
                if (closeCode == 1) {//false不玩,true 是发货
                    clickCommitDoll = true;
                } else {
                    clickCommitDoll = false;
                }
                LogUtil.dx(logTitle + "：点击下机");
                dismissAllowingStateLoss();
                break;
            }
            case R.id.a03:
                // For success types in the room without successFs, this button starts the next
                // round without dismissing. Otherwise it closes as a user choice, so for example
                // DIALOG_FAIL ends up calling onClickLeftBtn(DIALOG_FAIL, ...) through the dismiss
                // callback.
                if (!successFs && dialogType != SuccessFailNewDialog.DIALOG_FAIL && dialogType != DIALOG_BAODI && dialogType != DIALOG_FREE_PLAY_SUCCESS && inRoom) {
                    clickState = ClickState.TRUE;
                    dialogType = SuccessFailNewDialog.DIALOG_SUCCESS_NEXT;
                    LogService.writeLog(App.mContext, logTitle + "：点击再来一局");
                    if (listener != null) {
                        listener.onCLickRightBtn(dialogType, getDialog());
                    } else if (listener2 != null) {
                        listener2.onClickRightBtn(dialogType, this);
                    }
                }
                if (clickState == ClickState.FALSE) {
                    closedByUser = true;
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.negative2: {
                // The confirmation's positive label copies the live seconds label; onTick keeps it
                // current while the confirmation is showing.
                String posButton = positive2.getText().toString();
                messageDialog = MessageDialog.newInstance().setTitle("您已完成霸机充值，确定要放弃继续游戏吗？").setButton("放弃并下机", posButton).setOnCancelListener(this::onAbandonSecondCancel).setOnClickListener(this::onPositive2Click);
                messageDialog.showAllowingLoss(getChildFragmentManager(), null);
                break;
            }
            case R.id.a1i:
                // For in-room success types the share path leaves clickState at FALSE, so a later
                // dismiss still fires the left-button callback; the other types mark it as a
                // confirm. This button does not dismiss the dialog itself.
                if (!successFs && dialogType != SuccessFailNewDialog.DIALOG_FAIL && dialogType != DIALOG_BAODI && dialogType != DIALOG_FREE_PLAY_SUCCESS && inRoom) {
                    LogService.writeLog(App.mContext, logTitle + "：点击炫耀分享");
                } else {
                    clickState = ClickState.TRUE;
                }

                if (listener != null) {
                    listener.onCLickRightBtn(dialogType, getDialog());
                } else {
                    if (listener2 != null) {
                        listener2.onClickRightBtn(dialogType, this);
                    }
                }
                break;
            case R.id.positive2:
            case R.id.tv_baji:
                clickState = ClickState.TRUE;

                if (listener != null) {
                    // When successFs is true, the callback gets DIALOG_SUCCESS_NEXT instead of the
                    // dialog's own type.
                    listener.onCLickRightBtn(successFs ? SuccessFailNewDialog.DIALOG_SUCCESS_NEXT : dialogType, getDialog());
                } else {
                    if (listener2 != null) {
                        listener2.onClickRightBtn(successFs ? SuccessFailNewDialog.DIALOG_SUCCESS_NEXT : dialogType, this);
                    }
                }

                String tips = "：点击霸机闪充";
                if (dialogType == SuccessFailNewDialog.DIALOG_BAJI_SUCCESS) {
                    tips = "：点击继续再战";
                    recordBaji(200);
                }
                LogService.writeLog(App.mContext, logTitle + tips);

                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Appends the code to MyContext.bajiRecord and then posts SendBajiLog on the default EventBus.
     */
    private void recordBaji(int baji) {
        MyContext.bajiRecord.add(baji);
        EventBus.getDefault().post(new EventTypes.SendBajiLog());
    }

    private void onAbandonCancel(View view) {
        dismissWithResult();
    }


    private void onAbandonSecondCancel(View view) {
        dismissWithResult();
    }

    /**
     * Confirming runs the same path as tapping positive2, including its callback, log and dismiss.
     */
    private void onPositive2Click(View view) {
        positive2.performClick();
    }

    /**
     * clickState is already FALSE here from the click that opened the confirmation, so this
     * dismissal fires the left-button callback and uses the user-closed text; bajiState 1 turns
     * the log reason into 26 unless the timer has run out.
     */
    private void dismissWithResult() {
        closedByUser = true;
        if (dialogType == DIALOG_BAJI_BEGIN) {
            recordBaji(-1);
        } else if (dialogType == DIALOG_BAJI_SUCCESS) {
            recordBaji(-7);// 霸机充值弹窗，点击下机-7
            bajiState = 1;
        }
        dismissAllowingStateLoss();
    }

    public void close() {
        if (mTimer != null) mTimer.cancel();
    }

    public long getButtonLeftTime() {
        return buttonLeftTime;
    }

    public int getDialogType() {
        return dialogType;
    }

    public boolean isClickCommitDoll() {
        return clickCommitDoll;
    }

    public boolean isClickSwitch() {
        return clickSwitch;
    }

    public void setCatchType(String catchType) {
        this.catchType = catchType;
    }

    public void setCloseCode(int closeCode) {
        this.closeCode = closeCode;
    }

    public void setCountTime(int countTime) {
        // Zero or negative input becomes 1, so the timer never gets a zero length.
        this.countTime = Math.max(1, countTime);
    }

    public void setCurCatchCount(int curCatchCount) {
        this.curCatchCount = curCatchCount;
    }

    public void setDollImage(String dollImage) {
        this.dollImage = dollImage;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setFreeAwards(List<Award> freeAwards) {
        this.freeAwards = freeAwards;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }


    public void setTotalCatchCount(int totalCatchCount) {
        this.totalCatchCount = totalCatchCount;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For DIALOG_BAJI_BEGIN the timer is not cancelled here, so it keeps running after the
        // fragment is destroyed.
        if (dialogType != DIALOG_BAJI_BEGIN && mTimer != null) {
            close();
        }
    }

    /**
     * Three states, so "no click yet" (NONE) can be told apart from "closed without confirm"
     * (FALSE).
     */
    private enum ClickState {
        NONE, TRUE, FALSE
    }

    /**
     * An inner class, so it reads and writes the dialog's fields directly.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            timedOut = true;
            buttonLeftTime = 0;
            // A timeout before any click counts as closing without a confirm, so the dismiss
            // callback fires the left-button callback and logs the timeout.
            if (clickState == ClickState.NONE) {
                clickState = ClickState.FALSE;
            }
            if (dialogType == DIALOG_BAJI_BEGIN) {
                EventTypes.UpdateCountDown countDown = new EventTypes.UpdateCountDown();
                countDown.time = 0;
                MyContext.bajiRecord.add(-2);
                EventBus.getDefault().post(countDown);
                // After tv_baji was tapped, clickState is TRUE, so the finish posts the zero
                // countdown and records -2 but does not post GiveUpKeep.
                if (clickState == ClickState.FALSE) {
                    EventBus.getDefault().post(new EventTypes.GiveUpKeep());
                }
            } else if (dialogType == DIALOG_BAJI_SUCCESS) {
                ToastUtil.show("手速太慢了，霸机时间已结束");
                recordBaji(-6);
            }
            dismissAllowingStateLoss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Adding 1 makes the label count down from the full length: 9999 ms left shows 10, and
            // 500 ms left shows 1.
            long times = millisUntilFinished / 1000 + 1;
            buttonLeftTime = times;
            if (dialogType == DIALOG_BAJI_BEGIN) {
                tvBaji.setText(String.format("%s(%ds)", positiveText, times));
            } else if (dialogType == DIALOG_BAJI_SUCCESS) {
                positive2.setText(String.format("%s(%ds)", positiveText, times));
                if (messageDialog != null) {
                    if (messageDialog.getDialog() != null && messageDialog.getDialog().isShowing()) {
                        // Refreshes the open confirmation so that its positive button shows the
                        // same seconds as positive2.
                        messageDialog.setButtonFlush(messageDialog.getNeg().toString(), positive2.getText().toString());
                    }
                }
            } else {
                positive.setText(String.format("%s(%ds)", positiveText, times));
            }
            // The start prompt also broadcasts the raw milliseconds left on each tick, and
            // onFinish follows with a final value of 0.
            if (dialogType == DIALOG_BAJI_BEGIN) {
                EventTypes.UpdateCountDown countDown = new EventTypes.UpdateCountDown();
                countDown.time = millisUntilFinished;
                EventBus.getDefault().post(countDown);
            }
        }
    }
}
