/*
 * Base activity that screens extend to get a shared setup and shared reactions to server pushes.
 * onCreate finishes a duplicate instance brought to the front, restores saved account state,
 * configures the immersive status bar, inflates and binds the layout, and registers on EventBus.
 * When the subclass is marked as MVP, it also builds the model and presenter, then calls initData.
 * The many onEventMainThread handlers react to game results, doll changes, login conflicts and
 * restore prompts, usually only when this activity is current or on top. They share
 * MyContext.gameState and App statics, and call DollService through Retrofit. Tencent share
 * callbacks are relayed as ShareRespond events, and tasks queued with addPendingTask run on the
 * next onResume.
 */
package com.talrera.module.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.talrera.bean.ConflictInfo;
import com.talrera.bean.ErrorCode;
import com.talrera.bean.EventTypes;
import com.talrera.bean.im.HuaweiNotifyIq;
import com.talrera.bean.live.AntiAddictionIq;
import com.talrera.bean.live.BajiRestoreIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.NextDollChangeIq;
import com.talrera.bean.others.GameRestoreMode;
import com.talrera.bean.wawaji.BasicRewardEntity;
import com.talrera.compose.bean.AliPayH5Resp;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.IMSignalInfo;
import com.talrera.compose.bean.LogInfo;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.huawei.HwHelper;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.common.GameRestoreDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.DollGoalNoticeFragment;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.ReserveBaseInfo;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.BaoDiDialog;
import com.talrera.module.wawajiLive.GameState;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;
import com.talrera.module.wawajiLive.SuccessFailNewDialog;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.InstanceUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.QuietLoginRunner;
import com.talrera.util.ToastUtil;
import com.talrera.view.SystemBarTintManager;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

/**
 * M is the Retrofit service interface built from the first generic argument, and P is the
 * presenter. IUiListener receives Tencent results, and ITwoBtnClick2Listener receives the two
 * dialog buttons, which act on MyContext.gameState.gameInfo.
 */
public abstract class BaseActivity<M, P extends BasePresenter> extends AppCompatActivity implements IUiListener,
        ITwoBtnClick2Listener {
    /**
     * Created in onCreate, but it only tints the bar on API 19 and 20.
     */
    public SystemBarTintManager sm;

    /**
     * Both stay null unless the subclass implements MvpMarker.
     */
    protected M mModel;
    protected P mPresenter;
    /**
     * Both dialogs are built in onCreate before initData, so the show methods can be used from
     * initData onward.
     */
    private EasyDialog progressDialog;
    private EasyDialog progressDialog_load_gif;
    /**
     * Created lazily by addPendingTask and drained in onResume.
     */
    private List<Runnable> mPendingTasks;
    /**
     * Each service is created once per activity on first use by getApi or getFullApi.
     */
    private DollService mDollService;
    private DollService mFullApi;
    /**
     * Captured in onCreate and used by setStatusBarWordColor.
     */
    private View decor;
    private TextView mTextView;
    /**
     * Holds the doll-change dialog on screen. A new NextDollChangeIq dismisses it first, and
     * dismiss listeners reset it to null.
     */
    public MessageDialog nextDollChangeDialog;
    private BaseActivity baseActivity;

    /**
     * Used only when getRoot returns null.
     */
    protected abstract int getContentView();

    /**
     * Runs near the end of onCreate, after binding, EventBus registration, presenter wiring and
     * dialog creation, but before the toolbar is set up.
     */
    protected abstract void initData();

    /**
     * Empty hooks for subclasses. EventBus finds onEventMainThread methods by parameter type and
     * calls them on the main thread, because the base class registers every instance.
     */
    public void onEventMainThread(String event) {

    }

    public void onEventMainThread(ActivityCompat activityCompat) {

    }

    public void onEventMainThread(AntiAddictionIq antiAddictionIq) {

    }

    /**
     * 请求保底数据，bjToken 为 true 时交给弹窗管理器，否则直接弹出保底弹窗
     * @param bjToken
     */
    public void reqBaoDiData(boolean bjToken, final String dollId, final String roomId) {
        // On code > 0 the reward data is treated as present. With bjToken false it is shown at
        // once in a BaoDiDialog, and with bjToken true it is handed to MainFragment's dialog
        // manager under slot 18. Otherwise that same slot is cleared.
        App.retrofit.create(DollService.class).reqBaoDiData(dollId, 1).enqueue(new Tcallback<BaseEntity<BasicRewardEntity>>() {
            @Override
            public void onCallback(BaseEntity<BasicRewardEntity> entity, int code) {
                if (code > 0) {
                    // The data is stamped with the room and doll before it is passed on, so
                    // whichever consumer shows it knows which room it belongs to.
                    entity.data.dollId = dollId;
                    entity.data.roomId = roomId;
                    LogUtil.dx("保底数据存在，进入房间有保底提示");
                    if (!bjToken) {
                        BaoDiDialog d = BaoDiDialog.newInstance(entity.data);
                        d.showAllowingLoss(getSupportFragmentManager(), null);
                    } else {
                        MainFragment.mDialogManager.fillToken(entity.data, 18);
                    }
                } else {
                    MainFragment.mDialogManager.clearToken(BasicRewardEntity.class, 18);
                    LogUtil.dx("保底数据不存在存在，进入房间没有保底提示");
                }
            }
        });
    }

    /**
     * 日志
     */
    public void sendGameLog(BajiRestoreIq.RestoreGame info) {
        // Without a flow id there is nothing to attach the log to, so nothing is sent.
        if (TextUtils.isEmpty(info.flow)) return;
        int code;
        // The log code comes from two inputs. info.code 666 gives 27 if
        // MyContext.isBjRestoreTimeOut is set and 26 if not. Any other code gives 25 on timeout
        // and 23 otherwise. Each branch also writes a local log line.
        if (info.code == 666) {
            if (MyContext.isBjRestoreTimeOut) {
                code = 27;
                LogService.writeLogx("霸机恢复现场:霸机成功了，但是超时放弃了");
            } else {
                code = 26;
                LogService.writeLogx("霸机恢复现场:霸机成功了，但是主动放弃了");
            }
        } else {
            if (MyContext.isBjRestoreTimeOut) {
                code = 25;
                LogService.writeLogx("霸机恢复现场:没霸机成功，霸机超时");
            } else {
                code = 23;
                LogService.writeLogx("霸机恢复现场:霸机放弃");
            }
        }
        // Fire and forget: acceptNullData(true) lets an empty body reach the callback, which
        // ignores it.
        App.retrofit.create(DollService.class).sendGameLog(info.flow, code, "")
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> data, int id) {

                    }
                }.acceptNullData(true));
    }

    /**
     * 弹出下个房间抓到的恭喜界面
     */
    private void showResultDialog(GameResultIq d) {
        // A missing guaranteeCatch counts as tradingCatch 0.
        int tradingCatch = d.guaranteeCatch != null ? d.guaranteeCatch.tradingCatch : 0;
        int isResult;
        // The catch counts as a result when tradingCatch is 1 or 2, or when hit.ret is true.
        if (tradingCatch == 1 || tradingCatch == 2 || d.hit.ret) {
            isResult = 1;
        } else {
            isResult = 0;
        }
        int mode;
        // Mode precedence: roomFirstCaught "1" gives 4, then tradingCatch 1 gives 3 and 2 gives 7,
        // else 0 for a result and 1 for none. Example: tradingCatch 2 with roomFirstCaught "0"
        // gives isResult 1 and mode 7.
        if (TextUtils.equals(d.hit.roomFirstCaught, "1")) {
            mode = 4;
        } else if (tradingCatch == 1) {
            mode = 3;
        } else if (tradingCatch == 2) {
            mode = 7;
        } else {
            mode = isResult > 0 ? 0 : 1;
        }

        // A result whose catchType is "-1" overrides every mode above with 6, including mode 4.
        SuccessFailNewDialog s = SuccessFailNewDialog.newInstance(isResult > 0 && TextUtils.equals(d.hit.catchType,
                "-1") ? 6 : mode, this);
        s.setDollImage(d.hit.dollicon);
        s.setDollName(d.hit.dollname);
        if (d.guaranteeCatch != null) {
            s.setCurCatchCount(d.guaranteeCatch.currentTradingValue);
            s.setTotalCatchCount(d.guaranteeCatch.totalTradingValue);
        }
        // Marks the dialog as shown outside the live room.
        s.setInRoom(false);
        s.showAllowingLoss(getSupportFragmentManager(), null);
    }

    /**
     * Subclasses may return a ready view instead of a layout id; null falls back to
     * getContentView.
     */
    protected View getRoot() {
        return null;
    }

    public void loadingImmediately() {
    }

    /**
     * Removes fragments restored by the system except Glide's request-manager fragment. commitNow
     * makes the removal finish before setContentView and initData run.
     */
    protected void clearExistFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            if (!(f instanceof SupportRequestManagerFragment)) {
                ft.remove(f);
            }
        }
        ft.commitNow();
    }

    /**
     * Called from onCreate only when a bundle exists, and subclasses may override it. It reads
     * back the IMEI and Account written by onSaveInstanceState, then clears restored fragments and
     * reruns App.baseInit.
     */
    protected void onCreateWithSavedState(Bundle savedInstanceState) {
        // Registers here, before the layout exists, which is why onCreate checks isRegistered
        // again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        String imei = savedInstanceState.getString("imei");
        // Assigned even when the key is absent, in which case App.myAccount becomes null.
        App.myAccount = (Account) savedInstanceState.getSerializable("Account");
        if (imei != null) {
            MyConstants.IMEI = imei;
        }

        clearExistFragments();
        App.app.baseInit();
    }

    /**
     * The method should not be used in the child activity. If any exception
     * throws, please override onCreateWithSavedState(Bundle bundle)
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When an existing instance is brought to the front, this new instance finishes at once
        // and skips all setup, including setContentView and App.addActivity.
        boolean isRestore = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (isRestore) {
            finish();  //finish current activity
            return;
        }

        if (savedInstanceState != null) {
            onCreateWithSavedState(savedInstanceState);
        }
        MyContext.init(this);

        sm = new SystemBarTintManager(this);

        // Fullscreen layout is always requested. Xiaomi devices also get sticky immersive mode
        // with a hidden navigation bar, and API 23+ adds dark status-bar icons.
        int vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (APPUtils.isXiaoMi()) {
            vis = vis | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        decor = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            vis = vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(vis);


        // On API 24+ reflection sets the DecorView's semi-transparent status-bar colour to
        // transparent, and any failure is ignored. API 21 to 23 get nothing here, and API 19 to 20
        // use the tint manager with getStatusColor.
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                } catch (Exception e) {
                }
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            sm.setStatusBarTintColor(getStatusColor());
        }

        if (getRoot() != null) {
            setContentView(getRoot());
        } else {
            setContentView(getContentView());
        }
        // Binding must follow setContentView so the annotated views can be found.
        ButterKnife.bind(this);
        // Adds the activity to App.myActivities, the list isTopMyActivity reads. onDestroy removes
        // it.
        App.addActivity(this);
        // EventBus throws if an object registers twice, and onCreateWithSavedState may already
        // have registered it.
        if (!EventBus.getDefault().isRegistered(BaseActivity.this))
            EventBus.getDefault().register(BaseActivity.this);
        //init mv
        if (this instanceof MvpMarker) {
            // The model is a Retrofit proxy; see buildM for the generic-type requirement.
            mModel = buildM();
            mPresenter = (P) InstanceUtil.getInstance(this, 1);
            // The presenter is wired only if InstanceUtil produced one, with this activity as both
            // context and view.
            if (mPresenter != null)
                mPresenter.setMV(this, mModel, this);
        }

        initProgressDialog();
        initData();

        // Only layouts containing toolbar ac8 get an action bar. Its built-in title is hidden
        // because setTitle writes into view aci instead.
        Toolbar toolbar = (Toolbar) findViewById(R.id.ac8);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

    }



    /**
     * Read only on API 19 and 20.
     */
    protected int getStatusColor() {
        return Color.TRANSPARENT;
    }

    public void jump(String url) {
        // Null or empty URLs are ignored; everything else is routed by APPUtils.dealUrl.
        if(TextUtils.isEmpty(url)) return;
        APPUtils.dealUrl(this, url);
    }

    public DollService getApi() {
        if(mDollService == null){
            mDollService = App.retrofit.create(DollService.class);
        }

        return mDollService;
    }

    public DollService getFullApi() {
        if(mFullApi == null){
            mFullApi = AppConfig.fullRetrofit.create(DollService.class);
        }

        return mFullApi;
    }

    /**
     * Works only when the concrete class directly extends BaseActivity with concrete type
     * arguments. Example: class X extends BaseActivity<UserApi, P> makes Retrofit create UserApi.
     * An intermediate generic subclass would make the cast fail.
     */
    public M buildM() {
        return App.retrofit.create((Class<M>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0]);
    }

    /**
     * INVISIBLE keeps the views' layout space, while hideView's GONE removes it.
     */
    public void invisibleView(View... views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void hideView(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public void showView(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setViewVisible(boolean visible, View... views) {
        if (visible) {
            showView(views);
        } else {
            hideView(views);
        }
    }

    /**
     * The toolbar home arrow acts as back. Every item returns true, so all menu selections are
     * consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and removes the activity from the App list that onCreate added
        // it to.
        EventBus.getDefault().unregister(this);
        App.remove(this);
    }

    public void showLoadingProgress() {
        showProgress();
    }

    public void showLoadingProgressClearBlack() {
        // The zero dim amount stays on that dialog window, so later plain showProgress calls also
        // show without darkening.
        progressDialog.getDialog().getWindow().setDimAmount(0.0f);
        showProgress();
    }

    public void showLoadingClearBlack_gif() {
        progressDialog_load_gif.getDialog().getWindow().setDimAmount(0.0f);
        progressDialog_load_gif.showDialog();
    }

    /**
     * Resizes container a4v to full width and to the screen height minus the status bar and 50dp.
     * Example: 1920 px screen, 72 px bar and 50dp at density 3 give 1920-72-150 = 1698 px.
     */
    public void showLoadingClearBlack_gif_minus() {

        RelativeLayout view = (RelativeLayout) progressDialog_load_gif.getView(R.id.a4v);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = App.screen_width;
        layoutParams.height = App.screen_height - APPUtils.getStatusBarHeight() - App.dip2px(50);
        view.setLayoutParams(layoutParams);

        progressDialog_load_gif.getDialog().getWindow().setDimAmount(0.0f);
        progressDialog_load_gif.showDialog();
    }

    public void showProgress() {

        LogUtil.d("SSSSSStart " + progressDialog.isShowing());
        progressDialog.showDialog();
    }

    public void dismissLoadingProgress() {
        dismissProgress();
    }

    public void dismissProgress() {
        // Any exception while dismissing is printed and ignored.
        try {
            if (progressDialog != null)
                progressDialog.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dismissProgress_gif() {
        try {
            if (progressDialog_load_gif != null)
                progressDialog_load_gif.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True drops the light-status flag so the icons render light, and false sets it for dark
     * icons. Either way the whole flag set is replaced, which drops the Xiaomi immersive flags set
     * in onCreate.
     */
    public void setStatusBarWordColor(boolean lightWords) {
        if (lightWords) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public void onEventMainThread(NextDollChangeIq d) {
        LogUtil.i("-接受到-NextUserRecvIq--base--" + d.toString());
        // Acts only with a valid session and in the current activity. The live-room activity is
        // excluded below.
        if (Account.isSidInvalid() || !MyContext.isCurrentAct(this))
            return;
        Class<?>[] actLiveArr = {WaWaLiveRoomActivity.class};
        for (int i = 0; i < actLiveArr.length; i++) {
            if (getClass().equals(actLiveArr[i])) {
                return;
            }
        }
        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
        //只处理当前直播房间的消息
        if (liveInfo != null && !TextUtils.equals(d.query.roomId, liveInfo.roomId)) {
            return;
        }
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.dismissAllowingStateLoss();
        }
        int req = d.query.req;
        // req 0 and 1 show the next-room guide, and other values go to showOtherChange as not the
        // current room.
        if (req == 0 || req == 1) {
            nextDollChangeDialog = showNextChangeDialog(d);
        } else {
            showOtherChange(d, false, false);
        }
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.setOnDismissListening(dialogInterface -> nextDollChangeDialog = null);
        }
    }

    /**
     * req 2 shows the reserve-change dialog, and req 3 always shows the cannot-play dialog. req 4
     * and 5 show it only when isCurrent, otherwise the field keeps its earlier value.
     */
    public void showOtherChange(final NextDollChangeIq d, final boolean isCurrent, boolean sn) {
        int req = d.query.req;
        if (req == 2) {   //预约
            nextDollChangeDialog = showReserveChangeDollDialog(d, isCurrent);

        } else {
            if (req == 3 || ((req == 4 || req == 5) && isCurrent)) {   //不能玩的时候
                nextDollChangeDialog = showReserveCannotPlayDialog(d, isCurrent, sn);
            }
        }
        if (isCurrent) {
            nextDollChangeDialog.setOnDismissListening(dialogInterface -> nextDollChangeDialog = null);
        }
    }

    private void initProgressDialog() {
        progressDialog = new EasyDialog(this, R.layout.ck, false);
        progressDialog_load_gif = new EasyDialog(this, R.layout.jn, false);
    }

    /**
     * Reads the system's top task and does a substring match on the simple class name. For
     * example, simple name "Main" would also match "com.x.MainActivity".
     */
    public static boolean isTopActivity(final Activity activity) {

        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
        String cName = runningTaskInfo.get(0).topActivity.getClassName();

        return cName.contains(activity.getClass().getSimpleName());

    }

    /**
     * Top means last in App.myActivities. An activity missing from an empty list also counts,
     * since indexOf -1 equals size minus 1.
     */
    public static boolean isTopMyActivity(final Activity activity) {
        if (activity == null) {
            return false;
        }
        return (App.myActivities.size() - 1 == App.myActivities.indexOf(activity));
    }

    /**
     * Result depends only on the last list entry: true if it equals the activity, false for an
     * empty list.
     */
    private boolean checkActivityIsOnTop(Activity activity) {
        if (App.myActivities.size() > 0) {
            for (int i = 0; i < App.myActivities.size(); i++) {
                ArrayList<Activity> myActivities = App.myActivities;
                if (myActivities.get(myActivities.size() - 1).equals(activity)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 显示下一个房间匹配引导
     */
    public MessageDialog showNextChangeDialog(NextDollChangeIq d) {
        // Cancel refuses the room, then on the reply clears the live info and posts integer event
        // 1003. Confirm opens the live room with autoStart.
        MessageDialog m = MessageDialog.newNextDollChange(d).setNextTime(10L).setOnCancelListener(
                view -> getApi().refuseGame(d.query.roomId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<GiveUpKeepEntity> data, int id) {
                        MyContext.gameState.clearLiveInfo();
                        EventBus.getDefault().post(1003);
                    }
                })).setOnClickListener(view -> {
            WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
            if (liveInfo == null) {
                liveInfo = new WaWaListInfo();
            }

            // req 0 uses the message's dollId, and any other req uses the changed doll.
            liveInfo.dollId = d.query.req == 0 ? d.dollId : d.query.changeDollId;
            liveInfo.roomId = "" + d.query.roomId;
            liveInfo.autoStart = true;

            WaWaLiveRoomActivity.start(this, liveInfo);
            // Cleared only after start has received the info object.
            MyContext.gameState.clearLiveInfo();
        });

        m.showAllowingLoss(getSupportFragmentManager(), null);
        return m;
    }

    /**
     * 显示不能上机的提醒
     * isCurrent 为 true 表示当前房间的消息
     */
    public MessageDialog showReserveCannotPlayDialog(final NextDollChangeIq d, final boolean isCurrent, final boolean reEnter) {
        String msg;
        if (d != null) {
            // req 5 and a null message get the out-of-stock text, req 4 names the incoming doll,
            // and anything else gets the reservation-cancelled text.
            if (d.query.req == 5) {
                msg = "当前房间的商品库存不足\n请选择其他房间继续游戏";
            } else if (d.query.req == 4) {
                msg = String.format("娃娃都被抓光～别走开～\n%s即将上线", d.query.dollName);
            } else {
                msg = "您预约上机的商品库存不足\n系统已为您取消排队";
            }
        } else {
            msg = "当前房间的商品库存不足\n请选择其他房间继续游戏";
        }

        MessageDialog m = MessageDialog.newInx().setTitle(msg).singleButton().setButton("", "我知道了").setOnClickListener(view -> {
            // Outside the current room the button only closes the dialog. In the current room, req
            // 4 re-enters only if reEnter is set, and any other case, including a null message,
            // finishes the activity.
            if (isCurrent) {
                if (d != null && d.query.req == 4) {
                    if (reEnter) reEnterRoom(d);
                } else {
                    finish();
                }
            }
        });
        m.showAllowingLoss(getSupportFragmentManager(), null);
        return m;
    }

    public MessageDialog showReserveChangeDollDialog(NextDollChangeIq d, final boolean finishAfter) {
        // Only the cancel button has an action: it sends reqReserveRank with "false" and the
        // changed doll, then finishes after the reply when finishAfter is set.
        MessageDialog m = MessageDialog.newInx().setMsg(String.format("您预约房间的商品库存不足，房间已更换为\n%s币%s", d.query.dollPrice,
                d.query.dollName)).setButton("放弃", "继续排队").setOnCancelListener(view -> getApi().reqReserveRank(
                d.query.roomId, "false", d.query.changeDollId).enqueue(new Tcallback<BaseEntity<ReserveBaseInfo.ReserveInfo>>() {
            @Override
            public void onCallback(BaseEntity<ReserveBaseInfo.ReserveInfo> data, int id) {
                if (finishAfter) finish();
            }
        }));

        m.showAllowingLoss(getSupportFragmentManager(), null);
        return m;
    }

    public void onEventMainThread(IMSignalInfo info) {
        // Only the topmost activity in App's list reacts, so one signal is handled once. Code 0
        // triggers the kick flow, 1 runs a quiet re-login on the disk executor, and 2 posts event
        // 1004 while a room is set.
        if (!isTopMyActivity(this))
            return;
        if (info.code == 0) {
            handleKickOrInvalid("凭证已过期，请重新登录！");
        } else if (info.code == 1) {
            AppExecutors.diskIO().execute(new QuietLoginRunner(Account.curSid()));
        } else if (info.code == 2 && !TextUtils.isEmpty(MyContext.gameState.roomId)) {
            EventBus.getDefault().post(1004);
        }
    }

    public void onEventMainThread(GameResultIq g) {
        if (g == null || g.hit == null)
            return;
        if (!MyContext.isCurrentAct(this)) return;
        /***
         * 跨房间通知
         */
        if (g.hit.ret) {
            // A broadcast notice for any successful catch is shown except on login and web-view
            // screens, compared by simple class name.
            Class<?>[] actArr = {LoginActivity.class, WebViewActivity.class};
            boolean skipNotice = false;
            for (int i = 0; i < actArr.length; i++) {
                if (getClass().getSimpleName().equals(actArr[i].getSimpleName())) {
                    skipNotice = true;
                    break;
                }
            }
            if (!skipNotice) try {
                DollGoalNoticeFragment noticeFragment = DollGoalNoticeFragment.newInstance(g.hit);
                noticeFragment.show(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Everything below applies only to the user's own game and assumes App.myAccount is
        // loaded.
        if (!TextUtils.equals(g.hit.userid, App.myAccount.data.userId))
            return;

        Class<?>[] actLiveArr = {WaWaLiveRoomActivity.class};
        for (int i = 0; i < actLiveArr.length; i++) {
            if (getClass().equals(actLiveArr[i])) {
                return;
            }
        }
        // The state goes idle before the flow checks, so even an unrecorded flow resets it.
        MyContext.gameState.setStatus(GameState.GameStatus.IDLE);

        //没有记录流水时不处理
        if (TextUtils.isEmpty(MyContext.gameState.getFlowKey(g))) {
            return;
        }
        // A matching flow shows the result here. A mismatch gives up the machine with null ids, so
        // no reward data is requested afterwards.
        if (TextUtils.equals(g.flow, MyContext.gameState.getFlowKey(g))) {
            showResultDialog(g);
        } else {
            giveUpGame(null, null);
        }
    }

    /**
     * 放弃当前游戏
     */
    private void giveUpGame(final String dollId, final String roomId) {
        // Without a machine id there is nothing to release. After the reply, the reward dialog is
        // requested directly, but only when both ids were passed.
        String machineId = MyContext.gameState.gameInfo.machineId;
        if (TextUtils.isEmpty(machineId)) return;
        LogService.writeLog(this, "BaseActivity giveupKeep");
        App.retrofit.create(DollService.class).giveUp(machineId)
                .enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<GiveUpKeepEntity> data, int id) {
                        if (TextUtils.isEmpty(dollId) || TextUtils.isEmpty(roomId)) return;
                        reqBaoDiData(false, dollId, roomId);
                    }
                }.acceptNullData(true).showToast(false));
    }

    public void onEventMainThread(HuaweiNotifyIq notifyIq) {
        // Only the current activity asks HwHelper to check orders, so one push triggers one check.
        if (!MyContext.isCurrentAct(this)) return;
        LogUtil.dx("hw：服务器通知查单");
        HwHelper.checkOrder(this, false);
    }

    /**
     * 处理被踢
     */
    public void onEventMainThread(ErrorCode errorCode) {
        if (errorCode == null) {
            return;
        }
        // 302 is ignored here, 304 takes the kick flow, 300 shows the server message, and other
        // codes do nothing.
        if (errorCode.getCode() == 302) {
            // 302 不在这里处理
        } else if (errorCode.getCode() == 304) {
            handleKickOrInvalid("登录失效,请重新登录");

        } else if (errorCode.getCode() == 300) {
            ToastUtil.show(errorCode.msg);
        }

    }

    private void handleKickOrInvalid(String tip) {
        // Only the activity at the top of the system task exits the app, so registered activities
        // below it ignore the same event.
        if (isTopActivity(this)) {//只弹出一次
            APPUtils.exitApp(this);
        }
    }

    public void onEventMainThread(ConflictInfo info) {
        if (info == null)
            return;
        if (info.isConflict()) {
            handleKickOrInvalid(info.msg);
        }
    }

    public void onEventMainThread(EventTypes.ClearNavigation event) {

        // No-op before API 23. Xiaomi devices always get sticky immersion, plus a translucent
        // navigation bar when no game is being played. Other devices get immersion only in the top
        // live room during play.
        if (!APPUtils.sdk(23)) return;
        int vis = this.getWindow().getDecorView().getSystemUiVisibility();
        int immersiveFlags = vis | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        if (APPUtils.isXiaoMi()) {
            //小米机型隐藏导航栏
            this.getWindow().getDecorView().setSystemUiVisibility(immersiveFlags);
            if (!MyContext.gameState.isPlaying())
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        } else {
            if (isTopActivity(this) && this instanceof WaWaLiveRoomActivity && MyContext.gameState.isPlaying())//直播间 游戏进行中黏性全面屏
                this.getWindow().getDecorView().setSystemUiVisibility(immersiveFlags);
        }
    }

    public void onEventMainThread(final MsgEvent event) {
        // Handles event 2021 only when its obj is Boolean true, and obj must be a non-null Boolean
        // or the unboxing fails. The request is skipped inside the live room or without a valid
        // session.
        if (event.what == 2021) {
            boolean allow = (boolean) event.obj;
            if (!allow) return;
            if (!Account.isSidInvalid() && MyContext.isCurrentAct(this)) {
                if (this instanceof WaWaLiveRoomActivity) return;
                App.retrofit.create(DollService.class).reqGameRestore().enqueue(new Tcallback<BaseEntity<GameRestoreMode>>() {
                    @Override
                    public void onCallback(BaseEntity<GameRestoreMode> data, int code) {
                        if (code > 0) {
                            // Restore statuses 3, 4, 5, 7 and 8 show the dialog. The "GameRestore"
                            // tag lookup keeps a second copy from stacking on the first.
                            if ((data.data.status > 2 && data.data.status < 6) || data.data.status == 7 || data.data.status == 8) {
                                GameRestoreDialog dialog = (GameRestoreDialog) getSupportFragmentManager().
                                        findFragmentByTag("GameRestore");
                                if (dialog == null)
                                    GameRestoreDialog.newInstance(data.data).showAllowingLoss(getSupportFragmentManager(), "GameRestore");
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Remembers the request code so handleRespond can label the platform, then forwards the
        // result to Tencent, which calls back into the IUiListener methods below. Code 9988 just
        // posts an empty AliPayH5Resp.
        if (requestCode == 10104 || requestCode == 10103) {
            qShareRequestCode = requestCode;
            Tencent.onActivityResultData(requestCode, resultCode, data, this); //保证能成功调用到listen
        } else if (requestCode == 9988) {
            AliPayH5Resp resp = new AliPayH5Resp();
            EventBus.getDefault().post(resp);
        }
    }

    @Override
    public void onCancel() {
        // Result codes sent to handleRespond: 1 complete, 2 cancel, 3 error, 4 warning.
        handleRespond(2, "cancel");

    }

    @Override
    public void onError(UiError e) {
        handleRespond(3, e.errorMessage);
    }

    @Override
    public void onWarning(int code) {
        handleRespond(4, "cancel");
    }

    @Override
    public void onComplete(Object response) {
        handleRespond(1, response.toString());
    }

    private int qShareRequestCode;

    public void handleRespond(int code, String msg) {
        ShareRespond respond = new ShareRespond();
        // Code 10104 reports "qq" and every other value reports "wx", including the initial 0.
        respond.sharePlatform = qShareRequestCode == 10104 ? "qq" : "wx";
        respond.code = code;
        respond.msg = msg;
        EventBus.getDefault().post(respond);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves a non-empty IMEI and the Serializable account. Both onCreateWithSavedState and
        // onRestoreInstanceState read them back, and failures are printed and ignored.
        super.onSaveInstanceState(outState);
        try {
            if (!TextUtils.isEmpty(MyConstants.IMEI)) {
                outState.putString("imei", MyConstants.IMEI);
            }
            outState.putSerializable("Account", App.myAccount);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {

            // Assigns the account again after onStart, overwriting whatever was set since
            // onCreate.
            App.myAccount = (Account) savedInstanceState.getSerializable("Account");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MyContext is told about the resume before queued tasks run, so those tasks see this
        // activity as current.
        MyContext.onResume(this);
        // Tasks run in queue order and each is removed after it runs. A task that throws stays
        // queued and stops the rest. Tasks must not call addPendingTask, since that changes the
        // list during iteration.
        if (mPendingTasks != null) {
            ListIterator<Runnable> iterator = mPendingTasks.listIterator();
            while (iterator.hasNext()) {
                Runnable t = iterator.next();
                t.run();
                iterator.remove();
            }
        }
        LogService.writeLog(this, getClass().toString() + "-onResume");
        LogUtil.i(getClass().toString() + "-onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogService.writeLog(this, getClass().toString() + "-onPause");
        LogUtil.i(getClass().toString() + "-onPause");
    }

    /**
     * Tasks wait for the next onResume even if the activity is already resumed.
     */
    protected void addPendingTask(Runnable runnable) {
        if (mPendingTasks == null) {
            mPendingTasks = new ArrayList<>();
        }
        mPendingTasks.add(runnable);
    }

    @Override
    public void onClickLeftBtn(int buttonId, DialogFragment fragment) {
        WaWaListInfo gameInfo = MyContext.gameState.gameInfo;
        // The ids are passed as values before clearLocalGameInfo, so the reward request after
        // giveUp still has them.
        giveUpGame(gameInfo.dollId, gameInfo.roomId);
        MyContext.gameState.clearLocalGameInfo();
    }

    @Override
    public void onClickRightBtn(int buttonId, DialogFragment fragment) {
        // Opens the recorded room with autoStart, then clears the local game info once start has
        // the object.
        fragment.dismissAllowingStateLoss();
        WaWaListInfo gameInfo = MyContext.gameState.gameInfo;
        gameInfo.autoStart = true;  //进入房间后自动开始
        WaWaLiveRoomActivity.start(this, gameInfo);
        MyContext.gameState.clearLocalGameInfo();
    }

    public void onEventMainThread(LogInfo logInfo) {
        // Only the topmost activity in App's list writes, so each LogInfo is logged once.
        if (!isTopMyActivity(this)) return;
        LogService.writeLog(this, logInfo.message);
    }


    /**
     * Opens the same room with the changed doll; autoStart is left at its default.
     */
    private void reEnterRoom(NextDollChangeIq change) {
        WaWaListInfo info = new WaWaListInfo();
        info.roomId = change.query.roomId;
        info.dollId = change.query.changeDollId;
        WaWaLiveRoomActivity.start(this, info);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Mirrors the title into the custom toolbar text view aci when the layout has one.
        TextView textView = (TextView) findViewById(R.id.aci);
        if (textView != null) {
            textView.setText(title);
        }
    }
}
