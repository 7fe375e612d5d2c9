/*
 * A dialog fragment that builds a shareable ranking card and shares it to the "qq", "sina",
 * "weixin" or "weixin_friend" platforms. onViewCreated calls initData, which starts
 * loadRankShareData; its callback fills the card views, draws an invite QR code into ivCode, and
 * after 500 ms captureRankShareImage renders rankShareRoot into shareBitmap and sets shareTargets
 * and webShareParam. The click handlers set the shared platform field first, then call
 * buildShareParams, which reads platform and webShareParam and sets useBitmapImage as a side
 * effect. Callers read useBitmapImage right after that call to choose between saving shareBitmap
 * and sharing shareParams, and uploadAndShare later reuses the same shareParams.
 */
package com.talrera.module.rankings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.frgment.app.NewExposedDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.EventTypes;
import com.talrera.bean.RankDialogShareBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.ShareParams;
import com.talrera.compose.bean.UploadType;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.LUtils;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.FileUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.talrera.util.qrcode.QrCodeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeadwearShareDialog extends NewExposedDialogFragment {

    @BindView(R.id.ww)
    ConstraintLayout llQq;
    @BindView(R.id.xa)
    ConstraintLayout llSinaWeibo;
    @BindView(R.id.xm)
    ConstraintLayout llWxHaoyou;
    @BindView(R.id.xo)
    ConstraintLayout llWxPengyouquan;
    /**
     * Hidden by hideTwoImageLayout when exactly four share targets are listed.
     */
    @BindView(R.id.xi)
    LinearLayout llTwo;
    /**
     * Shows the rendered shareBitmap once captureRankShareImage has drawn it.
     */
    @BindView(R.id.n6)
    ImageView headwearshareImg;
    /**
     * The QR bitmap is generated at this view's measured width and height, so it must be laid out
     * before generation runs.
     */
    @BindView(R.id.a2t)
    ImageView ivCode;


    //分享列表
    List<String> shareTargets;

    /**
     * Set in initData; used only by the plugin broadcasts and by the fallback shares that run
     * before any card has been captured.
     */
    private String shareTitle;
    private String shareContent;
    /**
     * Built in initData from AppConfig.environment; any environment other than TEST or OPERATION
     * leaves it null.
     */
    private String shareUrl;
    private String inviteCode;
    /**
     * Last params built by buildShareParams; uploadAndShare and shareToSinaWithUrl mutate this
     * same object, so one of the click paths must have built it first.
     */
    private ShareParams shareParams;

    public static final String RANK = "rank";
    /**
     * Rendered card image; it stays null until captureRankShareImage runs and is drawn only once,
     * while it is still null.
     */
    private Bitmap shareBitmap;

    /**
     * Written as a side effect of buildShareParams and fillShareParams: true means share the
     * rendered bitmap, false means share title, text and link.
     */
    private boolean useBitmapImage = true;
    /**
     * Runs the deferred QR generation and the 2500 ms dismissals; onDestroy clears it so none of
     * them fire after destruction.
     */
    private Handler handler = new Handler();
    /**
     * Platform key, one of "qq", "sina", "weixin" or "weixin_friend", matched against the comma
     * list in webShareParam.getIsPic().
     */
    public String platform;

    //分享参数
    WebShareParam webShareParam;

    /**
     * Drawable decoded into the 99x99 thumbnail for link shares; initData assigns it when the view
     * is created, and setIcon also writes it.
     */
    private int iconResId;

    /**
     * Card views filled by the loadRankShareData callback from App.myAccount and the response
     * data.
     */
    @BindView(R.id.a2y)
    ImageView rankShareAvatarBorder;
    @BindView(R.id.a2x)
    ImageView rankShareAvatar;
    @BindView(R.id.a32)
    TextView rankShareName;
    @BindView(R.id.a34)
    TextView rankShareRank;
    @BindView(R.id.a31)
    TextView rankShareCatchWeek;
    @BindView(R.id.a30)
    TextView rankShareCatchOne;

    @BindView(R.id.a38)
    TextView rankTimeUp;
    @BindView(R.id.a37)
    TextView rankTimeDown;

    @BindView(R.id.a2w)
    RecyclerView rankRcyc;
    @BindView(R.id.a2r)
    ImageView rankImgTwo1;
    @BindView(R.id.a2s)
    ImageView rankImgTwo2;
    @BindView(R.id.a2v)
    ImageView rankOneImg;

    /**
     * Cancels the dialog rather than dismissing it; initData installs the listener.
     */
    @BindView(R.id.a2z)
    ImageView rankShareBackBtn;
    /**
     * Root of the card drawn into shareBitmap; loadRankShareData stops early when it is null.
     */
    @BindView(R.id.a35)
    RelativeLayout rankShareRoot;

    /**
     * An empty code falls back to the value stored under "inviteqrcode_noid" in MMKV; if that is
     * empty too, nothing is drawn. A stored avatar is loaded first and the loaded bitmap is passed
     * to getQrCodeBitmap; without an avatar, null is passed in its place.
     */
    private void loadQrCodeToView(ImageView icCode, String code) {
        if (TextUtils.isEmpty(code)) {
            code = MMKV.defaultMMKV().decodeString("inviteqrcode_noid", "");
        }
        if (!TextUtils.isEmpty(code)) {
            // 获取二维码图片
            String finalCode = code;
            // Posting defers generation to a later message on the handler's looper, so the
            // ImageView's measured size is read then rather than during this callback.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                        // Relative avatar paths are prefixed with App.LOADIMAGE_URL, so "/x.png"
                        // becomes LOADIMAGE_URL + "/x.png", while a value starting with "http" is
                        // used unchanged.
                        String avatarUrl = App.myAccount.data.avatar.startsWith("http") ?
                                App.myAccount.data.avatar : App.LOADIMAGE_URL + App.myAccount.data.avatar;
                        // Only onLoadingComplete is overridden, so if the avatar fails to load, no
                        // QR code is drawn at all.
                        ImageLoader.getInstance().loadImage(avatarUrl, ImageUtil.options, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                QrCodeUtils qrCodeUtils = QrCodeUtils.getInstance();
                                Bitmap bitmap = qrCodeUtils.getQrCodeBitmap(finalCode,
                                        icCode.getMeasuredWidth(), icCode.getMeasuredHeight()
                                        , loadedImage, App.mContext.getResources(), R.drawable.app_launcher);
                                icCode.setImageBitmap(bitmap);
                            }
                        });
                    } else {
                        QrCodeUtils qrCodeUtils = QrCodeUtils.getInstance();
                        Bitmap bitmap = qrCodeUtils.getQrCodeBitmap(finalCode,
                                icCode.getMeasuredWidth(), icCode.getMeasuredHeight()
                                , null, App.mContext.getResources(), R.drawable.app_launcher);
                        icCode.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    /**
     * Replaces every dot with a dash, so "a.b.c" becomes "a-b-c"; a null input throws
     * NullPointerException from String.replaceAll.
     */
    static String toDashDate(String dateStr) {
        return replaceDotsWithDash(dateStr);
    }

    /**
     * Enqueues the request asynchronously. The callback only acts when id is positive and
     * rankShareRoot is still bound, fills the card, starts the QR generation and schedules the
     * capture.
     */
    private void loadRankShareData() {
        DollService duobao = App.retrofit.create(DollService.class);
        duobao.getInvitedRankShare().enqueue(new Tcallback<BaseEntity<RankDialogShareBean>>() {
            @Override
            public void onCallback(BaseEntity<RankDialogShareBean> base, int id) {
                if (id > 0) {

                    RankDialogShareBean data = base.data;
                    if (rankShareRoot == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                        ImageUtil.loadRoundImg(rankShareAvatar, App.myAccount.data.avatar);
                    } else {
                        ImageUtil.loadRoundImg(rankShareAvatar, R.drawable.a2o);
                    }
                    ImageUtil.loadImg(rankShareAvatarBorder, App.myAccount.data.headWearImage);
                    // The numeric counts are turned into text with + "", because setText(int)
                    // would treat an int as a resource id.
                    rankShareCatchWeek.setText(data.catchWinNum + "");
                    rankShareCatchOne.setText(data.firstCatchWinNum + "");
                    rankShareName.setText(App.myAccount.data.nick);
                    rankTimeUp.setText(toDashDate(data.startTime));
                    rankTimeDown.setText(toDashDate(data.endTime));

                    // A rank of -1 shows the not-ranked text. Any other rank goes through
                    // toChineseNumeral, so 12 becomes "一十二" and is shown as "第一十二名".
                    if (data.catchWinRank != -1) {
                        rankShareRank.setText("第" + toChineseNumeral(data.catchWinRank + "") + "名");
                    } else {
                        rankShareRank.setText("未上榜");
                    }

                    // Only the single doll image is used on this card, so the two-image row and
                    // the list are hidden.
                    rankImgTwo1.setVisibility(View.GONE);
                    rankImgTwo2.setVisibility(View.GONE);
                    rankRcyc.setVisibility(View.GONE);

                    ImageUtil.loadOverShapeImg(rankOneImg, data.dollImg);

                    loadQrCodeToView(ivCode, data.inviteUrl);
                    // Avatar, border, doll and QR images all load asynchronously; drawing after
                    // 500 ms captures whatever has arrived by then, and anything later is missing
                    // from shareBitmap.
                    rankShareRoot.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            captureRankShareImage();
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Every item gets left, right and bottom spacing, and only the first adapter position also
     * gets top spacing, so each gap between rows is the spacing once rather than twice.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int space;

        public SpaceItemDecoration(int px) {
            this.space = px;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space;
            }

        }
    }


    /**
     * Channel codes 100, 200, 300, 400 and 500. They are passed to FileUtil.saveBitmap and
     * MsgEvent and compared again in uploadAndShare.
     */
    public static final int WECHAT = 100;// 微信好友
    public static final int CIRCLE = WECHAT + 100;// 朋友圈
    public static final int QZONE = CIRCLE + 100;// QQ空间
    public static final int WEIBO = QZONE + 100;// 微博
    public static final int QQ = WEIBO + 100;// QQ

    /**
     * With no targets, this returns blank params and leaves useBitmapImage as it was. Otherwise
     * webShareParam must be set, which captureRankShareImage does together with shareTargets. If
     * platform appears in the isPic list, the params carry shareBitmap and useBitmapImage becomes
     * true; otherwise fillShareParams builds a link share. For example, isPic
     * "weixin_friend,weixin,qq,sina" with platform "qq" takes the bitmap path.
     */
    private ShareParams buildShareParams() {
        ShareParams params = new ShareParams();
        if (shareTargets == null || shareTargets.isEmpty()) {
            return params;
        }
        if (!TextUtils.isEmpty(webShareParam.getIsPic())) {
            String s = webShareParam.getIsPic();
            if (s.contains(",")) {
                String[] split = s.split(",");
                boolean matched = false;
                for (String entry : Arrays.asList(split)) {
                    if (TextUtils.equals(entry, platform)) {
                        matched = true;
                    }
                }
                // The whole list is scanned without stopping early, so the result only says
                // whether any entry matched.
                useBitmapImage = matched;
                if (!useBitmapImage) {
                    params = fillShareParams(params);
                } else {
                    params.bitmap = shareBitmap;
                }
            } else {
                // A single entry with no comma must equal platform exactly to choose the bitmap.
                if (TextUtils.equals(s, platform)) {
                    params.bitmap = shareBitmap;
                    useBitmapImage = true;
                } else {
                    params = fillShareParams(params);
                }
            }
        } else {
            params = fillShareParams(params);
        }
        return params;
    }

    /**
     * Resets useBitmapImage to false, then fills title, text and link from webShareParam. "sina"
     * gets the link appended to the text because no site URL is set for it. Without a picture URL,
     * "weixin" and "weixin_friend" get thumbnail bytes from iconResId and "qq" gets
     * AppConfig.APP_LOGO. Any other platform flips useBitmapImage back to true, so callers fall
     * back to the bitmap.
     */
    private ShareParams fillShareParams(ShareParams params) {
        useBitmapImage = false;
        String title = webShareParam.getTitle();
        String content = webShareParam.getContent();
        String picUrl = webShareParam.getPicurl();
        String linkUrl = webShareParam.getLinkurl();

        params.setTitle(title);
        if (TextUtils.equals(platform, "sina")) {
            params.setText(content + linkUrl);
        } else {
            params.setText(content);
            params.setSiteUrl(linkUrl);
        }
        if (TextUtils.isEmpty(picUrl)) {
            if (TextUtils.equals(platform, "weixin") || TextUtils.equals(platform, "weixin_friend")) {
                params.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(getActivity().getResources(), iconResId)), true));
            } else if (TextUtils.equals(platform, "qq")) {
                params.setImageUrl(AppConfig.APP_LOGO);
            } else {
                useBitmapImage = true;
            }
        } else {
            params.setImageUrl(picUrl);
        }
        return params;
    }


    /**
     * The dot is escaped because replaceAll takes a regex; an unescaped "." would turn every
     * character into a dash.
     */
    private static String replaceDotsWithDash(String input) {
        return input.replaceAll("\\.", "-");
    }

    /**
     * The arguments bundle is empty; the card data comes from the network call and App.myAccount.
     */
    public static HeadwearShareDialog newInstance() {
        Bundle args = new Bundle();

        HeadwearShareDialog fragment = new HeadwearShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles the "qq" and "sina" buttons and schedules a dismissal 2500 ms later. For "qq", the
     * bitmap path saves shareBitmap as a PNG tagged QQ, and the link path shares directly.
     */
    @OnClick({R.id.xa, R.id.ww})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ww:
                MobclickAgent.onEvent(getContext(), "share_qqfriend");
                platform = "qq";
                shareParams = buildShareParams();
                shareParams.shareType = "qq";
                // uploadAndShare, reached through onEventMainThread, is the shown code that turns
                // a saved file path into an uploaded image URL for the QQ and WEIBO channels.
                if (useBitmapImage) {
                    if (shareBitmap != null) {
                        FileUtil.saveBitmap(getActivity(), QQ, shareBitmap, Bitmap.CompressFormat.PNG, null);
                    }
                } else {
                    ComposeManager.share(getActivity(), shareParams);
                }
                break;
            case R.id.xa:
                // Only the "sina" branch ignores rapid repeated taps.
                if (APPUtils.isFastClick()) {
                    return;
                }
                platform = "sina";
                MobclickAgent.onEvent(getContext(), "share_weibo");
                // In plugin mode, the share is handed off as a broadcast carrying title, content
                // and URL, and no params are built.
                if (AppConfig.isPlugin) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("from_wawaji_share_haoyou");
                    shareIntent.putExtra("from_wawaji_share_title", shareTitle);
                    shareIntent.putExtra("from_wawaji_share_content", shareContent);
                    shareIntent.putExtra("from_wawaji_share_url", shareUrl);
                    getActivity().sendBroadcast(shareIntent);
                } else {
                    // Both fields are still null before captureRankShareImage has run, so a plain
                    // link share with the icon thumbnail is sent instead of the card.
                    if (shareBitmap == null && webShareParam == null) {
                        ShareParams params = new ShareParams();
                        params.setTitle(shareTitle);
                        params.setText(shareContent);
                        params.setSiteUrl(shareUrl);
                        params.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(getActivity().getResources(), iconResId)), true));
                        params.shareType = "sina";
                        ComposeManager.share(getActivity(), params);
                    } else {
                        // Posts the WEIBO channel on EventBus before the params are built.
                        EventBus.getDefault().post(MsgEvent.obtainInt(1013, WEIBO));
                        shareParams = buildShareParams();
                        if (useBitmapImage) {
                            FileUtil.saveBitmap(getActivity(), WEIBO, shareBitmap, Bitmap.CompressFormat.PNG, null);
                        } else {
                            // On the link path, the image URL is whatever fillShareParams set: the
                            // picture URL, or nothing.
                            shareToSinaWithUrl(shareParams.getImageUrl());
                        }
                    }
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 2500);
                break;
        }
        // Dismissal is delayed rather than immediate, and onDestroy clears the handler, so a
        // pending dismissal never fires after destruction.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 2500);
        if (view.getId() == R.id.pz && webShareParam != null) {
            if (webShareParam.isCloseWeb()) {
                EventBus.getDefault().post(2006);
            }
        }
    }

    /**
     * Sends a "wx" share with flag 0 and platform "weixin", then dismisses at once. The fixed
     * title and text are used only before any card has been captured; afterwards buildShareParams
     * decides between the bitmap and a link share.
     */
    private void shareToWechatFriend(View view) {
        platform = "weixin";
        MobclickAgent.onEvent(getContext(), "share_wxfriend");
        if (AppConfig.isPlugin) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("from_wawaji_share_haoyou");
            shareIntent.putExtra("from_wawaji_share_title", shareTitle);
            shareIntent.putExtra("from_wawaji_share_content", shareContent);
            shareIntent.putExtra("from_wawaji_share_url", shareUrl);
            getActivity().sendBroadcast(shareIntent);
        } else {
            if (shareBitmap == null && webShareParam == null) {
                ShareParams params = new ShareParams();
                params.setTitle("［10000元现金大奖］你的好友在召唤你！快来一起抓娃娃领取吧。");
                params.setText("手机抓娃娃，随时随地想抓就抓");
                params.setSiteUrl(shareUrl);
                params.setFlag(0);
                params.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(getActivity().getResources(), iconResId)), true));
                params.shareType = "wx";
                ComposeManager.share(getActivity(), params);
            } else {
                // Posts the WECHAT channel on EventBus before the params are built.
                EventBus.getDefault().post(MsgEvent.obtainInt(1013, WECHAT));
                shareParams = buildShareParams();
                shareParams.shareType = "wx";
                if (shareParams == null && shareBitmap != null) {
                    shareParams.bitmap = shareBitmap;
                }
                shareParams.setFlag(0);
                ComposeManager.share(getActivity(), shareParams);
            }
        }
        dismiss();
    }

    /**
     * Same flow as shareToWechatFriend, except that platform is "weixin_friend", the plugin
     * broadcast action differs and flag 1 is sent instead of 0.
     */
    private void shareToMoments(View view) {
        platform = "weixin_friend";
        MobclickAgent.onEvent(getContext(), "share_circle");
        if (AppConfig.isPlugin) {
            Intent mIntent11 = new Intent();
            mIntent11.setAction("from_wawaji_share_pengyouquan");
            mIntent11.putExtra("from_wawaji_share_title", shareTitle);
            mIntent11.putExtra("from_wawaji_share_content", shareContent);
            mIntent11.putExtra("from_wawaji_share_url", shareUrl);
            getActivity().sendBroadcast(mIntent11);
        } else {
            if (shareBitmap == null && webShareParam == null) {
                ShareParams params = new ShareParams();
                params.setTitle("［10000元现金大奖］你的好友再召唤你！快来一起抓娃娃领取吧。");
                params.setText("手机抓娃娃，随时随地想抓就抓");
                params.setSiteUrl(shareUrl);
                params.setFlag(1);
                params.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(getActivity().getResources(), iconResId)), true));
                params.shareType = "wx";
                ComposeManager.share(getActivity(), params);
            } else {
                // Posts the CIRCLE channel on EventBus before the params are built.
                EventBus.getDefault().post(MsgEvent.obtainInt(1013, CIRCLE));
                shareParams = buildShareParams();
                shareParams.shareType = "wx";
                if (shareParams == null && shareBitmap != null) {
                    shareParams.bitmap = shareBitmap;
                }
                shareParams.setFlag(1);
                ComposeManager.share(getActivity(), shareParams);
            }
        }
        dismiss();

    }

    /**
     * Width is capped at 750 px and height keeps the aspect ratio. For example, a 1080x1500 root
     * gives w=750, h=750*1500/1080=1041, and the canvas scale is about 0.694 so the whole view
     * fits. The root needs a nonzero measured width. Setting isPic to all four platforms makes
     * every later buildShareParams call choose the bitmap.
     */
    private void captureRankShareImage() {
        if (shareBitmap == null && rankShareRoot != null) {
            int w = rankShareRoot.getMeasuredWidth();
            int h = rankShareRoot.getMeasuredHeight();
            w = Math.min(w, 750);
            h = w * h / rankShareRoot.getMeasuredWidth();
            shareBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shareBitmap);
            float scale = 1;
            if (w != rankShareRoot.getMeasuredWidth()) {
                scale = w * 1f / rankShareRoot.getMeasuredWidth();
            }
            canvas.scale(scale, scale);
            rankShareRoot.draw(canvas);
        }
        // The four platforms are stored as shareTargets; initData's button loop has already run by
        // now, so it is not repeated for these targets.
        List<String> platformOrder = new ArrayList<>();
        platformOrder.add("weixin_friend");
        platformOrder.add("weixin");
        platformOrder.add("qq");
        platformOrder.add("sina");

        WebShareParam shareParam = new WebShareParam();
        shareParam.setIsPic("weixin_friend,weixin,qq,sina");
        // Formats the ue string with the reward text stored under "InviteReward_" plus the user
        // id, or an empty string if none is stored.
        shareParam.setText(getString(R.string.ue, MMKV.defaultMMKV().decodeString("InviteReward_" + App.myAccount.data.userId, "")));

        shareTargets = platformOrder;
        webShareParam = shareParam;
        headwearshareImg.setImageBitmap(shareBitmap);
    }

    /**
     * A null path is ignored. On success, the returned key is prefixed with App.LOADIMAGE_URL.
     * WEIBO shares through shareToSinaWithUrl, QZONE and QQ share through shareParams as "qq", and
     * any other channel is only logged. Both share branches need shareParams to have been built
     * already.
     */
    private void uploadAndShare(final String newPath, int channal) {
        if (newPath != null) {
            String shareToQiniuUrl = App.qiNiuUploadUrl;
            UploadType param = new UploadType(shareToQiniuUrl, "PhotoServlet", "jpg", "imeach", newPath);
            ComposeManager.upload(null, param, new HttpAdapter() {
                @Override
                public void onHttpFail(@Nullable Throwable throwable) {
                    super.onHttpFail(throwable);
                    ToastUtil.show("上传失败");
                }

                @Override
                public void onHttpSuccess(@Nullable String t) {
                    super.onHttpSuccess(t);
                    String url = App.LOADIMAGE_URL + t;
                    if (channal == WEIBO) {
                        shareToSinaWithUrl(url);
                    } else if (channal == QZONE || channal == QQ) {
                        shareParams.setImageUrl(url);
                        shareParams.shareType = "qq";
                        ComposeManager.share(getActivity(), shareParams);
                    }
                    LogUtil.e("----onComplete----" + t);
                }
            });
        }
    }

    /**
     * Mutates the shared shareParams instead of building new ones, so the title, text and link
     * from the last buildShareParams call are kept.
     */
    private void shareToSinaWithUrl(String url) {
        shareParams.setImageUrl(url);
        shareParams.shareType = "sina";
        ComposeManager.share(getActivity(), shareParams);
    }


    /**
     * Starts the network load first, then sets the share title, URL and icon for plugin or app
     * mode.
     */
    protected void initData() {
        loadRankShareData();
        setCanceledOnTouchOutside(true);
        rankShareBackBtn.setOnClickListener(v -> this.getDialog().cancel());

        if (AppConfig.isPlugin) {
            shareTitle = "对面抓娃娃";
            switch (AppConfig.environment) {
                case TEST:
                    shareUrl = "http://test.plugin-share.example/share/index?invite_code=" + inviteCode + "&id=2";
                    break;

                case OPERATION:
                    shareUrl = "http://plugin-share.example/share/index?invite_code=" + inviteCode + "&id=2";
                    break;
            }

            iconResId = R.drawable.k3;
        } else {
            shareTitle = App.mContext.getString(org.litepal.R.string.app_name);
            switch (AppConfig.environment) {
                case TEST:
                    shareUrl = "http://test.app-share.example/share/index?invite_code=" + inviteCode + "&id=1";
                    break;

                // The app name picks the page id: one of three names gives 3, 4 or 5, and every
                // other name, including the first one compared, gives 1.
                case OPERATION:
                    // 按应用名选择分享页id
                    int num = 1;
                    if (!TextUtils.equals(shareTitle, "叮叮抓娃娃")) {
                        if (TextUtils.equals(shareTitle, "多多夹娃娃")) {
                            num = 3;
                        } else if (TextUtils.equals(shareTitle, "快手夹娃娃")) {
                            num = 4;
                        } else if (TextUtils.equals(shareTitle, "小鸡抓娃娃")) {
                            num = 5;
                        }
                    }
                    shareUrl = "https://app-share.example/share/index?invite_code=" + inviteCode + "&id=" + num;
                    break;
            }

            iconResId = R.drawable.app_launcher;
        }

        shareContent = "又夹到一个娃娃了，来来来膜拜我一下，要不要一起玩啊";
        llWxPengyouquan.setOnClickListener(view -> shareToMoments(view));
        llWxHaoyou.setOnClickListener(view -> shareToWechatFriend(view));
        // When targets are known, all four buttons are hidden, and the loop below shows only the
        // listed ones.
        if (shareTargets != null) {
            llWxHaoyou.setVisibility(View.GONE);
            llWxPengyouquan.setVisibility(View.GONE);
            llSinaWeibo.setVisibility(View.GONE);
            llQq.setVisibility(View.GONE);
        }
        // A single target shares at once and returns, which skips hideTwoImageLayout.
        // "weixin_friend" goes through performClick so that shareToMoments runs. "sina" builds its
        // params directly from webShareParam.
        if (shareTargets != null) {
            for (String shareTarget : shareTargets) {
                if (shareTarget.equals("weixin")) {//微信好友
                    if (shareTargets.size() == 1) {
                        platform = "weixin";
                        shareParams = buildShareParams();
                        shareParams.setFlag(0);
                        shareParams.shareType = "wx";
                        ComposeManager.share(getActivity(), shareParams);
                        return;
                    } else {
                        llWxHaoyou.setVisibility(View.VISIBLE);
                    }
                } else if (shareTarget.equals("qq")) {//qq
                    if (shareTargets.size() == 1) {
                        platform = "qq";
                        shareParams = buildShareParams();
                        shareParams.shareType = "qq";
                        ComposeManager.share(getActivity(), shareParams);
                        return;
                    } else {
                        llQq.setVisibility(View.VISIBLE);
                    }
                } else if (shareTarget.equals("weixin_friend")) {//微信朋友圈
                    if (shareTargets.size() == 1) {
                        platform = "weixin_friend";
                        llWxPengyouquan.performClick();
                        return;
                    } else {
                        llWxPengyouquan.setVisibility(View.VISIBLE);
                    }
                } else if (shareTarget.equals("sina")) {//新浪微博
                    if (shareTargets.size() == 1) {
                        platform = "sina";
                        ShareParams params = new ShareParams();
                        String string = webShareParam.getContent() + webShareParam.getLinkurl();
                        params.setText(string);
                        params.setImageUrl(webShareParam.getPicurl());
                        params.shareType = "sina";
                        ComposeManager.share(getActivity(), params);
                        return;
                    } else {
                        llSinaWeibo.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Reached only with two or more targets; needs shareTargets to be non-null.
            hideTwoImageLayout();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it runs in onCreate;
        // STYLE_NO_TITLE removes the title bar.
        setStyle(STYLE_NO_TITLE, R.style.hg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ee, container, false);

        ButterKnife.bind(this, view);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        return view;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending runnable and message, including the QR post and
            // the delayed dismissals.
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus calls methods named onEventMainThread on the main thread, so the upload
     * callbacks can touch views.
     */
    public void onEventMainThread(EventTypes.ShareGetPath event) {
        uploadAndShare(event.path, event.shareType);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs here because the ButterKnife views are bound only after onCreateView
        // returns.
        initData();

    }

    /**
     * Only a full set of four targets hides the two-image row.
     */
    private void hideTwoImageLayout() {
        if (shareTargets.size() == 4) {
            llTwo.setVisibility(View.GONE);
        }
    }


    /**
     * For example, with spanCount 3 and spacing 30: with edges, the left/right offsets per column
     * are 30/10, 20/20 and 10/30; without edges they are 0/20, 10/10 and 20/0. Either way,
     * adjacent items end up 30 apart.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;  // 每行的item数量
        private int spacing;    // item间距
        private boolean includeEdge; // 是否把两边边缘也补齐

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // With edges, only the first row gets top spacing; every row gets bottom spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, each row after the first gets top spacing, so nothing is added
                // above the first row or below the last.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Scales to exactly newWidth by newHeight with filtering and does not keep the aspect ratio.
     * For example, 200x100 to 50x50 uses scale factors 0.25 and 0.5.
     */
    public Bitmap zoomImage(Bitmap src, double newWidth, double newHeight) {
        // 记录src的宽高
        float width = src.getWidth();
        float height = src.getHeight();

        // 创建一个Matrix
        Matrix matrix = new Matrix();

        // 设置缩放系
        matrix.postScale((float) newWidth / width, (float) newHeight / height);

        // 创建缩放后的图片
        return Bitmap.createBitmap(src, 0, 0, (int) width, (int) height, matrix, true);
    }


    /**
     * 把图片缩放为99*99的缩略图
     *
     * @param bitmap
     * @return Bitmap
     */
    public Bitmap createBitmapThumbnail(Bitmap bitmap) {
        // Stretches the bitmap to 99x99 whatever its aspect ratio; for example, 198x99 scales by
        // 0.5 horizontally and 1 vertically. A new bitmap is returned.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int thumbwidth = 99;
        int thumbheight = 99;

        float scalewidth = ((float) thumbwidth / width);
        float scaleheight = ((float) thumbheight / height);

        Matrix matrix = new Matrix();
        matrix.postScale(scalewidth, scaleheight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        return bitmap;
    }


    /**
     * Returns null until captureRankShareImage has drawn the card.
     */
    public Bitmap getShareBmp() {
        return shareBitmap;
    }

    /**
     * Takes a string of digits only. Each digit is c - 48, since '0' is 48. A non-final, nonzero
     * digit gets the unit at index length-2-i, so the units cover up to twelve digits. A zero
     * prints "零" only when nonzero digits follow it, and trailing zeros are dropped unless the
     * input is a single digit. For example, "105" gives "一百零五", "100" gives "一百" and "0" gives
     * "零".
     */
    private String toChineseNumeral(String num) {
        String[] index = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] unit = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String result = "";
        int digit = 0;
        char c;
        for (int i = 0; i < num.length(); i++) {
            c = num.charAt(i);
            digit = Integer.valueOf(c - 48);
            if (i == num.length() - 1 || digit == 0) {// 最后一位与0
                if (num.length() == 1 || !num.substring(i).matches("0+")) {
                    result += index[digit];
                }
            } else {
                result += index[digit] + unit[num.length() - 2 - i];
            }
            System.out.println("  " + result);
        }
        System.out.println("----------------");
        System.out.println(result);
        return result;
    }

    /**
     * initData also assigns iconResId when the view is created.
     */
    public void setIcon(int iconResId) {
        this.iconResId = iconResId;
    }
}
