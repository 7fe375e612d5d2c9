/*
 * Hosts the room screen. The static start() asks the server to enter a room and, on success,
 * launches this activity with the returned EnterRoomInfo in the "info" extra. initData and
 * onNewIntent then place a WaWaFragment under the tag "wawa" in the container. A back press walks
 * through a chain of prompts that depend on guarantee state, game state and fragment flags before
 * exitRoom finishes the activity. onDestroy tells the server the user left the room, posts cleanup
 * events and resets the shared MyContext.gameState, and "info" is kept across recreation through
 * the saved state.
 */
package com.talrera.module.wawajiLive;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talrera.bean.others.EnterRoomInfo;
import com.talrera.bean.wawaji.BasicRewardEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.LUtils;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.net.DollService;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.TimeMonitor;
import com.talrera.util.TransitionTime;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 房间界面
 */
public class WaWaLiveRoomActivity extends BaseActivity {

    /**
     * This monitor is static, so every instance shares it. onCreate starts it.
     */
    public static TimeMonitor timeMonitor = new TimeMonitor(111);

    /**
     * Any callbacks posted here are dropped in leaveRoomCleanup.
     */
    private Handler uiHandler = new Handler();
    /**
     * leaveRoomCleanup reads this flag. When it is true, a 2037 event is posted on leaving.
     */
    boolean pendingChangeDoll = false;//准备切换屏

    @Override
    protected int getContentView() {
        return R.layout.b3;
    }

    @Deprecated
    private void handleIntentData(Intent intent) {
    }

    @Override
    protected void initData() {
        if (getIntent().getData() != null) {
            handleIntentData(getIntent());
        }
        // The extra comes from start(). Both exitRoom and leaveRoomCleanup read fields of info.
        info = (EnterRoomInfo) getIntent().getSerializableExtra("info");
        LogUtil.e("--时间-111---" + System.currentTimeMillis());
        WaWaFragment FM = WaWaFragment.newInstance(info);
        // replace keeps at most one fragment under the "wawa" tag. commitAllowingStateLoss avoids
        // an exception if state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.m_, FM, "wawa").commitAllowingStateLoss();

    }

    @Override
    public void onBackPressed() {
        WaWaFragment waWaFragment = (WaWaFragment) getSupportFragmentManager().findFragmentByTag("wawa");
        // The flag is stored per user id and defaults to false. While it is unset and the fragment
        // exists, back shows the praise dialog and does not call back().
        boolean praiseShown = MMKV.defaultMMKV().decodeBool("apppraisedialog" + App.myAccount.data.userId, false);
        if (waWaFragment != null && !praiseShown) {
            DialogUtils.showPraiseDialog(this, new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int which) {

                }
            });

        } else {
            back();
        }
    }

    private void back() {
        WaWaFragment f = (WaWaFragment) getSupportFragmentManager().findFragmentByTag("wawa");
        // Without the fragment there is no game state to check, so the room closes at once.
        if (f == null) {
            exitRoom();
            return;
        }
        // The guarantee prompt needs a visible baodiFrame and a guarantee with leftTime above zero
        // and clear true. For example, leftTime 30 with clear true shows the prompt, while
        // leftTime 0 falls through to the checks below.
        if (f.baodiFrame != null && f.baodiFrame.getVisibility() == View.VISIBLE) {
            //保底活动触发条件，未触发是false
            BasicRewardEntity guarantee = f.infos.user.guaranteed;
            boolean guaranteeActive = guarantee != null && guarantee.leftTime > 0 && guarantee.clear;
            if (guaranteeActive) {
                // The cancel listener gives up the guarantee and exits. The click listener only
                // logs, so the user stays in the room.
                MessageDialog.newInstance().
                        setTitle("退出房间即放弃保底活动？是否继续游戏？")
                        .setButton("放弃并退出", "继续游戏")
                        .setOnCancelListener(v -> {
                            exitAfterGiveUp(f, v);

                        })
                        .setOnClickListener(v -> LogService.writeLogx("保底退出房间提示弹窗：继续游戏"))
                        .showAllowingLoss(getSupportFragmentManager(), null);
                return;
            }
        }
        String time = TransitionTime.formartTime(System.currentTimeMillis());
        // The key joins the user id with the formatted current time, so the flag is separate for
        // each distinct formatted value. Its default of true allows the prompt until false is
        // written.
        boolean userExitRoom = MMKV.defaultMMKV().decodeBool("user_exit_room" + Account.curUid() + time, true);
        // While playing, confirming the warning calls exitAfterCancel, which ends the catch before
        // leaving.
        if (MyContext.gameState.isPlaying()) {
            LogService.writeLogx("弹出游戏中退出房间提示弹窗");
            MessageDialog.newInstance()
                    .setTitle("游戏中退出会直接下爪哦")
                    .setButton("取消", "退出")
                    .setOnCancelListener(v -> LogService.writeLogx("游戏中退出房间提示弹窗：点击取消"))
                    .setOnClickListener(v -> {
                        exitAfterCancel(f, v);
                    })
                    .showAllowingLoss(getSupportFragmentManager(), null);
        } else {
            if (!f.restartFlag) {
                // When restartFlag is false, this press only requests guarantee data with argument
                // 2 and does not exit.
                f.reqBaodiData(2);
            } else {
                // The exit tip needs three things: the flag still true, a non-empty cacheLogFlow,
                // and no guarantee shown yet.
                if (userExitRoom
                        && !TextUtils.isEmpty(f.cacheLogFlow)
                        && !f.guaranteeShown) {
                    LogUtil.dx("弹出：本次进入房间，上机没有抓中，退出房间时提示弹窗");
                    // false is written before the dialog shows, so later back presses under the
                    // same key skip the tip.
                    MMKV.defaultMMKV().encode("user_exit_room" + Account.curUid() + time, false);
                    OutRoomTipDialog.newInstance(new ITwoBtnClick2Listener() {
                        @Override
                        public void onClickLeftBtn(int btn, DialogFragment dialog) {
                            LogUtil.dx("点击退出房间");
                            exitRoom();
                        }

                        @Override
                        public void onClickRightBtn(int btn, DialogFragment dialog) {
                            LogUtil.dx("点击再抓一次");

                            // "Try again" starts a new game with 10L instead of leaving.
                            f.startGame(10L);
                        }
                    }).showAllowingLoss(getSupportFragmentManager(), null);
                } else {
                    APPUtils.reportEvent("room_exit");
                    exitRoom();
                }
            }
        }
    }

    private void exitRoom() {
        // fromType 1 opens the welfare web page before finishing; start copies fromType from the
        // list item (2 for a video type 1 or 2 room entered while gaming).
        if (info.fromType == 1) {
            WebViewActivity.toWebView(this, AppConfig.H5URL + AppConfig.H5NewWelfare);
            finish();
        } else {
            finish();
        }
    }

    private void exitAfterGiveUp(WaWaFragment f, View v) {//放弃保底后退出房间
        // The catch is finished only while playing and only if a timer exists. The room is left in
        // every case.
        if (MyContext.gameState.isPlaying() && f.timer != null) {
            f.finishCatch();
        }
        exitRoom();
        LogService.writeLogx("保底游戏中退出房间提示弹窗：点击放弃并退出");

    }

    private void exitAfterCancel(WaWaFragment f, View v) {//游戏中确认退出房间
        // This dialog appears only while playing, so here only the timer is checked.
        if (f.timer != null) {
            f.finishCatch();
        }
        exitRoom();
        LogService.writeLogx("游戏中退出房间提示弹窗：点击退出");
    }

    /**
     * Set from the intent in initData, from saved state in onCreate, and again in onNewIntent.
     */
    public EnterRoomInfo info;

    @TargetApi(21)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // On recreation, this block restores info, the room and doll ids, and App.myAccount. One
        // second later it posts event 2099 and restarts the IM client with the current session id.
        if (savedInstanceState != null) {
            if (null != savedInstanceState.getSerializable("info")) {
                info = (EnterRoomInfo) savedInstanceState.getSerializable("info");

                MyContext.gameState.roomId = info.roomInfo.roomId;
                MyContext.gameState.dollId = info.roomInfo.dollId;

                App.myAccount = (Account) savedInstanceState.getSerializable("Account");

                LogUtil.i("retro onCreate>>>>" + info);

                AppExecutors.mainThread().post(() -> {
                    EventBus.getDefault().post(MsgEvent.obtain(2099));
                    IMClient.getIns().restart(Account.curSid());
                }, 1000L);
            }
        }
        timeMonitor.startMoniter();
        // Android requires requestFeature before any content is added, so it runs ahead of
        // super.onCreate.
        getWindow().requestFeature(12);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        // Runs on every start, so the navigation bar is hidden again after returning to the
        // screen.
        LUtils.hideNavigationBar(getWindow());
        super.onStart();
    }

    private void leaveRoomCleanup() {
        DollService service = App.retrofit.create(DollService.class);
        // The leave-room request is sent without waiting, and its callback ignores the result.
        Call<BaseEntity<String>> call = service.outRoom(info.roomInfo.roomId, info.roomInfo.dollId);
        call.enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> result, int code) {
            }
        }.acceptNullData(true));

        if (MyContext.gameState.hasReceiveChangeDollIq || pendingChangeDoll) {//退出房间时如果还有屏正在切换，需要取消
            EventBus.getDefault().post(MsgEvent.obtain(2037));
        }

        // This posts a plain Integer, not a MsgEvent, so only Integer subscribers receive it.
        EventBus.getDefault().post(1003);
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        // This runs last, after the check above has read hasReceiveChangeDollIq.
        MyContext.gameState.resetRoom();
    }

    @Override
    protected void onDestroy() {
        leaveRoomCleanup();
        MyContext.gameState.antiPlaying = false;
        getWindow().clearFlags(134217728);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        try {
            outState.putSerializable("info", info);
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            //保存状态失败时忽略
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A true "open" extra keeps the current fragment. Otherwise the fragment is replaced with
        // the new info.
        boolean open = intent.getBooleanExtra("open", false);
        if (!open) {
            info = (EnterRoomInfo) intent.getSerializableExtra("info");
            WaWaFragment waWaFragment = WaWaFragment.newInstance(info);
            getSupportFragmentManager().beginTransaction().replace(R.id.m_, waWaFragment, "wawa").commitAllowingStateLoss();
        }
    }

    public static void start(Context context, WaWaListInfo info) {
        // Auto-start requests skip the throttle. Manual ones are dropped when they come within
        // 1000 ms of the previous one.
        if (!info.autoStart && NoFastClickUtils.isFastClickNoDelay(1000)) {
            return;
        }
        List<Integer> code = new ArrayList<>();
        // 1317 goes to setIgnoreCode and is handled in its own branch of the callback.
        code.add(1317);
        DollService doll = App.retrofit.create(DollService.class);
        Call<BaseEntity<EnterRoomInfo>> call = doll.reqEnterRoom(info.dollId, info.roomId);
        if (call.isExecuted()) {
            return;
        }
        call.enqueue(new Tcallback<BaseEntity<EnterRoomInfo>>() {
            @Override
            public void onCallback(BaseEntity<EnterRoomInfo> bean, int id) {
                // On success, the list item's autoStart, fromType and isFromCatch are copied onto
                // the server data before launch.
                if (id > 0) {
                    bean.data.autoStart = info.autoStart;
                    bean.data.fromType = info.fromType;
                    bean.data.isFromCatch = info.isFromCatch;
                    // For videoType 1 or 2, fromType becomes 2 while gaming; every room opens here.
                    if (bean.data.roomInfo.videoType == 1 || bean.data.roomInfo.videoType == 2) {
                        if (bean.data.isGaming()) {
                            bean.data.fromType = 2;
                        }
                    }
                    Intent intent = new Intent(context, WaWaLiveRoomActivity.class);
                    intent.putExtra("info", bean.data);
                    context.startActivity(intent);
                } else if (bean != null && bean.code == 1317) {
                    if (context instanceof BaseActivity) {
                        boolean isRoom = ((BaseActivity) context).getClass().equals(WaWaLiveRoomActivity.class);
                        ((BaseActivity) context).showReserveCannotPlayDialog(null, isRoom, isRoom);
                    }
                    EventBus.getDefault().post(MsgEvent.obtain(2037));
                } else if (bean != null && bean.code == 8106) {
                    EventBus.getDefault().post(MsgEvent.obtain(2037));
                } else if (bean != null && bean.code == 8108) {
                    EventBus.getDefault().post(MsgEvent.obtain(2037));
                }
            }
        }.setIgnoreCode(code));
    }

}
