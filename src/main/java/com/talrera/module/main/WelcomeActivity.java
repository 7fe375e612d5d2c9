/*
 * Runs the splash screen: after a one-time privacy consent it initialises the app, resolves a
 * device identifier, starts the IPv6 lookup and user activation, then fetches a welcome ad and
 * shows one cover as a static image, a gif or a video before moving on. Navigation goes through
 * the Handler: message 0 opens Home, message 1 opens Login, and the ad, gif and IPv6 timeouts also
 * arrive as messages. A static image runs a one-second Timer countdown, a gif leaves after the sum
 * of its frame delays, and a video leaves on completion or error. Started with the "back" extra,
 * the screen closes instead of navigating; while App.isMaintain is set, jumpAfterDelay schedules
 * nothing and onResume cancels pending work and shows a maintenance view.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talrera.bean.Data;
import com.talrera.bean.HomeAnimation;
import com.talrera.bean.IPV6Info;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.oaid.AppIdsUpdater;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.UserAdmitDialog;
import com.talrera.module.main.welcome.ScalableVideoView;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen whose flow starts in initData and ends in finishWithAnimation, either alone or
 * after opening Home, Login or an ad link.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Message codes for the handler below; the literals 0 and 1 are used directly for the Home and
     * Login jumps, so new codes must avoid them.
     */
    private static final int MSG_AD_DATA_TIMEOUT = 2;
    /**
     * Sent 8 s after the ad request starts and removed when the reply arrives; if it fires, the
     * app moves on without an ad.
     */
    private static final int MSG_AD_IMG_TIMEOUT = 3;
    private static final int MSG_IMEI_TIMEOUT = 4;
    private static final int MSG_OAID_TIMEOUT = 100;
    /**
     * Handled even when the screen was opened with "back", so user activation still runs.
     */
    private static final int MSG_IPV6_TIMEOUT = 500;
    /**
     * Used as the 1 s wait for the IPv6 reply.
     */
    private static final long MSG_DELAY_MILLIS = 1000L;
    private static final long MSG_AD_IMG_TIMEOUT_MILLIS = 8000L;

    /**
     * Bottom logo chosen by setBottomLogo from the download URL.
     */
    @BindView(R.id.pn)
    ImageView ivBottom;

    /**
     * Shows the ad image or gif and acts as its click target; it stays disabled until an ad is
     * shown so early taps do nothing.
     */
    @BindView(R.id.aq5)
    ImageView viewBg;

    /**
     * Shows the countdown text; hidden until an ad decides whether skipping is allowed.
     */
    @BindView(R.id.aip)
    TextView tvJump;
    /**
     * Skip area; enabled only when the cover's hide flag is 0.
     */
    @BindView(R.id.api)
    View vJump;
    @BindView(R.id.apx)
    ScalableVideoView video;
    /**
     * Made visible in onResume during maintenance.
     */
    @BindView(R.id.amu)
    View tvMaintain;

    /**
     * Read from the "back" extra; when true every exit path only closes this screen.
     */
    private boolean backFromWelcome;
    /**
     * Request code for WebViewActivity; its result makes onActivityResult leave the screen.
     */
    private int requestCode=2001;

    /**
     * Forwarded to HomeActivity in both Home jumps.
     */
    private String url;
    private ADWelcomeBean adBean;
    /**
     * The one cover picked at random from the ad reply; read by showAd, the countdown and the
     * click handlers.
     */
    private ADWelcomeBean.CoverLis coverItem;
    /**
     * Guards pause and release so they are only called after a video source was set.
     */
    private boolean videoPlaying=false;
    /**
     * Set when a non-http ad link is handed to APPUtils.dealUrl; the next onResume then leaves the
     * screen.
     */
    private boolean resumeFromAd;
    private boolean gifShown =false;
    /**
     * Set by the IPv6 timeout so a late reply does not run activation a second time.
     */
    private boolean ipv6TimedOut =false;
    /**
     * Built with the default constructor on the thread creating the activity, so messages are
     * handled on the main thread and may touch views.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            super.handleMessage(msg);
            // When opened with "back", every message except the IPv6 timeout just closes this
            // screen and never opens Home or Login.
            if(backFromWelcome && msg.what != MSG_IPV6_TIMEOUT){
                finishWithAnimation();
                return;
            }
            switch (msg.what)
            {
                case 0:
                    Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                    intent.putExtra("from_welcome_activity", true);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    finishWithAnimation();
                    break;
                case 1:

                    Intent loginIntent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(loginIntent);
                    finishWithAnimation();
                    break;
                case MSG_IMEI_TIMEOUT:
                    startWithImei();
                    break;
                case MSG_IPV6_TIMEOUT:
                    ipv6TimedOut = true;
                    APPUtils.activateUser();
                    break;
                case MSG_AD_DATA_TIMEOUT:
                case MSG_AD_IMG_TIMEOUT:
                    jumpAfterDelay(0);
                    break;
            }
        }
    };

    /**
     * A cancelled Timer cannot be reused, so every cancel sets this to null and startCountdown
     * builds a new one.
     */
    Timer timer = new Timer();
    /**
     * Seconds shown when the cover gives no positive leftTime.
     */
    int countdown = 6;
    TimerTask timerTask = null;
    /**
     * Shows the remaining seconds once per second and, when they run out, opens Home or Login.
     * Trace with countdown 3: the task runs at once showing 3, then 2, then 1, and on the fourth
     * run (about 3 s later) it sees 0 and navigates.
     */
    private void startCountdown()
    {
        // The ad image becomes clickable only once it is visible and the countdown starts.
        if(viewBg.getVisibility() == View.VISIBLE){
            viewBg.setEnabled(true);
        }
        if(coverItem != null && coverItem.getLeftTime() > 0) {
            countdown = coverItem.getLeftTime();
        }
        // Recreated here because a skip or link click may already have cancelled and cleared the
        // timer.
        if(timer == null){
            timer = new Timer();
        }
        timerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                // Timer tasks run on a background thread, so view changes and navigation are moved
                // to the UI thread.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (countdown > 0)
                        {
                            tvJump.setText("跳转" + countdown + "s");
                        }

                        if (countdown <= 0)
                        {
                            if (timer != null)
                            {
                                // Cancelling first stops further ticks from navigating twice.
                                timer.cancel();
                                timer.purge();
                                timer = null;
                                if(backFromWelcome){
                                    finishWithAnimation();
                                    return;
                                }
                                Intent intent;
                                // Like jumpAfterDelay, this path treats an empty token as logged
                                // out.
                                if (App.myAccount != null && App.myAccount.getData() != null && !TextUtils.isEmpty(App.myAccount.getData().getToken()))
                                {
                                    intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                                    intent.putExtra("from_welcome_activity", true);
                                    intent.putExtra("url", url);
                                }
                                else
                                {
                                    intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                                }
                                startActivity(intent);
                                finishWithAnimation();
                                return;
                            }
                        }
                        // Decremented after display, so the first tick shows the full value.
                        countdown--;
                    }
                });
            }
        };
        // First run with no delay, then every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
        // Sets the text right away so the label is not blank before the first tick reaches the UI
        // thread.
        tvJump.setText("跳转" + countdown + "s");
    }

    /**
     * During maintenance nothing is loaded and nothing is scheduled, so the screen stays until
     * onResume shows the maintenance view.
     */
    private void checkMaintainAndLoadAd()
    {
        if (App.isMaintain)
        {
            //维护
        }
        else
        {
            loadWelcomeAd();
        }
    }


    /**
     * Falls back to the identifier read by APPUtils.getIMEI; used when the identifier SDK reports
     * failure and for MSG_IMEI_TIMEOUT.
     */
    private void startWithImei()
    {
        String imei = APPUtils.getIMEI();

        saveImeiAndStart(imei);
    }

    /**
     * Races the IPv6 request against a 1 s handler message; whichever comes first runs
     * APPUtils.activateUser.
     */
    private void requestIpv6AndActivate()
    {
        handler.sendEmptyMessageDelayed(MSG_IPV6_TIMEOUT, MSG_DELAY_MILLIS);// 1s超时
        App.ipv6Retrofit.create(DollService.class).getIpv6().enqueue(new Tcallback<BaseEntity<IPV6Info>>()
        {
            @Override
            public void onCallback(BaseEntity<IPV6Info> baseEntity, int code)
            {
                // Removing the timeout here lets this reply run activation when it arrives within
                // 1 s.
                handler.removeMessages(MSG_IPV6_TIMEOUT);
                // App.ipv6 is set only when the reply succeeds and reports ipv6 as true.
                // Activation runs either way, unless the timeout already ran it.
                if (code > 0 && baseEntity != null && baseEntity.data != null && baseEntity.data.ipv6)
                {
                    App.ipv6 = baseEntity.data.ip;
                    LogUtil.d("-ipv6----" + App.ipv6);
                }
                if (!ipv6TimedOut)
                {
                    APPUtils.activateUser();
                }
            }
        });
    }

    /**
     * Chooses Home when the account holds a non-empty token and Login otherwise, posting message 0
     * or 1 after millis. When logged out it first replaces App.myAccount with an Account holding
     * an empty Data, so later reads of getData() do not find null.
     */
    private void jumpAfterDelay(int millis){
        if(App.myAccount != null && App.myAccount.getData() != null
                && !TextUtils.isEmpty(App.myAccount.getData().getToken())) {
            // During maintenance no jump is scheduled, which leaves the screen in place.
            if(!App.isMaintain) {
                handler.sendEmptyMessageDelayed(0, millis);//跳转到主页
            }
        } else {
            App.myAccount = new Account();
            Data data = new Data();
            App.myAccount.setData(data);
            if(!App.isMaintain) {
                handler.sendEmptyMessageDelayed(1, millis);//跳转到登录页
            }
        }
    }
    /**
     * 设置底部logo
     */
    private void setBottomLogo()
    {
        // The logo is picked by substring of the download URL, tested in order, so the first match
        // wins.
        String downLoadUrl = App.downLoadUrl;
        int logo=0;

        // Only the FirstIssue build shows a channel logo; otherwise the bottom image is left as
        // laid out.
        if(MyContext.FirstIssue == true){
            if(downLoadUrl.contains("apk.360.cn")){//360
                logo= R.drawable.st;
            }else if(downLoadUrl.contains("open.qq.com")){//应用宝
                logo= R.drawable.sx;
            }else if(downLoadUrl.contains("baidu.com")){//百度
                logo= R.drawable.su;
            }else if(downLoadUrl.contains("samsungapps.com")){//三星
                logo=R.drawable.sw;
            }else if(downLoadUrl.contains("huaweidevice.com")){//华为
                logo=R.drawable.sv;
            }else{
                // Unmatched URLs get the same logo as the first branch.
                logo= R.drawable.st;
            }

            if (logo == 0)
            {
                return;
            }
            ivBottom.setBackgroundResource(logo);
        }
    }


    /**
     * Shared exit for ad returns and failures: closes when opened with "back", otherwise jumps at
     * once.
     */
    private void finishOrJump(){
        if(this.backFromWelcome){
            finishWithAnimation();
        }else{
            jumpAfterDelay(0);
        }
    }
    /**
     * Runs after the first layout pass. Clipboard text starting with "h5@" replaces
     * App.downLoadUrl. A stored IMEI goes straight to IPv6 activation and the ad; otherwise
     * ComposeManager.injectIMEI reports through the callbacks below, each of which ends in loading
     * the ad.
     */
    private void initIdentifiers()
    {
        String clipboard = APPUtils.getClipboardMsg(this);
        if(!TextUtils.isEmpty(clipboard) && clipboard.startsWith("h5@")){
            App.downLoadUrl = clipboard;
        }
        // The home animation is only needed when this screen will open Home.
        if(!backFromWelcome) {
            loadHomeAnimation();
        }

        if (!TextUtils.isEmpty(MyConstants.IMEI))
        {
            requestIpv6AndActivate();
            checkMaintainAndLoadAd();
            return;
        }


        ComposeManager.injectIMEI(this, Account.isSidInvalid(), new AppIdsUpdater()
        {

            @Override
            public void onIdsValid(@Nullable String imei)
            {
                // Any pending identifier timeout is removed so it cannot start a second flow.
                handler.removeMessages(MSG_OAID_TIMEOUT);

                // An empty identifier from the SDK is replaced by the APPUtils value before
                // saving.
                if(!TextUtils.isEmpty(imei)){
                    MyConstants.IMEI = imei;
                }else{
                    MyConstants.IMEI = APPUtils.getIMEI();
                }
                saveImeiAndStart(MyConstants.IMEI);
            }

            @Override
            public void onIdsHw()
            {
                // Shows a notice; the ad is loaded only after the user taps the button.
                MessageDialog.newInstance().setTitle("温馨提示").setMsg(getString(R.string.g5)).singleButton().setButton("", "我知道了")
                        .setOnClickListener(this::onConfirmClicked).showAllowingLoss(getSupportFragmentManager(), null);
            }

            /**
             * 用户同意读取oaid
             */
            @Override
            public void onIdGetConfirm()
            {

            }

            /**
             * 用户拒绝读取oaid
             */
            @Override
            public void onIdsRefuse()
            {
                // Loads the ad directly, skipping the identifier save and IPv6 activation.
                loadWelcomeAd();
            }

            /**
             * oaid获取失败
             */
            @Override
            public void onIdsInValid()
            {
                handler.removeMessages(MSG_OAID_TIMEOUT);
                startWithImei();
            }

            @Override
            public void onIdCertExpired()
            {
                // The certificate name string depends on the flavor constant being "wawaji".
                String cert = App.mContext.getString(R.string.kx);
                if (TextUtils.equals("wawaji", MyConstants.FLAVOR_FIGHING))
                {
                    cert = App.mContext.getString(R.string.ky);
                }

                App.phpRetrofit.create(DollService.class).reqPem(cert).enqueue(new Tcallback<BaseEntity<String>>()
                {
                    @Override
                    public void onCallback(BaseEntity<String> stringBaseEntity, int code)
                    {
                        // On success the returned data is handed to
                        // ComposeManager.downloadOAIDPem; on failure the flow falls back to the
                        // APPUtils identifier through onIdsInValid.
                        if (code > 0)
                        {

                            ComposeManager.downloadOAIDPem(stringBaseEntity.data);
                        }
                        else
                        {
                            onIdsInValid();
                        }
                    }
                }.acceptNullData(true).showToast(false));
            }

            private void onConfirmClicked(View v)
            {
                loadWelcomeAd();
            }
        });
    }

    /**
     * Posting to the decor view delays identifier work until the window is attached and laid out.
     */
    private void postInit()
    {
        getWindow().getDecorView().post(() ->

        {
            initIdentifiers();
        });
    }

    /**
     * Called after finish so the given enter and exit animations replace the default transition.
     */
    private void finishWithAnimation(){
        finish();
        overridePendingTransition(R.anim.m, R.anim.r);
    }

    /**
     * Clears the previous value first so a failed request leaves null instead of stale data for
     * Home.
     */
    private void loadHomeAnimation() {
        MyContext.mHomeAnimation = null;
        getApi().reqHomeAnimation().enqueue(new Tcallback<BaseEntity<HomeAnimation>>() {
            @Override
            public void onCallback(BaseEntity<HomeAnimation> result, int code) {
                if(code > 0) {
                    MyContext.mHomeAnimation = result.data;
                }
            }
        });
    }

    private void loadWelcomeAd()
    {

        // Armed before the request so a slow or lost reply still moves on after 8 s.
        handler.sendEmptyMessageDelayed(MSG_AD_IMG_TIMEOUT, MSG_AD_IMG_TIMEOUT_MILLIS);
        App.retrofit.create(IWelcomeModel.class).requestWelcomeAD().enqueue(new Tcallback<BaseEntity<ADWelcomeBean>>()
        {
            private void showWelcomeAd()
            {
                showAd();
            }

            @Override
            public void onCallback(BaseEntity<ADWelcomeBean> result, int code)
            {
                // Removed on every reply, success or not, because each branch below schedules its
                // own exit.
                handler.removeMessages(MSG_AD_IMG_TIMEOUT);
                if(code > 0) {
                    adBean = result.data;
                    if(adBean == null || adBean.getCoverList() == null ||
                            adBean.getCoverList().isEmpty()) {
                            // An empty or missing cover list jumps after 1 s instead of showing an
                            // ad.
                            jumpAfterDelay(1000);
                    } else {
                        // Uniform index in [0, size); with three covers it is 0, 1 or 2.
                        int index = new Random().nextInt(adBean.getCoverList().size());
                        coverItem = adBean.getCoverList().get(index);
                        // Seconds to milliseconds; 30 gives 30000. The 1000L literal makes the
                        // product a long.
                        App.adTimeInterval = coverItem.getTimeInterval() * 1000L;

                        // The 500 ms delay runs after the ad timeout was removed, so nothing else
                        // fires before the ad shows.
                        viewBg.postDelayed(this::showWelcomeAd, 500);
                    }
                } else {
                    jumpAfterDelay(1000);
                }
            }
        }.showToast(false));
    }

    /**
     * Shows the chosen cover: a photo, when present, wins over a video, and a cover with neither
     * leaves at once. The hide flag decides the skip control: 0 shows and enables it, any other
     * value hides it.
     */
    private void showAd() {
        // Holds at most one entry, the cover's photo, so the random index below is always 0.
        List<String> photoList = new ArrayList<>();
        if(!TextUtils.isEmpty(coverItem.getPhotos())) {
            photoList.add(coverItem.getPhotos());
        }
        String videoSrc = coverItem.getVideo();
        int hide = coverItem.getHide();//1不显示
        boolean staticImage=false;
        if(!photoList.isEmpty()) {
            Random random = new Random();
            int index = random.nextInt(photoList.size());
            tvJump.setVisibility(hide == 0 ? View.VISIBLE : View.GONE);
            vJump.setEnabled(hide == 0);

            String source = photoList.get(index);
            // Only a lowercase ".gif" suffix is treated as animated; ".GIF" or any other name
            // loads as a static image.
            if(TextUtils.isEmpty(source) || !source.endsWith(".gif")){
                staticImage=true;
            }
            if(staticImage) {
                ImageUtil.loadIntoWithPlace(this, source, viewBg);
            } else {
                gifShown =true;
                viewBg.setEnabled(true);
                // Returning false from both callbacks lets Glide still update the view as usual.
                ImageUtil.loadGifInto(this, source, viewBg, new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // A failed gif leaves right away through the same message used for a
                        // finished gif.
                        handler.sendEmptyMessage(MSG_AD_DATA_TIMEOUT);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Reads GifDrawable's private state by reflection to get each frame's
                            // delay. If any field, class or method lookup throws, the exception is
                            // printed and the countdown is started instead.
                            Field gifStateField = GifDrawable.class.getDeclaredField("a");
                            gifStateField.setAccessible(true);

                            Field frameLoaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoaderField.setAccessible(true);

                            Field gifDecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);

                            Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object gifDecoder = gifDecoderField.get(frameLoaderField.get(gifStateField.get(resource)));

                            Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", new Class[]{int.class});
                            getDelay.setAccessible(true);

                            // Plays once so the summed frame delays match the time on screen.
                            resource.setLoopCount(1);//只播放一遍

                            int totalDuration = 0;
                            int frameCount = resource.getFrameCount();
                            for (int i = 0; i < frameCount; i++) {
                                // Adds each frame's delay; 10 frames of 100 ms give totalDuration
                                // 1000, so the jump message is sent after 1 s.
                                totalDuration += (int)getDelay.invoke(gifDecoder, new Object[]{i});//每一帧需要显示的时间
                            }

                            handler.sendEmptyMessageDelayed(MSG_AD_DATA_TIMEOUT, totalDuration);//播放完成即跳转
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            startCountdown();
                        }
                        return false;
                    }
                });
            }
            // Both image branches show the image view and hide the video view.
            viewBg.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
        } else if(!TextUtils.isEmpty(videoSrc)) {
            videoPlaying = true;
            video.setVisibility(View.VISIBLE);
            try {
                // The video path is relative and is appended to App.LOADIMAGE_URL.
                video.setDataSource(WelcomeActivity.this, Uri.parse(App.LOADIMAGE_URL + videoSrc));
                video.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Playback starts only once the player reports it is prepared.
                        video.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // A bad source leaves immediately instead of waiting for playback events.
                finishOrJump();
            }

            video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                    // The image view stays visible until the first video frame renders, then hides
                    // 100 ms later along with showing the skip control.
                    if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvJump.setVisibility(hide == 0 ? View.VISIBLE : View.GONE);
                                vJump.setEnabled(hide == 0);
                                viewBg.setVisibility(View.GONE);
                            }
                        }, 100);

                        // True marks the rendering-start event as handled; other info events
                        // return false.
                        return true;
                    }

                    return false;
                }
            });

            video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                    if(backFromWelcome){
                        finishWithAnimation();
                        return;
                    }
                    jumpAfterDelay(0);
                }
            });

            video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // Returning true marks the error as handled.
                    if(backFromWelcome){
                        finishWithAnimation();
                        return true;
                    }
                    jumpAfterDelay(0);
                    return true;
                }
            });
            video.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // With a link, a touch on the video opens it in WebViewActivity, whose result
                    // makes this screen leave.
                    if(coverItem != null && !TextUtils.isEmpty(coverItem.getLink())) {
                        Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                        intent.putExtra("url", coverItem.getLink());
                        startActivityForResult(intent, requestCode);
                    }
                    // Returning false leaves the touch unconsumed.
                    return false;
                }
            });
        } else {
            finishOrJump();
        }
        // Only static images get a countdown. Gifs leave on the summed-delay message (or a
        // countdown if it cannot be measured), and videos leave on completion or error.
        if(staticImage) {
            startCountdown();
        }
    }

    /**
     * Layout resource for this screen, used by the base activity.
     */
    @Override
    protected int getContentView()
    {
        return R.layout.ch;
    }

    /**
     * Reads the launch extras, hides the skip control and disables the ad image before anything is
     * shown, then waits for privacy consent.
     */
    @Override
    protected void initData()
    {
        if (getIntent() != null)
        {
            backFromWelcome=getIntent().getBooleanExtra("back",false);
            url = getIntent().getStringExtra("url");
        }
        APPUtils.checkAccount();
        tvJump.setVisibility(View.GONE);
        vJump.setEnabled(false);
        viewBg.setEnabled(false);
        checkPrivacyThenInit();

    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from a context that is not an
     * Activity.
     */
    public static void start(Context context, boolean back)
    {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("back",back);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Handles taps on the ad image and the skip area.
     */
    @OnClick({R.id.api, R.id.aq5})
    public void onViewClicked(View view)
    {
        switch(view.getId()) {
            case R.id.aq5:
                // For gifs with a link this also clears the pending end-of-gif jump, so leaving
                // depends on the link's result.
                if(gifShown && coverItem != null && !TextUtils.isEmpty(coverItem.getLink())) {
                    handler.removeCallbacksAndMessages(null);//清除显示gif时添加的任务
                }
                // A link stops the countdown so it cannot navigate while the link is open; without
                // a link the tap does nothing but disable the image.
                if(coverItem != null && !TextUtils.isEmpty(coverItem.getLink())) {
                    if(timer!=null){
                        timer.cancel();
                        timer.purge();
                        timer=null;
                    }
                    if(timerTask!=null){
                        timerTask.cancel();
                        timerTask=null;
                    }
                    // http links open in WebViewActivity and return through onActivityResult;
                    // other links go to APPUtils.dealUrl and are handled in onResume.
                    if(coverItem.getLink().startsWith("http")) {
                        Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                        intent.putExtra("url", coverItem.getLink());
                        startActivityForResult(intent,requestCode);
                    } else {
                        resumeFromAd=true;
                        APPUtils.dealUrl(WelcomeActivity.this, coverItem.getLink());
                    }
                }
                // Disabled after the first tap so a second tap cannot open the link again.
                viewBg.setEnabled(false);
                break;
            // Skip: stops the countdown and clears every pending message, including the IPv6
            // timeout, so activation then waits on the IPv6 reply.
            case R.id.api:
                if(timer!=null){
                    timer.cancel();
                    timer.purge();
                    timer=null;
                }
                if(timerTask!=null){
                    timerTask.cancel();
                    timerTask=null;
                }
                vJump.setEnabled(false);
                handler.removeCallbacksAndMessages(null);//清除显示gif时添加的任务
                jumpAfterDelay(0);
                break;
        }
    }

    /**
     * Runs only after privacy consent: base app setup and the Hw setup, then the bottom logo and
     * the posted identifier work.
     */
    private void initApp()
    {
        App.app.baseInit();
        ComposeManager.initHw(this);

        setBottomLogo();
        postInit();
    }

    /**
     * An empty identifier skips the IPv6 request and activation, but the maintenance check and the
     * ad still run.
     */
    private void saveImeiAndStart(String imei)
    {
        if (!TextUtils.isEmpty(imei))
        {
            MyConstants.IMEI = imei;
            requestIpv6AndActivate();
        }
        checkMaintainAndLoadAd();
    }

    /**
     * The "yingsi" flag in default MMKV records consent; it is written only after the user taps
     * next, so closing the dialog leaves it unset and the dialog reappears next launch.
     */
    private void checkPrivacyThenInit()
    {
        if (!MMKV.defaultMMKV().decodeBool("yingsi", false))
        {
            UserAdmitDialog.newInstance().setClickNextListener(new UserAdmitDialog.ClickNextListener()
            {
                @Override
                public void onNext()
                {
                    initApp();
                    MMKV.defaultMMKV().encode("yingsi", true);
                }
            }).showAllowingLoss(getSupportFragmentManager(), null);
        }
        else
        {
            initApp();
        }
    }

    @Override
    protected int getStatusColor()
    {
        // Transparent status bar colour for the base activity.
        return Color.TRANSPARENT;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the ad web page leaves the screen; result code 1025 reloads the ad path
        // instead.
        if(requestCode == this.requestCode){
            finishOrJump();
        }else if (requestCode==1025)
        {
            checkMaintainAndLoadAd();
        }
    }

    @Override
    public void onBackPressed()
    {

        // The flag is read in onDestroy to end the process when back was pressed during
        // maintenance.
        super.onBackPressed();
        backPressed = true;
    }

    private boolean backPressed=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Clearing the window background before setup avoids drawing a default background under
        // the full-screen ad.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        // Removes pending jumps and timeouts so no message opens a screen after this one is gone.
        handler.removeCallbacksAndMessages(null);
        if(timer!=null){
            timer.cancel();
            timer.purge();
            timer=null;
        }
        if(timerTask!=null){
            timerTask.cancel();
            timerTask=null;
        }
        // The player is released only if a video source was set.
        if(video!=null&&videoPlaying) {
            video.release();
        }
        super.onDestroy();
        // Checked after super.onDestroy; with maintenance on and back pressed, the whole process
        // is killed.
        if (App.isMaintain && backPressed)
        {
            Process.killProcess(Process.myPid());
        }
    }


    @Override
    protected void onPause()
    {
        super.onPause();
        // Pauses the video when the screen is hidden; nothing resumes it here.
        if(video!=null&&videoPlaying){
            video.pause();
        }
    }

    @Override
    protected void onResume()
    {
        try{
            super.onResume();
            // Returning from a non-http ad link leaves the screen.
            if(resumeFromAd) {
                finishOrJump();
            }
            // Maintenance clears pending messages and the countdown so nothing navigates, then
            // shows the maintenance view.
            if (App.isMaintain)
            {
                //维护
                handler.removeCallbacksAndMessages(null);
                if(timer!=null){
                    timer.cancel();
                    timer.purge();
                    timer=null;
                }
                if(timerTask!=null){
                    timerTask.cancel();
                    timerTask=null;
                }
                if (tvMaintain.getVisibility()!=View.VISIBLE)
                {
                    tvMaintain.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
