/*
 * Runs a race-betting room screen that hosts a bet panel and a race view as fragments, a scrolling
 * overlay of chat messages, an audience avatar strip and a chat box that follows the soft
 * keyboard. Setup happens in initData. Other screen classes then drive the round by calling
 * onRoomLoaded, showBetPanel, doCountAnimation, startRace and showRaceResult. Event-bus style
 * onEventMainThread methods feed chat, arrival and share results into the overlay and into toasts.
 * Message 222 on messageHandler is what swaps the multiplier row back for the chat button, and
 * onDestroy clears it, leaves the room on the server and releases the overlay view.
 */
package com.talrera.module.race;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.EnterRaceRoom;
import com.talrera.bean.FishRoom;
import com.talrera.bean.RaceResult;
import com.talrera.bean.wawaji.AudienceBaseInfo;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.danmu.BackgroundCacheStuffer;
import com.talrera.module.inviteqrcode.IInviteQRCodeMVP;
import com.talrera.module.main.WebViewActivity;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.repository.AppExecutors;
import com.talrera.util.APPUtils;
import com.talrera.util.SoftInputHelper;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.json.JSONObject;

public class OceanSportsActivity extends BaseActivity {

    @BindView(R.id.ct)
    View base;

    @BindView(R.id.a_w)
    View topBase;

    @BindView(R.id.s7)
    ImageView ivMessage;
    @BindView(R.id.sw)
    ImageView ivRank;
    @BindView(R.id.tj)
    ImageView ivScore;
    @BindView(R.id.u2)
    ImageView ivTips;

    @BindView(R.id.a05)
    RelativeLayout playerFrame;

    @BindView(R.id.a11)
    FrameLayout raceFrame;

    @BindView(R.id.wp)
    LinearLayout llLeftAgo;

    @BindView(R.id.akg)
    TextView tvTu;

    @BindView(R.id.acz)
    TextView tvCredit;

    @BindView(R.id.aao)
    TextView tvAlert;



    @BindView(R.id.py)
    ImageView ivBottomBg;

    @BindView(R.id.dp)
    ImageView bnTanmu;

    @BindView(R.id.h4)
    ConstraintLayout clBottom;


    @BindView(R.id.kb)
    View editFrame;

    @BindView(R.id.d8)
    public  View bnChat;

    @BindView(R.id.eg)
    public  View bnSend;

    @BindView(R.id.eh)
    ImageView bnShare;

    @BindView(R.id.uq)
    TextView label1;


    @OnClick({R.id.eh, R.id.wp, R.id.sw, R.id.acz, R.id.tj, R.id.u2,R.id.d8,R.id.eg,R.id.s7,R.id.dp,
            R.id.f5, R.id.f6, R.id.f7, R.id.f8})
    public void onViewClicked(View view) {
        // Tips and send both need a loaded room and return early while room is still null. The
        // dialogs use showAllowingLoss so a click that lands after state is saved still shows
        // them.
        switch (view.getId()) {
            case R.id.eh:
                WebViewActivity.toWebView(this, AppConfig.H5INVITE);
                break;
            case R.id.wp:
                PastRecordDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);
                break;
            case R.id.sw:
                RankDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);
                break;
            case R.id.acz:
                BetJiFenDialog.newInstance(this).showAllowingLoss(getSupportFragmentManager(), null);
                break;
            case R.id.tj:
                RecordDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);
                break;
            case R.id.u2:
                if (room == null) return;
                String gameRules = room.getGameRules();
                // An empty or missing rule text from the room falls back to a built-in string
                // resource.
                gameRules = TextUtils.isEmpty(gameRules) ? getString(R.string.oa) : gameRules;
                BetTipsDialog.newInstance(gameRules).showAllowingLoss(getSupportFragmentManager(), null);
                break;
            case R.id.d8:
            case R.id.s7:
                // editFrame visibility is set by the keyboard listener in initData, so GONE means
                // the keyboard is closed and the click opens it; otherwise the click closes it.
                if(editFrame.getVisibility() == View.GONE) {
                    etChat.requestFocus();
                    APPUtils.showKeyBoardForResult(this, etChat, null);
                } else {
                    APPUtils.closeKeyBoardForResult(this, etChat, null);
                }
                break;
            case R.id.eg: {
                if (room == null) return;
                String content = etChat.getText().toString().trim();
                if (content.length() != 0) {
                    sendChatMessage(content, true);
                }
            }
                break;
            case R.id.dp:
                // The activated flag is the single source of truth for the overlay toggle, and
                // visibility is derived from it right after flipping.
                bnTanmu.setActivated(!bnTanmu.isActivated());
                mDanmakuView.setVisibility(bnTanmu.isActivated() ? View.VISIBLE : View.GONE);
                break;
            // 再次点击已选中的倍数则取消选中，否则选中它并缩小其余按钮
            case R.id.f5:
                // Example: btn1 not yet active sets clickPosition 1, shrinks the other three, then
                // passes false for btn1 so it grows and becomes active. A second click finds it
                // active, sets 0 and passes true, shrinking it.
                if (btn1Multiple.isActivated()) {
                    clickPosition = 0;
                } else {
                    clickPosition = 1;
                    setMultipleButtonState(btn2Multiple, true);
                    setMultipleButtonState(btn3Multiple, true);
                    setMultipleButtonState(btn4Multiple, true);
                }
                setMultipleButtonState(btn1Multiple, btn1Multiple.isActivated());
                break;
            case R.id.f6:
                if (btn2Multiple.isActivated()) {
                    clickPosition = 0;
                } else {
                    clickPosition = 2;
                    setMultipleButtonState(btn1Multiple, true);
                    setMultipleButtonState(btn3Multiple, true);
                    setMultipleButtonState(btn4Multiple, true);
                }
                setMultipleButtonState(btn2Multiple, btn2Multiple.isActivated());
                break;
            case R.id.f7:
                if (btn3Multiple.isActivated()) {
                    clickPosition = 0;
                } else {
                    clickPosition = 3;
                    setMultipleButtonState(btn2Multiple, true);
                    setMultipleButtonState(btn1Multiple, true);
                    setMultipleButtonState(btn4Multiple, true);
                }
                setMultipleButtonState(btn3Multiple, btn3Multiple.isActivated());
                break;
            case R.id.f8:
                if (btn4Multiple.isActivated()) {
                    clickPosition = 0;
                } else {
                    clickPosition = 4;
                    setMultipleButtonState(btn2Multiple, true);
                    setMultipleButtonState(btn3Multiple, true);
                    setMultipleButtonState(btn1Multiple, true);
                }
                setMultipleButtonState(btn4Multiple, btn4Multiple.isActivated());
                break;
        }
    }

    @BindView(R.id.cy)
    FrameLayout betFrame;

    @BindView(R.id.a5i)
    RecyclerView rvPlayer;



    @BindView(R.id.f5)
    public Button btn1Multiple;

    @BindView(R.id.f6)
    public Button btn2Multiple;

    @BindView(R.id.f7)
    public Button btn3Multiple;

    @BindView(R.id.f8)
    public Button btn4Multiple;

    @BindView(R.id.a2s)
    public FrameLayout rl_1_multiple;

    @BindView(R.id.a2u)
    public FrameLayout rl_2_multiple;

    @BindView(R.id.a2w)
    public FrameLayout rl_3_multiple;

    @BindView(R.id.a2y)
    public FrameLayout rl_4_multiple;

    @BindView(R.id.a49)
    public RelativeLayout rlShowMultiple;

    @BindView(R.id.ag4)
    TextView tvLu;

    @BindView(R.id.af0)
    TextView tvGou;

    @BindView(R.id.ag8)
    TextView tvMao;

    @BindView(R.id.al4)
    TextView tvXiong;



    /**
     * Static, so the labels outlive and are shared by every instance; showChipMultiple reads
     * indexes 0 to 3.
     */
    public static String[] chipMultiple;
    public static String[] betMultiple;

    /**
     * Handler() binds to the looper of the creating thread, the main thread here, so views may be
     * touched directly. Message 222 undoes showBetPanel by restoring the chat button and hiding
     * the multiplier row.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 222:
                    bnChat.setVisibility(View.VISIBLE);
                    rlShowMultiple.setVisibility(View.GONE);
                    break;
            }
        }
    };
    /**
     * 0 when no multiplier is selected, otherwise 1 to 4 for the selected button, as set in
     * onViewClicked.
     */
    public int clickPosition = 0;


    private SoftInputHelper softInputHelper;


    @BindView(R.id.j1)
    DanmakuView mDanmakuView;
    private DanmakuContext danmakuContext;

    private RecyclerAdapter<AudienceBaseInfo.AudienceUser> adapter;


    /**
     * Null until onRoomLoaded; click handlers and sendChatMessage check it before use.
     */
    private FishRoom room;

    /**
     * Filled on a disk thread by loadSensitiveWordsTask; until then, or when nothing is stored,
     * chat is not filtered.
     */
    private String[] sensitiveWords = null;

    private void showDanmaku(String content) {
        // The factory may return null, and after onDestroy the view is null, so both cases drop
        // the message silently.
        BaseDanmaku danmaku =  danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if(danmaku == null || mDanmakuView == null) return;
        danmaku.text = content;
        danmaku.padding = 5;
        danmaku.priority = 0;
        // Schedules the item 1200 ms past the view's current clock so it enters from the right
        // edge instead of appearing mid-screen.
        danmaku.setTime( mDanmakuView.getCurrentTime() + 1200);
        danmaku.textSize = getResources().getDimensionPixelSize(R.dimen.hg);
        danmaku.textColor = Color.WHITE;
        danmaku.textShadowColor = Color.WHITE;
        mDanmakuView.addDanmaku(danmaku);
    }


    private void initDanmaku() {
        // 设置最大行数
        Map<Integer, Integer> maxLinesPair = new HashMap<>();
        // Only scrolling items are capped, at five rows; top and bottom items keep the library
        // default.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); // 滚动弹幕最大显示5行，不限制顶部底部弹幕
        // 设置是否禁止重叠
        Map<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        danmakuContext = DanmakuContext.create();
        BackgroundCacheStuffer mCacheStufferAdapter = new BackgroundCacheStuffer(this);
        danmakuContext.setDuplicateMergingEnabled(true)
                .setScrollSpeedFactor(1.1F)
                .setScaleTextSize(1.1f)
                .setCacheStuffer(mCacheStufferAdapter, mCacheStufferAdapter.getCacheStufferProxy())
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);

        // The parser yields an empty collection, so the view starts blank and only shows items
        // pushed later through addDanmaku.
        BaseDanmakuParser mParser = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }

        };
        mDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer danmakuTimer) {

            }

            @Override
            public void drawingFinished() {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmakuTimer) {

            }

            @Override
            public void prepared() {

                // Playback can only begin once prepare has finished, so start is issued from this
                // callback rather than after prepare.
                mDanmakuView.start();
            }
        });
        mDanmakuView.prepare(mParser, danmakuContext);
        mDanmakuView.enableDanmakuDrawingCache(true);
    }

    /**动画完成后隐藏*/
    private void hideAlert() {
        tvAlert.setAlpha(0);
    }


    /**
     * Callers pass content already trimmed and non-empty. clear decides whether the input box is
     * emptied after a successful send.
     */
    private void sendChatMessage(String content, boolean clear) {
        if (room == null) return;
        String myNick = App.myAccount.data.getNick();
        myNick = myNick == null ? "" : myNick;
        // For each word the nickname is checked before the content, and the first match shows a
        // toast and aborts the send. Example: stored "ab,cd" splits to two words, and a message
        // containing "cd" is rejected at the second pass.
        if (sensitiveWords != null && sensitiveWords.length > 0) {
            for (int i = 0; i < sensitiveWords.length; i++) {
                String word = sensitiveWords[i];
                if (myNick.contains(word)) {
                    ToastUtil.showToast(this, getString(R.string.l1));
                    return;
                }
                if (content.contains(word)) {
                    ToastUtil.showToast(this, "聊天内容包含垃圾信息");
                    return;
                }
            }
        }
        if (clear) {
            etChat.getText().clear();
        }
        // The sender's own text is also drawn locally as an overlay item right after it is sent,
        // then the input box and keyboard are closed.
        IMClient.getIns().sendObject(com.talrera.bean.im.Message.createMessage(content, room.getRoomId()));
        showDanmaku(App.myAccount.data.nick + "：" + content);
        hideView(editFrame);
        APPUtils.closeKeyBoardForResult(OceanSportsActivity.this, etChat, null);
    }

    private Runnable loadSensitiveWordsTask = new Runnable() {
        @Override
        public void run() {
            // The stored value is one comma-separated string; an empty or absent value leaves
            // sensitiveWords untouched.
            String savedWords = MMKV.defaultMMKV().decodeString("save_sensitive_world");
            if (!TextUtils.isEmpty(savedWords)) {
                sensitiveWords = savedWords.split(",");
            }
        }
    };

    @BindView(R.id.kv)
    EditText etChat;

    /**
     * The adapter and a non-scrolling horizontal layout manager are built only on the first call;
     * later calls just refetch and refresh the list.
     */
    private void loadAudience(boolean isEnterRoom) {
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            rvPlayer.setLayoutManager(manager);
            adapter = new RecyclerAdapter<AudienceBaseInfo.AudienceUser>(this, R.layout.ka) {

                @Override
                protected void convert(BaseViewHolder holder, AudienceBaseInfo.AudienceUser item) {
                    holder.setImageUrl(R.id.sj, item.getAvatar());
                }
            };
            rvPlayer.setAdapter(adapter);
        }
        getFullApi().reqAudience(App.myAccount.data.sid).enqueue(new Tcallback<BaseEntity<AudienceBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<AudienceBaseInfo> item, int id) {
                // Only a positive id is treated as a result; the flag passed in through setExtra
                // is read back here with getExtra.
                if (id > 0) {
                    adapter.setRefresh(true);
                    List<AudienceBaseInfo.AudienceUser> datas = item.data.getUser();
                    boolean isEnterRoom = (boolean) getExtra();
                    // On entering, the user's own avatar is put first unless the list is empty or
                    // already starts with it, so a reload with false never adds a duplicate.
                    if (isEnterRoom && !datas.isEmpty() && !datas.get(0).getAvatar().equals(App.myAccount.data.avatar)) {
                        AudienceBaseInfo.AudienceUser myself = new AudienceBaseInfo.AudienceUser();
                        myself.setAvatar(App.myAccount.data.avatar);
                        datas.add(0, myself);
                    }
                    adapter.onLoadSuccess(datas, false);

                }
            }
        }.setExtra(isEnterRoom));
    }


    @Override
    protected void initData() {
        // The overlay must be prepared and the toggle activated before any chat or arrival event
        // can call showDanmaku.
        initDanmaku();

        bnTanmu.setActivated(true);
        // Base height for the input box, added to the keyboard offset in the listener below.
        keyboardOffset = getResources().getDimensionPixelSize(R.dimen.kt);
        FragmentManager fm = getSupportFragmentManager();
        // Both containers are checked first so a recreated activity does not stack a second copy
        // of either fragment. The bet panel uses commitNow to attach it synchronously, while the
        // race view uses an asynchronous commit.
        if (fm.findFragmentById(R.id.cy) == null) {
            fm.beginTransaction().add(R.id.cy, BetFragment.newInstance()).commitNow();
        }

        if (fm.findFragmentById(R.id.a11) == null) {
            fm.beginTransaction().add(R.id.a11, new RaceFrament()).commit();
        }
        updateCredit(true);
        loadAudience(true);

        softInputHelper = new SoftInputHelper(this);
        softInputHelper.setKeyboardListener(new SoftInputHelper.OnKeyboardListener() {
            @Override
            public void onKeyboard(boolean visible, int offset) {
                if (visible) {
                    showView(editFrame);
                    editFrame.bringToFront();
                    // The height is written only when it differs, which avoids a layout pass on
                    // every repeated keyboard callback. Example: base 50 px plus offset 700 px
                    // gives 750 px.
                    if (editFrame.getLayoutParams().height != keyboardOffset + offset) {
                        editFrame.getLayoutParams().height = keyboardOffset + offset;
                        editFrame.setLayoutParams(editFrame.getLayoutParams());
                    }
                } else {
                    hideView(editFrame);
                    if (editFrame.getLayoutParams().height != 0) {
                        editFrame.getLayoutParams().height = 0;
                        editFrame.setLayoutParams(editFrame.getLayoutParams());
                    }
                }
            }
        });

        etChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Routing the send action through the click handler reuses its room and
                    // empty-text checks; returning false lets the keyboard's default handling
                    // still run.
                    onViewClicked(bnSend);
                }
                return false;
            }
        });
        loadSensitiveWords();
    }

    private void loadSensitiveWords() {
        AppExecutors.diskIO().execute(loadSensitiveWordsTask);
    }

    @Override
    protected int getContentView() {
        return R.layout.bl;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending message 222 so it cannot touch views after the activity is gone.
        if(messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }

        // Leaves the room with the current session id; a null body is accepted and no toast is
        // shown, since the result is ignored.
        getFullApi().outRaceRoom(Account.curSid()).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int id) {

            }
        }.acceptNullData(true).showToast(false));
        if (mDanmakuView != null) {
            mDanmakuView.release();
            // Nulling the field makes later showDanmaku, onPause and onResume calls skip the view.
            mDanmakuView = null;
        }
    }

    public void onEventMainThread(EnterRaceRoom enterRaceRoom) {
        // Every arrival is announced, but the audience is reloaded only when the arriving id
        // differs from the user's own nickname. It is reloaded with false, so the self-avatar is
        // not prepended.
        showDanmaku(String.format("%s来了", enterRaceRoom.userid));
        if(!App.myAccount.data.nick.equals(enterRaceRoom.userid)) {
            loadAudience(false);
        }
    }




    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming apply only to a prepared view, and resume only to one that is
        // actually paused.
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }



    public static void start(Context context) {
        Intent intent = new Intent(context, OceanSportsActivity.class);
        context.startActivity(intent);
    }


    public void doCountAnimation(int sec) {
        // Values above 3 are ignored; 3, 2 and 1 show the digit and 0 shows "GO". Each shows at
        // full opacity and shrinks from double size to normal over 300 ms.
        if (sec > 3) return;
        tvAlert.setText(sec == 0 ? "GO" : String.valueOf(sec));
        tvAlert.setAlpha(1f);
        PropertyValuesHolder xH = PropertyValuesHolder.ofFloat(View.SCALE_X, 2f, 1f);
        PropertyValuesHolder yH = PropertyValuesHolder.ofFloat(View.SCALE_Y, 2f, 1f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(tvAlert, xH, yH);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        if (sec <= 0) {
            // At 0 or below the label is faded out 400 ms later, just after the 300 ms animation
            // ends. hideAlert uses alpha rather than visibility, so the next countdown only has to
            // reset alpha.
            tvAlert.postDelayed(() -> hideAlert(), 400);
        }
    }

    void startRace(RaceResult result) {
        // The race container must already hold the race fragment added in initData, or the cast
        // result is null and startGame fails.
        messageHandler.sendEmptyMessage(222);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment betfragment = fragmentManager.findFragmentById(R.id.cy);
        RaceFrament raceFrament = (RaceFrament) fragmentManager.findFragmentById(R.id.a11);
        raceFrament.startGame(result);
        // The bet panel is removed with commitAllowingStateLoss so the race can start even after
        // the activity state has been saved.
        if (betfragment != null) {
            fragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .remove(betfragment)
                    .commitAllowingStateLoss();
        }
    }

    void showRaceResult(RaceResult result) {
        // Puts the result into the same container that held the bet panel, replacing whatever is
        // there.
        messageHandler.sendEmptyMessage(222);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = ResultFragment.newInstance(result);
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.cy, fragment)
                .commitAllowingStateLoss();
    }



    void showBetPanel() {
        // Inverse of message 222: hides the chat button, shows the multiplier row and puts a fresh
        // bet panel in place.
        bnChat.setVisibility(View.GONE);
        rlShowMultiple.setVisibility(View.VISIBLE);
        switchFragment(BetFragment.newInstance());
    }

    void onRoomLoaded(FishRoom room) {
        // The room is kept before the check; when its race is closed the user is sent to
        // RestActivity and this screen finishes.
        this.room = room;
        if(!room.isRaceOpen()) {
            RestActivity.start(this, room);
            finish();
        }
    }

    /**
     * range 为 true 时缩小并取消选中，否则放大并选中
     */
    private void setMultipleButtonState(View view, boolean range) {
        // The view must sit in a FrameLayout or this cast fails. Sizes are in dp converted by
        // App.dip2px: 36x40 shrunk and bottom-aligned, 60x69 enlarged.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (range) {
            layoutParams.width = App.dip2px(36);
            layoutParams.height = App.dip2px(40);
            layoutParams.gravity = Gravity.BOTTOM;
            view.setActivated(false);
        } else {
            layoutParams.width = App.dip2px(60);
            layoutParams.height = App.dip2px(69);
            view.setActivated(true);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * 更新余额
     */
    void updateCredit(boolean myBet) {
        // Concatenating with an empty string turns the account's credit value into display text.
        tvCredit.setText("" + App.myAccount.data.credit);
    }

    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.cy, fragment)
                .commitAllowingStateLoss();
    }


    /**
     * Resets each label to the unhighlighted look: resource 0 clears the background, and the
     * default text color is applied.
     */
    public void setTextViewStatu(TextView... textViews) {
        for (TextView temp : textViews) {
            temp.setBackgroundResource(0);
            temp.setTextColor(getResources().getColor(R.color.kp));
        }
    }



    private int keyboardOffset = 0;


    public void showChipMultiple() {
        // Needs at least four entries when set; while null the buttons keep their current text.
        if (chipMultiple != null) {
            btn1Multiple.setText(chipMultiple[0]);
            btn2Multiple.setText(chipMultiple[1]);
            btn3Multiple.setText(chipMultiple[2]);
            btn4Multiple.setText(chipMultiple[3]);
        }
    }

    public void showLastWin(int open) {
        // Values 1 to 5 highlight tvLu, tvGou, tvMao, tvXiong or tvTu in that order and reset the
        // other four; any other value changes nothing.
        switch (open) {
            case 1:
                tvLu.setBackgroundResource(R.drawable.z8);
                tvLu.setTextColor(getResources().getColor(R.color.gd));
                setTextViewStatu(tvGou, tvMao, tvXiong, tvTu);

                break;
            case 2:
                tvGou.setBackgroundResource(R.drawable.z8);
                tvGou.setTextColor(getResources().getColor(R.color.gd));
                setTextViewStatu(tvLu, tvMao, tvXiong, tvTu);
                break;
            case 3:
                tvMao.setBackgroundResource(R.drawable.z8);
                tvMao.setTextColor(getResources().getColor(R.color.gd));
                setTextViewStatu(tvLu, tvGou, tvXiong, tvTu);
                break;
            case 4:
                tvXiong.setBackgroundResource(R.drawable.z8);
                tvXiong.setTextColor(getResources().getColor(R.color.gd));
                setTextViewStatu(tvLu, tvGou, tvMao, tvTu);
                break;
            case 5:
                tvTu.setBackgroundResource(R.drawable.z8);
                tvTu.setTextColor(getResources().getColor(R.color.gd));
                setTextViewStatu(tvLu, tvGou, tvMao, tvXiong);
                break;
        }
    }


    public void onEventMainThread(com.talrera.bean.im.Message message) {
        // Only chat-type messages reach the overlay, shown as nickname, a full-width colon, then
        // the body.
        if(com.talrera.bean.im.Message.MSG_CHAT.equals(message.type)) {
            showDanmaku(message.nick + "：" + message.body);
        }
    }

    public void onEventMainThread(ShareRespond result) {
        if (result == null) return;
        // Only responses of type 2 are handled. Codes 2 to 5 just toast, and 0 or unknown codes do
        // nothing.
        if (result.type != 2) return;
        switch (result.code) {
            case 1:
                ToastUtil.showToast(this, "分享成功");
                //分享成功，需要调接口，通知服务器
                HashMap<String, Object> hashMap = new HashMap<>();
                // Reports the share with platform, app version, device IMEI, share type and
                // session id.
                hashMap.put("platform", App.platForm);
                hashMap.put("version", App.curVersion);
                hashMap.put("imei", SystemUtil.getIMEI(App.mContext));
                hashMap.put("type", "WeChatCircle");
                hashMap.put("sessionId", App.myAccount.data.getSid());
                App.retrofit.create(IInviteQRCodeMVP.Model.class).notifyServerShared(hashMap).enqueue(new NetCallback<>(
                        new BaseCallBack<BaseEntity<String>>() {
                            @Override
                            public void onResult(BaseEntity<String> response, int code) {
                                // The account amount is replaced only when both the HTTP status
                                // and the body code are 200.
                                if (code != 200) {
                                    return;
                                }
                                if (response.code != 200) {
                                    return;
                                }
                                App.myAccount.data.amount = response.data;
                            }
                        }
                ));
                break;
            case 2:
                ToastUtil.showToast(this, "分享取消");
                break;
            case 3:
                ToastUtil.showToast(this, "分享失败");
                break;
            case 4:
            case 5:
                ToastUtil.showToast(this, "分享出现错误");
                break;
            case 0:
            default:
                break;
        }
    }
}
