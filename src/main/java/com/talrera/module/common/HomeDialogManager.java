/*
 * Queues home-screen dialogs and shows them one at a time on the thread that built the manager.
 * Callers push entries or placeholder tokens, then call run. Tokens are later filled through
 * fillToken or released through clearToken. run takes the head entry, builds the dialog for a
 * Version payload or for its winType, and each dismiss calls runNext. runNext clears busy and
 * reposts run after 200 ms, so dialogs follow each other until the queue drains. The busy, stopped
 * and updateShowing flags gate every run, and destroy must be called to unregister from EventBus
 * and drop pending callbacks.
 */
package com.talrera.module.common;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import androidx.frgment.app.ExposedDialogFragment;

import com.talrera.bean.ActInfo;
import com.talrera.bean.RegisterPackage;
import com.talrera.bean.others.GameRestoreMode;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.bean.wawaji.BasicRewardEntity;
import com.talrera.bean.xml.Version;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.main.BackGiftDialog;
import com.talrera.module.main.LoginSignInfo;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.RegisterPurchaseDialog;
import com.talrera.module.main.UserRegisterGiftDialog;
import com.talrera.module.myinfo.act.ExpireCoupon;
import com.talrera.module.myinfo.act.MainActBaseInfo;
import com.talrera.module.myinfo.settings.YouthModeDialog;
import com.talrera.module.wawajiLive.BaoDiDialog;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.view.dialog.LoginSignDialog;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.Queue;

public class HomeDialogManager implements Runnable {

    /**
     * 活动弹窗
     */
    public static final int Activiy = 0;
    /**
     * 优惠券弹窗
     */
    public static final int Coupon = 1;
    /**
     * 邀请好友弹窗
     */
    public static final int Share = 2;
    /**
     * 购买套餐人
     */
    public static final int Charge = 3;
    /**
     * 赠送一张优惠券弹窗
     */
    public static final int CouponSend = 4;
    /**
     * 成功邀请新人弹窗
     */
    public static final int InviteAward = 5;
    /**
     * 新人注册礼包弹窗
     */
    public static final int XinrenRegisterGift = 6;

    /**
     * 玩家优惠券
     */
    public static final int UserCoupon = 7;

    /**
     * 任务
     */
    public static final int Task = 8;

    /**
     * 限时福利
     */
    public static final int TimeLimitWelfare = 9;
    /**
     * 后台配置
     */
    public static final int BackGift = 10;

    /**
     * 青少年模式
     */
    public static final int Youth = 11;
    /**
     * 新年红包
     */
    public static final int NewYearAnimation = 12;


    /**
     * 添加微信领福利
     */
    public static final int AddWxWelfare = 13;

    /**
     * 签到套餐弹窗
     */
    public static final int SignPurchase = 14;
    /**
     * 签到套餐购买成功弹窗
     */
    public static final int SignPurchaseSuccess = 15;

    /**
     * 新玩家签到弹窗
     */
    public static final int NewUserSign = 16;

    /**
     * 游戏恢复弹窗
     */
    public static final int GameRestore = 17;

    /**
     * 保底弹框
     */
    public static final int BaodiDialog = 18;

    /**
     * One queue entry: the payload, the dialog type, and for a token, whether the queue should
     * hold at it until real data arrives.
     */
    public static class DialogModel {

        @Override
        public String toString() {
            return "DialogModel{" +
                    "obj=" + obj +
                    ", shouldWait=" + shouldWait +
                    ", isToken=" + isToken +
                    ", winType=" + winType +
                    '}';
        }

        /**
         * For a token, the runtime class of this object is what fillToken and clearToken match
         * against.
         */
        public Object obj;
        public boolean shouldWait;     // 是否需要等待
        public boolean isToken;        // 是否是占位弹窗
        /**
         * winType 为弹窗样式，有{@link HomeDialogManager#Activiy}
         */
        public int winType;

        /**
         * winType defaults to 0, which is Activiy. The Version update entry relies on this
         * default, which works because run handles Version payloads before it looks at winType.
         */
        public DialogModel(Object obj) {
            this(obj, false, false, 0);
        }

        public DialogModel(Object obj, int winType) {
            this(obj, false, false, winType);
        }

        public DialogModel(Object obj, boolean shouldWait, boolean isToken, int type) {
            this.obj = obj;
            this.shouldWait = shouldWait;
            this.isToken = isToken;
            this.winType = type;
        }
    }

    /**
     * Must stay a LinkedList, because pushFirst casts to it to insert at index 0.
     */
    private Queue<DialogModel> dialogQueue;

    /**
     * Set while the head entry is being shown; it keeps a second run from opening another dialog
     * before runNext.
     */
    private boolean busy;
    private boolean stopped;
    /**
     * True while the update dialog is open; it blocks the whole queue until that dialog is
     * dismissed.
     */
    private boolean updateShowing;

    private Handler handler;

    private MainFragment host;

    public HomeDialogManager(MainFragment main) {

        dialogQueue = new LinkedList<>();

        busy = false;
        stopped = false;
        updateShowing = false;

        this.host = main;

        // A Handler built without a Looper binds to the constructing thread's Looper, so the
        // manager must be created on the main thread for dialogs to be shown from run.
        handler = new Handler();

        // Sticky registration delivers a version event that was posted before this manager
        // existed.
        EventBus.getDefault().registerSticky(this);
    }

    /**
     * Releases only the first token whose class and winType match. With shouldWait cleared, the
     * next run drops the token instead of polling again.
     */
    public void clearToken(Class cls, int winType) {
        for (DialogModel dialogModel : dialogQueue) {
            if (dialogModel.isToken) {
                if (dialogModel.obj.getClass().equals(cls)) {
                    if (dialogModel.winType == winType) {
                        dialogModel.shouldWait = false;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Leaves the queue intact; use stop to discard pending entries.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Matching uses the class of the new object, so the token must have been created with an
     * instance of the same class. Only the first matching token is filled, and it then becomes a
     * normal entry.
     */
    public void fillToken(Object obj, int winType) {
        if (obj == null) {
            return;
        }

        for (DialogModel dialogModel : dialogQueue) {
            if (dialogModel.isToken) {
                if (dialogModel.obj.getClass().equals(obj.getClass())) {
                    if (dialogModel.winType == winType) {
                        dialogModel.obj = obj;
                        dialogModel.isToken = false;
                        break;
                    }
                }

            }
        }
    }

    public boolean isEmpty() {
        return dialogQueue.isEmpty();
    }

    public boolean isShowUpdate() {
        return updateShowing;
    }

    /**
     * Event 1008 carries a Version. The sticky copy is removed so that a later registration does
     * not receive it again.
     */
    public void onEventMainThread(MsgEvent event) {
        if (event.what == 1008) {
            EventBus.getDefault().removeStickyEvent(event);
            Version version = (Version) event.obj;
            if (TextUtils.isEmpty(version.newestVersion)) return;
            String latestVersion = MMKV.defaultMMKV().decodeString("latest_ver", "");

            Boolean isPass = MMKV.defaultMMKV().decodeBool("pass_update", false);
            // Queues the update dialog only when the app needs updating and pass_update is not
            // set, then tries to show it right away.
            if (APPUtils.needUpdate(version.newestVersion) && !isPass) {
                push(new HomeDialogManager.DialogModel(version));
                run();
            }

            // Stores the version details whenever the newest version differs from the stored one,
            // whether or not a dialog was queued.
            if (!TextUtils.equals(version.newestVersion, latestVersion)) {
                MMKV.defaultMMKV().encode("latest_ver", version.newestVersion);
                MMKV.defaultMMKV().encode("apk_url", version.downloadAddr);
                MMKV.defaultMMKV().encode("alwefjinfo", version.verIntro);
                MMKV.defaultMMKV().encode("versionDot", true);
            }
        }
    }

    public void push(DialogModel model) {
        dialogQueue.add(model);
    }

    /**
     * The entry is placed at the head, so it is the next one run shows.
     */
    public void pushFirst(DialogModel model) {
        ((LinkedList<DialogModel>) dialogQueue).add(0, model);
    }

    @Override
    public void run() {
        // Any one of these conditions makes the call a no-op. A callback posted by runNext that
        // arrives after stop returns here.
        if (stopped || busy || dialogQueue.isEmpty() || updateShowing)
            return;

        DialogModel top = dialogQueue.peek();

        // Claimed before the token check, so the waiting branch has to release the flag itself.
        busy = true;

        // A waiting token stays at the head and run is retried every 300 ms, so entries behind it
        // wait too. A released token is dropped and the queue moves on.
        if (top.isToken) {
            if (top.shouldWait) {
                busy = false;
                handler.postDelayed(this, 300);
            } else {
                dialogQueue.poll(); // 舍弃
                runNext();
            }

            return;
        }

        DialogModel model = dialogQueue.poll();
        Object obj = model.obj;
        LogUtil.i(String.format("弹窗队列管理： 获取到一条数据显示弹窗,数据%s", model.toString()));
        // A Version payload always gets the update dialog, whatever its winType.
        if (obj instanceof Version) {
            if (host == null) return;
            updateShowing = true;
            UpdateDialog.newInstance((Version) obj).setOnDismissListening(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    updateShowing = false;
                    runNext();
                }
            }).showAllowingLoss(host.getChildFragmentManager(), "update");
            return;
        }

        ExposedDialogFragment fragment = null;
        // A cast in each case assumes the payload type that the pusher paired with that winType.
        switch (model.winType) {
            case Activiy:
                MainActBaseInfo mainActInfo = (MainActBaseInfo) obj;
                fragment = HomeActivityPagerDialog.newInstance(mainActInfo.showActivityList);
                break;
            case Coupon:
                ExpireCoupon couponBean = (ExpireCoupon) obj;
                fragment = CouponDialog.newInstance(couponBean);
                break;
            // The host shows this dialog itself, so fragment stays null here.
            case Share:
                host.showShareDialog((ActInfo) obj);
                break;
            case Charge:
                fragment = BuyPurchaseDialog.newInstance((ActInfo) obj, 0);
                break;
            case UserCoupon:
                break;
            case XinrenRegisterGift:
                RegisterPackage rp = (RegisterPackage) obj;
                // Award type 2 with a purchase offer gets the purchase dialog, with mode 0 here
                // and 1 for BackGift; any other case gets the plain gift dialog.
                if (rp.awardType == 2 && rp.purchaseFavor != null) {
                    fragment = RegisterPurchaseDialog.newInstance(rp, 0);
                } else {
                    fragment = UserRegisterGiftDialog.newInstance(rp);
                }
                break;
            case BackGift:
                RegisterPackage backGiftPackage = (RegisterPackage) obj;
                if (backGiftPackage.awardType == 2 && backGiftPackage.purchaseFavor != null) {
                    fragment = RegisterPurchaseDialog.newInstance(backGiftPackage, 1);
                } else {
                    fragment = BackGiftDialog.newInstance(backGiftPackage);
                }

                break;
            case Youth:
                fragment = YouthModeDialog.newInstance();
                break;
            case AddWxWelfare:
                fragment = AddWxWelfareDialog.newInstance((AdServiceInfo.AdServiceInnerInfo) obj);
                break;
            case NewUserSign:
                fragment = LoginSignDialog.newInstance((LoginSignInfo) obj, null);
                break;
            case GameRestore:
                fragment = GameRestoreDialog.newInstance((GameRestoreMode) obj);
                break;
            case BaodiDialog:
                fragment = BaoDiDialog.newInstance((BasicRewardEntity) obj);
            case Task:
            case TimeLimitWelfare:
            default:
                break;
        }
        // When no dialog was built or the host fragment is detached, the entry is skipped and the
        // queue advances.
        if (fragment != null && host.isAdded()) {
            fragment.setOnDismissListening(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    runNext();
                }
            });
            // Only GameRestore gets a fixed tag. For example, Coupon is tagged "1".
            if (model.winType == GameRestore) {
                fragment.showAllowingLoss(host.getChildFragmentManager(), "GameRestore");
            } else {
                fragment.showAllowingLoss(host.getChildFragmentManager(), model.winType + "");
            }
        } else if (model.winType != Share) {
            // The share dialog calls runNext itself when it is dismissed.
            runNext();
        }
    }

    /**
     * The 200 ms delay spaces out consecutive dialogs and lets the dismissed one finish closing
     * before run checks the queue again.
     */
    public void runNext() {
        busy = false;
        handler.postDelayed(this, 200);
        LogUtil.i(String.format("弹窗队列管理： 弹窗队列数据：%s", dialogQueue.toString()));
    }

    /**
     * Pauses or resumes without clearing the queue. After resuming, nothing shows until run is
     * called again.
     */
    public void setIsStop(boolean isStop) {
        stopped = isStop;
    }

    /**
     * Clearing busy lets a later run start fresh once stopped is turned off through setIsStop.
     */
    public void stop() {
        stopped = true;
        dialogQueue.clear();
        busy = false;
    }
}
