/*
 * Runs a four-seat remote game room. It joins the room over HTTP, shows the audience and seat
 * occupants, and drives play by sending IQ messages over the IM connection and reacting to the IQ
 * events delivered to the onEventMainThread methods. Shared state lives in HalloweenVM: stateLive
 * is 0 when idle, 1 while playing and 2 while settling; startTime and roomState hold the current
 * round's flow and seat; per-seat LiveData arrays feed the seat list and start buttons. Each
 * outgoing IQ arms an 8 second watchdog in RoomHandler, which the start, notice, operate, result
 * and status handlers cancel. Two video views carry the idle stream and the game stream, and the
 * stateLive observer swaps between them.
 */
package com.talrera.module.halloween;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.RefreshLiveRoomInfoBean;
import com.talrera.bean.halloween.GameBalanceIq;
import com.talrera.bean.halloween.GamePlayer;
import com.talrera.bean.halloween.GameResultIq;
import com.talrera.bean.halloween.GameStatusIq;
import com.talrera.bean.halloween.HalloweenEntity;
import com.talrera.bean.halloween.HalloweenGame;
import com.talrera.bean.halloween.HalloweenSeat;
import com.talrera.bean.halloween.OperateIq;
import com.talrera.bean.halloween.RoomWrap;
import com.talrera.bean.halloween.StartNewIq;
import com.talrera.bean.halloween.StartNoticeIq;
import com.talrera.bean.pushcoin.ErrorIq;
import com.talrera.bean.pushcoin.Iq;
import com.talrera.bean.pushcoin.MachineStopIq;
import com.talrera.bean.wawaji.AudienceBaseInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.net.im.IMUtils;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.ExpandableView;
import com.talrera.view.ijkvideo.IjkVideoView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class HalloweenActivity extends BaseActivity {

	@BindView(R.id.ig)
	View controlFrame;
	@BindView(R.id.a2m)
	View rightFrame;
	@BindView(R.id.alk)
	View userFrame;
	@BindView(R.id.alz)
	View vCover;
	@BindView(R.id.ain)
	TextView tvRoomAudience;
	@BindView(R.id.akn)
	TextView tv_vinfo;
	@BindView(R.id.ac2)
	TextView tvCoinAmount;
	@BindView(R.id.ahs)
	TextView tvPrice;
	@BindView(R.id.ahu)
	TextView tvPrice2;
	@BindView(R.id.ak0)
	TextView tvTimer;
	@BindView(R.id.a5i)
	RecyclerView rvPlayer;
	@BindView(R.id.a4s)
	RecyclerView rvAudience;
	@BindView(R.id.amo)
	IjkVideoView videoNormal;
	@BindView(R.id.amm)
	IjkVideoView videoGame;
	@BindView(R.id.dx)
	ImageView bnLeft;
	@BindView(R.id.eb)
	ImageView bnRight;
	@BindView(R.id.dm)
	ImageView bnFire;
	@BindView(R.id.dk)
	ImageView bnExpand;
	@BindView(R.id.em)
	ImageView bnStart1;
	@BindView(R.id.en)
	ImageView bnStart2;
	@BindView(R.id.eo)
	ImageView bnStart3;
	@BindView(R.id.ep)
	ImageView bnStart4;

	@BindView(R.id.expanded_menu)
	ExpandableView expandedMenu;

	/**
	 * Room descriptor passed in the launching intent under "data"; its roomId is used for
	 * entering, leaving and the introduction dialog.
	 */
	private RoomWrap.Bean roomWrapBean;

	private RecyclerAdapter<AudienceBaseInfo.AudienceUser> audienceAdapter;
	private RecyclerAdapter<GamePlayer> playerAdapter;
	/**
	 * At most one countdown exists, because startCountdown cancels the previous timer before
	 * creating a new one.
	 */
	private PlayTimer playTimer;
	private HalloweenVM viewModel;
	/**
	 * Taken from the view model's entity on create and replaced by each successful enter-room
	 * response; null until then, which isOtherRoom and switchVideoSource check.
	 */
	private HalloweenEntity.Room room;
	private HalloweenEntity.SelfEntity selfEntity;

	/**
	 * Bound to the looper of the constructing thread, which is the main thread because the field
	 * initializer runs with the activity. It keeps a strong reference to the activity, so
	 * onDestroy empties its queue to stop delayed messages from reaching torn-down views.
	 */
	@SuppressLint("HandlerLeak")
	static class RoomHandler extends Handler {

		public final static int MsgAudience = 1;
		public final static int MsgStopNormalStream = 2;
		public final static int MsgStopGameStream = 3;
		public final static int MsgQuery = 4;
		public final static int MsgGameResult = 5;
		public final static int MsgVideoGame = 7;
		public final static int MsgVideoNormal = 8;

		private final HalloweenActivity activity;

		public RoomHandler(HalloweenActivity act) {
			super();
			this.activity = act;
		}

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case MsgAudience:
				activity.requestAudience();
				break;
			case MsgStopNormalStream:
				activity.videoNormal.stopPlayback();
				activity.videoNormal.mUri = null;
				LogUtil.d("videoNormal stop");
				break;
			case MsgStopGameStream:
				activity.videoGame.stopPlayback();
				activity.videoGame.mUri = null;
				LogUtil.d("videoGame stop");
				break;
			// Watchdog armed by sendIq; the IM connection restarts only when no handled reply
			// removed it within 8 seconds and the network is up. Removing queued copies first
			// means a burst of sends causes one restart, not several.
			case MsgQuery:
				removeMessages(MsgQuery);
				if (APPUtils.isNetworkAvailable(App.mContext)) {
					LogService.writeLog(App.mContext, "房间重连im");
					IMClient.getIns().restart(Account.curSid());
				}
				break;
			case MsgGameResult:
				activity.clearPendingResult();
				break;
			// Posted once the normal stream renders, so it retires the game view; MsgVideoGame is
			// the mirror case and retires the normal view.
			case MsgVideoNormal:
				activity.setVideoPlaying(activity.videoGame, false);
				break;
			case MsgVideoGame:
				activity.setVideoPlaying(activity.videoNormal, false);
				break;
			}
		}

		/**
		 * Each call adds another delayed copy rather than replacing the pending one; handling the
		 * first copy removes the rest.
		 */
		private void scheduleQuery() {
			sendEmptyMessageDelayed(MsgQuery, 8000);
		}
	}

	private final RoomHandler roomHandler = new RoomHandler(this);


	@Override
	protected int getContentView() {
		return R.layout.bd;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		videoGame.setConfigureMode(2);
		videoGame.setHudView(tv_vinfo);

		roomWrapBean = (RoomWrap.Bean) getIntent().getSerializableExtra("data");

		// The view model is keyed "VM" and outlives configuration changes, so live data, the
		// placeholder players and the last room entity are reused after recreation.
		viewModel = ViewModelProviders.of(this, new ViewModelProvider.NewInstanceFactory()).get("VM", HalloweenVM.class);
		if (!viewModel.isInit()) {
			viewModel.initLiveData();
		}
		if (viewModel.entity != null) {
			this.room = viewModel.entity.roomInfo;
			this.selfEntity = viewModel.entity.self;
		}

		// Adapters must exist before setObserver, whose seat observers read playerAdapter items,
		// and before bindAdapters attaches them.
		initAdapters();

		bindControlTouchListeners();
		setObserver();
		bindAdapters();

		// The room is always refetched, so state restored from the view model gets refreshed from
		// the server.
		requestEnterRoom();
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		videoNormal.stopPlayback();
		videoGame.stopPlayback();

		cancelCountdown();

		// Tells the server the user left; the response is ignored and no toast is shown.
		leaveHalloweenRoom();
		roomHandler.removeCallbacksAndMessages(null);
		viewModel.releasePlayers();
	}

	public void onEventMainThread(MsgEvent message) {
		// Event 1020 is logged as the reconnect path; the pending watchdog is dropped and the room
		// reloaded.
		if (message.what == 1020) {
			roomHandler.removeMessages(RoomHandler.MsgQuery);
			LogService.writeLog(this, "重连开流成功后请求房间信息");
			requestEnterRoom();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Native player libraries are loaded before any view reloads its stream;
		// native_profileBegin is paired with native_profileEnd in onStop.
		IjkMediaPlayer.loadLibrariesOnce(null);
		IjkMediaPlayer.native_profileBegin("libijkplayer.so");
		reloadVideoPlayers();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops and resets both views and shows the cover until a stream renders again.
		stopAllVideos();
		viewModel.releasePlayers();
		IjkMediaPlayer.native_profileEnd();
	}

	/**
	 * Cases that return early skip the button sound at the end, so only actions that run through
	 * play it.
	 */
	@OnClick({ R.id.dk, R.id.ek, R.id.d7, R.id.er, R.id.d3, R.id.dj, R.id.e5, R.id.e8, R.id.es, R.id.bt, R.id.ed })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.bt:
		case R.id.d7:
			ChargeDialog.newInstance().show(getSupportFragmentManager(), null);
			break;
		case R.id.d3:
			// When idle, a toast says settling needs a running game; every state other than
			// playing (1), settling included, then returns without a sound.
			if (viewModel.stateLive.getValue() == 0) {
				ToastUtil.showCenterToast(this, "游戏中才能结算");
			}
			if (viewModel.stateLive.getValue() != 1) {
				return;
			}
			MessageDialog.newWSY()
					.setMsg("是否确认下机结束当前游戏？")
					.setButton("继续游戏", "确认下机")
					.setOnClickListener(view1 -> onManualSettleConfirmed(view1))
					.show(getSupportFragmentManager(), MessageDialog.class.getSimpleName());
			break;
		case R.id.e5:
			if (viewModel.stateLive.getValue() != 1) {
				return;
			}
			// Fire power, put coin and weapon all carry the round's flow and seat, so each
			// operation is tied to the current game.
			OperateIq firePowerIq = new OperateIq(getMachineKey(), room.id);
			firePowerIq.query.setFirePower(viewModel.startTime, viewModel.roomState);
			sendIq(firePowerIq);
			break;
		case R.id.e8:
			if (viewModel.stateLive.getValue() != 1) {
				return;
			}
			OperateIq putCoinIq = new OperateIq(getMachineKey(), room.id);
			putCoinIq.query.setPutCoin(viewModel.startTime, viewModel.roomState);
			sendIq(putCoinIq);
			break;
		case R.id.es:
			if (viewModel.stateLive.getValue() != 1) {
				return;
			}
			OperateIq weaponIq = new OperateIq(getMachineKey(), room.id);
			weaponIq.query.setWeapon(viewModel.startTime, viewModel.roomState);
			sendIq(weaponIq);
			break;
		case R.id.dj:
			// The exit button acts only while the menu is expanded.
			if (!expandedMenu.isExpand()) {
				return;
			}
			this.onBackPressed();
			break;
		case R.id.dk:
			expandedMenu.toggleExpand();
			bnExpand.setActivated(!bnExpand.isActivated());
			break;
		case R.id.ed:
			// Toggles the user frame and forces the menu to match, keeping bnExpand activated
			// exactly while the menu is collapsed.
			userFrame.setVisibility(userFrame.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

			boolean isUserFrameVisible = userFrame.getVisibility() == View.VISIBLE;
			if (isUserFrameVisible && !expandedMenu.isExpand()) {
				expandedMenu.setExpand();
				bnExpand.setActivated(false);
			} else if (!isUserFrameVisible && expandedMenu.isExpand()) {
				expandedMenu.setCollapse();
				bnExpand.setActivated(true);
			}
			break;
		case R.id.ek:
			SoundDialog.newInstance(viewModel).show(getSupportFragmentManager(), SoundDialog.class.getSimpleName());
			break;
		case R.id.er:
			IntroduceDialog.newInstance(roomWrapBean.roomId).show(getSupportFragmentManager(), null);
			break;
		}

		viewModel.playButtonSound();
	}

	@OnClick({ R.id.em, R.id.en, R.id.eo, R.id.ep })
	public void onViewClickedx(View view) {
		// Seat buttons start a game only while idle and after the room is loaded. The seat number
		// comes from the button, defaulting to 1 for the first, and the reply arrives as
		// StartNewIq.
		if (viewModel.stateLive.getValue() == 0 && room != null) {
			int seat = 1;
			switch (view.getId()) {
			case R.id.en:
				seat = 2;
				break;
			case R.id.eo:
				seat = 3;
				break;
			case R.id.ep:
				seat = 4;
				break;
			}
			StartNewIq iq = new StartNewIq(room.machineId + "@doll", room.id, seat);
			sendIq(iq);
			viewModel.playButtonSound();
		}
	}

	/**
	 * Serialises the IQ to XML, writes it to the IM connection and arms the 8 second watchdog.
	 */
	private void sendIq(Iq iq) {
		IMUtils.writeString(IMUtils.toXml(iq));
		roomHandler.scheduleQuery();
	}

	private void onMachineStopConfirmed(View view) {
		finish();
	}

	/**
	 * Reply to our own start request. On success the round's flow becomes startTime and the
	 * returned position becomes roomState, the seat used by later operations and by the result
	 * handler. The countdown starts from the server's remaining seconds and balance.
	 */
	public void onEventMainThread(StartNewIq start) {
		roomHandler.removeMessages(RoomHandler.MsgQuery);
		if (isOtherRoom(start.roomid)) {
			return;
		}
		if (start.isResultOK()) {
			ToastUtil.showCenterToast(this, String.format("已扣%s币，开始游戏", room.price));
			viewModel.stateLive.setValue(1);
			viewModel.startTime = start.query.flow;
			viewModel.roomState = start.query.position;
			startCountdown(start.query.gameLeftTime, start.query.amount);
		} else if (start.error != null) {
			showErrorIq(start.error);
		}
	}

	/**
	 * Broadcast when anyone takes a seat: seat n fills playerLives[n - 1] and sets
	 * machineStateLives[n - 1] to 1, which hides that seat's start button.
	 */
	public void onEventMainThread(StartNoticeIq start) {
		roomHandler.removeMessages(RoomHandler.MsgQuery);
		if (isOtherRoom(start.roomid)) {
			return;
		}
		HalloweenGame notice = start.query.halloweenGame;

		if (isInvalidSeat(notice.getSeat())) {
			return;
		}
		GamePlayer player = new GamePlayer(notice.userid, notice.nick, notice.avatar, notice.headWearImage);
		viewModel.playerLives[notice.getSeat() - 1].setValue(player);

		viewModel.machineStateLives[notice.getSeat() - 1].setValue(1);
	}

	/**
	 * A put-coin reply restarts the countdown with the new remaining time. A balance reply
	 * captures a screenshot and moves to settling (2).
	 */
	public void onEventMainThread(OperateIq operate) {
		roomHandler.removeMessages(RoomHandler.MsgQuery);
		if (isOtherRoom(operate.roomid)) {
			return;
		}
		if (operate.isResultOK()) {
			if (operate.query.isPutCoin()) {
				ToastUtil.showCenterToast(this, String.format("投币成功，已扣%s币", room.continuePrice));
				startCountdown(operate.query.gameLeftTime, operate.query.amount);
			} else if (operate.query.isBalance()) {
				captureScreenshot();
				viewModel.stateLive.setValue(2);
			}
		} else if (operate.error != null) {
			showErrorIq(operate.error);
		}
	}

	/**
	 * The upload runs on the disk IO executor, off the main thread, with both views and the
	 * round's flow and seat.
	 */
	private void captureScreenshot() {
		UploadScreenshotTask task = new UploadScreenshotTask(new IjkVideoView[] { videoGame, videoNormal }, viewModel.startTime, viewModel.roomState);
		AppExecutors.diskIO().execute(task);
		LogService.writeLogx("开始截图");
	}

	/**
	 * Results from an older round or for another user are dropped; with startTime 500, a result
	 * with flow 499 is ignored.
	 */
	public void onEventMainThread(GameResultIq result) {
		roomHandler.removeMessages(RoomHandler.MsgQuery);
		roomHandler.removeMessages(RoomHandler.MsgGameResult);
		if (result.query.flow < viewModel.startTime || !result.query.userid.equals(Account.curUid())) {
			return;
		}

		viewModel.amountLive.setValue(result.query.amount + "");
		viewModel.stateLive.setValue(0);

		String noticeMsg = "本次游戏你未获得乐币";
		int coinNum = result.query.coinNum;
		if (coinNum > 0) {
			noticeMsg = String.format("恭喜你，本次游戏获得%d乐币", coinNum);
		}
		// Any dialog under the MessageDialog tag, such as the manual settle confirmation, is
		// removed before the result is shown; state-loss commits let this run while the activity
		// is stopped.
		final String tag = MessageDialog.class.getSimpleName();
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
		MessageDialog.newWSY()
				.setMsg(noticeMsg)
				.singleButton()
				.setButton("", "确认")
				.showAllowingLoss(getSupportFragmentManager(), null);

		// roomState still holds our seat, so seat 2 clears index 1 of both arrays.
		if (!isInvalidSeat(viewModel.roomState)) {
			viewModel.playerLives[viewModel.roomState - 1].setValue(null);
			viewModel.machineStateLives[viewModel.roomState - 1].setValue(0);
		}
	}

	private void clearPendingResult() {
	}

	/**
	 * A seat's game ended, so it is emptied. If it is our seat and we are not idle, the room is
	 * refetched so local state follows the server.
	 */
	public void onEventMainThread(GameStatusIq start) {
		roomHandler.removeMessages(RoomHandler.MsgQuery);

		if (isOtherRoom(start.roomid)) {
			return;
		}
		if (start.query == null) {
			return;
		}

		int seat = start.query.halloweenGame.getSeat();
		if (isInvalidSeat(seat)) {
			return;
		}

		viewModel.playerLives[seat - 1].setValue(null);
		viewModel.machineStateLives[seat - 1].setValue(0);

		if (seat == viewModel.roomState && viewModel.stateLive.getValue() != 0) {
			requestEnterRoom();
		}
	}

	/**
	 * Only the current user's own settlement notice moves to settling and captures a screenshot.
	 */
	public void onEventMainThread(GameBalanceIq balance) {
		if (isOtherRoom(balance.query.halloweenGameStartEndNotice.roomId)) {
			return;
		}

		if (Account.curUid().equals(balance.query.halloweenGameStartEndNotice.userId)) {
			viewModel.stateLive.setValue(2);
			captureScreenshot();
		}
	}

	public void onEventMainThread(RefreshLiveRoomInfoBean refresh) {
		requestEnterRoom();
	}

	/**
	 * The maintenance dialog is tagged "STOPMS" and finishes the activity on confirm;
	 * requestEnterRoom checks that tag so it does not finish first.
	 */
	public void onEventMainThread(MachineStopIq event) {
		if (isOtherRoom(event.roomid)) {
			return;
		}

		MessageDialog.newWSY()
				.singleButton()
				.setButton("", "确定")
				.setOnClickListener(view -> onMachineStopConfirmed(view))
				.setMsg("游戏机器正在维护中，本次游戏结束，可更换其他房间开始游戏～")
				.showAllowingLoss(getSupportFragmentManager(), "STOPMS");
	}

	public void onEventMainThread(Account account) {
		viewModel.amountLive.setValue(account.data.amount);
	}

	@SuppressLint("ClickableViewAccessibility")
	private void bindControlTouchListeners() {
		bnLeft.setOnTouchListener(touchListener);
		bnRight.setOnTouchListener(touchListener);
		bnFire.setOnTouchListener(touchListener);
	}

	private void bindAdapters() {
		rvAudience.setAdapter(audienceAdapter);
		rvPlayer.setAdapter(playerAdapter);
	}

	/**
	 * Address of the room's machine on the IM connection; room must already be loaded.
	 */
	private String getMachineKey() {
		return room.machineId + "@doll";
	}

	/**
	 * Valid seats are 1 to 4, matching the four-element seat arrays indexed by seat - 1.
	 */
	private boolean isInvalidSeat(int seat) {
		return seat < 1 || seat > 4;
	}

	/**
	 * Only while playing: a press sends move or fire with true, and a release or cancel sends it
	 * with false, so the machine acts while the button is held. Returning false keeps the normal
	 * touch handling.
	 */
	private final View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			if (viewModel.stateLive.getValue() != 1) {
				return false;
			}

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				OperateIq downIq = new OperateIq(getMachineKey(), room.id);
				if (view.getId() == R.id.dx) {
					downIq.query.setMoveLeft(viewModel.startTime, viewModel.roomState, true);
					sendIq(downIq);
				} else if (view.getId() == R.id.eb) {
					downIq.query.setMoveRight(viewModel.startTime, viewModel.roomState, true);
					sendIq(downIq);
				} else if (view.getId() == R.id.dm) {
					downIq.query.setFire(viewModel.startTime, viewModel.roomState, true);
					sendIq(downIq);
				}
				viewModel.playButtonSound();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				OperateIq upIq = new OperateIq(getMachineKey(), room.id);
				if (view.getId() == R.id.dx) {
					upIq.query.setMoveLeft(viewModel.startTime, viewModel.roomState, false);
					sendIq(upIq);
				} else if (view.getId() == R.id.eb) {
					upIq.query.setMoveRight(viewModel.startTime, viewModel.roomState, false);
					sendIq(upIq);
				} else if (view.getId() == R.id.dm) {
					upIq.query.setFire(viewModel.startTime, viewModel.roomState, false);
					sendIq(upIq);
				}
				break;
			}
			return false;
		}
	};

	/**
	 * On the game stream's first rendered frame the game view is shown and the cover hidden. 150
	 * ms later MsgVideoGame stops the normal view, so the old picture stays until the new one is
	 * visible.
	 */
	public IMediaPlayer.OnInfoListener onGameInfoListener = new IMediaPlayer.OnInfoListener() {

		@Override
		public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {

			final String info = "游戏流缓冲：" + what;
			LogService.writeLog(App.mContext, info);
			if (what < 100) {
				LogUtil.d("游戏播放器缓冲：" + what);
			}

			if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
				setVideoPlaying(videoGame, true);
				hideView(vCover);

				roomHandler.sendEmptyMessageDelayed(RoomHandler.MsgVideoGame, 150);
			}

			return false;
		}
	};

	/**
	 * Mirror of the game listener, with MsgVideoNormal retiring the game view.
	 */
	public IMediaPlayer.OnInfoListener onNormalInfoListener = new IMediaPlayer.OnInfoListener() {

		@Override
		public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
			final String info = "普通流缓冲：" + what;
			LogService.writeLog(App.mContext, info);
			if (what < 100) {
				LogUtil.d("普通播放器缓冲：" + what);
			}

			if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
				setVideoPlaying(videoNormal, true);
				hideView(vCover);

				roomHandler.sendEmptyMessageDelayed(RoomHandler.MsgVideoNormal, 150);
			}

			return false;
		}
	};

	/**
	 * A null room counts as another room, so events before the first enter-room response are
	 * ignored.
	 */
	private boolean isOtherRoom(String gameRoomId) {
		return room == null || !room.id.equals(gameRoomId);
	}

	/**
	 * During play, leaving first asks for confirmation, because exiting has to settle the round.
	 */
	@Override
	public void onBackPressed() {
		final String msg = "是否确认退出游戏？";
		if (viewModel.stateLive.getValue() == 1) {
			MessageDialog.newWSY().setMsg(msg)
					.setButton("取消", "退出")
					.setOnClickListener(view -> onExitSettleClicked(view))
					.show(getSupportFragmentManager(), null);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Both settle paths send end game and show the settling dialog; only the exit path finishes
	 * the activity when that dialog is confirmed.
	 */
	private void onExitSettleClicked(View view) {
		settleRound("退出房间>>结算");
		showSettleDialog(true);
	}

	private void onManualSettleConfirmed(View view) {
		settleRound("用户手动结算");
		showSettleDialog(false);
	}

	/**
	 * On success the entity is stored in the view model for recreation, then audience and room
	 * views are refreshed.
	 */
	private void requestEnterRoom() {
		getApi().reqEnterHalloween(roomWrapBean.roomId)
				.enqueue(new Tcallback<BaseEntity<HalloweenEntity>>(this) {

					@Override
					public void onCallback(BaseEntity<HalloweenEntity> entity, int code) {
						if (code > 0) {
							HalloweenEntity data = entity.data;
							viewModel.entity = data;

							room = data.roomInfo;
							selfEntity = data.self;
							requestAudience();

							refreshRoomInfo();
						} else if (entity != null && entity.code == 1303) {
							if (getSupportFragmentManager().findFragmentByTag("STOPMS") == null) {
								finish();
							}
						}
					}
				});
	}

	/**
	 * Shows the count and at most four avatars; trimming from the end keeps the first four. The
	 * next poll is posted 90 seconds later whether or not this one succeeded.
	 */
	private void requestAudience() {
		getApi().reqRoomAudience(room.id)
				.enqueue(new Tcallback<BaseEntity<AudienceBaseInfo>>(this) {

					@Override
					public void onCallback(BaseEntity<AudienceBaseInfo> entity, int code) {
						if (code > 0) {
							tvRoomAudience.setText(entity.data.getAudience() + "人");

							List<AudienceBaseInfo.AudienceUser> users = entity.data.getUser();
							users = users == null ? new ArrayList<>() : users;
							while (users.size() > 4) {
								users.remove(users.size() - 1);
							}
							audienceAdapter.setNewData(users);
						}
						roomHandler.sendEmptyMessageDelayed(RoomHandler.MsgAudience, 90000);
					}
				});
	}

	private void leaveHalloweenRoom() {
		getApi().reqOutHalloween(roomWrapBean.roomId)
				.enqueue(new Tcallback<BaseEntity<JSONObject>>() {
					@Override
					public void onCallback(BaseEntity<JSONObject> response, int code) {

					}
				}.acceptNullData(true).showToast(false));
	}

	/**
	 * Every error is toasted. The insufficient-balance case also opens one recharge dialog, tagged
	 * "YEBZ" so repeats are skipped, and its confirm reuses the charge button path.
	 */
	private void showErrorIq(ErrorIq errorIq) {
		ToastUtil.showCenterToast(this, errorIq.msg);
		if (errorIq.code == 506) {
			//余额不足
			if (getSupportFragmentManager().findFragmentByTag("YEBZ") != null) {
				return;
			}
			MessageDialog.newWSY().setMsg("余额不足，请充值")
					.setButton("取消", "去充值").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onViewClicked(findViewById(R.id.d7));
				}
			}).show(getSupportFragmentManager(), "YEBZ");
		}
	}

	private void refreshRoomInfo() {
		tvPrice.setText("游戏扣币 " + room.price);
		tvPrice2.setText("投币扣币 " + room.continuePrice);

		// Seats outside 1 to 4 are skipped; valid ones push status and occupant into the seat live
		// data.
		for (HalloweenSeat seat : room.seatList) {
			if (seat.seat < 1 || seat.seat > 4) {
				continue;
			}
			viewModel.machineStateLives[seat.seat - 1].setValue(seat.status);
			viewModel.playerLives[seat.seat - 1].setValue(seat.gameUserInfo);
		}
		HalloweenEntity.PlayingInfo userPlayer = selfEntity.userPlayer;
		boolean isPlaying = userPlayer != null;
		if (isPlaying) {
			// A balancing round maps to settling (2); any other active round maps to playing (1).
			viewModel.stateLive.setValue(userPlayer.isBalancing() ? 2 : 1);
		} else {
			viewModel.stateLive.setValue(0);
		}

		// The countdown runs only while playing; a settling round keeps its settling text instead.
		if (viewModel.stateLive.getValue() == 1) {
			startCountdown(selfEntity.userPlayer.gameLeftTime, selfEntity.amount);
		}
		if (isPlaying) {
			viewModel.startTime = selfEntity.userPlayer.gameFlow;
			viewModel.roomState = selfEntity.userPlayer.currentSeat;
		}
		// Sets the balance last, overwriting what startCountdown wrote with the same amount.
		viewModel.amountLive.setValue(selfEntity.amount + "");
	}

	/**
	 * timeLeft is in seconds, so 90 becomes a 90000 ms timer ticking every second; the product is
	 * computed in int.
	 */
	private void startCountdown(final int timeLeft, Integer amount) {
		viewModel.amountLive.setValue(amount + "");
		cancelCountdown();
		playTimer = new PlayTimer(timeLeft * 1000);
		playTimer.start();
	}

	private void cancelCountdown() {
		if (playTimer != null) {
			playTimer.cancel();
			playTimer = null;
		}
	}

	/**
	 * Paints the starting time on creation, updates it every second and settles the round itself
	 * when it expires.
	 */
	private class PlayTimer extends CountDownTimer {

		public PlayTimer(long millisInFuture) {
			super(millisInFuture, 1000);
			updateDisplay(millisInFuture);
		}

		@Override
		public void onFinish() {
			tvTimer.setText("结算中");
			settleRound("倒计时结束>>结算");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			updateDisplay(millisUntilFinished);
			LogService.writeLog(App.mContext, "万圣夜,倒计时:" + millisUntilFinished / 1000);
		}

		/**
		 * Example: 3725000 ms is 3725 s, which gives 1 hour, 2 minutes and 5 seconds, shown as "01
		 * : 02 : 05". Hours do not wrap, so 100 hours show as "100".
		 */
		private void updateDisplay(long ms) {
			if (tvTimer == null) {
				return;
			}
			final long second = ms / 1000;

			int hour = (int) (second / 3600);
			long minute = second % 3600 / 60;
			long sec = second % 3600 % 60;

			String timeText = String.format("%02d : %02d : %02d", hour, minute, sec);
			tvTimer.setText(timeText);
		}
	}

	/**
	 * Sends end game, logs the reason and posts MsgGameResult 8 seconds later; the result handler
	 * removes that message if the result arrives first.
	 */
	private void settleRound(String logMessage) {
		OperateIq settleIq = new OperateIq(getMachineKey(), room.id);
		settleIq.query.setEndGame(viewModel.startTime, viewModel.roomState);
		sendIq(settleIq);

		LogService.writeLog(App.mContext, logMessage);
		roomHandler.sendEmptyMessageDelayed(RoomHandler.MsgGameResult, 8000);
	}

	/**
	 * Only the exit path passes true, so confirming finishes the activity.
	 */
	private void showSettleDialog(boolean finish) {
		MessageDialog.newWSY().setMsg("当前游戏正在结算，稍后可以在账单明细查看所获得奖励").singleButton()
				.setButton("", "确定").setOnClickListener((View v) -> {
					finishIfRequested(finish, v);
				})
				.show(getSupportFragmentManager(), null);
	}

	private void finishIfRequested(boolean finish, View view) {
		if (finish) {
			finish();
		}
	}

	private void setObserver() {
		viewModel.amountLive.observe(this, new Observer<String>() {
			@Override
			public void onChanged(@Nullable String amount) {
				tvCoinAmount.setText(amount);
			}
		});

		for (int i = 0; i < viewModel.playerLives.length; i++) {
			final int seatIndex = i;
			viewModel.playerLives[i].observe(this, new Observer<GamePlayer>() {
				@Override
				public void onChanged(@Nullable GamePlayer player) {
					// Seat items are fixed objects updated in place with copyValue, so the list
					// keeps four rows and only the changed row is redrawn.
					GamePlayer item = playerAdapter.getItem(seatIndex);
					item.copyValue(player);
					playerAdapter.notifyItemChanged(seatIndex);
				}
			});
		}

		for (int i = 0; i < viewModel.machineStateLives.length; i++) {
			View[] startButtons = new View[] { bnStart1, bnStart2, bnStart3, bnStart4 };
			final View startButton = startButtons[i];
			viewModel.machineStateLives[i].observe(this, new Observer<Integer>() {
				@Override
				public void onChanged(@Nullable Integer machineState) {
					// The start button is visible only while that seat's machine state is 0.
					setViewVisible(machineState == 0, startButton);
				}
			});
		}

		viewModel.stateLive.observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(@Nullable Integer gameState) {
				// Controls, right frame and timer show in both playing and settling, and the game
				// stream is used for both.
				final boolean isPlaying = gameState == 1;
				final boolean isGaming = isPlaying || gameState == 2;
				setViewVisible(isGaming, controlFrame, rightFrame, tvTimer);
				switchVideoSource(isGaming);
				if (!isPlaying) {
					cancelCountdown();
				}
				if (gameState == 2) {
					tvTimer.setText("结算中");
				}
			}
		});

		viewModel.videoSoundLive.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(@Nullable Boolean volumeOn) {
				videoNormal.setMute(!volumeOn);
				videoGame.setMute(!volumeOn);
			}
		});
	}

	/**
	 * Chooses the game stream (gameSid) while gaming, else the normal stream (sid1). It drops any
	 * pending stop message for the chosen view and detaches the other view's info listener so that
	 * view cannot trigger a swap. The chosen view is started only when it reports status 0 or -1;
	 * otherwise the other view is stopped at once.
	 */
	private void switchVideoSource(boolean isPlay) {
		if (room == null) {
			return;
		}

		IjkVideoView sourceView;
		IjkVideoView stopView;
		String uri;
		if (isPlay) {
			roomHandler.removeMessages(RoomHandler.MsgStopGameStream);
			videoNormal.setOnInfoListener(null);
			sourceView = videoGame;
			stopView = videoNormal;
			uri = room.gameSid;
		} else {
			roomHandler.removeMessages(RoomHandler.MsgStopNormalStream);
			videoGame.setOnInfoListener(null);
			sourceView = videoNormal;
			stopView = videoGame;
			uri = room.sid1;
		}

		int currentState = sourceView.getCurrentStatue();
		LogUtil.d("播放器状态" + currentState);
		if (currentState == 0 || currentState == -1) {
			if (isPlay) {
				sourceView.setOnInfoListener(onGameInfoListener);
			} else {
				sourceView.setOnInfoListener(onNormalInfoListener);
			}
			sourceView.setVideoURI(Uri.parse(uri));
			sourceView.start();
		} else {
			setVideoPlaying(stopView, false);
		}
	}

	private void stopAllVideos() {
		videoNormal.stopPlayback();
		videoNormal.release(true);
		videoNormal.initRenders();
		videoNormal.stopBackgroundPlay();

		videoGame.stopPlayback();
		videoGame.release(true);
		videoGame.initRenders();
		videoGame.stopBackgroundPlay();
		showView(vCover);
	}

	/**
	 * Hiding also stops playback, resets renders and clears mUri, so reloadVideoPlayers skips that
	 * view later.
	 */
	private void setVideoPlaying(IjkVideoView videoView, boolean visible) {
		if (visible) {
			videoView.setVisibility(View.VISIBLE);
		} else {
			videoView.setVisibility(View.INVISIBLE);
			videoView.stopPlayback();
			videoView.initRenders();
			videoView.mUri = null;
		}
	}

	private void initAdapters() {
		if (audienceAdapter != null) {
			return;
		}

		audienceAdapter = new RecyclerAdapter<AudienceBaseInfo.AudienceUser>(this, R.layout.l1) {

			@Override
			protected void c(BaseViewHolder holder, AudienceBaseInfo.AudienceUser user) {
				boolean hasFrame = !TextUtils.isEmpty(user.getHeadWearImage());
				holder.setImageUrl(R.id.re, user.getAvatar());
				holder.setVisible(R.id.ud, hasFrame);
				if (hasFrame) {
					holder.setImageUrl(R.id.ud, user.getHeadWearImage());
				}
			}
		};

		playerAdapter = new RecyclerAdapter<GamePlayer>(this, R.layout.l3) {

			@Override
			protected void c(BaseViewHolder holder, GamePlayer user) {
				// The seat badge drawable is chosen by item position, and tapping the avatar acts
				// as that seat's start button.
				final int index = getItemIndex(user);
				final int[] ids = new int[] { R.drawable.e6, R.drawable.e7, R.drawable.e8, R.drawable.e9 };

				if (user.userId == null) {
					holder.setImageResource(R.id.re, R.drawable.a0l);
				} else {
					holder.setImageUrl(R.id.re, user.avatar);
				}
				holder.setImageResource(R.id.sg, ids[index]);
				holder.setActivated(R.id.sg, Account.curUid().equals(user.userId));

				holder.setOnClickListener(R.id.re, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						View[] views = new View[] { bnStart1, bnStart2, bnStart3, bnStart4 };
						onViewClickedx(views[index]);
					}
				});
			}
		};

		// Four empty players are created once per view model, and the list persists across
		// recreation.
		if (viewModel.gamePlayers.isEmpty()) {
			for (int i = 0; i < 4; i++) {
				GamePlayer player = new GamePlayer();
				viewModel.gamePlayers.add(player);
			}
		}
		playerAdapter.addData(viewModel.gamePlayers);
	}

	/**
	 * Reloads only views that still hold a URI; each reload has its own guard, so a failure in one
	 * does not stop the other.
	 */
	private void reloadVideoPlayers() {
		try {
			if (videoNormal.mUri != null) {
				videoNormal.reLoad();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (videoGame.mUri != null) {
				videoGame.reLoad();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
