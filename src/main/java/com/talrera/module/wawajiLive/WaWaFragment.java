/*
 * Runs a claw-machine live room: it plays video through a V2TXLivePlayer, fills the room views
 * from the EnterRoomInfo given to newInstance, sends start and control IQs through IMClient, and
 * reacts to start, result, status, hold-machine and error events that EventBus delivers to the
 * onEventMainThread overloads. Game progress lives in the shared MyContext.gameState, which many
 * view and dialog choices read. onCreateView binds views and takes gameState, so it must run
 * before initData. A game goes from startGame to the accepted start IQ and its PlayTimer, through
 * control commands and finishCatch, to handleCatchResult, whether the result is pushed or polled
 * by queryGameResult.
 */
package com.talrera.module.wawajiLive;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.legacy.widget.Space;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.talrera.bean.BajiResultInfo;
import com.talrera.bean.Data;
import com.talrera.bean.EventTypes;
import com.talrera.bean.FreePlayInfo;
import com.talrera.bean.FreeRoomInfo;
import com.talrera.bean.MiniPaySuccess;
import com.talrera.bean.QuickPayInfo;
import com.talrera.bean.RefreshLiveRoomInfoBean;
import com.talrera.bean.SoftBean;
import com.talrera.bean.im.HoldMachineContent;
import com.talrera.bean.im.MachineErrorIq;
import com.talrera.bean.im.Message;
import com.talrera.bean.im.OnePutWawa;
import com.talrera.bean.im.Query;
import com.talrera.bean.live.Award;
import com.talrera.bean.live.BajiStartNoticeIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.live.GameStatusIq;
import com.talrera.bean.live.NextDollChangeIq;
import com.talrera.bean.live.NextUserIq;
import com.talrera.bean.live.RoomReserveIq;
import com.talrera.bean.live.StartNoticeIq;
import com.talrera.bean.others.EnterRoomInfo;
import com.talrera.bean.others.NewAppealInfo;
import com.talrera.bean.others.NextRoomInfo;
import com.talrera.bean.others.ShangChiBean;
import com.talrera.bean.wawaji.AdLiteral;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.bean.wawaji.AudienceBaseInfo;
import com.talrera.bean.wawaji.BasicRewardEntity;
import com.talrera.bean.wawaji.NoviceHoldMachine;
import com.talrera.bean.wawaji.PlayTypeEntity;
import com.talrera.bean.wawaji.RecordTitleInfo;
import com.talrera.bean.wawaji.ResultInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.TRTCStatistics;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.PingManager;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.appeal.AppealActivity;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.base.WawaRoomBaseFragment;
import com.talrera.module.coin.HoldMachineInfo;
import com.talrera.module.coin.buycoin.BajiCoinDialog;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.CouponBean;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.MyLeBiBean;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.module.common.AddWxWelfareDialog;
import com.talrera.module.common.AppealDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.DollsTabDialog;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.fanshang.FanShangEnterDialog;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.net.DollService;
import com.talrera.net.im.RestartGameRunner;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.PlayGuide;
import com.talrera.service.LogService;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.DensityUtil;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NickUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.QuickShare;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CircleClock;
import com.talrera.view.CusImageView;
import com.talrera.view.ExpandTextView;
import com.talrera.view.RecyclerViewForVP2;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.BalanceInsufficientBuyDialog;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.SelectionGuide;
import com.talrera.view.dialog.ShowBaojiaDialogGuide;
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.mmkv.MMKV;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

public class WaWaFragment extends WawaRoomBaseFragment<IWawaMVP.Model, WawaPresenter> implements ITwoBtnClick2Listener,
        View.OnTouchListener, ITwoBtnClickListener {
    public static long clickGameNextLong;
    // 是否收到霸机结果的iq包
    public static boolean hasReciveBajiIq;
    private String animationText;
    // 标记是否正在等待抓取结果
    private boolean isWaitingResult;
    private MediaPlayer bgmPlayer;
    private MediaPlayer soundPlayer;
    private Bitmap shareBitmap;
    /**
     * successDialog, failDialog and bajiLoseDialog are non-null while their dialog is live, and
     * the null checks before each one is created stop a second copy stacking up. onClickLeftBtn
     * and dismissResultDialogs set them back to null, and hasResultDialog reads the first two.
     */
    private SuccessFailNewDialog successDialog;
    private ImageView shareBgView;
    private SuccessFailNewDialog failDialog;
    private boolean gamingFlag;
    /**
     * Hold-machine purchase items from loadHoldItems. They are passed as-is to BajiCoinDialog, so
     * the dialog gets null until the first reply arrives.
     */
    private List<PurchaseEntity> baijiItems;
    private boolean soundEnabled;
    /**
     * Quick-pay amounts from requestQuickPay(0). When non-null, handleNoCoinError shows the
     * balance-insufficient dialog with these and couponList. MsgEvent 2053 clears the list and
     * requests it again, and checkQuickPayIfNeeded requests it only when it is null or empty.
     */
    private List<PurchaseEntity> purchaseList;
    private ShareDialog shareDialog;
    private List<CouponBean.DataBean.ChargeCouponBean> couponList;
    private long lastTouchTime;
    private long dialogShowTime;
    private int lastTouchViewId;
    private SuccessFailNewDialog bajiLoseDialog;
    private View shareLayoutView;
    private BajiCoinDialog bajiCoinDialog;
    private View shareView;
    private boolean topCameraFlag;
    private PopupWindow popupWindow;
    EasyDialog rechargingDialog;
    /**
     * The last start IQ accepted with type result. handleCatchResult reads its guarantee total to
     * reset the progress bar to zero after a win.
     */
    private GameStartSendIq gameStartIq;
    private AppealDialog appealDialog;
    /**
     * The same object as MyContext.gameState, assigned in onCreateView. Any method that reads it
     * before onCreateView sees null.
     */
    private GameState gameState;
    /**
     * The small hold offer, loaded by loadSmallBajiInfo, or lazily by showSmallBaji while it is
     * still null. MsgEvent 2051 clears it so the next showSmallBaji fetches it again.
     */
    private NoviceHoldMachine noviceHoldMachine;
    /**
     * False until the end of showEnterRoom. While it is false, startGameIfIdle ignores the start
     * button, and showEnterRoom and applyFreePlayQuota run their first-entry steps. The next-doll
     * handler sets it back to false before reenterRoom, so a changed doll gets those steps again.
     */
    private boolean roomReady;
    private AudienceAdapter audienceAdapter;
    private String chatInput;
    /**
     * When non-empty, sendChatMessage rejects any chatInput that contains one of these entries as
     * a substring.
     */
    private String[] sensitiveWords;
    @BindView(R.id.cg)
    ProgressBar baoClip;
    @BindView(R.id.ch)
    ConstraintLayout baodiFrame;
    @BindView(R.id.ci)
    ConstraintLayout baojiaFrame;
    /**
     * Flow id of the current or last game, set by setGameFlow, startFromUserState and
     * showEnterRoom. sendGameLog and uploadBajiLog skip their upload while it is empty, and
     * handleComeAgain shows the rank dialog only when it is set.
     */
    public String cacheLogFlow;
    @BindView(R.id.g2)
    ConstraintLayout clAddress;
    @BindView(R.id.g7)
    @Nullable
    ConstraintLayout clBottom;
    @BindView(R.id.h8)
    ConstraintLayout clWelfare;
    /**
     * Dismissed, with its cancel listener removed first, as soon as a start IQ for this room
     * arrives, so its cancel callback does not run.
     */
    public Dialog clickRightBtnDialog;
    @BindView(R.id.gz)
    FrameLayout clockFrame;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.cvWawa)
    CusImageView cvWawa;
    private boolean comeAgainFlag;
    /**
     * Guards the next-room request against repeat taps. It is cleared only when the request fails,
     * because a success starts another room activity.
     */
    private boolean changingRoom;
    private WawaMessageAdapter messageAdapter;
    private SmallBajiDialog smallBajiDialog;
    private PlayTypeEntity playTypeEntity;
    private MessageDialog reserveDialog;
    /**
     * Room data given to newInstance and replaced by reenterRoom. It must be set before
     * onCreateView, which reads infos.roomInfo.videoType to pick the layout.
     */
    public EnterRoomInfo infos;
    public boolean isChatClose;
    public boolean isResume;
    /**
     * True when the per-user stored flag with the apppraisedialog prefix is not set.
     * handleCatchResult recomputes it on each win.
     */
    public boolean isShowCatchSuccess;
    @BindView(R.id.od)
    ImageView ivAddressButton;
    @BindView(R.id.oe)
    ImageView ivAddressClose;
    @BindView(R.id.of)
    View ivAddressPress;
    @BindView(R.id.og)
    ImageView ivAddressTip;
    @BindView(R.id.p9)
    ImageView ivBaojia;
    @BindView(R.id.pn)
    ImageView ivBottom;
    @BindView(R.id.pr)
    ImageView ivBuyLebi;
    @BindView(R.id.pt)
    ImageView ivCamera;
    @BindView(R.id.q8)
    ImageView ivCollect;
    @BindView(R.id.qi)
    @Nullable
    ImageView ivDianpian;
    @BindView(R.id.qw)
    ImageView ivFirstChargeIcon;
    @BindView(R.id.r0)
    ImageView ivGo;
    @BindView(R.id.r_)
    ImageView ivHeadwearPlayer;
    @BindView(R.id.rm)
    @Nullable
    ImageView ivJiantou;
    @BindView(R.id.rw)
    ImageView ivLeft;
    @BindView(R.id.s1)
    ImageView ivMusic;
    @BindView(R.id.s4)
    ImageView ivNewUserTip;
    @BindView(R.id.sk)
    ImageView ivPreview;
    @BindView(R.id.t0)
    ImageView ivReadyGo;
    @BindView(R.id.t8)
    ImageView ivReport;
    @BindView(R.id.td)
    ImageView ivRight;
    @BindView(R.id.tz)
    ImageView ivSwitch;
    @BindView(R.id.u0)
    ImageView ivSz;
    @BindView(R.id.u9)
    ImageView ivUp;
    @BindView(R.id.ui)
    ImageView ivWelfare;
    // 是否切换到第二路摄像头
    boolean cameraOn;
    boolean guaranteeShown;
    /**
     * Set by showBajiQueryDialog when it shows the query overlay and cleared by resetBajiResult
     * when that overlay closes, so at most one overlay is shown.
     */
    private BajiQueryDialog bajiQueryDialog;
    @BindView(R.id.v0)
    TextView labelBj;
    @BindView(R.id.w0)
    ConstraintLayout llBottom1;
    @BindView(R.id.xx)
    LottieAnimationView lottieGame;
    @BindView(R.id.y2)
    LottieAnimationView lottieQipao;
    private AdServiceInfo.AdServiceInnerInfo adInfo;
    /**
     * The quick-charge dialog opened by requestQuickPay. An older instance is dismissed before a
     * new one is shown.
     */
    private NewQuickChargeDialog quickChargeDialog;
    /**
     * Created in initLivePlayer, which initData calls. startLivePlayback, switchStream, the camera
     * toggle and releaseResources all use it, so initData must have run before them.
     */
    private V2TXLivePlayer livePlayer;
    private EasyDialog easyDialog;
    @BindView(R.id.a1q)
    TextView progressText;
    /**
     * The guarantee countdown from startBaoDiCountdown. cancelBaoDiTimer cancels it and sets it to
     * null, so only one countdown runs at a time.
     */
    private CountDownTimer baodiCountDown;
    @BindView(R.id.a4k)
    ConstraintLayout rlBottom2;
    @BindView(R.id.a4n)
    ImageView rlCatchDoll;
    @BindView(R.id.a52)
    ConstraintLayout rlPlayPeople;
    @BindView(R.id.a65)
    @Nullable
    RecyclerViewForVP2 rvChat;
    @BindView(R.id.a6o)
    RecyclerView rvPeople;
    private boolean startingFlag;
    @BindView(R.id.a80)
    CircleClock settleClock;
    @BindView(R.id.a81)
    ImageView settleIv;
    @BindView(R.id.a9c)
    @Nullable
    Space spaceVideoBottom;
    @BindView(R.id.a_z)
    ShapeView svAddress;
    private BaoDiDialog baoDiDialog;
    /**
     * Counts down the play window of the current game. The start-IQ handler starts it, and its
     * onFinish sends the catch. cancelPlayTimer stops it in finishCatch, before a new timer is
     * created, and in releaseResources.
     */
    public PlayTimer timer;
    @BindView(R.id.adc)
    TextView tvAnimation;
    @BindView(R.id.ade)
    ExpandTextView tvAnnounce;
    @BindView(R.id.adt)
    TextView tvBaodi;
    @BindView(R.id.adu)
    TextView tvBaodiTime;
    @BindView(R.id.adx)
    TextView tvBeginText;
    @BindView(R.id.ael)
    TextView tvCatchCount;
    @BindView(R.id.aew)
    TextView tvCoin;
    @BindView(R.id.aex)
    @Nullable
    TextView tvCoin2;
    @BindView(R.id.afc)
    TextView tvContinueCatchCount;
    @BindView(R.id.ag5)
    TextView tvCwCount;
    @BindView(R.id.agi)
    TextView tvDetail;
    @BindView(R.id.aj4)
    ShapeText tvMachineDownTip;
    @BindView(R.id.aj7)
    ShapeText tvMixCount;
    @BindView(R.id.ajm)
    TextView tvName;
    @BindView(R.id.akf)
    TextView tvPeopleName;
    @BindView(R.id.akg)
    TextView tvPeopleStatus;
    @BindView(R.id.alr)
    TextView tvRoomNum;
    @BindView(R.id.ao9)
    TextView tvWelfareBottom;
    @BindView(R.id.ao_)
    TextView tvWelfareTop;
    @BindView(R.id.aoq)
    TXCloudVideoView txVideoView;
    // 抓取失败后是否需要请求保底/广告
    private boolean pendingReqBaodi;
    /**
     * Set by MsgEvent 2054 while a success dialog is up. While it is set, the right button on a
     * choose-style success shows a toast instead of opening the chooser, and onClickLeftBtn skips
     * its reminder dialog. continueNextGame and onClickLeftBtn clear it.
     */
    private boolean choosingDoll;
    private ChooseDollDialog chooseDollDialog;
    /**
     * The catchId from this user's last result IQ, passed to ChooseDollDialog as the preselected
     * item.
     */
    private String chooseDollId;
    /**
     * Alias of infos.roomInfo, taken in showEnterRoom. After reenterRoom replaces infos,
     * showEnterRoom points it at the new room data.
     */
    EnterRoomInfo.RoomInfo roomInfo;
    private GestureDetector gestureDetector;
    private String catchAnimText;
    /**
     * The control view touched last. onTouch stores it before passing the event to
     * gestureDetector, and MyGestureListener.onDown reads its id to pick the command.
     */
    private View touchedView;
    /**
     * Backing list of audienceAdapter: up to three viewers followed by one marker entry built in
     * loadAudienceList. The item decoration in initViews reads its size so the last item gets no
     * overlap.
     */
    private List<AudienceBaseInfo.AudienceUser> audienceList = new ArrayList<>();
    private List<Message> messageList = new ArrayList<>();
    private boolean chatVisible = true;
    /**
     * Indexed by playSound, as the call sites use it: 0 for taps and control presses, 1 for the
     * catch, 2 with the ready-go animation, 3 for a failure and 4 for a win.
     */
    final String[] sounds = {"caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "success.wav"};
    /**
     * playBgm picks an index with nextInt(3), so this array must keep at least three entries.
     */
    private String[] bgmList = {"bgm1.mp3", "bgm2.mp3", "bgm3.mp3"};
    private final int SHORT_DURATION = 200;
    private final int LONG_DURATION = 300;
    private final int GAME_TIMEOUT = 10000;
    private boolean musicOn = true;
    private final int REFRESH_COIN_EX = 1020;
    private final int LOOP_HEARTBEAT = 2000;
    private boolean colorAlphaOn = false;
    /**
     * Message codes that uiHandler.handleMessage switches on. Each must differ from the others and
     * from LOOP_HEARTBEAT.
     */
    private final int RESULT_RETRY_MSG = 1000;
    private final int LOOP_PRICE_MSG = 1010;
    private final int REFRESH_COIN_MSG = 1060;
    /**
     * Main-looper handler for the delayed jobs: result polling, hold-item reload, the
     * control-reply watchdog, the one-off free-room check and the network heartbeat.
     * releaseResources removes all of its messages.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the disk IO thread, so the next beat is queued through post() back on the main
        // thread. The heartbeatStopped check inside that post catches a ping that was still
        // running when releaseResources emptied the queue.
        private void pingNetwork() {
            TRTCStatistics statistics = PingManager.INSTANCE.ping();
            logNetworkQuality(statistics);
            post(() -> {
                if (!heartbeatStopped) {
                    sendEmptyMessageDelayed(LOOP_HEARTBEAT, 2000L);
                }
            });
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Passing null makes queryGameResult use the flow stored in gameState.
                case RESULT_RETRY_MSG:
                    queryGameResult(null);
                    break;
                case LOOP_PRICE_MSG:
                    loadHoldItems();
                    break;
                // Armed by scheduleControlTimeout 10 s after each command that control sends, and
                // removed by any Query event, so this case runs only when the machine did not
                // answer in time.
                case REFRESH_COIN_EX:
                    // 指令未得到响应，重连IM
                    removeMessages(REFRESH_COIN_EX);
                    if (APPUtils.isNetworkAvailable(App.mContext)) {
                        IMClient.getIns().start(App.myAccount.data.sessionId);
                    }
                    // Records that a reconnect happened, so the next MsgEvent 2021 whose obj is
                    // TRUE resumes the video.
                    ignoreFlag = true;
                    break;
                // Queued once, 60 s after initViews. An accepted start IQ removes it, so the check
                // does not run after the game has begun.
                case REFRESH_COIN_MSG:
                    checkFreeRoomRecommend();
                    break;
                // The ping runs on the disk IO pool. pingNetwork schedules the next beat itself,
                // so the loop runs every 2 s until releaseResources sets heartbeatStopped.
                case LOOP_HEARTBEAT:
                    AppExecutors.diskIO().execute(() -> pingNetwork());
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * A separate handler used only for the 60 s audience refresh. It binds to the looper of the
     * thread that constructs the fragment.
     */
    public Handler handler = new Handler();
    /**
     * Reloads the audience list and re-posts itself. After initViews posts it once, it repeats
     * every 60 s until releaseResources clears handler.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            loadAudienceList();
            handler.postDelayed(this, 60000L);
        }
    };
    private boolean guaranteeGuideShown = false;
    /**
     * Counts result polls. finishCatch resets it to 0 and each failed poll increments it, and
     * retries stop after 20. The first poll comes 10 s after the catch and retries are 3 s apart,
     * so polling ends about 70 s later, not counting request time.
     */
    private int retryCount = 0;
    private long gameStartTime = 0L;
    // 倒计时初始毫秒数
    private long countdownMillis = 30000L;
    /**
     * True between onStart and onStop. pauseOrResumeVideo resumes video only while it is true.
     */
    private boolean visibleFlag = false;
    /**
     * Keeps showDollPreview from adding a second preview fragment to the activity.
     */
    private boolean previewShown = false;
    private List<String> keywordList = new ArrayList<>();
    private boolean chatDelayFlag = false;
    MessageDialog messageDialog = null;
    /**
     * Shared hold-purchase state: the comma-separated order ids, the same ids as a set, and the
     * shouldWait and needRectify flags that showBajiQueryDialog reads. resetBajiResult clears
     * everything except the set, which showBajiResultDialog, showOvertimeDialog and giveUpAndReset
     * clear themselves.
     */
    public BajiResultInfo bajiResultInfo = new BajiResultInfo();
    /**
     * Set to TRUE when a hold dialog is shown. The observer added in initViews reacts once and
     * then removes itself.
     */
    private MutableLiveData<Boolean> bajiLiveData = new MutableLiveData<>();
    boolean restartFlag = false;
    /**
     * Skips the video resume on the first onStart, since initData has just started playback.
     */
    boolean firstStartFlag = true;
    /**
     * Queued on App.restartGameRunner by setLoadingRestart. When it runs, it resends the start IQ
     * if the game has not yet reached playing.
     */
    private Runnable restartRunnable = new Runnable() {
        @Override
        public void run() {
            if (!gameState.isPlaying()) {
                sendStartGameIq();
            }
        }
    };
    private final int timeoutConst = 10000;
    boolean flag = false;
    /**
     * Runs after the first layout pass and then unregisters itself, so the share views are
     * inflated once per view. The second share view is built 500 ms after the first.
     * shareRecordInRoom and showRecordTitle read these fields, so they need this listener to have
     * run. onDestroyView removes it again in case no layout ever happened.
     */
    private View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                int oldRight, int oldBottom) {
            int[] shareLayout = {R.layout.jr};
            shareLayoutView = QuickShare.newInstance().creatShareView(getActivity(), "others", shareLayout, null);
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] shareLayout = {R.layout.js};
                    shareView = QuickShare.newInstance().creatShareView(getActivity(), "others", shareLayout, null);
                }
            }, 500L);
            // 移除布局变化监听器
            v.removeOnLayoutChangeListener(this);
        }
    };
    /**
     * Set when the control watchdog restarts IM, and cleared when video resumes. MsgEvent 2021
     * with obj TRUE resumes video only while it is set, and the event then sets it to the inverse
     * of its obj.
     */
    private boolean ignoreFlag = false;
    /**
     * Set by releaseResources to end the heartbeat loop. The re-post in pingNetwork checks it.
     */
    private boolean heartbeatStopped = false;

    /**
     * Start-button path. A game still waiting for its result blocks the start with a toast. A tap
     * that NoFastClickUtils reports as a fast click within 1000 ms is dropped. If another player
     * holds the machine, a toast is shown. Only an idle, ready room shows the loading view and
     * calls startGame with a 10 s restart timeout.
     */
    private void startGameIfIdle() {
        if (isWaitingResult) {
            if (isAdded()) {
                ToastUtil.show(App.mContext.getString(R.string.ml));
            }
            return;
        }
        if (!NoFastClickUtils.isFastClickNoDelay(1000)) {
            if (gameState.isIdle()) {
                if (roomReady) {
                    startingFlag = false;
                    ((BaseActivity) hostActivity).showLoadingProgress();
                    startGame(10L);
                    APPUtils.reportEvent("room_play");
                }
            } else {
                ToastUtil.show("对方下机后才可以上机哦~");
            }
        }
    }

    /**
     * Opens the suggested doll in the same room with autoStart set. When the user status there is
     * 5 or 6, showEnterRoom in the new room starts a game on entry.
     */
    private void openRoomFromQuery(GameStartSendIq gameStartSendIq, GameStartQuery gameStartQuery, View view) {
        WaWaListInfo waWaListInfo = new WaWaListInfo();
        waWaListInfo.setRoomId(gameStartSendIq.roomid);
        waWaListInfo.setDollId(gameStartQuery.changeDollId);
        waWaListInfo.autoStart = true;
        WaWaLiveRoomActivity.start(hostActivity, waWaListInfo);
    }

    /**
     * Acts only when no hold-lose dialog is up. It moves the state to BAJI, shows the coin hold
     * dialog with the remaining time, and clears hasReciveBajiIq so the next hold result is
     * handled.
     */
    private void showHoldDialog(long breakTriggerTime) {
        if (bajiLoseDialog == null) {
            gameState.setStatus(GameState.GameStatus.BAJI);
            showBajiCoinDialog(breakTriggerTime);
            hasReciveBajiIq = false;
        }
    }

    /**
     * Joins the shared hold record codes with commas, so [1, 2, -2] becomes 1,2,-2, and uploads
     * them under cacheLogFlow. The record is cleared even when cacheLogFlow is empty and nothing
     * is sent, so each set of codes is reported at most once.
     */
    private void uploadBajiLog(int callBackCode) {
        List<Integer> logList = MyContext.bajiRecord;
        if (logList != null && !logList.isEmpty()) {
            StringBuffer loglist = new StringBuffer();
            for (int i = 0; i < MyContext.bajiRecord.size(); i++) {
                loglist.append("" + String.valueOf(MyContext.bajiRecord.get(i)));
                if (i != MyContext.bajiRecord.size() - 1) {
                    loglist.append(",");
                }
            }
            // Any of the codes -2, -4, -5 or -6 shows the overtime dialog before the upload. A
            // callBackCode of -1 makes showOvertimeDialog skip the dialog itself.
            if (MyContext.bajiRecord.contains(-2) || MyContext.bajiRecord.contains(-4)
                    || MyContext.bajiRecord.contains(-5) || MyContext.bajiRecord.contains(-6)) {
                showOvertimeDialog(callBackCode);
            }
            String logContent = loglist.toString();
            LogService.writeLog(getActivity(), "霸机日志上传的loglist-->>" + logContent);
            if (!TextUtils.isEmpty(cacheLogFlow)) {
                App.retrofit.create(DollService.class).sendHoldMachineLog(cacheLogFlow, logContent)
                        .enqueue(new Tcallback<BaseEntity<Data>>() {
                    @Override
                    public void onCallback(BaseEntity<Data> dataBaseEntity, int id) {}
                }.acceptNullData(true));
            }
            // 上传后清空，防止多次上传
            MyContext.bajiRecord.clear();
        }
    }

    /**
     * Finger up on a control button. It records the time and the view id, restores the unpressed
     * look, and sends ButtonRelease so the machine stops moving.
     */
    private void onTouchRelease(View v) {
        lastTouchTime = SystemClock.elapsedRealtime();
        lastTouchViewId = v.getId();
        setPressedState(v, 1);
        control("ButtonRelease");
    }

    /**
     * Completion listener set by playSound. It stops, releases and nulls soundPlayer, so the next
     * playSound builds a new player.
     */
    private void releaseBgm(MediaPlayer mediaPlayer) {
        soundPlayer.stop();
        soundPlayer.release();
        soundPlayer = null;
    }

    /**
     * Arms the 10 s IM watchdog handled in uiHandler. onEventMainThread(Query) cancels it.
     */
    private void scheduleControlTimeout() {
        uiHandler.sendEmptyMessageDelayed(REFRESH_COIN_EX, 10000L);
    }

    /**
     * Both switches are stored per user and default to on. ivMusic in the selected state means
     * music is off.
     */
    private void loadMusicSettings() {
        musicOn = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "wwj_music", true);
        soundEnabled = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "sound_control", true);
        ivMusic.setSelected(!musicOn);
    }

    private void updateProgress(String text, double progress) {
        progressText.setText(text);
        baoClip.setProgress((int) progress);
    }

    /**
     * The VIP price is used only when it is positive and below the list price. With price 20,
     * vipPrice 15 gives 15, while vipPrice 0 or 25 gives 20. Integer.parseInt throws on a
     * non-numeric price.
     */
    private String getRoomPriceText() {
        if (roomInfo == null) {
            return "";
        }
        boolean showVip = roomInfo.vipPrice > 0 && roomInfo.vipPrice < Integer.parseInt(roomInfo.price);
        if (showVip) {
            return "" + roomInfo.vipPrice;
        }
        return roomInfo.price;
    }

    /**
     * Completion listener of the background music. It releases the finished player and calls
     * playBgm, which creates a new player with a random track, so music continues track after
     * track.
     */
    private void releaseAndPlayBgm(MediaPlayer mediaPlayer) {
        bgmPlayer.stop();
        bgmPlayer.release();
        bgmPlayer = null;
        playBgm();
    }

    private void refreshCollectState() {
        ivCollect.setSelected(roomInfo.collectionDoll);
    }

    /**
     * Gives up the current game on the server. If no start was in progress and the state is before
     * PLAY, a pending catch-fail request becomes the catch-fail ad. Otherwise startingFlag is
     * cleared, and guarantee data is requested if its frame is hidden. The server reply goes to
     * handleComeAgain, which resets the room views.
     */
    private void giveUpAndReset() {
        if (!startingFlag && !gameState.isAtLeast(GameState.GameStatus.PLAY)) {
            if (pendingReqBaodi) {
                pendingReqBaodi = false;
                loadCatchFailAd();
            }
        } else {
            startingFlag = false;
            if (baodiFrame.getVisibility() == View.GONE) {
                reqBaodiData(1);
            }
        }
        // The hold order ids of the old game no longer apply.
        bajiResultInfo.tempOrderId.clear();
        App.retrofit.create(DollService.class).giveUp(roomInfo.machineId)
                .enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> entity, int id) {
                if (id > 0) {
                    handleComeAgain(entity.data);
                }
            }
        }.acceptNullData(true).showToast(false));
    }

    /**
     * The same give-up call, but the reply is not handled. It is used before leaving the room or
     * switching machines.
     */
    private void giveUpSilently() {
        App.retrofit.create(DollService.class).giveUp(roomInfo.machineId)
                .enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> entity, int id) {}
        }.acceptNullData(true).showToast(false));
    }

    private void onBajiQueryDismissed(DialogInterface dialog) {
        resetBajiResult();
    }

    /**
     * callType picks what happens after a success. Types 1 and 2 clear isPutDoll and hide the
     * clock. Type 3 restarts the settle clock from the full limit. Type 5 sets the full limit and
     * lets setClockVisible show the welfare clock. Server code 8007 shows its message and also
     * hides the clock.
     */
    private void putDoll(int callType) {
        BaseActivity baseActivity = (BaseActivity) hostActivity;
        if (roomInfo != null) {
            DollService api = baseActivity.getApi();
            api.reqPutDoll(roomInfo.dollId, roomInfo.roomId, callType).enqueue(new Tcallback<BaseEntity<Object>>() {
                @Override
                public void onCallback(BaseEntity<Object> baseEntity, int id) {
                    if (id > 0) {
                        ToastUtil.show(baseEntity.msg);
                        if (callType == 1 || callType == 2) {
                            roomInfo.isPutDoll = 0;
                            hide(clockFrame);
                        } else if (callType == 3) {
                            roomInfo.callLeftTime = roomInfo.callLimitTime;
                            startSettleClock();
                        } else if (callType == 5) {
                            roomInfo.callLeftTime = roomInfo.callLimitTime;
                            setClockVisible(true, false);
                        }
                    } else if (baseEntity.code == 8007) {
                        ToastUtil.show(baseEntity.msg);
                        hide(clockFrame);
                    }
                }
            }.acceptNullData(true));
        }
    }

    /**
     * Ends the anti-playing mark on gameState before giving up.
     */
    private void clearAntiPlaying() {
        gameState.antiPlaying = false;
        giveUpAndReset();
    }

    /**
     * The tag records whether the user closed the banner. With no tag, the banner is shown and
     * TRUE is stored. TRUE shows it. FALSE, which the R.id.w7 click stores, keeps it hidden for
     * the life of this view. A null adInfo always hides it.
     */
    private void toggleWelfareBanner(boolean visible) {
        if (visible && adInfo != null) {
            Object tag = clWelfare.getTag();
            if (tag instanceof Boolean) {
                if ((Boolean) tag) {
                    show(clWelfare);
                }
            } else {
                show(clWelfare);
                clWelfare.setTag(Boolean.TRUE);
            }
        } else {
            hide(clWelfare);
        }
    }

    /**
     * Fills the second share view built by layoutListener and loads the room icon into it. The
     * share dialog opens 500 ms after the icon arrives. This needs shareView to exist, so it
     * depends on the layout pass having run.
     */
    private void shareRecordInRoom(RecordTitleInfo info) {
        shareBgView = (ImageView) shareView.findViewById(R.id.pe);
        TextView tvRoomName = (TextView) shareView.findViewById(R.id.amf);
        ImageView icon = (ImageView) shareView.findViewById(R.id.a84);
        tvRoomName.setText(APPUtils.substringText(infos.roomInfo.name, 13));
        ImageLoader.getInstance().loadImage(App.LOADIMAGE_URL + infos.roomInfo.icon, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                icon.setImageBitmap(loadedImage);
                WebShareParam params = new WebShareParam();
                params.setTitle(App.mContext.getString(R.string.ra));
                params.setContent(App.mContext.getString(R.string.re, App.myAccount.data.nick));
                params.setLinkurl(AppConfig.SHARE_DOWNLOAD);
                params.setIsPic("weixin_friend,weixin,qq,sina");
                params.setCloseWeb(true);
                String reward = MMKV.defaultMMKV().decodeString("InviteReward_" + App.myAccount.data.userId, "");
                // The load callback can arrive after the fragment is detached, when getString
                // would throw.
                if (isAdded()) {
                    params.setText(getString(R.string.ue, reward));
                }
                List<String> shareChannels = new ArrayList<>();
                shareChannels.addAll(Arrays.asList(new String[]{"weixin", "weixin_friend", "sina", "qq"}));
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareDialog = QuickShare.newInstance()
                                .showDialog(getActivity(), shareChannels, shareView, params, "others");
                    }
                }, 500L);
            }
        });
    }

    private void openBuyActivity(View view) {
        startActivity(new Intent(getActivity(), BuyActivity.class));
    }

    /**
     * Draws a number from 1 to 3 at random and picks one of three texts. The two success texts
     * that include a nickname fall back to the first text when the nickname is empty, and the
     * nickname is masked by NickUtils first. tvAnimation starts one screen width to the right, as
     * set in initData, and the loaded animation is then started on it.
     */
    private void showCatchAnimation(boolean isSuccess, String nickName, String userId) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.ao);
        int selected = new Random().nextInt(3) + 1;
        boolean hasNick;
        if (!TextUtils.isEmpty(nickName)) {
            nickName = NickUtils.hideUserNick(userId, nickName);
            hasNick = true;
        } else {
            hasNick = false;
        }
        if (isSuccess) {
            if (selected == 1) {
                catchAnimText = App.mContext.getString(R.string.ck);
            } else if (selected == 2) {
                if (hasNick) {
                    catchAnimText = App.mContext.getString(R.string.cl, nickName);
                } else {
                    catchAnimText = App.mContext.getString(R.string.ck);
                }
            } else if (selected == 3) {
                if (hasNick) {
                    catchAnimText = App.mContext.getString(R.string.cm, nickName);
                } else {
                    catchAnimText = App.mContext.getString(R.string.ck);
                }
            }
            tvAnimation.setText(catchAnimText);
        } else {
            if (selected == 1) {
                animationText = App.mContext.getString(R.string.ch);
            } else if (selected == 2) {
                animationText = App.mContext.getString(R.string.ci);
            } else if (selected == 3) {
                animationText = App.mContext.getString(R.string.cj);
            }
            tvAnimation.setText(animationText);
        }
        tvAnimation.startAnimation(animation);
    }

    private void toggleAnnounce() {
        if (ivAddressButton.isSelected()) {
            tvAnnounce.expand();
        } else {
            tvAnnounce.retract();
        }
    }

    /**
     * Shows at most one coin hold dialog. It records code 2 in the hold log, passes a positive
     * breakTriggerTime as the restore time, and flags whether an order already exists. The dismiss
     * listener clears the field, and posting TRUE to bajiLiveData wakes the observer set up in
     * initViews.
     */
    private void showBajiCoinDialog(long breakTriggerTime) {
        if (bajiCoinDialog == null) {
            MyContext.bajiRecord.add(Integer.valueOf(2));
            bajiCoinDialog = BajiCoinDialog.newInstance(infos.roomInfo.machineId, baijiItems);
            if (breakTriggerTime > 0L) {
                bajiCoinDialog.setRestoreTime(breakTriggerTime);
            }
            bajiCoinDialog.setOrderSuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
            bajiCoinDialog.setOnDismissListening(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    bajiCoinDialog = null;
                }
            }).showAllowingLoss(getChildFragmentManager(), null);
            bajiLiveData.setValue(Boolean.TRUE);
        }
    }

    /**
     * An empty avatar hides both images. An empty headwear hides only the headwear and clears its
     * image, so a view reused for another player does not keep the old pendant.
     */
    private void loadAvatarPair(ImageView avatarView, ImageView headwearView, String avatar, String headwear) {
        if (!TextUtils.isEmpty(avatar)) {
            avatarView.setVisibility(View.VISIBLE);
            ImageUtil.loadInto(this, avatar, avatarView);
        } else {
            avatarView.setVisibility(View.GONE);
            headwearView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(headwear)) {
            headwearView.setVisibility(View.VISIBLE);
            ImageUtil.loadInto(this, headwear, headwearView);
        } else {
            headwearView.setVisibility(View.INVISIBLE);
            headwearView.setImageResource(0);
        }
    }

    /**
     * Called when the guarantee guide closes. After 500 ms it shows the doll preview and, if
     * needed, requests quick-pay data. showEnterRoom runs these steps directly when the guide is
     * not shown.
     */
    private void showPreviewDelayed(Dialog dialog) {
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showDollPreview();
                checkQuickPayIfNeeded();
            }
        }, 500L);
    }

    /**
     * Closes every other hold dialog, moves the state to BAJIRESULT and, when no success dialog
     * exists, shows the hold-success dialog (type 5). If a recharging dialog is up and an event
     * was passed, the event is reposted as 2018 with arg 1, which makes the MsgEvent handler close
     * that dialog.
     */
    private void showBajiResultDialog(int leftTime, MsgEvent msg) {
        if (smallBajiDialog != null) {
            smallBajiDialog.dismissAllowingStateLoss();
        }
        if (bajiQueryDialog != null) {
            bajiQueryDialog.dismissAllowingStateLoss();
        }
        closeBajiDialogs();
        gameState.setStatus(GameState.GameStatus.BAJIRESULT);
        bajiResultInfo.tempOrderId.clear();
        if (successDialog == null) {
            sendGameLog(24, "");
            successDialog = SuccessFailNewDialog.newInstance(5, (ITwoBtnClick2Listener) this);
            successDialog.setDollImage(infos.roomInfo.icon);
            successDialog.setLeftTime(leftTime);
            successDialog.showAllowingLoss(getChildFragmentManager(), "success");
        }
        if (rechargingDialog != null && rechargingDialog.isShowing() && msg != null) {
            msg.arg = 1;
            msg.what = 2018;
            EventBus.getDefault().post(msg);
        }
    }

    /**
     * The two hold dialogs are dismissed first, even when the method then returns because a start
     * was clicked. The overtime dialog is skipped for callBackCode -1, or when one tagged overtime
     * already exists. Code -5 is added to the log unless -4 is already there.
     */
    private void showOvertimeDialog(int callBackCode) {
        if (bajiCoinDialog != null) {
            bajiCoinDialog.dismissAllowingStateLoss();
        }
        if (bajiQueryDialog != null) {
            bajiQueryDialog.dismissAllowingStateLoss();
        }
        if (gameState.isClickStarting()) {
            return;
        }
        bajiResultInfo.tempOrderId.clear();
        sendGameLog(25, "");
        if (callBackCode != -1 && getChildFragmentManager().findFragmentByTag("overtime") == null) {
            MessageDialog.newInstance(R.layout.fe).setTitle("超过霸机时间")
                    .setImageSrc(R.drawable.k6)
                    .setMsg("充足乐币，快人一步")
                    .setButton("邀请好友", "购买乐币")
                    .setOnCancelListener(view -> inviteFriends(view))
                    .setOnClickListener(view -> openBuyFromOvertime(view))
                    .setOnCloseListener(view -> LogService.writeLog(App.mContext, "霸机超时提示弹窗：点击关闭"))
                    .showAllowingLoss(getChildFragmentManager(), "overtime");
            LogService.writeLog(getContext(), "弹出霸机超时提示弹窗");
        }
        if (!MyContext.bajiRecord.contains(-4)) {
            MyContext.bajiRecord.add(Integer.valueOf(-5));
        }
    }

    private void showBaoDiDialog(BasicRewardEntity baodiInfo) {
        baoDiDialog = BaoDiDialog.newInstance(baodiInfo);
        baoDiDialog.showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * orderIds is a comma list of hold orders, and breakTriggerTime is the seconds left. With
     * orders and 30 s or less left, only the query overlay shows. Otherwise shouldWait is set so
     * the next showBajiQueryDialog call is skipped, and orders take 30 s off the time. Type 536
     * then gets the coin hold dialog, and other types go to showSmallBaji. Example: orders a,b
     * with 90 s give a hold dialog with 60 s, while no orders with 45 s keep 45 s.
     */
    private void handleHoldMachineStatus(int holdType, String orderIds, long breakTriggerTime) {
        boolean empty = TextUtils.isEmpty(orderIds);
        bajiResultInfo.bajiOrderId = orderIds;
        if (!TextUtils.isEmpty(orderIds)) {
            List<String> orderList = Arrays.asList(orderIds.split(","));
            bajiResultInfo.tempOrderId = new LinkedHashSet<>(orderList);
        }
        boolean showQuery = false;
        if (!empty && breakTriggerTime <= 30L) {
            showQuery = true;
        } else {
            bajiResultInfo.shouldWait = true;
            if (!empty) {
                breakTriggerTime -= 30L;
            }
            if (holdType == 536) {
                showHoldDialog(breakTriggerTime);
            } else {
                showSmallBaji(breakTriggerTime);
            }
        }
        if (showQuery) {
            showBajiQueryDialog(breakTriggerTime);
        }
    }

    private void finishOnConfirm(View view) {
        hostActivity.finish();
    }

    /**
     * 更新游戏过程中的保底进度
     */
    private void updateGuaranteeProgress(GameStartSendIq gameStartSendIq) {
        GameStartSendIq.GuaranteeCatch guaranteeCatch = gameStartSendIq.query.guaranteeCatch;
        // Shown only when a total exists and the room's display positions include 2. Example:
        // current 3 of total 10 gives the text 3/10 and progress 30. The float cast stops integer
        // division from giving 0.
        if (guaranteeCatch != null && guaranteeCatch.totalTradingValue > 0
                && roomInfo.getGuaranteedDisplayPosition().contains("2")) {
            double progress = (float) guaranteeCatch.currentTradingValue / guaranteeCatch.totalTradingValue * 100.0F;
            updateProgress(guaranteeCatch.currentTradingValue + "/" + guaranteeCatch.totalTradingValue, progress);
            // 判断是否显示连抓
            if (guaranteeCatch.currentTradingValue >= roomInfo.consecutiveCount) {
                show(tvContinueCatchCount);
                tvContinueCatchCount.setText(String.format("(%d)", Integer.valueOf(guaranteeCatch.currentTradingValue)));
            } else {
                hide(tvContinueCatchCount);
            }
        }
    }

    /**
     * Frees the bitmap decoded for the record share view. onDestroyView calls it.
     */
    private void recycleShareBitmap() {
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    /**
     * false adds immersive-sticky and hide-navigation to the current flags, which hides the
     * navigation bar during play. true adds the translucent-navigation window flag and replaces
     * all flags with LAYOUT_FULLSCREEN alone, which undoes the hidden navigation.
     */
    private void setFullScreen(boolean b) {
        int flag = hostActivity.getWindow().getDecorView().getSystemUiVisibility();
        if (!b) {
            hostActivity.getWindow().getDecorView().setSystemUiVisibility(flag
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            hostActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Sends the opposite of the current state, so a collected doll sends 0. The local flag and
     * icon change only after the server accepts.
     */
    private void toggleCollect() {
        if (roomInfo == null) {
            return;
        }
        if (!roomInfo.canCollect) {
            com.talrera.compose.util.ToastUtil.show("该娃娃暂不支持收藏");
            return;
        }
        BaseActivity baseActivity = (BaseActivity) hostActivity;
        baseActivity.showLoadingProgress();
        int collected = roomInfo.collectionDoll ? 1 : 0;
        App.retrofit.create(DollService.class).collect(roomInfo.dollId, 1 - collected)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> entity, int id) {
                baseActivity.dismissLoadingProgress();
                if (id > 0) {
                    roomInfo.collectionDoll = 1 - collected == 1;
                    refreshCollectState();
                    com.talrera.compose.util.ToastUtil.show(roomInfo.collectionDoll ? "娃娃收藏成功" : "已取消收藏娃娃");
                }
            }
        }.acceptNullData(true));
    }

    private void finishOnCancel(View view) {
        hostActivity.finish();
    }

    /**
     * num is a queue count as text and must parse as an integer. A positive count uses the
     * price-with-queue text, and zero or less uses the plain price text. For trial machines,
     * updateTrialText then overwrites both.
     */
    private void updateCatchCount(String num) {
        int count = Integer.parseInt(num);
        if (count > 0) {
            tvCatchCount.setText(App.mContext.getString(R.string.ut, getRoomPriceText(), num));
        } else {
            tvCatchCount.setText(App.mContext.getString(R.string.us, getRoomPriceText()));
        }
        updateTrialText(count);
    }

    /**
     * Adds the preview over the whole activity content, once per fragment. commitAllowingStateLoss
     * lets this run from delayed callbacks after state has been saved. roomInfo must be set.
     */
    private void showDollPreview() {
        if (TextUtils.isEmpty(roomInfo.dollCover)) {
            return;
        }
        if (!previewShown && hostActivity != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, DollPreview.newInstance(roomInfo)).commitAllowingStateLoss();
            previewShown = true;
        }
    }

    /**
     * Mixed dolls show their style count and a label chosen by catch type. Type 4 with auto select
     * shows the selectable label, or hides the count when selection is unsupported. Type 4 without
     * auto select and type 3 each get their own label. Other dolls hide the count.
     */
    private void updateMixDetail(boolean isMixDoll) {
        if (tvDetail != null) {
            if (isMixDoll) {
                show(tvMixCount);
                tvMixCount.setText(roomInfo.mixDollNum + "款");
                if (roomInfo.catchType == 4) {
                    if (roomInfo.roomAutoSelect == 1) {
                        if (roomInfo.roomSupportSelect == 1) {
                            tvDetail.setText("可选款");
                        } else {
                            tvDetail.setText("详情");
                            hide(tvMixCount);
                        }
                    } else {
                        tvDetail.setText("选款机");
                    }
                } else if (roomInfo.catchType == 3) {
                    tvDetail.setText("礼盒机");
                }
            } else {
                hide(tvMixCount);
                tvDetail.setText("详情");
            }
        }
    }

    /**
     * Called when a start is refused for lack of coins. It clears anti-playing and gives up, logs
     * type 28, and then shows the first dialog that applies: the small hold offer marked as ended,
     * the balance dialog when quick-pay prices are loaded, or the plain recharge prompt.
     */
    private void handleNoCoinError() {
        clearAntiPlaying();
        sendGameLog(28, "");
        if (noviceHoldMachine != null && noviceHoldMachine.isPromoteCharge()) {
            if (smallBajiDialog == null) {
                noviceHoldMachine.isEndTime = true;
                smallBajiDialog = SmallBajiDialog.newInstance(noviceHoldMachine);
                smallBajiDialog.setPaySuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
                smallBajiDialog.setDoCloseThingListener(new SmallBajiDialog.doCloseThingListener() {
                    @Override
                    public void handleClose() {
                        smallBajiDialog = null;
                    }
                });
                smallBajiDialog.showAllowingLoss(getChildFragmentManager(), "");
            }
        } else if (purchaseList != null) {
            // Dismissing it resets the gameState.error value set by the start-IQ handler.
            ExposedDialogFragment fragment = BalanceInsufficientBuyDialog.newInstance(couponList, purchaseList);
            fragment.setOnDismissListening(di -> resetGameError(di));
            fragment.showAllowingLoss(getChildFragmentManager(), null);
        } else {
            showNotEnoughCoinDialog();
        }
    }

    private void finishOnLeave(View view) {
        hostActivity.finish();
    }

    /**
     * Fallback recharge prompt. Dismissing it resets gameState.error.
     */
    private void showNotEnoughCoinDialog() {
        MessageDialog.newInstance().singleButton().setTitle("嗯哼，乐币不够哦~")
                .setMsg("现在首充特惠奖励\n最少连续游戏1局，可霸机充值")
                .setButton("", "立刻充值").showClose().setOnClickListener(view -> openBuyActivity(view))
                .setOnDismissListening(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                gameState.error = 0;
            }
        }).showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * Teardown, called from onDestroy. heartbeatStopped is set before the handlers are cleared, so
     * a ping still running on the IO thread does not queue another beat. The music players are
     * released inside a try block, so a failure there does not stop the handlers from being
     * cleared.
     */
    private void releaseResources() {
        closeBajiDialogs();
        if (settleClock != null) {
            settleClock.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // livePlayer must have been created by initData.
        livePlayer.stopPlay();
        txVideoView.onDestroy();
        cancelPlayTimer();
        try {
            if (shareDialog != null) {
                Bitmap bitmap = shareDialog.getShareBmp();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            if (bgmPlayer != null) {
                bgmPlayer.stop();
                bgmPlayer.release();
                bgmPlayer = null;
            }
            if (soundPlayer != null) {
                soundPlayer.stop();
                soundPlayer.release();
                soundPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        heartbeatStopped = true;
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Resets the hold log to the single code 1, even when the dialog already exists. The dialog
     * itself is created only once, and its show time is recorded.
     */
    private void showBajiLoseDialog(int leftTime) {
        MyContext.bajiRecord.clear();
        MyContext.bajiRecord.add(Integer.valueOf(1));
        if (bajiLoseDialog == null) {
            gameState.setStatus(GameState.GameStatus.BAJI);
            dialogShowTime = System.currentTimeMillis();
            bajiLoseDialog = SuccessFailNewDialog.newInstance(2, (ITwoBtnClick2Listener) this);
            bajiLoseDialog.setLeftTime(leftTime);
            bajiLoseDialog.showAllowingLoss(getChildFragmentManager(), null);
        }
    }

    // 切换房间
    private void switchMachine(String roomId, String dollId) {
        // Gives up first so the server frees this machine. With both new ids, a fault dialog
        // offers the replacement room. Without them, the offline dialog closes the activity.
        giveUpSilently();
        if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(dollId)) {
            showMachineFaultDialog(roomId, dollId);
        } else {
            showMachineOfflineDialog();
        }
    }

    /**
     * Like openRoomFromQuery, opens the given room and doll with autoStart, so the game starts on
     * entry.
     */
    private void openRoomWithDoll(String roomId, String dollId, View view) {
        WaWaListInfo waWaListInfo = new WaWaListInfo();
        waWaListInfo.setRoomId(roomId);
        waWaListInfo.setDollId(dollId);
        waWaListInfo.autoStart = true;
        WaWaLiveRoomActivity.start(hostActivity, waWaListInfo);
    }

    /**
     * 失败提示弹窗
     */
    private void showFailDialog(GameResultIq gameResultIq) {
        // The dialog and its failure sound are created only when none exists. Later calls update
        // the existing dialog's fields and show it again.
        if (failDialog == null && hostActivity != null) {
            failDialog = SuccessFailNewDialog.newInstance(1, (ITwoBtnClick2Listener) this);
            playSound(3);
        }
        failDialog.setDollName(gameResultIq.hit.dollname);
        failDialog.setDollImage(gameResultIq.hit.dollicon);
        failDialog.setLeftTime(gameResultIq.hit.leftTime);
        if (gameResultIq.guaranteeCatch != null) {
            failDialog.setCurCatchCount(gameResultIq.guaranteeCatch.currentTradingValue);
            failDialog.setTotalCatchCount(gameResultIq.guaranteeCatch.totalTradingValue);
        }
        failDialog.showAllowingLoss(getChildFragmentManager(), "fail");
        // When the guarantee frame is showing, its remaining-catch text is refreshed from the
        // result. A count of zero leaves the old text.
        if (baodiFrame.getVisibility() == View.VISIBLE) {
            GuaranteeCatch guaranteeCatch = gameResultIq.guaranteeCatch;
            if (guaranteeCatch != null) {
                int leftCatch = guaranteeCatch.leftCatch;
                if (leftCatch > 0) {
                    tvBaodi.setText(Html.fromHtml(App.mContext.getString(R.string.qr, Integer.valueOf(leftCatch))));
                }
            }
        }
    }

    /**
     * An empty input gives a toast, and a blocked word rejects the whole message. Otherwise a
     * groupchat Message addressed to this room is built from the account, the input is cleared,
     * and the chat is reopened after 0 or 500 ms depending on chatDelayFlag.
     */
    private void sendChatMessage() {
        if (TextUtils.isEmpty(chatInput)) {
            ToastUtil.show(getString(R.string.cc));
        } else {
            if (sensitiveWords != null && sensitiveWords.length > 0) {
                for (int i = 0; i < sensitiveWords.length; i++) {
                    if (chatInput.contains(sensitiveWords[i])) {
                        ToastUtil.show("聊天内容包含垃圾信息");
                        return;
                    }
                }
            }
            Message message = new Message();
            message.from = App.myAccount.data.userId + "@mk";
            message.to = "live_route.mk";
            message.message_id = APPUtils.getRandomCharAndNumr(8);
            message.body = chatInput;
            Data data = App.myAccount.data;
            message.nick = data.nick;
            message.newstype = "text";
            message.type = "groupchat";
            message.avatar = data.avatar;
            message.roomid = infos.roomInfo.roomId;
            message.exceptUser = data.userId;
            // The message is posted on EventBus rather than sent here. exceptUser carries the
            // sender's id.
            EventBus.getDefault().post(message);
            chatInput = "";
            isChatClose = false;
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showChat(new SoftBean(true));
                }
            }, chatDelayFlag ? 500L : 0L);
        }
    }

    /**
     * Shows the free-trial count dialog at most once per user, day and doll. The stored JSON list
     * holds FreePlayInfo entries keyed by user. A missing entry, a different date or a different
     * doll counts as not yet shown. The dialog appears only while no trial has been used today,
     * meaning trialLimitNum equals dayTrialNum. The entry is then created or updated and saved.
     */
    private void applyFreePlayQuota() {
        if (!roomReady && roomInfo.dollType == 2) {
            // 判断是否需要展示体验机今天的免费次数
            String freePlay = MMKV.defaultMMKV().decodeString("freePlay", "");
            List<FreePlayInfo> list;
            int index;
            boolean flagShow;
            if (!TextUtils.isEmpty(freePlay)) {
                list = JSON.parseArray(freePlay, FreePlayInfo.class);
                index = -1;
                // If the list holds several entries for the user, the last one is used.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(Account.curUid(), list.get(i).userId)) {
                        index = i;
                    }
                }
                flagShow = index == -1
                        || !TextUtils.equals(TransitionTime.formartTime(System.currentTimeMillis()), list.get(index).date)
                        || !TextUtils.equals(roomInfo.dollId, list.get(index).dollId) ? true
                        : !list.get(index).hasShow;
            } else {
                list = null;
                flagShow = true;
                index = -1;
            }
            if (flagShow) {
                int current = roomInfo.trialLimitNum;
                if (current == roomInfo.dayTrialNum) {
                    MessageDialog.newFreeDollTips(current).showAllowingLoss(getChildFragmentManager(), null);
                    if (index == -1) {
                        FreePlayInfo info = new FreePlayInfo();
                        info.userId = Account.curUid();
                        info.hasShow = true;
                        info.date = TransitionTime.formartTime(System.currentTimeMillis());
                        info.dollId = roomInfo.dollId;
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(info);
                    } else {
                        list.get(index).hasShow = true;
                        list.get(index).date = TransitionTime.formartTime(System.currentTimeMillis());
                    }
                    MMKV.defaultMMKV().encode("freePlay", JSON.toJSONString(list));
                }
            }
        }
    }

    /**
     * Sets every message's colorAlpha to the current colorAlphaOn and redraws. An empty list is
     * left alone.
     */
    private void refreshMessageAlpha() {
        if (messageList != null && !messageList.isEmpty()) {
            Iterator<Message> iterator = messageList.iterator();
            while (iterator.hasNext()) {
                iterator.next().colorAlpha = colorAlphaOn;
            }
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void clearMessageDialog(DialogInterface dialog) {
        messageDialog = null;
    }

    /**
     * 抓取结果弹窗
     */
    private void handleCatchResult(boolean isSuccess, GameResultIq gameResultIq) {
        // Closes the put-doll confirm dialog and the guarantee dialog, which may still be open
        // from the game.
        if (easyDialog != null) {
            easyDialog.dismissDialog();
        }
        if (baoDiDialog != null) {
            baoDiDialog.dismissAllowingStateLoss();
        }
        // A guarantee hit (tradingCatch 1 or 2) counts as a win even when ret was false.
        GuaranteeCatch guaranteeCatch = gameResultIq.guaranteeCatch;
        if (guaranteeCatch != null) {
            int tradingCatch = guaranteeCatch.tradingCatch;
            // 保底抓中也按成功处理
            if (tradingCatch == 1 || tradingCatch == 2) {
                isSuccess = true;
            }
        }
        // On a win, the guarantee bar goes back to 0 of the total. The dialog type is 8 for a
        // mixed doll without auto select, otherwise 4 for the room's first catch, otherwise 3 or 7
        // for guarantee hits 1 or 2, otherwise 0. A trial machine overrides all of these with 6.
        if (isSuccess) {
            guaranteeShown = true;
            // gameStartIq or its guarantee data can be null, for example after a resumed game, so
            // the exception is caught and the result dialog still shows.
            try {
                updateProgress("0/" + gameStartIq.query.guaranteeCatch.totalTradingValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int type;
            if (roomInfo.isMix == 1 && roomInfo.roomAutoSelect == 0) {
                type = 8;
            } else if (TextUtils.equals(gameResultIq.hit.roomFirstCaught, "1")) {
                type = 4;
            } else {
                int tradingCatch = guaranteeCatch != null ? guaranteeCatch.tradingCatch : 0;
                type = tradingCatch == 1 ? 3 : tradingCatch == 2 ? 7 : 0;
            }
            if (roomInfo.dollType == 2) {
                type = 6;
            }
            if (successDialog == null && hostActivity != null) {
                successDialog = SuccessFailNewDialog.newInstance(type, (ITwoBtnClick2Listener) this);
                successDialog.setPostage(gameResultIq.hit.postage);
                successDialog.setDollName(gameResultIq.hit.dollname);
                successDialog.setCloseCode(gameResultIq.hit.closeCode);
                successDialog.setDollImage(gameResultIq.hit.dollicon);
                successDialog.setLeftTime(gameResultIq.hit.leftTime);
                successDialog.setCatchType(gameResultIq.hit.catchType);
                List<Award> awards = gameResultIq.hit.awards;
                if (awards != null && awards.size() > 0) {
                    successDialog.setFreeAwards(gameResultIq.hit.awards);
                }
                successDialog.showAllowingLoss(getChildFragmentManager(), "success");
                playSound(4);
            }
            isShowCatchSuccess = !MMKV.defaultMMKV().decodeBool("apppraisedialog" + App.myAccount.data.userId, false);
            // A win ends the guarantee countdown.
            if (baodiFrame.getVisibility() == View.VISIBLE) {
                hide(baodiFrame);
                cancelBaoDiTimer();
            }
        } else if (tvMachineDownTip.getVisibility() == View.VISIBLE) {
            showFailDialog(gameResultIq);
        } else {
            // On a loss while the machine works, code 537 offers the small hold, 536 the hold-lose
            // dialog, and any other code the plain failure dialog. When the machine-down tip is
            // showing, the failure dialog is used directly.
            GameResultIq.Hit hit = gameResultIq.hit;
            int resultCode = hit.resultCode;
            if (resultCode == 537) {
                showSmallBaji(hit.leftTime);
            } else if (resultCode == 536) {
                showBajiLoseDialog(hit.leftTime);
            } else {
                showFailDialog(gameResultIq);
            }
        }
    }

    /**
     * Called after musicOn has been flipped. It updates the icon, stores the choice per user, and
     * starts or stops the music.
     */
    private void toggleMusic() {
        ivMusic.setSelected(!musicOn);
        MMKV.defaultMMKV().encode(App.myAccount.data.userId + "wwj_music", musicOn);
        if (musicOn) {
            playBgm();
        } else if (bgmPlayer != null && bgmPlayer.isPlaying()) {
            bgmPlayer.stop();
            bgmPlayer.release();
            bgmPlayer = null;
        }
    }

    /**
     * Counts down 5 s. Both the button and cancel close the activity.
     */
    private void showMachineOfflineDialog() {
        MessageDialog.newInstance()
                .setTitle("当前机器已下线，请选择其它娃娃机抓吧～")
                .singleButton().setButton("", "我知道了").setTime(5L)
                .setOnClickListener(view -> finishOnConfirm(view)).setOnCancelListener(view -> finishOnCancel(view))
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * Queued once, 60 s after initViews, and acts only outside a game. It asks for a free room
     * only when the balance already covers the price, and both numbers are parsed as integers.
     */
    private void checkFreeRoomRecommend() {
        if (roomInfo != null && !gameState.isAtLeast(GameState.GameStatus.PLAY)) {
            if (Account.isSidInvalid()) {
                return;
            }
            if (Integer.parseInt(App.myAccount.data.amount) >= Integer.parseInt(roomInfo.price)) {
                App.retrofit.create(DollService.class).getNewUserFreeRoom("")
                        .enqueue(new Tcallback<BaseEntity<FreeRoomInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<FreeRoomInfo> entity, int id) {
                        if (id > 0) {
                            RoomRecommendDialog.newInstance(entity.data)
                                    .showAllowingLoss(getChildFragmentManager(), null);
                        }
                    }
                });
            }
        }
    }

    private void onReserveConfirm(View view) {
        confirmReserve();
    }

    /**
     * 显示机器故障下线弹窗
     */
    private void showMachineFaultDialog(String roomId, String dollId) {
        // Counts down 10 s. Continuing opens the replacement room with autoStart, and giving up
        // closes the activity.
        MessageDialog.newInstance()
                .setTitle("当前机器故障下线，已更换新机器，可继续抓娃娃～")
                .setTime(10L).setButton("放弃并退出房间", "继续游戏")
                .setOnCancelListener(view -> finishOnLeave(view))
                .setOnClickListener(view -> openRoomWithDoll(roomId, dollId, view))
                .showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * An empty notice hides the address bar. Otherwise the line count is checked in a post, so it
     * runs after the text has been laid out and getLineCount is valid.
     */
    private void updateAnnounce() {
        if (!TextUtils.isEmpty(roomInfo.userAddrNotice)) {
            tvAnnounce.setText(roomInfo.userAddrNotice);
            tvAnnounce.post(() -> checkAnnounceLines());
        } else {
            toggleAddressBar(false);
        }
    }

    /**
     * videoType 0 layouts show the bare amount. Other layouts add a balance label in front.
     */
    private void updateCoinText() {
        if (infos.roomInfo.videoType == 0) {
            tvCoin.setText(FormatUtils.transformToLeBi(infos.user.amount));
        } else {
            tvCoin.setText("余额：" + FormatUtils.transformToLeBi(infos.user.amount));
        }
    }

    /**
     * Picks the put-doll type and confirm title. During the whole game, a welfare put-doll uses
     * type 5 and the welfare tip, a one-time put-doll (isPutDoll 2) keeps type 1, and any other
     * case uses 3. Outside a game the type is 2, with its own title for the one-time case. From
     * CATCHING on, the request goes out at once. Before that, the user must confirm with choice 1
     * in the dialog.
     */
    private void onPutDollClick() {
        String message = roomInfo.resetTip;
        int putDollType = 1;
        String title = "摆娃娃";
        if (gameState.isWholePlaying()) {
            if (roomInfo.welfarePutDoll == 1) {
                putDollType = 5;
                message = roomInfo.welfareTip;
                title = "福利摆娃娃";
            } else if (roomInfo.isPutDoll == 2) {
                title = "游戏中一次性摆娃娃";
            } else {
                putDollType = 3;
            }
        } else {
            if (roomInfo.isPutDoll == 2) {
                title = "观众端一次性摆娃娃";
            }
            putDollType = 2;
        }
        if (gameState.isAtLeast(GameState.GameStatus.CATCHING)) {
            putDoll(putDollType);
        } else {
            int finalCallType = putDollType;
            easyDialog = DialogUtils.showBaiwawaDialog(getContext(), title, message, new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int which) {
                    if (which == 1) {
                        putDoll(finalCallType);
                    }
                }
            });
        }
    }

    private void clearReserveDialog(DialogInterface dialog) {
        reserveDialog = null;
    }

    /**
     * Called when a start is refused because the next doll changed. It clears the live info, marks
     * the change, closes the reserve and next-doll dialogs, and shows the cannot-play dialog,
     * whose field is cleared when it closes.
     */
    private void handleNextDollChange() {
        MyContext.gameState.clearLiveInfo();
        MyContext.gameState.hasReceiveChangeDollIq = true;
        if (reserveDialog != null) {
            reserveDialog.dismissAllowingStateLoss();
        }
        DialogFragment nextDollChangeDialog = ((BaseActivity) hostActivity).nextDollChangeDialog;
        if (nextDollChangeDialog != null) {
            nextDollChangeDialog.dismissAllowingStateLoss();
        }
        messageDialog = ((BaseActivity) hostActivity).showReserveCannotPlayDialog(null, true, true);
        messageDialog.setOnDismissListening(di -> clearMessageDialog(di));
    }

    /**
     * Requests quick-pay data only when no prices are loaded.
     */
    private void checkQuickPayIfNeeded() {
        if (purchaseList == null || purchaseList.isEmpty()) {
            requestQuickPay();
        }
    }

    /**
     * The playing-user bar and its animation are shown and hidden together.
     */
    private void setPlayPeopleVisible(boolean visible) {
        if (visible) {
            show(rlPlayPeople);
            lottieGame.playAnimation();
        } else {
            lottieGame.cancelAnimation();
            hide(rlPlayPeople);
        }
    }

    /**
     * Fills the room, starts the small-hold, play-type and welfare-ad requests, and queues the
     * one-off free-room check for 60 s later. The audience row overlaps each avatar 10 dp onto the
     * next except the last, and its 60 s refresh starts here. The observer needs the view
     * lifecycle owner, so this must run after onCreateView.
     */
    private void initViews() {
        showEnterRoom();
        loadSmallBajiInfo();
        uiHandler.sendEmptyMessageDelayed(REFRESH_COIN_MSG, 60000L);
        loadPlayType();
        loadWelfareAd();
        rvPeople.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != audienceList.size() - 1) {
                    outRect.right = -UIUtil.dip2px(App.mContext, 10.0);
                }
            }
        });
        audienceAdapter = new AudienceAdapter(hostActivity, audienceList);
        LinearLayoutManager audienceLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvPeople.setLayoutManager(audienceLayoutManager);
        rvPeople.setAdapter(audienceAdapter);
        // 每分钟更新一次围观数量
        handler.postDelayed(timerRunnable, 60000L);
        adjustVideoLayout();
        bajiLiveData.observe(getViewLifecycleOwner(), live -> onBajiLiveChanged(live));
    }

    private void resetCallLeftTime() {
        roomInfo.callLeftTime = 0;
    }

    private void setBeginTextWaiting(boolean isWaiting) {
        if (tvBeginText == null) {
            return;
        }
        if (isWaiting) {
            show(tvBeginText);
            tvBeginText.setText("等待结果中…");
        } else {
            tvBeginText.setText("30s");
            hide(tvBeginText);
        }
    }

    /**
     * During a game, a playback error falls back to the normal stream sid1. Up to 60 reconnects
     * are allowed, the last frame stays on screen, and the player cache is kept between 0.5 and
     * 0.6 s.
     */
    private void initLivePlayer() {
        livePlayer = new V2TXLivePlayerImpl(hostActivity);
        livePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                if (gameState.isPlaying()) {
                    switchStream(false);
                }
            }
        });
        livePlayer.setProperty("maxNumberOfReconnection", 60);
        livePlayer.setProperty("clearLastImage", Boolean.FALSE);
        livePlayer.setCacheParams(0.5F, 0.6F);
        livePlayer.setRenderView(txVideoView);
    }

    /**
     * Same tag rule as the welfare banner; R.id.p4 sets FALSE.
     */
    private void toggleAddressBar(boolean visible) {
        if (visible && !TextUtils.isEmpty(roomInfo.userAddrNotice)) {
            Object tag = clAddress.getTag();
            if (tag instanceof Boolean) {
                if ((Boolean) tag) {
                    show(clAddress);
                }
            } else {
                show(clAddress);
                clAddress.setTag(Boolean.TRUE);
            }
        } else {
            hide(clAddress);
        }
    }

    /**
     * Marks the play guide as seen for this user and play type. It inserts a row when none was
     * found and updates the row otherwise. It runs on the disk IO thread along with the guide
     * check.
     */
    private void saveGuide(PlayGuide playRoom) {
        PlayGuide data = new PlayGuide();
        data.userId = Account.curUid();
        data.playShow = 1;
        data.playTypeId = playTypeEntity.playTypeId;
        if (playRoom == null) {
            AppDatabase.getInstance(getContext()).playGuideDao().insert(data);
        } else {
            AppDatabase.getInstance(getContext()).playGuideDao().update(data);
        }
    }

    /**
     * Rates the ping round trip: 0 to 100 ms is green, 101 to 300 ms yellow, and anything else,
     * including a negative value, red. For example, 250 ms logs yellow.
     */
    private void logNetworkQuality(TRTCStatistics trtcStatistics) {
        int rtt = trtcStatistics.getRtt();
        String networkLevel = rtt >= 0 && rtt <= 100 ? "绿色" : rtt > 100 && rtt <= 300 ? "黄色" : "红色";
        LogUtil.dx(String.format("当前网络为%s，网络延迟为%dms，网络质量为%s",
                trtcStatistics.getNetType(), Integer.valueOf(rtt), networkLevel));
    }

    /**
     * 0 means pressed, and any other value means released.
     */
    private void setPressedState(View view, int pressedState) {
        view.setPressed(pressedState == 0);
    }

    // 底部是否显示游戏按钮
    private boolean isBottomVisible() {
        return rlBottom2.getVisibility() == View.VISIBLE;
    }

    /**
     * Does nothing when sound effects are off. One player is reused: it is reset, given the asset,
     * prepared asynchronously and started once ready, with a completion listener that releases it.
     * If the asset cannot be opened, afd stays null and the exception that follows is caught, so
     * no sound plays.
     */
    private void playSound(int index) {
        if (soundEnabled) {
            if (soundPlayer == null) {
                soundPlayer = new MediaPlayer();
            }
            String soundName = sounds[index];
            AssetFileDescriptor afd = null;
            try {
                afd = App.mContext.getResources().getAssets().openFd(soundName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (soundPlayer != null) {
                soundPlayer.reset();
            }
            try {
                soundPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                soundPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                soundPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        soundPlayer.start();
                        soundPlayer.setVolume(1.0F, 1.0F);
                    }
                });
                soundPlayer.prepareAsync();
                soundPlayer.setOnCompletionListener(mp -> releaseBgm(mp));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setClockVisible(boolean welfarePutDoll, boolean onePutDoll) {
        updateClockState(welfarePutDoll, onePutDoll, false);
    }

    private boolean hasResultDialog() {
        return successDialog != null || failDialog != null;
    }

    /**
     * Picks one of three tracks at random, reuses or creates bgmPlayer, and starts it at 30%
     * volume once it is prepared. When the track ends, releaseAndPlayBgm starts another random
     * one.
     */
    private void playBgm() {
        ivMusic.setSelected(!musicOn);
        int selected = new Random().nextInt(3);
        if (bgmPlayer == null) {
            bgmPlayer = new MediaPlayer();
        }
        AssetFileDescriptor afd = null;
        try {
            afd = App.mContext.getResources().getAssets().openFd(bgmList[selected]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bgmPlayer != null) {
            bgmPlayer.reset();
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }
        }
        try {
            if (bgmPlayer != null) {
                bgmPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        bgmPlayer.start();
                        bgmPlayer.setVolume(0.3F, 0.3F);
                    }
                });
                bgmPlayer.prepareAsync();
                bgmPlayer.setOnCompletionListener(mp -> releaseAndPlayBgm(mp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether the settle clock shows and which icon it uses. During the whole game, a
     * welfare put-doll always shows it with its own icon. Otherwise it shows for a one-time
     * put-doll, or, when called from the start IQ, only for isPutDoll 1, and elsewhere for any
     * positive value. Outside a game, only a one-time put-doll shows it. A shown clock starts
     * counting when it is not already counting, the mode is welfare or isPutDoll 1, and time is
     * left.
     */
    private void updateClockState(boolean welfarePutDoll, boolean onePutDoll, boolean fromStartIq) {
        boolean wholePlaying = gameState.isWholePlaying();
        int icon = R.drawable.us;
        boolean showClock;
        boolean counting;
        if (wholePlaying) {
            if (welfarePutDoll) {
                icon = R.drawable.uq;
                showClock = true;
                counting = settleClock.isCounting();
            } else {
                showClock = onePutDoll || (fromStartIq ? roomInfo.isPutDoll == 1 : roomInfo.isPutDoll > 0);
                counting = false;
            }
        } else {
            showClock = onePutDoll;
            counting = false;
        }
        settleIv.setImageResource(icon);
        if (showClock) {
            show(clockFrame);
            if (!counting && (welfarePutDoll || roomInfo.isPutDoll == 1) && roomInfo.callLeftTime > 0
                    && !settleClock.isCounting()) {
                startSettleClock();
            }
        } else {
            hide(clockFrame);
        }
    }

    // 检查玩法弹窗提示
    private void checkPlayGuide() {
        // The guide check reads the database, so it runs on the disk IO pool.
        AppExecutors.diskIO().execute(() -> showPlayGuideIfNeeded());
    }

    /**
     * Plays the game stream while infos reports a running game and the normal stream otherwise,
     * falling back to sid1 when the game stream is empty. Nothing plays without sid1. A stream
     * that is already playing is stopped first.
     */
    private void startLivePlayback() {
        replaceGameSid();
        if (infos != null && !TextUtils.isEmpty(infos.roomInfo.sid1)) {
            String playUrl;
            if (infos.isGaming()) {
                playUrl = infos.roomInfo.gameSid;
            } else {
                playUrl = infos.roomInfo.sid1;
            }
            if (TextUtils.isEmpty(playUrl)) {
                playUrl = infos.roomInfo.sid1;
            }
            if (livePlayer.isPlaying() == 1) {
                livePlayer.stopPlay();
            }
            livePlayer.startLivePlay(playUrl);
        }
    }

    /**
     * A non-positive time becomes 60 s. Without cached data, it fetches the offer, falls back to
     * an empty object, and calls itself again; that call takes another branch because the field is
     * no longer null. With a product, it shows the small hold dialog once and resets the hold log
     * to code 1. Without one, it shows the coin hold dialog instead.
     */
    private void showSmallBaji(long delayClose) {
        if (delayClose <= 0L) {
            delayClose = 60L;
        }
        if (noviceHoldMachine == null) {
            long finalDelayClose = delayClose;
            App.retrofit.create(DollService.class).getSmallBajiInfo()
                    .enqueue(new Tcallback<BaseEntity<NoviceHoldMachine>>() {
                @Override
                public void onCallback(BaseEntity<NoviceHoldMachine> entity, int id) {
                    if (id > 0) {
                        noviceHoldMachine = entity.data;
                    }
                    if (noviceHoldMachine == null) {
                        noviceHoldMachine = new NoviceHoldMachine();
                    }
                    showSmallBaji(finalDelayClose);
                }
            }.acceptNullData(true));
        } else if (!TextUtils.isEmpty(noviceHoldMachine.productId)) {
            if (smallBajiDialog == null) {
                dialogShowTime = System.currentTimeMillis();
                MyContext.bajiRecord.clear();
                MyContext.bajiRecord.add(Integer.valueOf(1));
                gameState.setStatus(GameState.GameStatus.BAJI);
                noviceHoldMachine.machineId = infos.roomInfo.machineId;
                smallBajiDialog = SmallBajiDialog.newInstance(noviceHoldMachine);
                noviceHoldMachine.isEndTime = false;
                smallBajiDialog.setPaySuccess(!TextUtils.isEmpty(bajiResultInfo.bajiOrderId));
                smallBajiDialog.setTime(delayClose).setDoCloseThingListener(new SmallBajiDialog.doCloseThingListener() {
                    @Override
                    public void handleClose() {
                        smallBajiDialog = null;
                    }
                }).showAllowingLoss(getChildFragmentManager(), "smallBaji");
                bajiLiveData.setValue(Boolean.TRUE);
            }
        } else {
            showHoldDialog(delayClose);
        }
    }

    private void inviteFriends(View view) {
        LogService.writeLog(App.mContext, "霸机超时提示弹窗：点击邀请好友");
        WebViewActivity.toWebView(getContext(), AppConfig.H5INVITE);
    }

    /**
     * 继续下一局
     */
    private void continueNextGame(DialogFragment dialog) {
        // Starts the next round from a result dialog. The restart timeout is the dialog's
        // remaining button time, or 10 s for any other dialog.
        choosingDoll = false;
        LogService.writeLog(App.mContext, "继续游戏下一局");
        startingFlag = true;
        if (dialog instanceof SuccessFailNewDialog) {
            startGame(((SuccessFailNewDialog) dialog).getButtonLeftTime());
        } else {
            startGame(10L);
        }
    }

    // 切换底部条：true 显示完整底部，false 显示游戏按钮
    private void setBottomLayout(boolean showFullBottom) {
        // true shows the full bottom bar and restores the system bars, while false shows the game
        // buttons and hides navigation. In the small-screen layout of videoType 0, the bottom
        // block is re-anchored under the video spacer or under ivSwitch.
        setFullScreen(showFullBottom);
        if (showFullBottom) {
            show(llBottom1);
            hide(rlBottom2);
        } else {
            show(rlBottom2);
            hide(llBottom1);
        }
        if (infos.roomInfo.videoType == 0 && gameState.screenType == GameState.ScreenType.SMALL) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clBottom.getLayoutParams();
            if (showFullBottom) {
                layoutParams.topToBottom = spaceVideoBottom.getId();
                layoutParams.verticalBias = 0.2F;
            } else {
                layoutParams.topToBottom = ivSwitch.getId();
                layoutParams.verticalBias = 0.0F;
            }
        }
    }

    /**
     * Caches the user's charge coupons for the balance dialog in handleNoCoinError.
     */
    private void getUseCoupon() {
        App.retrofit.create(IBuyCoinMVP.Model.class).getUserCoupon(App.myAccount.data.sessionId)
                .enqueue(new Tcallback<BaseEntity<CouponBean.DataBean>>() {
            @Override
            public void onCallback(BaseEntity<CouponBean.DataBean> dataBeanBaseEntity, int id) {
                if (id > 0) {
                    couponList = dataBeanBaseEntity.data.chargeCoupon;
                }
            }
        });
    }

    /**
     * Pausing always happens. Resuming happens only while visible, and it clears ignoreFlag.
     */
    private void pauseOrResumeVideo(boolean pause) {
        if (pause) {
            livePlayer.pauseVideo();
        } else if (visibleFlag) {
            livePlayer.resumeVideo();
            ignoreFlag = false;
        }
    }

    // 开始结算计时
    private void startSettleClock() {
        // The finish listener sets callLeftTime to zero, so updateClockState does not restart an
        // expired clock.
        settleClock.setMax(roomInfo.callLimitTime);
        settleClock.setLeftSecs(roomInfo.callLeftTime);
        settleClock.setTimeFinishListener(() -> resetCallLeftTime());
        settleClock.start();
    }

    private void openBuyFromOvertime(View view) {
        LogService.writeLog(App.mContext, "霸机超时提示弹窗：点击购买乐币");
        startActivity(new Intent(getActivity(), BuyActivity.class));
        MobclickAgent.onEvent(getContext(), "live_recharge");
    }

    private void removeRestartTask() {
        App.restartGameRunner.removeTask(restartRunnable);
    }

    /**
     * true plays the game stream gameSid, and false plays the normal stream sid1.
     */
    private void switchStream(boolean isGaming) {
        livePlayer.stopPlay();
        livePlayer.startLivePlay(isGaming ? infos.roomInfo.gameSid : infos.roomInfo.sid1);
    }

    /**
     * Runs from onActivityCreated, after the views are bound. The state is reset to IDLE, and
     * EventBus registration lets the onEventMainThread overloads receive events. The player must
     * exist before startLivePlayback, and the control buttons send their touches through onTouch.
     * The heartbeat starts last.
     */
    private void initData() {
        gameState.setStatus(GameState.GameStatus.IDLE);
        hasReciveBajiIq = false;
        LogUtil.e("--时间-222---" + System.currentTimeMillis());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initLivePlayer();
        int width = ALDisplayMetricsManager.getScreenWidth(getActivity());
        // Keeps the result banner one screen width to the right until showCatchAnimation animates
        // it.
        tvAnimation.setTranslationX(width);
        loadMusicSettings();
        startLivePlayback();
        initViews();
        ivLeft.setOnTouchListener(this);
        ivBottom.setOnTouchListener(this);
        ivRight.setOnTouchListener(this);
        ivUp.setOnTouchListener(this);
        ivGo.setOnTouchListener(this);
        startHeartbeat();
    }

    /**
     * When both values are configured, replaces the RTMP host name in gameSid with the configured
     * IP address.
     */
    private void replaceGameSid() {
        if (!TextUtils.isEmpty(AppConfig.RTMP_DNS) && !TextUtils.isEmpty(AppConfig.RTMP_IP_ADDRESS)) {
            infos.roomInfo.gameSid = infos.roomInfo.gameSid.replace(AppConfig.RTMP_DNS, AppConfig.RTMP_IP_ADDRESS);
        }
    }

    /**
     * Applies only to trial machines (dollType 2), and a negative trial count is clamped to 0.
     * Example: 3 free plays with 2 people waiting use the queue form, and no queue uses the plain
     * free-count form.
     */
    private void updateTrialText(int count) {
        if (roomInfo.dollType == 2) {
            roomInfo.trialLimitNum = Math.max(0, roomInfo.trialLimitNum);
            if (count > 0) {
                tvCatchCount.setText(String.format("免费%d次/前面%d人",
                        Integer.valueOf(roomInfo.trialLimitNum), Integer.valueOf(count)));
            } else {
                tvCatchCount.setText(String.format("免费玩/%d次", Integer.valueOf(roomInfo.trialLimitNum)));
            }
        }
    }

    /**
     * Maps the command to a log word. ButtonRelease and any other command are not logged.
     */
    private void logControlCommand(String type) {
        String logStr;
        switch (type) {
            case "MoveUp":
                logStr = "上移";
                break;
            case "MoveRight":
                logStr = "右移";
                break;
            case "MoveDown":
                logStr = "下移";
                break;
            case "MoveLeft":
                logStr = "左移";
                break;
            case "Catch":
                logStr = "下爪";
                break;
            default:
                logStr = "";
                break;
        }
        if (!TextUtils.isEmpty(logStr)) {
            LogService.writeLog(App.mContext, "游戏指令:" + logStr);
        }
    }

    private void resetGameError(DialogInterface dialog) {
        gameState.error = 0;
    }

    /**
     * Shows the first float ad for this room page and keeps it in adInfo for the banner click and
     * toggleWelfareBanner. If there is no float ad, the banner is hidden.
     */
    private void loadWelfareAd() {
        DollService service = App.retrofit.create(DollService.class);
        int position = AdLiteral.Position.Room.ordinal();
        int scene = AdLiteral.Scene.Page.ordinal();
        service.reqAdService2("lm", position, scene, infos.roomInfo.roomId, infos.roomInfo.dollId)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> entity, int id) {
                if (id > 0) {
                    List<AdServiceInfo.AdServiceInnerInfo> floatList = entity.data.floatList;
                    if (floatList != null && !floatList.isEmpty()) {
                        adInfo = floatList.get(0);
                        show(clWelfare);
                        ImageUtil.loadInto(WaWaFragment.this, adInfo.adImage, ivWelfare);
                        tvWelfareTop.setText(adInfo.topTitle);
                        tvWelfareBottom.setText(adInfo.topSubtitle);
                    } else {
                        hide(clWelfare);
                    }
                }
            }
        });
    }

    /**
     * Shows the first pop-up ad for the catch-fail scene, if there is one.
     */
    private void loadCatchFailAd() {
        DollService service = App.retrofit.create(DollService.class);
        int position = AdLiteral.Position.Room.ordinal();
        int scene = AdLiteral.Scene.CatchFail.ordinal();
        service.reqAdService2("lm", position, scene, infos.roomInfo.roomId, infos.roomInfo.dollId)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> entity, int id) {
                if (id > 0) {
                    List<AdServiceInfo.AdServiceInnerInfo> popList = entity.data.popUpList;
                    if (popList != null && !popList.isEmpty()) {
                        AddWxWelfareDialog.newInstance(popList.get(0))
                                .showAllowingLoss(getChildFragmentManager(), "roomAd");
                    }
                }
            }
        });
    }

    private void scheduleRestart(long timeout) {
        App.restartGameRunner.addTask(restartRunnable, timeout);
    }

    /**
     * One or two lines hide the expand button and its press area, and three or more show them. The
     * bar itself is shown only outside a game.
     */
    private void checkAnnounceLines() {
        int lines = tvAnnounce.getTextView().getLineCount();
        if (lines <= 1) {
            hide(ivAddressButton, ivAddressPress);
        } else if (lines == 2) {
            hide(ivAddressButton, ivAddressPress);
        } else {
            show(ivAddressButton, ivAddressPress);
        }
        toggleAddressBar(!gameState.isPlaying());
    }

    /**
     * Keeps the first three viewers and adds a marker item whose avatar is -1 and whose nickname
     * is the total audience count. Example: 5 viewers with a count of 12 give three avatars plus a
     * marker showing 12. An empty reply keeps the previous list.
     */
    private void loadAudienceList() {
        App.retrofit.create(DollService.class).reqAudienceList(infos.roomInfo.roomId)
                .enqueue(new Tcallback<BaseEntity<AudienceBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<AudienceBaseInfo> baseInfoBaseEntity, int id) {
                if (id > 0) {
                    AudienceBaseInfo data = baseInfoBaseEntity.data;
                    int audience = data.getAudience();
                    List<AudienceBaseInfo.AudienceUser> innerList = data.getList();
                    if (innerList != null && !innerList.isEmpty()) {
                        audienceList.clear();
                        if (innerList.size() >= 3) {
                            List<AudienceBaseInfo.AudienceUser> list = innerList.subList(0, 3);
                            audienceList.addAll(list);
                        } else {
                            audienceList.addAll(innerList);
                        }
                        // 最后一项显示围观人数
                        AudienceBaseInfo.AudienceUser audienceUser = new AudienceBaseInfo.AudienceUser();
                        audienceUser.setAvatar("-1");
                        if (roomInfo != null) {
                            audienceUser.setNickName("" + audience);
                        }
                        audienceList.add(audienceUser);
                        audienceAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Use this instead of the constructor, because infos must be set before onCreateView.
     */
    public static WaWaFragment newInstance(EnterRoomInfo infos) {
        WaWaFragment fragment = new WaWaFragment();
        fragment.infos = infos;
        return fragment;
    }

    /**
     * Applies only to videoType 3. The small screen stretches the video to full height and hides
     * ivDianpian, and other screens use a 9:16 ratio and show it.
     */
    private void adjustVideoLayout() {
        if (infos.roomInfo.videoType == 3) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) txVideoView.getLayoutParams();
            if (MyContext.gameState.screenType == GameState.ScreenType.SMALL) {
                layoutParams.matchConstraintPercentHeight = 1.0F;
                layoutParams.dimensionRatio = null;
                hide(ivDianpian);
            } else {
                layoutParams.matchConstraintPercentHeight = 0.0F;
                layoutParams.dimensionRatio = "9:16";
                show(ivDianpian);
            }
        }
    }

    private void loadHoldItems() {
        App.retrofit.create(DollService.class).reqBajiItem().enqueue(new Tcallback<BaseEntity<HoldMachineInfo>>() {
            @Override
            public void onCallback(BaseEntity<HoldMachineInfo> holdMachineInfoBaseEntity, int id) {
                if (id > 0) {
                    baijiItems = holdMachineInfoBaseEntity.data.list;
                }
            }
        });
    }

    /**
     * Resumes the server's game: takes its flow for logging and uses the left time as the restart
     * timeout, which startGame turns into 10 if it is 0.
     */
    private void startFromUserState() {
        EnterRoomInfo.RoomUser user = infos.user;
        cacheLogFlow = user.flow;
        startGame(user.leftTime);
        sendGameLog(24, "");
    }

    /**
     * Handles only the first TRUE. The observer removes itself, forces shouldWait off so the
     * overlay check is not skipped, and calls showBajiQueryDialog with delay -1.
     */
    private void onBajiLiveChanged(Boolean live) {
        if (live) {
            LogUtil.d("Query0");
            bajiLiveData.removeObservers(getViewLifecycleOwner());
            bajiResultInfo.shouldWait = false;
            showBajiQueryDialog(-1L);
        }
    }

    /**
     * Skipped for user statuses above 2. Otherwise it shows the reward-pool entry dialog from the
     * reply.
     */
    private void loadFanShang() {
        if (infos.user.status > 2) {
            return;
        }
        App.retrofit.create(DollService.class).reqShangChi(infos.roomInfo.dollId)
                .enqueue(new Tcallback<BaseEntity<ShangChiBean>>() {
            @Override
            public void onCallback(BaseEntity<ShangChiBean> entity, int id) {
                if (id > 0) {
                    FanShangEnterDialog.newInstance(entity.data).showAllowingLoss(getChildFragmentManager(), null);
                }
            }
        });
    }

    /**
     * Shows baodiFrame, hides baojiaFrame, and restarts a single countdown from the reward's
     * leftTime. The frame hides when the countdown ends.
     */
    private void startBaoDiCountdown(BasicRewardEntity data) {
        infos.user.guaranteed = data;
        show(baodiFrame);
        hide(baojiaFrame);
        cancelBaoDiTimer();
        int leftCatch = data.leftCatch;
        if (leftCatch > 0) {
            tvBaodi.setText(Html.fromHtml(App.mContext.getString(R.string.qr, Integer.valueOf(leftCatch))));
        }
        baodiCountDown = new CountDownTimer(data.leftTime * 1000L, 1000L) {
            @Override
            public void onFinish() {
                hide(baodiFrame);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3725 s left gives 1 hour, 125 s remaining, 2 minutes and 5 seconds,
                // displayed as 1:02:05.
                long seconds = millisUntilFinished / 1000L;
                long hours = seconds / 3600L;
                long minutesRemaining = seconds % 3600L;
                long minutes = minutesRemaining / 60L;
                long secondsRemaining = minutesRemaining % 60L % 60L;
                tvBaodiTime.setText(String.format("%d:%02d:%02d结束", Long.valueOf(hours),
                        Long.valueOf(minutes), Long.valueOf(secondsRemaining)));
            }
        };
        baodiCountDown.start();
    }

    /**
     * 通过接口查询游戏结果
     */
    private void queryGameResult(String flow) {
        // Without a flow argument, the stored flow is used. Flow 0 marks a finished game and stops
        // the polling.
        if (TextUtils.isEmpty(flow)) {
            flow = gameState.getFlowKey(gameState.gameInfo);
        }
        if (gameState != null && !TextUtils.isEmpty(flow)) {
            if (TextUtils.equals(flow, "0")) {
                LogUtil.dx("当前这一局已经结束了,无需查询结果");
                return;
            }
            String finalFlow = flow;
            App.retrofit.create(DollService.class).reqGameResult(flow).enqueue(new Tcallback<BaseEntity<ResultInfo>>() {
                @Override
                public void onCallback(BaseEntity<ResultInfo> entity, int id) {
                    if (entity == null) {
                        return;
                    }
                    // A reply with a non-negative result is turned into a GameResultIq built from
                    // the room and account data and passed to the same handler as a pushed result,
                    // so both paths share one result flow. A failed reply or a negative result
                    // polls again in 3 s, up to 20 times.
                    if (id > 0 && entity.data.result >= 0) {
                        LogService.writeLog(getContext(), "---finalFlow---" + finalFlow);
                        // getExtra returns the flow attached to this callback by setExtra below.
                        if (finalFlow.equals(getExtra())) {
                            GameResultIq gameResultIq = new GameResultIq();
                            gameResultIq.flow = finalFlow;
                            GameResultIq.Hit hit = new GameResultIq.Hit();
                            gameResultIq.hit = hit;
                            EnterRoomInfo.RoomInfo info = infos.roomInfo;
                            hit.dollname = info.name;
                            Data data = App.myAccount.data;
                            hit.nick = data.nick;
                            hit.avatar = data.avatar;
                            hit.userid = data.userId;
                            ResultInfo result = entity.data;
                            hit.ret = result.result > 0;
                            hit.roomid = info.roomId;
                            hit.roomFirstCaught = result.roomFirstCatch;
                            hit.dollId = info.dollId;
                            hit.postage = result.postage;
                            hit.closeCode = result.closeCode;
                            hit.resultCode = result.resultCode;
                            hit.catchType = result.catchType;
                            GuaranteeCatch guaranteeCatch = new GuaranteeCatch();
                            gameResultIq.guaranteeCatch = guaranteeCatch;
                            guaranteeCatch.currentTradingValue = 0;
                            guaranteeCatch.totalTradingValue = 0;
                            // Server result 2 maps to tradingCatch 1 and any other win to 2.
                            // handleCatchResult treats both as wins.
                            if (hit.ret) {
                                guaranteeCatch.tradingCatch = result.result != 2 ? 2 : 1;
                            }
                            BasicRewardEntity guarantee = result.guarantee;
                            if (guarantee != null) {
                                guaranteeCatch.leftCatch = guarantee.leftCatch;
                                guaranteeCatch.leftTime = guarantee.leftTime;
                            }
                            hit.leftTime = result.leftTime;
                            hit.awards = result.gameTrialAward;
                            WaWaFragment.this.onEventMainThread(gameResultIq);
                        }
                    } else if (retryCount++ < 20) {
                        uiHandler.sendEmptyMessageDelayed(RESULT_RETRY_MSG, 3000L);
                    }
                }
            }.showToast(false).setExtra(flow));
        }
    }

    /**
     * Stores the flow and the room ids in gameInfo and as the flow key, which control, result
     * matching and appeals read. roomInfo must be set.
     */
    private void setGameFlow(String flow) {
        WaWaListInfo gameInfo = gameState.gameInfo;
        gameInfo.flow = flow;
        cacheLogFlow = flow;
        gameInfo.roomId = roomInfo.roomId;
        gameInfo.dollId = roomInfo.dollId;
        gameInfo.machineId = roomInfo.machineId;
        gameState.setFlowKey(gameInfo, flow);
    }

    /**
     * 玩法弹窗提示
     */
    private void showPlayGuideIfNeeded() {
        // Runs on the disk IO thread. The guide shows only when it has not been seen and no game
        // is running, and it needs both images. The seen mark is saved whenever the first
        // condition holds, so missing images still mark the guide as seen.
        PlayGuide playRoom = AppDatabase.getInstance(getContext()).playGuideDao()
                .getUserPlayRoom(Account.curUid(), playTypeEntity.playTypeId);
        if ((playRoom == null || playRoom.playShow == 0) && !gameState.isPlaying() && isAdded()) {
            if (playTypeEntity != null && !TextUtils.isEmpty(playTypeEntity.bigGuideImg)
                    && !TextUtils.isEmpty(playTypeEntity.smallGuideImg)) {
                PlayRoomGuideDialog.newInstance(playTypeEntity).showAllowingLoss(getChildFragmentManager(), null);
            }
            saveGuide(playRoom);
        }
    }

    /**
     * The check stops a second heartbeat loop from starting.
     */
    private void startHeartbeat() {
        if (!uiHandler.hasMessages(LOOP_HEARTBEAT)) {
            uiHandler.sendEmptyMessage(LOOP_HEARTBEAT);
        }
    }

    private void cancelBaoDiTimer() {
        if (baodiCountDown != null) {
            baodiCountDown.cancel();
            baodiCountDown = null;
        }
    }

    /**
     * The play type feeds the guide check and the rule dialog.
     */
    private void loadPlayType() {
        App.retrofit.create(DollService.class).reqPlayType(infos.roomInfo.roomId)
                .enqueue(new Tcallback<BaseEntity<PlayTypeEntity>>() {
            @Override
            public void onCallback(BaseEntity<PlayTypeEntity> entity, int id) {
                if (id > 0) {
                    playTypeEntity = entity.data;
                    checkPlayGuide();
                }
            }
        });
    }

    private void cancelPlayTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Preloads the small hold offer so showSmallBaji can skip its own fetch.
     */
    private void loadSmallBajiInfo() {
        App.retrofit.create(DollService.class).getSmallBajiInfo()
                .enqueue(new Tcallback<BaseEntity<NoviceHoldMachine>>() {
            @Override
            public void onCallback(BaseEntity<NoviceHoldMachine> entity, int id) {
                if (id > 0) {
                    noviceHoldMachine = entity.data;
                }
            }
        }.acceptNullData(true));
    }

    /**
     * When the room is available, it shows the start image, using the new-user variant and tip
     * until this user has started a game once; the start-IQ handler stores that mark. When it is
     * unavailable, it shows the busy image. The catch count is reset to 0.
     */
    private void updateRoomButton(boolean available) {
        if (available) {
            if (APPUtils.isNewUser()) {
                if (!MMKV.defaultMMKV().decodeBool("new_user_is_has_start_game" + Account.curUid(), false)) {
                    rlCatchDoll.setImageResource(R.drawable.fc);
                    show(ivNewUserTip);
                } else {
                    rlCatchDoll.setImageResource(R.drawable.fa);
                    hide(ivNewUserTip);
                }
            } else {
                rlCatchDoll.setImageResource(R.drawable.fa);
                hide(ivNewUserTip);
            }
        } else {
            rlCatchDoll.setImageResource(R.drawable.fh);
        }
        updateCatchCount("0");
    }

    // 选款
    private void chooseDoll(View view) {
        // Opens the chooser with this doll and the caught item. This instance is not kept in
        // chooseDollDialog.
        ChooseDollDialog.newInstance(true, roomInfo.dollId, chooseDollId).showAllowingLoss(getChildFragmentManager(), null);
    }

    /**
     * 刷新可见房间信息
     */
    private void reenterRoom() {
        MMKV.defaultMMKV().encode("is_show_guide", false);
        // Code 1317 is passed as an ignored code, so this callback handles it with the cannot-play
        // dialog and event 2037.
        List<Integer> ignoreCodes = new ArrayList<>();
        ignoreCodes.add(Integer.valueOf(1317));
        DollService service = App.retrofit.create(DollService.class);
        service.reqEnterRoom(infos.roomInfo.dollId, infos.roomInfo.roomId).enqueue(new Tcallback<BaseEntity<EnterRoomInfo>>() {
            @Override
            public void onCallback(BaseEntity<EnterRoomInfo> enterRoomInfo, int id) {
                if (id > 0) {
                    EnterRoomInfo data = enterRoomInfo.data;
                    // Rooms with videoType 1 or 2 are not refreshed here. The isFromCatch flag of
                    // the old data is carried over to the new data before showEnterRoom runs
                    // again.
                    if (data.roomInfo.videoType != 1 && data.roomInfo.videoType != 2) {
                        boolean isFromCatch = infos.isFromCatch;
                        infos = data;
                        infos.isFromCatch = isFromCatch;
                        showEnterRoom();
                    }
                } else if (enterRoomInfo != null && enterRoomInfo.code == 1317) {
                    ((BaseActivity) hostActivity).showReserveCannotPlayDialog(null, true, true);
                    EventBus.getDefault().post(MsgEvent.obtain(2037));
                }
            }
        }.setIgnoreCode(ignoreCodes));
    }

    /**
     * Drops every queued restart task and hides the loading view.
     */
    private void stopRestartTask() {
        App.restartGameRunner.clear();
        setLoadingRestart(false, 0L);
    }

    /**
     * Makes two requests. Mode 0 refreshes purchaseList. Mode 1 runs only outside a game, at most
     * once a day per user, and only when the balance is below the price; it opens the quick-charge
     * dialog when it returns prices. Both amount and price are parsed as integers.
     */
    private void requestQuickPay() {
        App.retrofit.create(DollService.class).requestQuickPay(0).enqueue(new Tcallback<BaseEntity<QuickPayInfo>>() {
            @Override
            public void onCallback(BaseEntity<QuickPayInfo> entity, int id) {
                if (id > 0) {
                    QuickPayInfo data = entity.data;
                    if (data.fastAmountPriceVo != null) {
                        purchaseList = data.fastAmountPriceVo.amountPrice;
                    }
                }
            }
        });
        if (gameState.isAtLeast(GameState.GameStatus.PLAY)) {
            return;
        }
        String today = TransitionTime.formartTime(System.currentTimeMillis());
        if (MMKV.defaultMMKV().decodeBool("wawa_show_quick_charge" + Account.curUid() + today, true)
                && !TextUtils.isEmpty(App.myAccount.data.amount) && !TextUtils.isEmpty(roomInfo.price)
                && Integer.parseInt(App.myAccount.data.amount) < Integer.parseInt(roomInfo.price)) {
            App.retrofit.create(DollService.class).requestQuickPay(1)
                    .enqueue(new Tcallback<BaseEntity<QuickPayInfo>>() {
                @Override
                public void onCallback(BaseEntity<QuickPayInfo> entity, int id) {
                    if (id > 0) {
                        QuickPayInfo data = entity.data;
                        if (data.fastAmountPriceVo != null
                                && (data.fastAmountPriceVo.amountPrice != null
                                ? data.fastAmountPriceVo.amountPrice.size() : 0) > 0) {
                            // 每天只弹一次
                            MMKV.defaultMMKV().encode("wawa_show_quick_charge" + Account.curUid() + today, false);
                            QuickPayInfo.FastData fastAmountPriceVo = entity.data.fastAmountPriceVo;
                            if (quickChargeDialog != null) {
                                quickChargeDialog.dismissAllowingStateLoss();
                            }
                            quickChargeDialog = NewQuickChargeDialog.newInstance(fastAmountPriceVo);
                            quickChargeDialog.showAllowingLoss(getChildFragmentManager(), null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Listeners are removed before each dismiss so their dismiss callbacks do not run during a new
     * start. The tagged success and fail fragments are then removed again, in case a copy exists
     * that the fields no longer point to.
     */
    private void dismissResultDialogs() {
        if (successDialog != null) {
            successDialog.setOnDismissListening(null);
            successDialog.dismissAllowingStateLoss();
            successDialog = null;
        }
        if (failDialog != null) {
            failDialog.setOnDismissListening(null);
            failDialog.dismissAllowingStateLoss();
            failDialog = null;
        }
        if (messageDialog != null) {
            messageDialog.getDialog().setOnDismissListener(null);
            messageDialog.getDialog().cancel();
            messageDialog = null;
        }
        Fragment successFragment = getChildFragmentManager().findFragmentByTag("success");
        if (successFragment != null) {
            getChildFragmentManager().beginTransaction().remove(successFragment).commitAllowingStateLoss();
            LogUtil.dx("successDialog再次移除一遍");
        }
        Fragment failFragment = getChildFragmentManager().findFragmentByTag("fail");
        if (failFragment != null) {
            getChildFragmentManager().beginTransaction().remove(failFragment).commitAllowingStateLoss();
            LogUtil.dx("failDialog再次移除一遍");
        }
    }

    private void clearChooseDialog(DialogInterface dialog) {
        chooseDollDialog = null;
    }

    /**
     * The coin hold dialog clears its own field in its dismiss listener.
     */
    private void closeBajiDialogs() {
        if (bajiLoseDialog != null) {
            bajiLoseDialog.close();
            bajiLoseDialog = null;
        }
        if (bajiCoinDialog != null) {
            bajiCoinDialog.dismissAllowingStateLoss();
        }
    }

    // 保底规则说明
    private void showGuaranteeRule() {
        // The popup is built once and reused. measure(0, 0) sizes the wrap-content view before it
        // is shown 5 dp below the guarantee frame.
        if (popupWindow == null) {
            View view = LayoutInflater.from(App.mContext).inflate(R.layout.mz, null, false);
            ((TextView) view.findViewById(R.id.afa)).setText(App.myAccount.data.switchData.guaranteedWinRuleDesc);
            popupWindow = new PopupWindow(view, -2, -2, false);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.getContentView().measure(0, 0);
        }
        popupWindow.showAsDropDown(baojiaFrame, 0, DensityUtil.dip2px(App.mContext, 5.0F));
    }

    /**
     * Clears the order and flags after the query overlay closes, so the next resume does not show
     * it again.
     */
    private void resetBajiResult() {
        bajiResultInfo.bajiOrderId = null;
        bajiResultInfo.shouldWait = false;
        bajiResultInfo.needRectify = false;
        bajiQueryDialog = null;
    }

    /**
     * true queues restartRunnable with the timeout and shows loading, and false removes it and
     * hides loading.
     */
    private void setLoadingRestart(boolean isShowing, long timeout) {
        if (isShowing) {
            scheduleRestart(timeout);
            ((BaseActivity) hostActivity).showLoadingProgress();
        } else {
            removeRestartTask();
            ((BaseActivity) hostActivity).dismissLoadingProgress();
        }
    }

    // 退出当前房间
    private void leaveRoom(View view) {
        // Gives up so the machine is freed, then closes the room.
        giveUpSilently();
        hostActivity.finish();
    }

    /**
     * Returns the room to idle: full bottom bar, start button available, timer text reset and the
     * player bar hidden.
     */
    private void resetToIdle() {
        setBottomLayout(true);
        gameState.setStatus(GameState.GameStatus.IDLE);
        updateRoomButton(true);
        tvBeginText.setText("30S");
        hide(rlPlayPeople, tvContinueCatchCount);
        setPlayPeopleVisible(false);
    }

    private void clearLocalGameInfo() {
        gameState.clearLocalGameInfo();
    }

    /**
     * Sends the same StartNew IQ as startGame, but without changing state, dismissing dialogs or
     * scheduling another restart. restartRunnable uses it for retries.
     */
    private void sendStartGameIq() {
        uiHandler.removeMessages(GAME_TIMEOUT);
        GameStartSendIq gameStartSendIq = new GameStartSendIq();
        GameStartQuery gameStartQuery = new GameStartQuery();
        gameStartQuery.xmlns = "jabber:iq:doll:gameStart";
        gameStartQuery.req = "StartNew";
        gameStartSendIq.id = APPUtils.getRandomCharAndNumr(8);
        gameStartSendIq.from = App.myAccount.data.userId + "@mk";
        gameStartSendIq.to = infos.roomInfo.machineId + "@doll";
        gameStartSendIq.type = "set";
        gameStartSendIq.roomid = infos.roomInfo.roomId;
        gameStartSendIq.dollId = infos.roomInfo.dollId;
        gameStartSendIq.query = gameStartQuery;
        IMClient.getIns().sendMessageV2(gameStartSendIq);
    }

    // 发送操作指令
    public void control(String buttonType) {
        // Commands need the flow of the running game, and nothing is sent without it. The watchdog
        // is armed only when IMClient reports the send as done, but the log line is written either
        // way.
        String flowInfo = gameState.getFlowKey(gameState.gameInfo);
        if (TextUtils.isEmpty(flowInfo)) {
            LogService.writeLog(App.mContext, "游戏指令flowInfo 为空");
            return;
        }
        String id = APPUtils.getRandomCharAndNumr(8);
        if (IMClient.getIns()
                .sendMessage("<iq id=\"" + id + "\" type=\"set\" from=\"" + App.myAccount.data.userId
                + "@mk\" to=\"" + infos.roomInfo.machineId + "@doll\" roomid=\"" + infos.roomInfo.roomId
                + "\">\t<query xmlns=\"jabber:iq:doll:operatDoll\">\t\t<req>" + buttonType + "</req>\t\t<flow>" + flowInfo
                + "</flow>\t</query></iq>")) {
            scheduleControlTimeout();
        }
        logControlCommand(buttonType);
    }

    public void finishCatch() {
        WaWaListInfo gameInfo = gameState.gameInfo;
        // The state moves to CATCHING only when the flow is known. The catch command is passed to
        // control regardless, and control drops it if there is no flow.
        if (gameInfo != null && !TextUtils.isEmpty(gameState.getFlowKey(gameInfo))) {
            gameState.setStatus(GameState.GameStatus.CATCHING);
        }
        control("Catch");
        playSound(1);
        setBeginTextWaiting(true);
        retryCount = 0;
        // A 10 s fallback poll is queued once. The result handler removes it when the pushed
        // result arrives.
        if (!hostActivity.isFinishing() && !uiHandler.hasMessages(RESULT_RETRY_MSG)) {
            // 一段时间内收不到结果推送，再通过接口查询
            uiHandler.sendEmptyMessageDelayed(RESULT_RETRY_MSG, 10000L);
        }
        cancelPlayTimer();
    }

    /**
     * 放弃后的数据处理
     */
    public void handleComeAgain(GiveUpKeepEntity giveUpKeepEntity) {
        // Reply to giveUp. If a game is already playing again, only these two flags are cleared.
        // Otherwise a queue (subscribeNum above 0) puts the room in WATCH with the start button
        // off, and no queue returns it to IDLE. A rank change is shown when this user had a game.
        // The progress shows the unknown form ?/total at 50%, and a one-time put-doll ends.
        hasReciveBajiIq = false;
        gameState.antiPlaying = false;
        if (gameState.isPlaying()) {
            return;
        }
        comeAgainFlag = false;
        if (roomInfo != null) {
            updateProgress("?/" + roomInfo.totalTradingValue, 50.0);
        }
        if (giveUpKeepEntity != null) {
            if (giveUpKeepEntity.subscribeNum > 0) {
                updateRoomButton(false);
                gameState.setStatus(GameState.GameStatus.WATCH);
            } else {
                updateRoomButton(true);
                gameState.setStatus(GameState.GameStatus.IDLE);
            }
            if (!TextUtils.isEmpty(cacheLogFlow)) {
                GiveUpKeepEntity.RankChange rankChange = giveUpKeepEntity.rankChange;
                if (rankChange != null && rankChange.currentRank > 0) {
                    DialogUtils.showRankUpOrDownDialog(hostActivity, rankChange, giveUpKeepEntity.updateTime);
                }
            }
        }
        setBottomLayout(true);
        setPlayPeopleVisible(false);
        if (roomInfo.isPutDoll == 2) {
            roomInfo.isPutDoll = 0;
        }
        setClockVisible(false, false);
    }

    /**
     * Called from onStop. onStart restarts the music if it is on.
     */
    public void handleMusicRelease() {
        if (bgmPlayer != null) {
            bgmPlayer.stop();
            bgmPlayer.release();
            bgmPlayer = null;
        }
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.release();
            soundPlayer = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Dialog-based variant that forwards with a fresh, empty DialogFragment, so only type matters.
     * Because that fragment is not a SuccessFailNewDialog, continueNextGame uses 10 s and the
     * share branch is skipped.
     */
    @Override
    public void onCLickRightBtn(int type, Dialog dialog) {
        onClickRightBtn(type, new DialogFragment());
    }

    @Override
    public void onClickLeftBtn(int type, DialogFragment dialog) {
        // When the machine is marked down, the left button gives up and shows the offline dialog
        // instead.
        if (tvMachineDownTip.getVisibility() == View.VISIBLE) {
            switchMachine(null, null);
            return;
        }
        // The success dialog may call for a follow-up. It can be the reward pool, the order page,
        // or, for a choose-style win (type 8), a reminder about picking a style, depending on
        // whether the room supports selection.
        if (successDialog != null) {
            if (successDialog.isSuccessFs()) {
                FanShangDialog.newInstance(infos.roomInfo.dollId).showAllowingLoss(getChildFragmentManager(), null);
            } else if (successDialog.isClickCommitDoll()) {
                CommitOrderActivity.launch(hostActivity, null, 2);
            } else if (successDialog.getDialogType() == 8 && chooseDollDialog == null && !choosingDoll) {
                if (roomInfo.roomSupportSelect == 0) {
                    MessageDialog.newInstance().setTitle("放弃选款将分配随机款")
                            .setButton("立即选款", "要随机款")
                            .setOnClickListener(view -> com.talrera.compose.util.ToastUtil.show("选款成功，可前往我的娃娃列表查看"))
                            .setOnCancelListener(view -> chooseDoll(view)).showAllowingLoss(getChildFragmentManager(), null);
                } else {
                    MessageDialog.newInstance()
                            .setTitle("还没选好，在过期时间内可以在我的娃娃去继续选款")
                            .singleButton().setButton("", "我知道了")
                            .showAllowingLoss(getChildFragmentManager(), null);
                }
            }
        }
        // After that, the left button clears the result dialogs, returns to the normal stream,
        // gives up, and lets the banners show again.
        choosingDoll = false;
        successDialog = null;
        failDialog = null;
        bajiLoseDialog = null;
        switchStream(false);
        giveUpAndReset();
        toggleAddressBar(true);
        toggleWelfareBanner(true);
        // This is set after giveUpAndReset, so the asynchronous guarantee reply still sees it and
        // can turn a failed guarantee request into the catch-fail ad.
        if (type == 1) {
            // 抓取失败
            pendingReqBaodi = true;
        }
    }

    @Override
    public void onClickRightBtn(int type, DialogFragment dialog) {
        // From a SuccessFailNewDialog, types 0, 3 and 4 fetch the record title to share. Type 2
        // opens the coin hold dialog, type 8 opens the style chooser unless a style was already
        // chosen, and any other type starts the next game.
        if (type != 0 && type != 4 && type != 3) {
            if (type == 2) {
                showBajiCoinDialog(0L);
            } else if (type == 8) {
                if (choosingDoll) {
                    ToastUtil.show("您已选款成功，无需再次选款");
                } else {
                    chooseDollDialog = ChooseDollDialog.newInstance(true, roomInfo.dollId, chooseDollId);
                    chooseDollDialog.setOnDismissListening(di -> clearChooseDialog(di));
                    chooseDollDialog.showAllowingLoss(getChildFragmentManager(), null);
                }
            } else {
                continueNextGame(dialog);
            }
        } else if (dialog instanceof SuccessFailNewDialog) {
            App.retrofit.create(DollService.class).reqRecordTitle()
                    .enqueue(new Tcallback<BaseEntity<RecordTitleInfo>>() {
                @Override
                public void onCallback(BaseEntity<RecordTitleInfo> recordTitleInfoBaseEntity, int id) {
                    if (id > 0) {
                        showRecordTitle(recordTitleInfoBaseEntity, type);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The detector turns the touches passed on by onTouch into onDown calls.
        MyGestureListener gestureListener = new MyGestureListener();
        gestureDetector = new GestureDetector(hostActivity, gestureListener);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes the shared state before anything else reads it.
        gameState = MyContext.gameState;
        // FULL screens get one layout and the other screen types a second one.
        int layoutId = gameState.screenType == GameState.ScreenType.FULL ? R.layout.h5 : R.layout.h3;
        // 有小窗口时布局不同
        View v = inflater.inflate(infos.roomInfo.videoType != 0 ? R.layout.h4 : layoutId, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        LogUtil.e("--111--onDestroy----" + toString());
        // Releases players, timers and handlers, then clears the restart runner's tasks.
        releaseResources();
        stopRestartTask();
        if (shareBgView != null) {
            shareBgView.setBackgroundResource(0);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("--fragmentView--onDestroyView----" + toString());
        // The share bitmap belongs to this view, so it is freed here. The layout listener is
        // removed in case the first layout never happened.
        recycleShareBitmap();
        if (getView() != null) {
            getView().removeOnLayoutChangeListener(layoutListener);
            onViewDestroyCleanup();
        }
    }

    /**
     * Any Query reply from IM counts as an answer and cancels the control watchdog.
     */
    public void onEventMainThread(Query query) {
        uiHandler.removeMessages(REFRESH_COIN_EX);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Checks for a pending hold order each time the screen returns, for example after a
        // payment page.
        showBajiQueryDialog(-1L);
    }

    @Override
    public void onStart() {
        super.onStart();
        visibleFlag = true;
        // ivMusic selected means muted, so music restarts only when it is on.
        if (!ivMusic.isSelected()) {
            playBgm();
        }
        if (!firstStartFlag) {
            pauseOrResumeVideo(false);
        }
        firstStartFlag = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        visibleFlag = false;
        pauseOrResumeVideo(true);
        handleMusicRelease();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtil.d("channel 手势" + event.getAction());
        // Finger up is handled here and consumed. Every other event goes to the detector, which
        // calls onDown with touchedView.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onTouchRelease(v);
            return true;
        }
        touchedView = v;
        return gestureDetector.onTouchEvent(event);
    }

    @OnClick({R.id.s1, R.id.aew, R.id.a5k, R.id.pt, R.id.q8, R.id.a4n, R.id.t8, R.id.sg,
            R.id.rm, R.id.ci, R.id.gz, R.id.tz, R.id.pr, R.id.am7, R.id.of, R.id.um, R.id.h8,
            R.id.oe, R.id.iv_coin, R.id.ch})
    @Optional
    public void onViewClicked(View view) {
        // Each case matches a view id. The game-related cases return early while a game is
        // running.
        switch (view.getId()) {
            case R.id.cj:
                if (gameState.isPlaying()) {
                    return;
                }
                showBaoDiDialog(infos.user.guaranteed);
                break;
            case R.id.ck:
                showGuaranteeRule();
                break;
            case R.id.h4:
                if (settleClock.isCounting()) {
                    return;
                }
                onPutDollClick();
                break;
            case R.id.hc:
                if (adInfo == null) {
                    return;
                }
                APPUtils.dealUrl(hostActivity, adInfo.link);
                break;
            // Closing the address bar stores FALSE in its tag, so toggleAddressBar keeps it
            // hidden.
            case R.id.p4:
                clAddress.setTag(Boolean.FALSE);
                toggleAddressBar(false);
                break;
            case R.id.p6:
                ivAddressButton.setSelected(!ivAddressButton.isSelected());
                toggleAnnounce();
                break;
            case R.id.qj:
                if (gameState.isPlaying()) {
                    return;
                }
                if (roomInfo == null) {
                    return;
                }
                // catchType 6 opens the reward pool, mixed dolls without auto select open the
                // style chooser, and other dolls open the doll tabs.
                if (roomInfo.catchType == 6) {
                    FanShangDialog.newInstance(roomInfo).showAllowingLoss(getChildFragmentManager(), null);
                    break;
                }
                if (roomInfo.isMix == 1 && roomInfo.roomAutoSelect == 0) {
                    ChooseDollDialog.newInstance(false, infos.roomInfo.dollId, null)
                            .show(getChildFragmentManager(), null);
                    break;
                }
                DollsTabDialog.newInstance(infos).showAllowingLoss(getChildFragmentManager(), null);
                break;
            case R.id.qo:
                playSound(0);
                // Switches between the second camera sid2 and the stream for the current state.
                cameraOn ^= true;
                livePlayer.stopPlay();
                if (cameraOn) {
                    livePlayer.startLivePlay(infos.roomInfo.sid2);
                } else {
                    livePlayer.startLivePlay(gameState.isPlaying() ? infos.roomInfo.gameSid : infos.roomInfo.sid1);
                }
                ivCamera.setActivated(!ivCamera.isActivated());
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "live_camera");
                }
                break;
            case R.id.iv_coin:
            case R.id.ah5:
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "live_recharge");
                }
                if (gameState.isPlaying()) {
                    ToastUtil.show("当前正在游戏中...");
                    break;
                }
                startActivity(new Intent(getActivity(), BuyActivity.class));
                break;
            case R.id.r5:
                toggleCollect();
                break;
            case R.id.ss:
                // 折叠聊天列表
                chatVisible ^= true;
                rvChat.setVisibility(chatVisible ? View.VISIBLE : View.GONE);
                ivJiantou.setImageResource(chatVisible ? R.drawable.ve : R.drawable.vd);
                break;
            case R.id.ta:
                musicOn ^= true;
                toggleMusic();
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "live_music");
                }
                break;
            case R.id.tp:
                if (gameState.isPlaying()) {
                    return;
                }
                if (roomInfo == null) {
                    return;
                }
                if (playTypeEntity != null && !TextUtils.isEmpty(playTypeEntity.describe)) {
                    LivePlayShowDialog.newInstance(playTypeEntity.describe)
                            .showAllowingLoss(getChildFragmentManager(), null);
                    break;
                }
                ToastUtil.show("该台娃娃机尚未配置玩法说明!");
                break;
            // Trial machines cannot appeal. During a game, a flow equal to gameState.appealedFlow
            // gets a toast, and any other flow loads the appeal catalog into the appeal dialog.
            // Outside a game, the appeal page opens.
            case R.id.ui:
                if (roomInfo != null && roomInfo.dollType == 2) {
                    ToastUtil.show("体验机器不支持申诉");
                    return;
                }
                String flow = gameState.getFlowKey(gameState.gameInfo);
                if (gameState.isPlaying()) {
                    // 游戏中申诉
                    if (TextUtils.equals(gameState.appealedFlow, flow)) {
                        ToastUtil.show("本局游戏已经申诉过了");
                    } else {
                        App.retrofit.create(DollService.class).reqAppealInfo(flow)
                                .enqueue(new Tcallback<BaseEntity<NewAppealInfo>>() {
                            @Override
                            public void onCallback(BaseEntity<NewAppealInfo> entity, int id) {
                                if (id > 0) {
                                    appealDialog = AppealDialog.newInstance(flow, infos.roomInfo.roomId)
                                            .setData(entity.data.appealCatalog);
                                    appealDialog.showAllowingLoss(getChildFragmentManager(), null);
                                }
                            }
                        });
                    }
                    return;
                }
                // 非游戏中申诉
                AppealActivity.start(hostActivity, null, infos.roomInfo.roomId);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "live_appeal");
                }
                break;
            case R.id.ve:
                // Allows only one next-room request at a time, and none during a game.
                if (!changingRoom && !gameState.isPlaying()) {
                    ((BaseActivity) hostActivity).showLoadingProgress();
                    changingRoom = true;
                    App.retrofit.create(DollService.class).goNextRoom(infos.roomInfo.roomId)
                            .enqueue(new Tcallback<BaseEntity<NextRoomInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<NextRoomInfo> entity, int id) {
                            ((BaseActivity) hostActivity).dismissLoadingProgress();
                            if (id > 0) {
                                WaWaListInfo waWaListInfo = new WaWaListInfo();
                                waWaListInfo.setRoomId(entity.data.roomId);
                                waWaListInfo.setDollId(entity.data.dollId);
                                waWaListInfo.isFromCatch = true;
                                WaWaLiveRoomActivity.start(hostActivity, waWaListInfo);
                            } else {
                                changingRoom = false;
                                ToastUtil.show("当前没有可切换的房间！");
                            }
                        }
                    });
                    break;
                }
                return;
            case R.id.w7:
                // Closing the welfare banner stores FALSE in its tag, so toggleWelfareBanner keeps
                // it hidden.
                clWelfare.setTag(Boolean.FALSE);
                toggleWelfareBanner(false);
                break;
            case R.id.a6a:
                LogUtil.dx("点击开始游戏按钮");
                startGameIfIdle();
                playSound(0);
                break;
            case R.id.a78:
                // Outside a game, toggles colorAlphaOn on all messages, reopening the chat first
                // if it is closed.
                if (!gameState.isPlaying()) {
                    if (isChatClose) {
                        showChat(new SoftBean(isChatClose));
                    }
                    colorAlphaOn ^= true;
                    refreshMessageAlpha();
                }
                break;
            case R.id.ap3:
                sendChatMessage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Registers the one-shot layout listener that builds the share views.
        super.onViewCreated(view, savedInstanceState);
        view.addOnLayoutChangeListener(layoutListener);
    }

    // 请求保底数据
    public void reqBaodiData(int type) {
        // On success, the pending fail flag is cleared, the guarantee countdown and dialog are
        // shown, and the data is kept in infos.user. On failure, type 2 leaves the room through
        // the activity's back handling. Otherwise, a pending catch-fail becomes the catch-fail ad.
        App.retrofit.create(DollService.class).reqBaoDiData(infos.roomInfo.dollId, type)
                .enqueue(new Tcallback<BaseEntity<BasicRewardEntity>>() {
            @Override
            public void onCallback(BaseEntity<BasicRewardEntity> baoDiInfoBaseEntity, int id) {
                if (id > 0) {
                    pendingReqBaodi = false;
                    restartFlag = true;
                    startBaoDiCountdown(baoDiInfoBaseEntity.data);
                    infos.user.guaranteed = baoDiInfoBaseEntity.data;
                    showBaoDiDialog(baoDiInfoBaseEntity.data);
                } else if (type == 2) {
                    restartFlag = true;
                    ((WaWaLiveRoomActivity) hostActivity).onBackPressed();
                } else if (pendingReqBaodi) {
                    pendingReqBaodi = false;
                    loadCatchFailAd();
                }
            }
        });
    }

    /**
     * Uploads a game log entry for cacheLogFlow. Nothing is sent before a flow is known, and the
     * reply is ignored.
     */
    public void sendGameLog(int logType, String msg) {
        if (!TextUtils.isEmpty(cacheLogFlow)) {
            App.retrofit.create(DollService.class).sendGameLog(cacheLogFlow, logType, msg)
                    .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                @Override
                public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int id) {}
            }.acceptNullData(true));
        }
    }

    public void showBajiQueryDialog(long delayTime) {
        // A set shouldWait skips exactly one call and is then cleared. With orders pending, an
        // already received hold result clears them instead of showing the overlay; otherwise one
        // overlay is shown with the comma-joined ids and needRectify. With no orders, any open
        // overlay is dismissed.
        if (bajiResultInfo.shouldWait) {
            bajiResultInfo.shouldWait = false;
            return;
        }
        if (!TextUtils.isEmpty(bajiResultInfo.bajiOrderId)) {
            if (hasReciveBajiIq) {
                resetBajiResult();
                return;
            }
            if (bajiQueryDialog == null) {
                LogUtil.dx("出现：霸机查询蒙层");
                bajiQueryDialog = BajiQueryDialog.newInstance(String.join(",", bajiResultInfo.tempOrderId), delayTime,
                        bajiResultInfo.needRectify);
                bajiQueryDialog.setOnDismissListening(di -> onBajiQueryDismissed(di));
                bajiQueryDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
        } else if (bajiQueryDialog != null) {
            bajiQueryDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 显示房间信息
     */
    public void showEnterRoom() {
        // Called from initViews and again after reenterRoom, and it re-applies the whole room
        // state from infos.
        replaceGameSid();
        if (infos.isFromCatch) {
            show(ivSwitch);
        } else {
            hide(ivSwitch);
        }
        roomInfo = infos.roomInfo;
        Data data = App.myAccount.data;
        Data.SwitchData switchData = data.switchData;
        // Example: a total of 10 and keepTipNum 3 give consecutiveCount 7.
        switchData.consecutiveCount = roomInfo.totalTradingValue - switchData.keepTipNum;
        // The account balance follows the room reply.
        data.amount = infos.user.amount;
        loadAudienceList();
        MyContext.gameState.roomId = roomInfo.roomId;
        MyContext.gameState.dollId = roomInfo.dollId;
        APPUtils.reqWxConfig();
        loadHoldItems();
        getUseCoupon();
        // First-entry effects, skipped when the user status is 3 or higher.
        if (!roomReady && infos.user.status < 3) {
            if (roomInfo.isGrab == 1) {
                show(lottieQipao);
                lottieQipao.playAnimation();
                // The bubble hides when its animation reaches the end.
                lottieQipao.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (animation.getAnimatedFraction() == 1.0F) {
                            LogUtil.d("---qipao-end-");
                            hide(lottieQipao);
                        }
                    }
                });
            } else {
                hide(lottieQipao);
            }
            applyFreePlayQuota();
            if (roomInfo.catchType == 6) {
                loadFanShang();
            }
        }
        if (roomInfo.shakePaws == 1) {
            show(ivSz);
        } else {
            hide(ivSz);
        }
        if (roomInfo.cameraSwitch == 1) {
            show(ivCamera);
        } else {
            hide(ivCamera);
        }
        if (roomInfo.videoType == 3 && !TextUtils.isEmpty(roomInfo.fullBottomImg)
                && MyContext.gameState.screenType != GameState.ScreenType.SMALL) {
            if (ivDianpian != null) {
                ImageUtil.loadInto(this, roomInfo.fullBottomImg, ivDianpian);
            }
        }
        updateAnnounce();
        if (roomInfo.isMix == 1
                && MMKV.defaultMMKV().decodeString(App.myAccount.data.userId + "SelectionGuide", "1").equals("1")) {
            SelectionGuide.newInstance().showAllowingLoss(getChildFragmentManager(), "");
            MMKV.defaultMMKV().encode(App.myAccount.data.userId + "SelectionGuide", "0");
        }
        refreshCollectState();
        ImageUtil.loadInto(this, roomInfo.icon, cvWawa);
        updateMixDetail(roomInfo.isMixDoll());
        tvName.setText(roomInfo.name);
        tvRoomNum.setText("NO:" + roomInfo.machineId);
        updateCoinText();
        if (roomInfo.dollType != 2 && infos.user.reviveAmount != 0) {
            tvCwCount.setVisibility(View.VISIBLE);
            tvCwCount.setText(App.mContext.getString(R.string.v_, "" + infos.user.reviveAmount));
        } else {
            tvCwCount.setVisibility(View.GONE);
        }
        // Server user status: 0 resets to idle, 1 watches, 3 rebuilds the game screen, 4 and 5
        // wait for a result, 7 restores the hold and 8 shows the hold success. Status 5 or 6 with
        // autoStart starts a game, and status 2 changes nothing here.
        int status = infos.user.status;
        switch (status) {
            case 0:
                resetToIdle();
                break;
            case 1:
                // 观看
                updateRoomButton(false);
                gameState.setStatus(GameState.GameStatus.WATCH);
                break;
            case 2:
                break;
            case 3:
                if (!gameState.isPlaying()) {
                    // 恢复游戏中的界面
                    setBottomLayout(false);
                    // Rebuilds a start IQ of type result from the room data and passes it to the
                    // start handler, so a resumed game takes the same path as a fresh one.
                    GameStartSendIq gameStartSendIq = new GameStartSendIq();
                    gameStartSendIq.roomid = roomInfo.roomId;
                    gameStartSendIq.dollId = roomInfo.dollId;
                    GameStartQuery gameStartQuery = new GameStartQuery();
                    gameStartSendIq.query = gameStartQuery;
                    gameStartQuery.flow = infos.user.flow;
                    gameStartQuery.guaranteeCatch = new GameStartSendIq.GuaranteeCatch();
                    gameStartQuery.guaranteeCatch.currentTradingValue = roomInfo.currentTradingValue;
                    gameStartQuery.guaranteeCatch.totalTradingValue = roomInfo.totalTradingValue;
                    gameStartSendIq.type = "result";
                    gameStartQuery.amount = infos.user.amount;
                    gameStartQuery.callMachineLeftTime = roomInfo.callLeftTime;
                    gameStartQuery.welfarePutDoll = roomInfo.welfarePutDoll;
                    gameStartQuery.revive_amount = "" + infos.user.reviveAmount;
                    int leftTime = infos.user.leftTime;
                    // The stored left time replaces the default 30 s countdown, which also skips
                    // the ready-go animation. 0 seconds left means the game is already waiting for
                    // its result.
                    countdownMillis = leftTime * 1000L;
                    if (leftTime == 0) {
                        setBeginTextWaiting(true);
                    }
                    onEventMainThread(gameStartSendIq);
                } else {
                    gameState.setStatus(GameState.GameStatus.PLAY);
                }
                // Runs in both branches so control commands have the flow.
                setGameFlow(infos.user.flow);
                break;
            case 4:
            case 5:
                if (status == 5 && infos.autoStart) {
                    startFromUserState();
                } else if (status != 5 || gameState.status != GameState.GameStatus.START) {
                    // Shows the catching state and polls the result for the user's flow. If a
                    // result dialog is already up, the state moves to RESULT instead. Status 5
                    // skips all this while the state is START.
                    stopRestartTask();
                    setBottomLayout(false);
                    // 显示抓取中状态
                    gameState.setStatus(GameState.GameStatus.CATCHING);
                    setBeginTextWaiting(true);
                    if (hasResultDialog()) {
                        gameState.setStatus(GameState.GameStatus.RESULT);
                    } else {
                        cacheLogFlow = infos.user.flow;
                        gameState.setFlowKey(gameState.gameInfo, cacheLogFlow);
                        queryGameResult(infos.user.flow);
                    }
                }
                break;
            case 6:
                if (infos.autoStart) {
                    startFromUserState();
                }
                break;
            case 7:
                // 霸机中
                stopRestartTask();
                // The log flow falls back to the stored flow key when the server gives none.
                gameState.setStatus(GameState.GameStatus.BAJI);
                if (TextUtils.isEmpty(infos.user.flow)) {
                    cacheLogFlow = gameState.getFlowKey(gameState.gameInfo);
                } else {
                    cacheLogFlow = infos.user.flow;
                }
                handleHoldMachineStatus(infos.user.holdMachineType, infos.user.orderId, infos.user.leftTime);
                break;
            case 8:
                // A hold success is ignored while a start has just been clicked.
                if (gameState.isJustClickStarting()) {
                    return;
                }
                stopRestartTask();
                showBajiResultDialog(infos.user.leftTime, null);
                break;
            default:
                break;
        }
        // The guarantee block shows when the room has a total and its display positions include 2.
        // The guide is shown once, tracked by a flag that is not tied to the user. After it
        // closes, showPreviewDelayed handles the preview and quick pay.
        if (roomInfo.totalTradingValue > 0 && roomInfo.getGuaranteedDisplayPosition().contains("2")) {
            labelBj.setText(String.format("%s", App.myAccount.data.switchData.guaranteedWinAlias).replace("{x}", ""));
            guaranteeGuideShown = MMKV.defaultMMKV().decodeBool("is_show_baojia_guide", false);
            // 未看过保底引导时先展示引导
            if (!guaranteeGuideShown) {
                new ShowBaojiaDialogGuide(hostActivity, dialog -> showPreviewDelayed(dialog)).show();
                MMKV.defaultMMKV().encode("is_show_baojia_guide", true);
            } else {
                checkQuickPayIfNeeded();
            }
            show(baojiaFrame);
            EnterRoomInfo.RoomGamers gamers = infos.gamers;
            // Only the current player sees the real count, for example 4/10 at 40%. Everyone else
            // sees the unknown form at 50%.
            if (gamers != null && TextUtils.equals(gamers.username, App.myAccount.data.userId)) {
                progressText.setText(roomInfo.currentTradingValue + "/" + roomInfo.totalTradingValue);
                if (baoClip != null) {
                    baoClip.setProgress((int) ((float) roomInfo.currentTradingValue / roomInfo.totalTradingValue * 100.0F));
                }
            } else {
                progressText.setText("?/" + roomInfo.totalTradingValue);
                if (baoClip != null) {
                    baoClip.setProgress(50);
                }
            }
        } else {
            guaranteeGuideShown = true;
            hide(baojiaFrame);
            checkQuickPayIfNeeded();
        }
        if (infos.gamers != null) {
            setPlayPeopleVisible(true);
            tvPeopleName.setText(NickUtils.hideUserNick(infos.gamers.username, infos.gamers.nick));
            loadAvatarPair(cvAvatar, ivHeadwearPlayer, infos.gamers.avatar, infos.gamers.pendantImg);
        } else {
            setPlayPeopleVisible(false);
        }
        if (gameState.isWatching()) {
            setBottomLayout(true);
        }
        // A welfare put-doll or a one-time put-doll shows the settle clock.
        setClockVisible(roomInfo.welfarePutDoll > 0, roomInfo.isPutDoll == 2);
        // Cleared so a later reenterRoom does not start another game.
        infos.autoStart = false;
        roomReady = true;
        // When the guide is not pending, the preview shows for users below status 3.
        if (guaranteeGuideShown && status < 3) {
            showDollPreview();
        }
        // A machine error in the room data goes through the same handler as a pushed error IQ.
        if (!TextUtils.isEmpty(infos.roomInfo.errorMsg)) {
            MachineErrorIq iq = new MachineErrorIq();
            MachineErrorIq.Query query = new MachineErrorIq.Query();
            iq.roomid = infos.roomInfo.roomId;
            query.reverseMsg = infos.roomInfo.errorMsg;
            iq.query = query;
            onEventMainThread(iq);
        }
        BasicRewardEntity guaranteed = infos.user.guaranteed;
        if (guaranteed != null && guaranteed.leftTime > 0) {
            startBaoDiCountdown(guaranteed);
        }
    }

    public void showRecordTitle(BaseEntity<RecordTitleInfo> entity, int type) {
        // Type 4 shares the room record through shareRecordInRoom. Other types fill the first
        // share view with the user's nick, room name, doll count and record title, then open the
        // share dialog once the room icon loads. A missing entity or data gives a toast.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissLoadingProgress();
        }
        if (entity != null && entity.data != null) {
            if (type == 4) {
                shareRecordInRoom(entity.data);
                return;
            }
            RecordTitleInfo info = entity.data;
            ((ImageView) shareLayoutView.findViewById(R.id.ph))
                    .setImageBitmap(shareBitmap = ImageUtil.readBitMap(App.mContext, R.drawable.ke));
            TextView tvNick = (TextView) shareLayoutView.findViewById(R.id.amf);
            TextView tvRoomName = (TextView) shareLayoutView.findViewById(R.id.agm);
            tvNick.setText(App.myAccount.data.nick);
            tvRoomName.setText(APPUtils.substringText(infos.roomInfo.name, 13));
            TextView tvDollNumber = (TextView) shareLayoutView.findViewById(R.id.aep);
            ImageView icon = (ImageView) shareLayoutView.findViewById(R.id.a84);
            TextView tvTitle = (TextView) shareLayoutView.findViewById(R.id.aes);
            tvDollNumber.setText(App.mContext.getString(R.string.rg, infos.roomInfo.name, info.getDollNumber()));
            tvTitle.setText(info.getRecordTitle());
            ImageLoader.getInstance().loadImage(App.LOADIMAGE_URL + infos.roomInfo.icon, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    icon.setImageBitmap(loadedImage);
                    WebShareParam params = new WebShareParam();
                    params.setTitle(App.mContext.getString(R.string.ra));
                    params.setContent(App.mContext.getString(R.string.re, App.myAccount.data.nick));
                    params.setLinkurl(AppConfig.SHARE_DOWNLOAD);
                    params.setIsPic("weixin,weixin_friend");
                    params.setCloseWeb(true);
                    String reward = MMKV.defaultMMKV().decodeString("InviteReward_" + App.myAccount.data.userId, "");
                    if (isAdded()) {
                        params.setText(getString(R.string.ue, reward));
                    }
                    List<String> shareChannels = new ArrayList<>();
                    shareChannels.addAll(Arrays.asList(new String[]{"weixin", "weixin_friend", "sina", "qq"}));
                    shareDialog = QuickShare.newInstance()
                            .showDialog(getActivity(), shareChannels, shareLayoutView, params, "others");
                }
            });
            return;
        }
        ToastUtil.show("获取分享战绩信息失败!请重新获取");
    }

    public void showReverseDialog(String dollName) {
        // Doll names longer than 8 characters are cut to 8 characters plus an ellipsis.
        String msg = String.format("您已预约了%s，预约新的娃娃会取消之前的预约哦～",
                dollName.length() > 8 ? dollName.substring(0, 8) + "..." : dollName);
        reserveDialog = MessageDialog.newInstance(R.layout.g6)
                .setTitle("是否确定预约娃娃")
                .setImageSrc(R.drawable.r4).setMsg(msg)
                .setButton("放弃预约", "确定预约").setOnClickListener(view -> onReserveConfirm(view));
        reserveDialog.setOnDismissListening(di -> clearReserveDialog(di)).showAllowingLoss(getChildFragmentManager(), null);
    }

    public void startGame(long countdown) {
        hide(lottieQipao);
        // 默认10秒
        long timeout = countdown == 0L ? 10L : countdown;
        // countdown is the restart timeout, and 0 becomes 10. The state moves to START and old
        // result dialogs are removed before the IQ is sent. Then restartRunnable is queued and the
        // runner executes. If the runner finishes while the state is still at the just-clicked
        // stage, the state goes back to IDLE and loading is hidden.
        uiHandler.removeMessages(GAME_TIMEOUT);
        GameStartSendIq gameStartSendIq = new GameStartSendIq();
        GameStartQuery gameStartQuery = new GameStartQuery();
        gameStartQuery.xmlns = "jabber:iq:doll:gameStart";
        gameStartQuery.req = "StartNew";
        gameStartSendIq.id = APPUtils.getRandomCharAndNumr(8);
        gameStartSendIq.from = App.myAccount.data.userId + "@mk";
        gameStartSendIq.to = infos.roomInfo.machineId + "@doll";
        gameStartSendIq.type = "set";
        gameStartSendIq.roomid = infos.roomInfo.roomId;
        gameStartSendIq.dollId = infos.roomInfo.dollId;
        gameStartSendIq.query = gameStartQuery;
        gameState.setStatus(GameState.GameStatus.START);
        dismissResultDialogs();
        IMClient.getIns().sendMessageV2(gameStartSendIq);
        setLoadingRestart(true, timeout);
        App.restartGameRunner.setTaskListener(new RestartGameRunner.TaskListener() {
            @Override
            public void taskFinished() {
                // 没成功开始游戏，恢复为空闲状态
                if (gameState.isJustClickStarting()) {
                    gameState.status = GameState.GameStatus.IDLE;
                }
                setLoadingRestart(false, 0L);
            }
        });
        App.restartGameRunner.execute();
        // A new game makes any earlier hold result stale.
        hasReciveBajiIq = false;
    }

    public void onEventMainThread(NextDollChangeIq nextDollChangeIq) {
        // Ignored during a game or while the machine-down tip shows. For this room and doll, a
        // different changeDollId switches infos to the new doll and re-enters the room. Requests
        // other than 0 and 1 let the activity show the change, telling it whether the notice is
        // about this doll and whether the current machine stays.
        if (nextDollChangeIq != null && !gameState.isPlaying() && tvMachineDownTip.getVisibility() != View.VISIBLE) {
            BaseActivity baseAc = (BaseActivity) hostActivity;
            DialogFragment interruptDialog = baseAc.nextDollChangeDialog;
            if (interruptDialog != null) {
                interruptDialog.dismissAllowingStateLoss();
            }
            NextUserIq query = nextDollChangeIq.query;
            // Any non-zero request marks the change on the shared state.
            if (query.req != 0) {
                MyContext.gameState.hasReceiveChangeDollIq = true;
            }
            boolean isCurrentRoom = TextUtils.equals(query.roomId, infos.roomInfo.roomId);
            boolean changeCurrentMachine;
            boolean isCurrentDoll;
            if (isCurrentRoom && TextUtils.equals(nextDollChangeIq.dollId, infos.roomInfo.dollId)) {
                if (!TextUtils.isEmpty(nextDollChangeIq.query.changeDollId)
                        && !TextUtils.equals(infos.roomInfo.dollId, nextDollChangeIq.query.changeDollId)) {
                    infos.roomInfo.dollId = nextDollChangeIq.query.changeDollId;
                    changeCurrentMachine = true;
                } else {
                    changeCurrentMachine = false;
                }
                isCurrentDoll = true;
            } else {
                changeCurrentMachine = false;
                isCurrentDoll = false;
            }
            if (changeCurrentMachine) {
                roomReady = false;
                reenterRoom();
            }
            boolean keepCurrent = isCurrentDoll && !changeCurrentMachine;
            int req = nextDollChangeIq.query.req;
            if (req != 0 && req != 1) {
                baseAc.showOtherChange(nextDollChangeIq, isCurrentDoll, keepCurrent);
            }
            LogService.writeLog(App.mContext, nextDollChangeIq);
        }
    }

    public void onEventMainThread(StartNoticeIq startNoticeIq) {
        // For this room, it hides the put-doll clock outside a game and shows the playing-user
        // bar. If another user is playing, this user becomes a watcher with the start button off.
        if (!TextUtils.equals(startNoticeIq.roomid, infos.roomInfo.roomId)) {
            return;
        }
        if (!gameState.isPlaying()) {
            hide(clockFrame);
        }
        isWaitingResult = false;
        setPlayPeopleVisible(true);
        tvPeopleStatus.setText(App.mContext.getString(R.string.f0));
        StartNoticeIq.GamingUser gamingUser = startNoticeIq.query.gamingUser;
        if (gamingUser != null) {
            if (!TextUtils.equals(gamingUser.userid, App.myAccount.data.userId)) {
                if (!gameState.isWatching()) {
                    updateRoomButton(false);
                }
                gameState.setStatus(GameState.GameStatus.WATCH);
            }
            TextUtils.isEmpty(gamingUser.headWearImage);
            loadAvatarPair(cvAvatar, ivHeadwearPlayer, gamingUser.avatar, gamingUser.headWearImage);
            tvPeopleName.setText(NickUtils.hideUserNick(gamingUser.userid, gamingUser.nick));
        }
        LogService.writeLog(App.mContext, startNoticeIq);
    }

    @Override
    public void onClickLeftBtn(int type, Dialog dialog) {
        onClickLeftBtn(type, new DialogFragment());
    }

    public void onEventMainThread(OnePutWawa onePutWawa) {
        if (!gameState.isPlaying()) {
            hide(clockFrame);
        }
    }

    public void onEventMainThread(GameResultIq gameResultIq) {
        LogUtil.e("---bbb---GameResultIq--00--" + gameResultIq.hit.roomid + "---" + infos.roomInfo.roomId);
        // Only results for this room and doll are handled. Another user's result plays the banner.
        // This user's result is applied only while catching, and only when its flow matches the
        // stored one or none is stored, so a late or repeated result is dropped.
        if (TextUtils.equals(gameResultIq.hit.roomid, infos.roomInfo.roomId)
                && TextUtils.equals(gameResultIq.hit.dollId, infos.roomInfo.dollId)) {
            GameResultIq.Hit hit = gameResultIq.hit;
            String userId = hit.userid;
            boolean result = hit.ret;
            String nick = hit.nick;
            if (App.myAccount.data.userId.equals(userId)) {
                // Kept for the style chooser after a win.
                chooseDollId = gameResultIq.hit.catchId;
                String roomFlow = gameState.getFlowKey(gameState.gameInfo);
                if (TextUtils.isEmpty(roomFlow) || TextUtils.equals(gameResultIq.flow, roomFlow)) {
                    // 不是抓取中则忽略
                    if (!gameState.isCatching()) {
                        return;
                    }
                    if (easyDialog != null) {
                        easyDialog.toggleDialog();
                    }
                    if (appealDialog != null) {
                        appealDialog.dismissAllowingStateLoss();
                    }
                    // The pushed result arrived, so the polling fallback stops.
                    uiHandler.removeMessages(RESULT_RETRY_MSG);
                    gameState.setStatus(GameState.GameStatus.RESULT);
                    isWaitingResult = false;
                    hide(tvContinueCatchCount);
                    setBeginTextWaiting(false);
                    handleCatchResult(result, gameResultIq);
                    // Clears the stored game info once the result has been applied.
                    clearLocalGameInfo();
                }
            } else {
                showCatchAnimation(result, nick, gameResultIq.hit.userid);
            }
            LogService.writeLog(App.mContext, gameResultIq);
        }
    }

    /**
     * 收到开始游戏IQ
     */
    public void onEventMainThread(GameStartSendIq gameStartSendIq) {
        try {
            if (clickRightBtnDialog != null) {
                clickRightBtnDialog.setOnCancelListener(null);
                clickRightBtnDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.dx("---bbb---gameStartSendIq--" + toString());
        // Handles only this room and doll. A start IQ cancels the control watchdog, the restart
        // task and loading. A flow equal to the stored one, or a game that is already playing,
        // ends handling here, so repeated IQs change nothing.
        if (TextUtils.equals(gameStartSendIq.roomid, infos.roomInfo.roomId)
                && TextUtils.equals(gameStartSendIq.dollId, infos.roomInfo.dollId)) {
            uiHandler.removeMessages(REFRESH_COIN_EX);
            stopRestartTask();
            uiHandler.removeMessages(GAME_TIMEOUT);
            if (!TextUtils.isEmpty(gameStartSendIq.query.flow)) {
                // 已经在这一局游戏中，不重复处理
                if (TextUtils.equals(gameState.getFlowKey(gameState.gameInfo), gameStartSendIq.query.flow)) {
                    return;
                }
            }
            if (gameState.isPlaying()) {
                return;
            }
            LogUtil.dx("retro LOG:收到开始游戏Iq:"
                    + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
            // Kept for the guarantee reset in handleCatchResult.
            gameStartIq = gameStartSendIq;
            // Marks that this user has started a game, which updateRoomButton reads.
            MMKV.defaultMMKV().encode("new_user_is_has_start_game" + Account.curUid(), true);
            // A type of result means the machine accepted the start.
            if (TextUtils.equals(gameStartSendIq.type, "result")) {
                gameState.setStatus(GameState.GameStatus.PLAY);
                uiHandler.removeMessages(REFRESH_COIN_MSG);
                hide(ivNewUserTip);
                LogUtil.dx("retro LOG:显示按钮"
                        + TransitionTime.formartMillSecondTime(System.currentTimeMillis()));
                switchStream(true);
                GameStartQuery query = gameStartSendIq.query;
                // Put-doll state from the IQ: a one-time put-doll sets isPutDoll to 2, then
                // updateClockState decides the clock using the start-IQ rules.
                roomInfo.callLeftTime = query.callMachineLeftTime;
                int welfarePutDoll = roomInfo.welfarePutDoll = query.welfarePutDoll;
                int onePutDoll = query.onePutDoll;
                if (onePutDoll > 0) {
                    roomInfo.isPutDoll = 2;
                }
                updateClockState(welfarePutDoll > 0, onePutDoll > 0, true);
                // antiPlaying marks a running game until a give-up or an error clears it.
                gameState.antiPlaying = true;
                setGameFlow(gameStartSendIq.query.flow);
                toggleAddressBar(false);
                toggleWelfareBanner(false);
                infos.user.amount = gameStartSendIq.query.amount;
                updateCoinText();
                if (infos.roomInfo.videoType == 3) {
                    tvCoin2.setText(FormatUtils.transformToLeBi(gameStartSendIq.query.amount));
                }
                // A trial play uses one free try, and updateTrialText(0) then shows the count
                // without a queue.
                if (roomInfo.dollType == 2) {
                    roomInfo.trialLimitNum--;
                }
                updateTrialText(0);
                // 复玩次数
                String reviveAmount;
                // The replay count shows unless the machine is a trial or the IQ reports none.
                if (roomInfo.dollType != 2 && (reviveAmount = gameStartSendIq.query.revive_amount) != null
                        && !"0".equals(reviveAmount)) {
                    tvCwCount.setVisibility(View.VISIBLE);
                    tvCwCount.setText(App.mContext.getString(R.string.v_, gameStartSendIq.query.revive_amount));
                } else {
                    tvCwCount.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(gameStartSendIq.query.revive_title)) {
                    ToastUtils.show(gameStartSendIq.query.revive_title);
                }
                App.myAccount.data.amount = gameStartSendIq.query.amount;
                setBottomLayout(false);
                tvBeginText.setVisibility(View.VISIBLE);
                colorAlphaOn = true;
                refreshMessageAlpha();
                // The ready-go animation and sound run only for a fresh 30 s game. A resumed game
                // with a different countdown skips them.
                if (countdownMillis == 30000L) {
                    ivReadyGo.setVisibility(View.VISIBLE);
                    ViewPropertyAnimator animator = ivReadyGo.animate();
                    animator.scaleX(3.0F).scaleY(3.0F).setDuration(1500L).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (ivReadyGo != null) {
                                ivReadyGo.setVisibility(View.GONE);
                            }
                            animator.scaleX(1.0F).scaleY(1.0F);
                        }
                    }).start();
                    playSound(2);
                } else {
                    ivReadyGo.setVisibility(View.GONE);
                }
                cancelPlayTimer();
                // Example: 30000 ms shows 30s and starts a 30 s PlayTimer, and a resumed 12000 ms
                // shows 12s. The countdown is then reset to 30 s for the next game.
                if (countdownMillis > 0L) {
                    tvBeginText.setText(countdownMillis / 1000L + "s");
                    timer = new PlayTimer(countdownMillis);
                    timer.start();
                }
                countdownMillis = 30000L;
                updateGuaranteeProgress(gameStartSendIq);
                // Posting the account refreshes balance views, including this fragment's Account
                // handler.
                try {
                    EventBus.getDefault().post(App.myAccount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any other type is a refused start, so the normal stream, the full bottom bar and
                // the banners return.
                switchStream(false);
                GameStartError error = gameStartSendIq.error;
                setBottomLayout(true);
                toggleAddressBar(true);
                toggleWelfareBanner(true);
                // 开始失败，退回到空闲状态
                if (gameState.isJustClickStarting()) {
                    gameState.setStatus(GameState.GameStatus.IDLE);
                }
                // Codes 506 and 546 are handled as not enough coins. 536 and 537 offer the two
                // kinds of hold with 60 s, 1317 is a doll change, 1324 suggests another doll with
                // a countdown, and 1304 moves to a replacement machine. Any other code shows the
                // server message and logs type 30. Of those, 1305 re-enters the room, and the rest
                // except 1302 and 1306 give up.
                if (error != null) {
                    String code = error.code;
                    if (TextUtils.equals(code, "506")) {
                        gameState.error = 506;
                        handleNoCoinError();
                    } else if (TextUtils.equals(code, "546")) {
                        gameState.error = 546;
                        handleNoCoinError();
                    } else if (TextUtils.equals(code, "536")) {
                        showBajiLoseDialog(60);
                    } else if (TextUtils.equals(code, "1317")) {
                        handleNextDollChange();
                        clearAntiPlaying();
                    } else if (TextUtils.equals(code, "537")) {
                        showSmallBaji(60L);
                    } else if (TextUtils.equals(code, "1324")) {
                        // Without a query there is no suggestion to show.
                        GameStartQuery query = gameStartSendIq.query;
                        if (query == null) {
                            return;
                        }
                        MyContext.gameState.hasReceiveChangeDollIq = true;
                        MessageDialog.newInstance().setTitle("娃娃都被带走了～")
                                .setMsg(String.format("不妨抓这个%s币%s", query.dollPrice, query.dollName))
                                .setButton("退出房间", "继续游戏")
                                .setTime(query.leftTime.intValue()).setOnCancelListener(view -> leaveRoom(view))
                                .setOnClickListener(view -> openRoomFromQuery(gameStartSendIq, query, view))
                                .showAllowingLoss(getChildFragmentManager(), null);
                    } else if (TextUtils.equals(code, "1304")) {
                        // 切换房间
                        GameStartQuery query = gameStartSendIq.query;
                        switchMachine(query.changeRoomId, query.changeDollId);
                    } else {
                        gameState.antiPlaying = false;
                        if (TextUtils.equals(code, "1305")) {
                            reenterRoom();
                        } else if (!TextUtils.equals(code, "1302") && !TextUtils.equals(code, "1306")) {
                            giveUpSilently();
                        }
                        ToastUtil.show(error.msg);
                        sendGameLog(30, error.msg);
                    }
                }
            }
            LogService.writeLog(App.mContext, gameStartSendIq);
        }
    }

    public void onEventMainThread(GameStatusIq gameStatusIq) {
        // For this room, and only when the game buttons are hidden: the room goes back to idle,
        // the wait and game flags clear, and live info for this room is dropped. The clock then
        // shows only for a one-time put-doll.
        if (!TextUtils.equals(gameStatusIq.roomid, infos.roomInfo.roomId)) {
            return;
        }
        if (reserveDialog != null) {
            reserveDialog.dismissAllowingStateLoss();
        }
        if (isBottomVisible()) {
            return;
        }
        gameState.setStatus(GameState.GameStatus.IDLE);
        comeAgainFlag = false;
        isWaitingResult = false;
        gamingFlag = false;
        WaWaListInfo liveInfo = MyContext.gameState.liveInfo;
        if (liveInfo != null && TextUtils.equals(liveInfo.getRoomId(), gameStatusIq.roomid)) {
            MyContext.gameState.clearLiveInfo();
        }
        resetToIdle();
        setClockVisible(false, roomInfo.isPutDoll == 2);
        LogService.writeLog(App.mContext, gameStatusIq);
    }

    public void onEventMainThread(Account account) {
        // Same balance format as updateCoinText, read from the account.
        if (infos.roomInfo.videoType == 0) {
            tvCoin.setText(FormatUtils.transformToLeBi(App.myAccount.data.amount));
        } else {
            tvCoin.setText("余额：" + FormatUtils.transformToLeBi(App.myAccount.data.amount));
        }
    }

    public void onEventMainThread(Integer integer) {
        // Codes 1004 and 2014 both refresh the room, and 1004 also requires infos to be set.
        if (integer.intValue() == 1004) {
            LogService.writeLog(getActivity(), "重连开流成功后刷新可见房间信息--》");
            if (infos != null) {
                reenterRoom();
            }
        } else if (integer.intValue() == 2014) {
            reenterRoom();
        }
    }

    public void onEventMainThread(HoldMachineContent content) {
        // Alternates between events: a handled event sets hasReciveBajiIq, and the next one only
        // clears it. A handled event closes the recharging dialog through 2018 with arg 1 and
        // updates the balance. In a hold state with effect not false and time left, it also shows
        // the hold success.
        if (hasReciveBajiIq) {
            hasReciveBajiIq = false;
            return;
        }
        MsgEvent event = new MsgEvent();
        event.arg = 1;
        event.what = 2018;
        EventBus.getDefault().post(event);
        hasReciveBajiIq = true;
        App.myAccount.data.amount = content.holdMachine.amount;
        updateCoinText();
        APPUtils.reqWxConfig();
        // leftTime must parse as an integer.
        if (gameState.isAtLeast(GameState.GameStatus.BAJI) && !content.holdMachine.effect.equals("false")
                && Integer.parseInt(content.holdMachine.leftTime) > 0) {
            showBajiResultDialog(Integer.parseInt(content.holdMachine.leftTime), event);
        }
    }

    public void onEventMainThread(MsgEvent event) {
        int what = event.what;
        // 2018 opens (arg 0) or closes (arg 1) the recharging dialog. 2021 resumes video after a
        // reconnect, 2001 hides progress, 2051 drops the cached small hold, 2053 reloads quick-pay
        // prices, and 2054 marks a style as chosen.
        if (what == 2018) {
            Log.i("TAG", "msg.arg = " + event.arg);
            LogService.writeLog(App.mContext, "霸机弹窗正在充值...msg.arg = " + event.arg);
            if (rechargingDialog == null && event.arg == 0) {
                rechargingDialog = DialogUtils.showRecharging(getActivity());
                LogService.writeLog(App.mContext, "霸机弹窗正在充值... 显示");
            } else if (rechargingDialog != null && event.arg == 1) {
                rechargingDialog.toggleDialog();
                rechargingDialog = null;
                LogService.writeLog(App.mContext, "霸机弹窗正在充值... 关闭");
            }
        } else if (what == 2021) {
            Boolean allow = (Boolean) event.obj;
            // For 2021, obj must be a Boolean.
            if (ignoreFlag && allow) {
                pauseOrResumeVideo(false);
            }
            ignoreFlag = !allow;
        } else if (what == 2001) {
            ((BaseActivity) hostActivity).dismissProgress();
        } else if (what == 2051) {
            noviceHoldMachine = null;
        } else if (what == 2053) {
            purchaseList = null;
            App.retrofit.create(DollService.class).requestQuickPay(0)
                    .enqueue(new Tcallback<BaseEntity<QuickPayInfo>>() {
                @Override
                public void onCallback(BaseEntity<QuickPayInfo> entity, int id) {
                    if (id > 0) {
                        QuickPayInfo data = entity.data;
                        if (data.fastAmountPriceVo != null) {
                            purchaseList = data.fastAmountPriceVo.amountPrice;
                        }
                    }
                }
            });
        } else if (what == 2054 && successDialog != null) {
            choosingDoll = true;
        }
    }

    public void onEventMainThread(EventTypes.GiveUpKeep giveUpKeep) {
        // Hold ended by a give-up. If code 3 is in the log, -3 is added unless -4 or -5 is already
        // there. Without code 3 the give-up was an automatic timeout, and -2 is added. The dialogs
        // then close, the game is given up, and the log is uploaded, where -2 may also bring the
        // overtime dialog.
        if (MyContext.bajiRecord.contains(3)) {
            if (!MyContext.bajiRecord.contains(-4) && !MyContext.bajiRecord.contains(-5)) {
                MyContext.bajiRecord.add(Integer.valueOf(-3));
            }
        } else {
            LogService.writeLog(App.mContext, "霸机提示弹窗：超时自动放弃");
            MyContext.bajiRecord.add(Integer.valueOf(-2));
        }
        LogUtil.i("----onFinish--1111-" + toString());
        closeBajiDialogs();
        giveUpAndReset();
        uploadBajiLog(giveUpKeep.code);
    }

    public void onEventMainThread(BajiStartNoticeIq bajiStartNoticeIq) {
        // For this room, it clears the wait flag, shows the player bar, and switches the status
        // text when the player is holding the machine.
        if (bajiStartNoticeIq != null) {
            if (!TextUtils.equals(bajiStartNoticeIq.roomid, infos.roomInfo.roomId)) {
                return;
            }
            isWaitingResult = false;
            setPlayPeopleVisible(true);
            BajiStartNoticeIq.GamingUser gamingUser = bajiStartNoticeIq.gamingUser;
            if (gamingUser != null && TextUtils.equals(gamingUser.bajiStatus, "true")) {
                tvPeopleStatus.setText(App.mContext.getString(R.string.bo));
            }
        }
        LogService.writeLog(App.mContext, bajiStartNoticeIq);
    }

    public void onEventMainThread(EventTypes.TopCamera topCamera) {
        topCameraFlag = true;
    }

    public void onEventMainThread(EventTypes.SendBajiLog sendBajiLog) {
        uploadBajiLog(0);
    }

    public void onEventMainThread(EventTypes.SendGameLog sendGameLog) {
        sendGameLog(sendGameLog.logType, "");
    }

    public void onEventMainThread(RefreshLiveRoomInfoBean bean) {
        LogService.writeLog(getActivity(), "收到服务器下发RefreshLiveRoomInfoBean");
        reenterRoom();
    }

    public void onEventMainThread(MiniPaySuccess success) {
        // After a mini payment the balance is read again and shown through the Account handler.
        App.retrofit.create(DollService.class).getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
            @Override
            public void onCallback(BaseEntity<MyLeBiBean.Data> entity, int id) {
                if (id > 0) {
                    App.myAccount.data.amount = "" + entity.data.getCoin();
                    WaWaFragment.this.onEventMainThread(App.myAccount);
                }
            }
        });
    }

    public void onEventMainThread(MachineErrorIq machineErrorIq) {
        // A non-empty message marks the machine as down, sets the activity's pendingChangeDoll and
        // shows the tip. An empty message clears both. Outside a game, a down machine gets the
        // offline dialog, which closes the room.
        if (!TextUtils.equals(machineErrorIq.roomid, infos.roomInfo.roomId)) {
            return;
        }
        if (TextUtils.isEmpty(machineErrorIq.query.reverseMsg)) {
            hide(tvMachineDownTip);
            ((WaWaLiveRoomActivity) hostActivity).pendingChangeDoll = false;
        } else {
            ((WaWaLiveRoomActivity) hostActivity).pendingChangeDoll = true;
            show(tvMachineDownTip);
            tvMachineDownTip.setText(machineErrorIq.query.reverseMsg);
        }
        if (tvMachineDownTip.getVisibility() == View.VISIBLE && !gameState.isWholePlaying()) {
            showMachineOfflineDialog();
        }
    }

    private void confirmReserve() {}

    private void onViewDestroyCleanup() {}

    public void onEventMainThread(Message message) {}

    public void onEventMainThread(RoomReserveIq iq) {}

    public void showChat(SoftBean event) {}

    /**
     * Sends the command for the pressed button on touch down. The pressed look and tap sound come
     * first. Each id maps to a move, except R.id.s0, which calls finishCatch when the network and
     * IM are both up.
     */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            LogUtil.d("channel 手势 下");
            setPressedState(touchedView, 0);
            playSound(0);
            switch (touchedView.getId()) {
                case R.id.qe:
                    control("MoveDown");
                    break;
                case R.id.s0:
                    if (APPUtils.isNetworkAvailable(App.mContext) && IMClient.getIns().isIMConnected()) {
                        finishCatch();
                    }
                    break;
                case R.id.t2:
                    control("MoveLeft");
                    break;
                case R.id.uq:
                    control("MoveRight");
                    break;
                case R.id.vs:
                    control("MoveUp");
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Ticks every second to show the seconds left. When time runs out, the catch is sent
     * automatically.
     */
    class PlayTimer extends CountDownTimer {
        public PlayTimer(long millisInFuture) {
            super(millisInFuture, 1000L);
        }

        @Override
        public void onFinish() {
            finishCatch();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvBeginText.setText(millisUntilFinished / 1000L + "S");
        }
    }
}
