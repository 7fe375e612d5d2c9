/*
 * Runs the room screen for a remote coin game. It enters the room through the HTTP API, shows the
 * machine's live video, audience and chat, and lets the user start a game, drop coins and switch
 * equipment by writing IQ XML over the IM connection. Replies and pushes arrive through the
 * onEventMainThread overloads, which filter by room id and feed LiveData held in PushCoinVM.
 * Observers bound in setObserver turn those values into button text, panel visibility and the
 * choice of video stream. A RoomHandler drives the periodic audience refresh, the delayed stream
 * stops and an IM reconnect check after each sent IQ.
 */
package com.talrera.module.pushcoin;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.RefreshLiveRoomInfoBean;
import com.talrera.bean.im.Message;
import com.talrera.bean.pushcoin.ErrorIq;
import com.talrera.bean.pushcoin.GameResultBean;
import com.talrera.bean.pushcoin.GameResultIq;
import com.talrera.bean.pushcoin.GameStatusIq;
import com.talrera.bean.pushcoin.LotteryIq;
import com.talrera.bean.pushcoin.MachineStopIq;
import com.talrera.bean.pushcoin.OperateIq;
import com.talrera.bean.pushcoin.PushCoinRoom;
import com.talrera.bean.pushcoin.PushCoinWrap;
import com.talrera.bean.pushcoin.StartNewIq;
import com.talrera.bean.pushcoin.StartNoticeIq;
import com.talrera.bean.wawaji.AudienceBaseInfo;
import com.talrera.fastwawa.R;
import com.talrera.view.ijkvideo.IjkVideoView;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.pushcoin.charge.ChargeConvertDialog;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.net.im.IMUtils;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SoftInputHelper;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.FlipUpView;
import com.talrera.view.NumberPopAnimView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 推币机房间
 */
public class PushCoinActivity extends BaseActivity {
    @BindView(R.id.bf)
    NumberPopAnimView addingNumberAnim;
    @BindView(R.id.kv)
    EditText etChat;
    @BindView(R.id.sn)
    ImageView ivPlayerAvatar;
    @BindView(R.id.rh)
    ImageView ivHeadwearPlayer;
    @BindView(R.id.a4s)
    RecyclerView rvAudience;
    @BindView(R.id.a4y)
    RecyclerView rvMessage;
    @BindView(R.id.a05)
    View playerFrame;
    @BindView(R.id.a8f)
    ConstraintLayout startFrame;
    @BindView(R.id.a8g)
    ConstraintLayout startFrame2;
    @BindView(R.id.alz)
    View vCover;
    @BindView(R.id.g9)
    View chatInputFrame;
    @BindView(R.id.y1)
    FlipUpView lotteryFlip;
    @BindView(R.id.amm)
    IjkVideoView videoGame;
    @BindView(R.id.amo)
    IjkVideoView videoNormal;
    @BindView(R.id.aio)
    TextView tvRoomNo;
    @BindView(R.id.ain)
    TextView tvRoomAudience;
    @BindView(R.id.ak0)
    TextView tvTimer;
    @BindView(R.id.aht)
    TextView tvPrice1;
    @BindView(R.id.ahu)
    TextView tvPrice2;
    @BindView(R.id.afs)
    TextView tvLeCoupon;
    @BindView(R.id.aho)
    TextView tvPlayerName;
    @BindView(R.id.ahp)
    TextView tvPlayerStatus;
    @BindView(R.id.afw)
    TextView tvLeftAmount;
    @BindView(R.id.ag5)
    TextView tvMachine;
    @BindView(R.id.aft)
    TextView tvLePrice;
    @BindView(R.id.agr)
    TextView tvNetState;
    @BindView(R.id.el)
    TextView bnStart;

    @BindView(R.id.d9)
    View bnChatExpand;
    @BindView(R.id.du)
    View bnJl;
    @BindView(R.id.ew)
    View bnYs;
    private MediaPlayer bgmPlayer;
    private RoomHandler roomHandler = new RoomHandler(this);
    private PushCoinVM viewModel = new PushCoinVM();
    private PushCoinRoom room;
    private PushCoinWrap.Bean pushCoinBean;
    private PcMessageAdapter messageAdapter;
    private RecyclerAdapter<AudienceBaseInfo.AudienceUser> audienceAdapter;
    private long gameFlow;
    private PlayTimer playTimer;
    private SoftInputHelper softInputHelper;

    /**
     * Created together with the activity, so its messages run on the main thread and can touch
     * views directly; onDestroy removes every pending message.
     */
    static class RoomHandler extends Handler {
        public static final int MsgAudience = 1;
        public static final int MsgStopNormalStream = 2;
        public static final int MsgStopGameStream = 3;
        /**
         * 检查通信状态
         */
        public static final int MsgQuery = 4;
        private final PushCoinActivity activity;

        public RoomHandler(PushCoinActivity activity) {
            this.activity = activity;
        }

        /**
         * 安排网络连接查询
         */
        private void scheduleQuery() {
            // Arms an 8-second watchdog after each IQ sent from onViewClicked. The OperateIq,
            // StartNewIq, GameStatusIq and LotteryIq handlers remove MsgQuery, so the check only
            // fires when none of those arrived within 8000 ms.
            sendEmptyMessageDelayed(MsgQuery, 8000);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MsgAudience:
                    // loadAudience posts MsgAudience again itself, which keeps the 90-second
                    // refresh loop running.
                    activity.loadAudience();
                    break;
                case MsgStopNormalStream:
                    activity.videoNormal.stopPlayback();
                    // A null mUri makes reloadVideos in onStart skip this view.
                    activity.videoNormal.mUri = null;
                    break;
                case MsgStopGameStream:
                    activity.videoGame.stopPlayback();
                    activity.videoGame.mUri = null;
                    break;
                case MsgQuery:
                    // Drops any other queued check so repeated sends collapse into one reconnect
                    // attempt; the IM restart only happens when the device reports a usable
                    // network.
                    removeMessages(MsgQuery);
                    if (APPUtils.isNetworkAvailable(App.mContext)) {
                        LogService.writeLog(App.mContext, "房间重连im");
                        IMClient.getIns().restart(Account.curSid());
                    }
                    break;
            }
        }
    }

    /**
     * When the game stream renders its first frame, the cover is hidden, the game view moves on
     * screen and the normal view is shifted 2000 px sideways. Its stop is posted 100 ms later, and
     * playVideo(false) cancels that pending stop if the user switches back first.
     */
    public IMediaPlayer.OnInfoListener onGameInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    hideView(vCover);
                    videoNormal.setTranslationX(2000);
                    videoGame.setTranslationX(0);
                    roomHandler.sendEmptyMessageDelayed(RoomHandler.MsgStopNormalStream, 100);
                    break;
            }
            return false;
        }
    };
    /**
     * Mirror of onGameInfoListener: the normal stream takes the screen and the game stream is
     * stopped 100 ms later.
     */
    public IMediaPlayer.OnInfoListener onNormalInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    hideView(vCover);
                    videoGame.setTranslationX(2000);
                    videoNormal.setTranslationX(0);
                    roomHandler.sendEmptyMessageDelayed(RoomHandler.MsgStopGameStream, 100);
                    break;
            }
            return false;
        }
    };

    /**
     * Ticks once per second; the constructor already shows the whole length, e.g. 90000 ms shows
     * "90s".
     */
    private class PlayTimer extends CountDownTimer {
        public PlayTimer(long millisInFuture) {
            super(millisInFuture, 1000);
            if (tvTimer != null)
                tvTimer.setText((millisInFuture / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // On expiry the UI enters settling (2), which blocks coin and switch clicks, and the
            // give-up reply's GameResultBean goes through showGameResult, which returns
            // ticketCount to 0.
            viewModel.ticketCount.setValue(2);
            getApi().reqGiveUpPushCoin(gameFlow, room.roomInfo.machine_id).enqueue(new Tcallback<BaseEntity<GameResultBean>>() {
                @Override
                public void onCallback(BaseEntity<GameResultBean> entity, int code) {
                    if (code > 0)
                        showGameResult(entity.data, null);
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59400 ms left shows "59s".
            if (tvTimer != null)
                tvTimer.setText((millisUntilFinished / 1000) + "s");
            LogService.writeLog(App.mContext, "游戏中,倒计时:" + millisUntilFinished / 1000);
        }
    }

    /**
     * Only notifies the server. Null data is accepted and toasts are off, because it runs from
     * onDestroy.
     */
    private void leaveRoom() {
        getApi().reqOutPCRoom(pushCoinBean.getRoomId()).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> entity, int code) {
            }
        }.acceptNullData(true).showToast(false));

    }

    /**
     * Called from initData, on RefreshLiveRoomInfoBean and when event 2021 reports the network
     * back. On success it replaces room and reapplies all room state. Error code 1303 closes the
     * screen, and other failures keep the previous room.
     */
    private void enterRoom() {
        getApi().reqEnterPCRoom(pushCoinBean.getRoomId()).enqueue(new Tcallback<BaseEntity<PushCoinRoom>>(this) {
            @Override
            public void onCallback(BaseEntity<PushCoinRoom> entity, int code) {
                if (code > 0) {
                    room = entity.data;
                    loadAudience();
                    refreshRoomInfo();
                } else {
                    if (entity != null && entity.code == 1303) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 加载观众列表，之后定时刷新
     */
    private void loadAudience() {
        // Needs room set, so it only runs after enterRoom succeeded. The next refresh is posted 90
        // s later whether or not this request succeeded.
        getApi().reqRoomAudience(room.roomInfo.id).enqueue(new Tcallback<BaseEntity<AudienceBaseInfo>>(this) {
            @Override
            public void onCallback(BaseEntity<AudienceBaseInfo> entity, int code) {
                if (code > 0) {
                    tvRoomAudience.setText(entity.data.getAudience() + "人");
                    List<AudienceBaseInfo.AudienceUser> users = entity.data.getUser();
                    // A null list becomes empty so the adapter is cleared, and longer lists are
                    // cut from the end: five users keep the first three.
                    if (users == null)
                        users = new ArrayList<>();
                    // 最多显示3位观众
                    while (users.size() > 3)
                        users.remove(users.size() - 1);
                    audienceAdapter.setNewData(users);
                }
                roomHandler.sendEmptyMessageDelayed(RoomHandler.MsgAudience, 90000);
            }
        });
    }

    /**
     * 开始游戏倒计时
     *
     * @param duration 持续的时间，秒为单位
     */
    private void startCountdown(int duration) {
        // The running timer is cancelled first so only one PlayTimer ticks; LotteryIq uses this to
        // restart a 60-second countdown.
        cancelTimer();
        playTimer = new PlayTimer(duration * 1000);
        playTimer.start();
    }

    /**
     * Used where the server reports both time left and coin balance: put-coin and start replies,
     * and a resumed game in refreshRoomInfo.
     */
    private void startCountdownWithAmount(int duration, int amount) {
        cancelTimer();
        playTimer = new PlayTimer(duration * 1000);
        playTimer.start();
        tvLeftAmount.setText(String.format("余额：%d", amount));
    }

    /**
     * Each setValue notifies the observers at once, so the ticketCount set here also picks the
     * video stream. A user who is already playing (self.played) resumes the countdown from
     * gameLeftTime and adopts the server's gameFlow, so later commands and results match that
     * game.
     */
    private void refreshRoomInfo() {
        viewModel.coinCount.setValue(room.roomInfo.status);
        viewModel.ticketCount.setValue(room.self.played ? 1 : 0);
        viewModel.currentPlayer.setValue(room.roomInfo.gameUserInfo);
        if (room.self.played) {
            startCountdownWithAmount(room.self.gameLeftTime, room.self.amount);
            gameFlow = room.self.gameFlow;
        }
        tvMachine.setText(room.roomInfo.roomName);
        tvLePrice.setText(String.format("本次%d乐币", room.roomInfo.price));
        tvLeftAmount.setText(String.format("余额：%d", room.self.amount));
        tvPrice1.setText(room.roomInfo.price + "币");
        // The second price is five times the base: price 10 shows 10 and 50.
        tvPrice2.setText((room.roomInfo.price * 5) + "币");
        viewModel.countdown.setValue(room.self.coinGamePoint);
    }

    private void initAdapters() {
        audienceAdapter = new RecyclerAdapter<AudienceBaseInfo.AudienceUser>(this, R.layout.ks) {

            @Override
            protected void convert(BaseViewHolder holder, AudienceBaseInfo.AudienceUser item) {
                // The headwear view is hidden for an empty URL, so a recycled row keeps no earlier
                // headwear.
                boolean hasHeadWear = !TextUtils.isEmpty(item.getHeadWearImage());
                holder.setImageUrl(R.id.re, item.getAvatar());
                holder.setVisible(R.id.ud, hasHeadWear);
                if (hasHeadWear)
                    holder.setImageUrl(R.id.ud, item.getHeadWearImage());
            }
        };

        messageAdapter = new PcMessageAdapter(this);
    }

    /**
     * Can be called any number of times; clearing the reference lets the next start create a fresh
     * timer.
     */
    private void cancelTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
    }

    /**
     * Every error shows its message. Code 506 also shows a two-button dialog tagged "YEBZ", which
     * is skipped while one with that tag exists. Its listener replays onViewClicked with the
     * R.id.df view, which opens ChargeConvertDialog.
     */
    private void handleError(ErrorIq iq) {
        ToastUtil.showToast(this, iq.msg);
        if (iq.code == 506) {
            if (getSupportFragmentManager().findFragmentByTag("YEBZ") != null) {
                return;
            }
            MessageDialog.newInx()
                    .setMsg("余额不足，请充值")
                    .setButton("取消", "去充值")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onViewClicked(findViewById(R.id.df));
                        }
                    })
                    .show(getSupportFragmentManager(), "YEBZ");
        }
    }

    /**
     * Takes either a GameResultBean from the give-up request or a GameResult pushed in
     * GameResultIq, and result wins when both are given. ticketCount goes to 0 before any check,
     * so even a filtered or empty call ends the playing UI.
     */
    private void showGameResult(GameResultBean bean, GameResultIq.GameResult result) {

        viewModel.ticketCount.setValue(0);
        boolean showToast;
        String text;
        if (result != null) {
            // With gameFlow 12, a result for flow 11 is ignored, while 12 or higher is shown.
            if (result.getFlow() < gameFlow) {
                // 旧的结算消息，直接过滤掉
                return;
            }
            showToast = result.addCoin > 0;
            // R.string.m8 receives gamePointNum plus gamePointAmount, then addCoin, then
            // gamePointAmount; e.g. 30 and 70 give 100 as the first argument.
            text = getString(R.string.m8, result.gamePointNum + result.gamePointAmount, result.addCoin, result.gamePointAmount);

            viewModel.countdown.setValue(result.gamePointAmount);
            tvLeftAmount.setText(String.format("余额：%d", result.coinAmount));
        } else if (bean != null) {
            showToast = bean.addCoinNum > 0;
            text = getString(R.string.m8, bean.convertGamePoint + bean.gamePointAmount,
                    bean.addCoinNum, bean.gamePointAmount);
            viewModel.countdown.setValue(bean.gamePointAmount);
            tvLeftAmount.setText(String.format("余额：%d", bean.coinAmount));
        } else {
            return;
        }

        // The dialog only appears when coins were added; otherwise only the log records the
        // result.
        if (showToast) {
            MessageDialog.newInx().setMsg(text)
                    .singleButton()
                    .setButton("", "确定")
                    .showAllowingLoss(getSupportFragmentManager(), null);
        }
        LogService.writeLog(this, "显示结果弹窗：" + showToast);
    }

    /**
     * The label's enabled state and its text both follow chatEnabled.
     */
    private void updateNetState(Boolean normal) {
        tvNetState.setEnabled(normal);
        tvNetState.setText(normal ? "正常" : "离线");
    }

    @Override
    protected int getContentView() {
        return R.layout.bn;
    }

    public void hideInputPannel() {
        if (chatInputFrame.getVisibility() == View.VISIBLE) {
            APPUtils.hideInputMethod(this);
            hideView(chatInputFrame);
        }
    }

    /**
     * Order matters: adapters and observers must exist before enterRoom's callback sets LiveData
     * and calls loadAudience, which uses audienceAdapter. The "data" extra must hold a
     * PushCoinWrap.Bean, whose room id is used for entering and leaving.
     */
    @Override
    protected void initData() {
        pushCoinBean = (PushCoinWrap.Bean) getIntent().getSerializableExtra("data");
        viewModel.initState();
        initAdapters();
        setObserver();
        rvAudience.setAdapter(audienceAdapter);
        rvMessage.setAdapter(messageAdapter);
        enterRoom();
    }

    /**
     * Stops both streams, the timer and every pending handler message so no delayed callback
     * touches the finished screen, then tells the server the user left.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoNormal.stopPlayback();
        videoGame.stopPlayback();
        cancelTimer();
        leaveRoom();
        roomHandler.removeCallbacksAndMessages(null);
        viewModel.releasePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reloads any stream that still holds a URI and restarts the background music when it is
     * enabled; onStop releases the music player again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        reloadVideos();
        if (viewModel.isBmgEnabled())
            playBgm(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bgmPlayer != null && viewModel.isBmgEnabled())
            playBgm(false);
    }

    /**
     * false releases the player and nulls it. true loads pc_bgm.mp3 from assets and starts it
     * looping once asynchronous preparation completes. The offset and length are passed because
     * the asset lives inside the packaged file, and any failure is only printed, leaving the music
     * off.
     */
    private void playBgm(boolean play) {
        if (bgmPlayer == null) {
            bgmPlayer = new MediaPlayer();
        }
        if (!play) {
            bgmPlayer.setOnPreparedListener(null);
            bgmPlayer.release();
            bgmPlayer = null;
            return;
        }
        try {
            AssetFileDescriptor afd = getResources().getAssets().openFd("pc_bgm.mp3");
            bgmPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // 设置是否循环播放
            bgmPlayer.setLooping(true);
            //设置音频流的类型
            bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 准备监听
            bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    bgmPlayer.start();
                }
            });
            //异步准备，完成后开始播放
            bgmPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.d9, R.id.du, R.id.e6,
            R.id.ex, R.id.et, R.id.el,
            R.id.e7, R.id.d8,
            R.id.df, R.id.eg, R.id.ew, R.id.ag5})
    public void onViewClicked(View view) {
        // Every room button does nothing until enterRoom has set room.
        if (room == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.d8:
                etChat.requestFocus();
                showView(chatInputFrame);
                if (softInputHelper == null) {
                    softInputHelper = new SoftInputHelper(this);
                }
                // While the keyboard is up, the chat input is lifted by the keyboard height; it
                // drops back when the keyboard hides.
                softInputHelper.setKeyboardListener(new SoftInputHelper.OnKeyboardListener() {
                    @Override
                    public void onKeyboard(boolean isShowing, int keyboardHeight) {
                        if (isShowing) {
                            chatInputFrame.animate().translationY(-keyboardHeight).setDuration(0).start();
                        } else {
                            chatInputFrame.animate().translationY(0).start();
                        }
                    }
                });
                APPUtils.showInputMethod(this);
                break;
            case R.id.d9:
                // Activated means collapsed: the message list is visible only while the button is
                // not activated.
                bnChatExpand.setActivated(!bnChatExpand.isActivated());
                setViewVisible(rvMessage, bnChatExpand.isActivated() == false);
                break;
            case R.id.du:
                PcRecordDialog.newInstance(gameFlow).show(getSupportFragmentManager(), null);
                break;
            case R.id.e7: //投5币
            case R.id.e6: //投1币
                // Coin drops are refused while settling (2) or on a rapid repeat click. The IQ
                // goes to the machine's "@doll" IM address with the current gameFlow and a count
                // of 1 for R.id.e6 or 5 for R.id.e7, and the answer arrives as an OperateIq.
                if (viewModel.ticketCount.getValue() == 2 || viewModel.isRapidClick()) {
                    return;
                }
                OperateIq iq = new OperateIq(room.roomInfo.machine_id + "@doll", room.roomInfo.id);
                iq.query.setPutCoin(gameFlow, view.getId() == R.id.e6 ? 1 : 5);
                IMUtils.writeString(IMUtils.toXml(iq));
                roomHandler.scheduleQuery();
                if (viewModel.buttonSoundEnabled.getValue())
                    viewModel.playSound("caozuodianji.mp3");
                break;
            case R.id.el: //开始推币
                // Start is sent only while coinCount is 0; the StartNewIq reply then sets gameFlow
                // and ticketCount.
                if (viewModel.coinCount.getValue() == 0 && !viewModel.isRapidClick()) {
                    IMUtils.writeString(IMUtils.toXml(new StartNewIq(room.roomInfo.machine_id + "@doll", room.roomInfo.id)));
                    roomHandler.scheduleQuery();
                    if (viewModel.buttonSoundEnabled.getValue())
                        viewModel.playSound("caozuodianji.mp3");
                } else {
                    return;
                }
                break;
            case R.id.eg: //发送聊天消息
                String chat = etChat.getText().toString();
                // The input is only cleared and hidden when sendChatMessage reports success, so
                // rejected text stays editable.
                if (viewModel.sendChatMessage(chat, room.roomInfo.id)) {
                    etChat.getText().clear();
                    hideView(chatInputFrame);
                    APPUtils.hideKeyBoard(this);
                }
                break;
            case R.id.ew: //切换装备
                // Uses the same guards as coin drops, but plays no click sound.
                if (viewModel.ticketCount.getValue() == 2 || viewModel.isRapidClick()) {
                    return;
                }
                iq = new OperateIq(room.roomInfo.machine_id + "@doll", room.roomInfo.id);
                iq.query.setSwitchNeedle(gameFlow);
                IMUtils.writeString(IMUtils.toXml(iq));
                roomHandler.scheduleQuery();
                break;
            case R.id.ex: //弹出音量控制
                SoundDialog.newInstance(viewModel).show(getSupportFragmentManager(), null);
                break;
            case R.id.et: //弹出玩法说明
                WanfaDialog.newInstance().show(getSupportFragmentManager(), null);
                break;
            case R.id.df: //充值兑换
                ChargeConvertDialog.newInstance(gameFlow, room.roomInfo.price).show(getSupportFragmentManager(), null);
                break;
            case R.id.ag5: //机器报修
                // Only a user whose ticketCount is not 0 can open the repair dialog; everyone else
                // gets a toast.
                if (viewModel.ticketCount.getValue() == 0) {
                    ToastUtil.showToast(this, "只有上机者才可报修，如有疑问请联系客服");
                    return;
                }
                PcAppealDialog.newInstance(room).showAllowingLoss(getSupportFragmentManager(), null);
                break;
        }
    }

    @OnClick(R.id.a4l)
    public void onViewClickedOther(View view) {
        switch (view.getId()) {
            case R.id.a4l: //隐藏输入框
                hideInputPannel();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the chat input. While playing (1) it asks through QuitDialog instead
        // of leaving, and when idle or settling it leaves normally.
        if (chatInputFrame.getVisibility() == View.VISIBLE) {
            hideView(chatInputFrame);
            APPUtils.hideKeyBoard(this);
        } else if (viewModel.ticketCount.getValue() == 1) {
            QuitDialog.newInstance(gameFlow, room.roomInfo.machine_id).show(getSupportFragmentManager(), null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Observers are tied to the activity's lifecycle and receive each setValue made from the main
     * thread.
     */
    public void setObserver() {

        viewModel.chatEnabled.observe(this, networkEnabled -> updateNetState(networkEnabled));

        viewModel.coinCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer s) {
                // coinCount 1 shows spectating, 2 shows maintenance and anything else shows the
                // start label; the start click itself only checks for 0.
                if (s == 1)
                    bnStart.setText("观战中");
                else if (s == 2)
                    bnStart.setText("机器维修中");
                else
                    bnStart.setText("开始推币");
            }
        });

        viewModel.ticketCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer s) {
                // gaming is ticketCount 1, while countdowning also covers 2. Settling therefore
                // keeps the timer and in-game controls visible but swaps the seconds for a fixed
                // text, and it switches back to the normal stream.
                boolean gaming = s == 1, countdowning = gaming || s == 2;
                setViewVisible(startFrame, s == 0);
                setViewVisible(startFrame2, countdowning);
                setViewVisible(tvTimer, countdowning);
                setViewVisible(tvLePrice, !countdowning);
                setViewVisible(countdowning, bnJl, bnYs, tvLeCoupon, lotteryFlip);

                playVideo(gaming);

                if (s == 2)
                    tvTimer.setText("结算中");
            }
        });

        viewModel.currentPlayer.observe(this, new Observer<PushCoinRoom.Player>() {

            @Override
            public void onChanged(@Nullable PushCoinRoom.Player player) {
                // A null player hides the player panel; headwear is shown only for a non-empty
                // URL.
                setViewVisible(playerFrame, player != null);
                if (player != null) {
                    ImageUtil.loadInto(PushCoinActivity.this, player.avatar, ivPlayerAvatar);
                    setViewVisible(ivHeadwearPlayer, !TextUtils.isEmpty(player.headWearImage));
                    if (!TextUtils.isEmpty(player.headWearImage))
                        ImageUtil.loadInto(PushCoinActivity.this, player.headWearImage, ivHeadwearPlayer);
                    tvPlayerName.setText(player.nick);
                }
            }
        });

        viewModel.countdown.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long point) {
                // Shows the value kept in countdown, which LotteryIq, settlement results and event
                // 2030 all update.
                lotteryFlip.setText(String.valueOf(point));
            }
        });

        // Changing the setting starts or releases the background music at once.
        viewModel.bmgEnabled.observe(this, enable -> playBgm(enable));
    }

    /**
     * Each view is reloaded in its own try, so a failure in one does not skip the other.
     */
    private void reloadVideos() {
        try {
            if (videoNormal.mUri != null)
                videoNormal.reLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (videoGame.mUri != null)
                videoGame.reLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before a view starts, its own pending stop is cancelled and the other view's info listener
     * is removed, so only the newly started stream can trigger the swap.
     */
    private void playVideo(boolean isGame) {
        if (room == null) {
            return;
        }
        IjkVideoView view;
        String url;
        if (isGame == true) {
            roomHandler.removeMessages(RoomHandler.MsgStopGameStream);
            videoNormal.setOnInfoListener(null);
            view = videoGame;
            url = room.roomInfo.game_sid;
        } else {
            roomHandler.removeMessages(RoomHandler.MsgStopNormalStream);
            videoGame.setOnInfoListener(null);
            view = videoNormal;
            url = room.roomInfo.sid1;
        }
        int statue = view.getCurrentStatue();
        LogUtil.d("播放器状态" + statue);
        // 0 空闲，-1 出错：需要重新开始播放
        if (statue == 0 || statue == -1) {
            if (isGame == true) {
                view.setOnInfoListener(onGameInfoListener);
            } else {
                view.setOnInfoListener(onNormalInfoListener);
            }
            view.setVideoURI(Uri.parse(url));
            view.start();
        }
    }

    /**
     * Only text-type messages are appended, and the list then scrolls to the newest one.
     */
    public void onEventMainThread(Message message) {
        if (TextUtils.equals(message.newstype, "text")) {
            messageAdapter.add(message);
            rvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Any OperateIq cancels the reconnect check, even one for another room. A successful put-coin
     * reply resets the countdown and balance from the server, a successful switch changes nothing
     * here, and errors go to handleError.
     */
    public void onEventMainThread(OperateIq iq) {
        roomHandler.removeMessages(RoomHandler.MsgQuery);
        // IQs for other rooms, or arriving before room is set, are dropped.
        if (room == null || !room.roomInfo.id.equals(iq.roomid))
            return;
        if (iq.isResultOK()) {
            if (iq.query.isPutCoin()) {
                ToastUtil.showToast(this, "投币成功");
                startCountdownWithAmount(iq.query.gameLeftTime, iq.query.amount);
                if (viewModel.videoSoundEnabled.getValue()) {
                    viewModel.playSound("pc_drop.mp3");
                }
            }
        } else if (iq.error != null) {
            handleError(iq.error);
        }
    }

    /**
     * On success the server's flow becomes gameFlow before ticketCount turns 1, so later commands
     * and results belong to the new game.
     */
    public void onEventMainThread(StartNewIq iq) {
        roomHandler.removeMessages(RoomHandler.MsgQuery);
        if (room == null || !room.roomInfo.id.equals(iq.roomid))
            return;
        if (iq.isResultOK()) {
            gameFlow = iq.query.flow;
            viewModel.ticketCount.setValue(1);
            startCountdownWithAmount(iq.query.gameLeftTime, iq.query.amount);
            if (viewModel.videoSoundEnabled.getValue()) {
                viewModel.playSoundWithVolume("pc_start.mp3", 0.3f);
            }
        } else if (iq.error != null) {
            handleError(iq.error);
        }
    }

    /**
     * Marks the machine busy (1) and shows the player named in the notice; unlike the other
     * replies, it leaves the reconnect check running.
     */
    public void onEventMainThread(StartNoticeIq iq) {
        if (room == null || !room.roomInfo.id.equals(iq.roomid))
            return;
        if (iq.query != null && iq.query.gamingUser != null) {
            com.talrera.bean.live.StartNoticeIq.GamingUser user = iq.query.gamingUser;
            viewModel.coinCount.setValue(1);
            viewModel.currentPlayer.setValue(new PushCoinRoom.Player(user.userid, user.nick, user.avatar, user.headWearImage));
        }
    }

    /**
     * Returns this room's machine to idle and clears the shown player.
     */
    public void onEventMainThread(GameStatusIq iq) {
        roomHandler.removeMessages(RoomHandler.MsgQuery);
        if (room == null || !room.roomInfo.id.equals(iq.roomid))
            return;
        viewModel.coinCount.setValue(0);
        viewModel.currentPlayer.setValue(null);
    }

    /**
     * The room id is read from the lottery payload, and a null query is ignored but still cancels
     * the reconnect check. While the user is playing, the gained points are animated and the
     * countdown restarts at 60 seconds.
     */
    public void onEventMainThread(LotteryIq iq) {
        roomHandler.removeMessages(RoomHandler.MsgQuery);
        if (iq.query != null) {
            if (room == null || !room.roomInfo.id.equals(iq.query.lottery.roomId))
                return;
            viewModel.countdown.setValue(iq.query.lottery.gamePointAmount);
            if (viewModel.ticketCount.getValue() == 1) {
                addingNumberAnim.push("+" + iq.query.lottery.gamePointNum);
                startCountdown(60);
            }
        }
    }

    /**
     * 重新进入房间以刷新房间信息
     */
    public void onEventMainThread(RefreshLiveRoomInfoBean bean) {
        enterRoom();
    }

    /**
     * Closes the screen without checking which room the notice is for.
     */
    public void onEventMainThread(MachineStopIq iq) {
        ToastUtil.showToast(this, "机台维护中，请更换机台");
        finish();
    }

    /**
     * Filtered by coinGameEnd's room id, then handed to showGameResult, which also drops results
     * for an older flow.
     */
    public void onEventMainThread(GameResultIq iq) {
        if (iq.query != null) {
            if (room == null || !room.roomInfo.id.equals(iq.query.coinGameEnd.roomId))
                return;
            showGameResult(null, iq.query.coinGameEnd);
        }
    }

    /**
     * 网络切换或者掉线，重连房间
     */
    public void onEventMainThread(MsgEvent event) {
        // Event 2021 carries a Boolean that drives the network label and re-enters the room when
        // it is true. Event 2030 carries a GameResultBean: it updates the balance and subtracts
        // convertGamePoint from countdown, e.g. 500 minus 120 leaves 380.
        switch (event.what) {
            case 2021:
                Boolean networkEnabled = (Boolean) event.obj;
                viewModel.chatEnabled.setValue(networkEnabled);
                if (networkEnabled)
                    enterRoom();
                break;
            case 2030: //单局结算，更新我的币和游戏币
                GameResultBean resultBean = (GameResultBean) event.obj;
                tvLeftAmount.setText(String.format("余额：%d", resultBean.coinAmount));
                MutableLiveData<Long> countdown = viewModel.countdown;
                countdown.setValue(countdown.getValue() - resultBean.convertGamePoint);
                break;
        }
    }

    /**
     * The balance is read from App.myAccount rather than from the event, and is formatted with %s.
     */
    public void onEventMainThread(Account event) {
        tvLeftAmount.setText(String.format("余额：%s", App.myAccount.data.amount));
    }
}
