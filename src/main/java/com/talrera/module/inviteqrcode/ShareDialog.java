/*
 * Shows a dialog of share targets and sends a link card, bitmap or image to the chosen platform
 * through ComposeManager, or through a broadcast intent when AppConfig.isPlugin is set. initData
 * sets the header text and builds the share title and URL from the environment. It then either
 * shows only the rows named in platforms or, when platforms holds one entry, starts that share at
 * once and queues a dismiss. Row clicks go through jumpAndShare and dispatchShare to a
 * per-platform method, which sets the platform field first because buildShareParams and
 * fillShareParams read it to choose between bitmap sharing and a link card built from
 * webShareParam. The shareParams and useBitmap fields are shared by these methods and by the
 * asynchronous save, download and upload callbacks that finish a share, while the static
 * shareSuccess reports a share to the server and updates the account's coin amount.
 */
package com.talrera.module.inviteqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talrera.bean.EventTypes;
import com.talrera.bean.SharedBean;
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
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatDialog;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.FileUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.SmsUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebShareParam;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 分享
 */
public class ShareDialog extends CompatDialog {
    /**
     * Values for the type field; of these, only INVITE is compared in this class, where it makes
     * initData show the invite text and the amount header.
     */
    public static final String WAWA_DETAILS = "wawa_details",
            WAWA = "wawa",
            INVITE = "invite",
            INVITELOCAL = "invite_local",
            WORDCUP = "wordcup";
    public static final String OTHERS = "others";

    /**
     * Row and header views bound from the layout; initData shows or hides the rows by platform
     * name, and the three spacer views are set by updateSpaceVisibility.
     */
    @BindView(R.id.x4)
    ConstraintLayout llRoot;
    @BindView(R.id.xm)
    LinearLayout llWxHaoyou;
    @BindView(R.id.xo)
    LinearLayout llWxPengyouquan;
    @BindView(R.id.wd)
    LinearLayout llFaceToFace;
    @BindView(R.id.wx)
    LinearLayout llQqZone;
    @BindView(R.id.xa)
    LinearLayout llSinaWeibo;
    @BindView(R.id.ww)
    LinearLayout llQq;
    @BindView(R.id.xb)
    LinearLayout llSms;
    @BindView(R.id.xi)
    LinearLayout llTwo;
    @BindView(R.id.ame)
    TextView tvShareTitle;
    @BindView(R.id.aif)
    TextView tvInvite;
    @BindView(R.id.app)
    View vSpace1;
    @BindView(R.id.apq)
    View vSpace2;
    @BindView(R.id.apr)
    View vSpace3;
    @BindView(R.id.pz)
    ImageView ivClose;

    /**
     * Cast to Activity for every ComposeManager and FileUtil call, so the dialog must be created
     * with an Activity context.
     */
    private Context context;
    PercentRelativeLayout parentLayout;
    /**
     * Bitmap to share; null for the invite-code constructor, which sends the no-bitmap,
     * no-webShareParam branches to a link card built from shareTitle, shareContent and shareUrl.
     */
    private Bitmap shareBitmap;

    /**
     * Platform codes posted with event 1013 when a share starts, and compared in uploadAndShare to
     * pick how an uploaded image is shared.
     */
    public static final int WECHAT = 100;
    public static final int CIRCLE = 200;
    public static final int QZONE = 300;
    public static final int WEIBO = 400;
    public static final int QQ = 500;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    /**
     * Drawable decoded and shrunk to a 99 by 99 thumbnail for link cards; initData overwrites it,
     * so a value from setIcon lasts only if it is set after initData runs.
     */
    private int iconRes;
    /**
     * Platform name such as "weixin", "weixin_friend", "qq", "qzone", "sina", "sms" or "face"; it
     * must be set before buildShareParams, because that method and fillShareParams compare it
     * against webShareParam.
     */
    public String platform;
    /**
     * Params of the share in progress, read later by the save, download and upload callbacks, so a
     * new share replaces what a pending callback will send.
     */
    private ShareParams shareParams;
    private String type;
    private String inviteCode;
    /**
     * Platform names allowed by the caller; when non-null, initData hides every row and shows only
     * those named here.
     */
    List<String> platforms;
    /**
     * Starts true and is rewritten by buildShareParams and fillShareParams; callers read it right
     * after building params to choose between sending the bitmap and sending the link card.
     */
    private boolean useBitmap = true;
    WebShareParam webShareParam;
    /**
     * Size limit in bytes, 32768, which is 32 KB; handleImageCompress compares it in whole
     * kilobytes as 32.
     */
    public static final int IMAGE_SIZE = 32768;

    /**
     * Invite-code form; with no bitmap and no webShareParam, every platform falls back to the link
     * card whose URL carries this code.
     */
    public ShareDialog(@NonNull Context context, PercentRelativeLayout parent, String inviteCode) {
        this.context = context;
        parentLayout = parent;
        this.inviteCode = inviteCode;
    }

    /**
     * Bitmap-only form; platforms stays null, so buildShareParams returns an empty ShareParams and
     * useBitmap keeps its starting true, and the shared bitmap is used.
     */
    public ShareDialog(Context context, Bitmap bitmap) {
        this.context = context;
        shareBitmap = bitmap;
    }

    /**
     * Full form used for web-driven shares, where platforms limits the rows and webShareParam
     * supplies the text, link, picture URL and the per-platform choice of picture.
     */
    public ShareDialog(Context context, Bitmap bitmap, List<String> platforms, WebShareParam webShareParam, String type) {
        this.context = context;
        shareBitmap = bitmap;
        this.platforms = platforms;
        this.webShareParam = webShareParam;
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg;
    }

    /**
     * Dismiss helpers that initData posts after starting a single-platform share, so the dialog
     * closes on a later pass of the message queue rather than during setup.
     */
    private void dismissAfterSms() {
        dismiss();
    }

    private void dismissAfterFace() {
        dismiss();
    }

    private void dismissAfterMoments() {
        dismiss();
    }

    private void dismissAfterWechat() {
        dismiss();
    }

    private void dismissAfterQzone() {
        dismiss();
    }

    private void dismissAfterSina() {
        dismiss();
    }

    private void dismissAfterQq() {
        dismiss();
    }

    /**
     * Maps the click codes used by jumpAndShare to a platform: 0 is shareToWechat, 1 is
     * shareToMoments, 2 is shareToQzone and 3 is shareToWeibo; any other code does nothing.
     */
    private void dispatchShare(int whichType) {
        switch (whichType) {
            case 0:
                shareToWechat();
                break;
            case 1:
                shareToMoments();
                break;
            case 2:
                shareToQzone();
                break;
            case 3:
                shareToWeibo();
                break;
        }
    }

    /**
     * Writes the bitmap as a PNG through FileUtil, then shares its file path with the shareParams
     * field, so that field must be assigned before this is called.
     */
    private void saveAndShare(Context context, Bitmap shareBitmap) {
        FileUtil.saveBitmap((Activity) context, shareBitmap, Bitmap.CompressFormat.PNG, new FileUtil.FilePathListener() {
            @Override
            public void getPath(String path) {
                shareParams.setImagePath(path);
                ComposeManager.share((Activity) context, shareParams);
            }
        });
    }

    /**
     * 微博分享
     */
    private void shareToWeibo() {
        // Set before buildShareParams so fillShareParams puts the link into the text instead of
        // the site URL for this platform.
        platform = "sina";
        MobclickAgent.onEvent(getContext(), "share_weibo");
        // In plugin mode the share goes out as a broadcast carrying only the title, content and
        // URL fields; no ComposeManager call is made.
        if (AppConfig.isPlugin) {
            Intent intent = new Intent();
            intent.setAction("from_wawaji_share_haoyou");
            intent.putExtra("from_wawaji_share_title", shareTitle);
            intent.putExtra("from_wawaji_share_content", shareContent);
            intent.putExtra("from_wawaji_share_url", shareUrl);
            context.sendBroadcast(intent);
        } else {
            // Neither a bitmap nor web params were given, so a link card is built from the fields
            // filled in initData, with a thumbnail of iconRes.
            if (shareBitmap == null && webShareParam == null) {
                ShareParams params = new ShareParams();
                params.setTitle(shareTitle);
                params.setText(shareContent);
                params.setSiteUrl(shareUrl);
                params.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes)), true));
                params.shareType = "sina";
                ComposeManager.share((Activity) context, params);
            } else {
                // Reports the start of a share with the WEIBO code before the params are built.
                EventBus.getDefault().post(MsgEvent.obtainInt(1013, WEIBO));
                shareParams = buildShareParams();

                // Both branches hand the image URL to shareImage, which sets the "sina" share
                // type; only the bitmap branch also attaches shareBitmap.
                if (useBitmap) {
                    shareParams.bitmap = shareBitmap;
                    shareImage(shareParams.getImageUrl(), false);
                } else {
                    shareImage(shareParams.getImageUrl(), false);
                }
            }
        }

        // Runs on every path, so the dialog closes right after the share is handed off, even while
        // a save or download is still pending.
        dismiss();
    }

    /**
     * 朋友圈分享
     */
    private void shareToMoments() {
        // Same flow as shareToWechat, but with flag 1 on the "wx" share type; that flag is what
        // separates this target from shareToWechat, which sends flag 0.
        platform = "weixin_friend";
        MobclickAgent.onEvent(getContext(), "share_circle");
        if (AppConfig.isPlugin) {
            Intent intent = new Intent();
            intent.setAction("from_wawaji_share_pengyouquan");
            intent.putExtra("from_wawaji_share_title", shareTitle);
            intent.putExtra("from_wawaji_share_content", shareContent);
            intent.putExtra("from_wawaji_share_url", shareUrl);
            context.sendBroadcast(intent);
        } else {
            if (shareBitmap == null && webShareParam == null) {
                ShareParams params = new ShareParams();
                params.setTitle("［10000元现金大奖］你的好友再召唤你！快来一起抓娃娃领取吧。");
                params.setText("手机抓娃娃，随时随地想抓就抓");
                params.setSiteUrl(shareUrl);
                params.setFlag(1);
                params.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes)), true));
                params.shareType = "wx";
                ComposeManager.share((Activity) context, params);
            } else {
                // Reports the start of a share with the CIRCLE code.
                EventBus.getDefault().post(MsgEvent.obtainInt(1013, CIRCLE));
                shareParams = buildShareParams();
                shareParams.shareType = "wx";
                // buildShareParams may already have set the bitmap; this step also covers the case
                // where useBitmap was left true without a bitmap being placed on the params.
                if (useBitmap && shareBitmap != null) {
                    shareParams.bitmap = shareBitmap;
                }
                // The flag is set after buildShareParams because the built params do not carry it.
                shareParams.setFlag(1);

                ComposeManager.share((Activity) context, shareParams);
            }
        }

        dismiss();
    }

    /**
     * 微信分享
     */
    private void shareToWechat() {
        // Set before buildShareParams so that, when webShareParam has no picture URL,
        // fillShareParams attaches the icon thumbnail as image data for this platform.
        platform = "weixin";
        MobclickAgent.onEvent(getContext(), "share_wxfriend");
        if (AppConfig.isPlugin) {
            Intent intent = new Intent();
            intent.setAction("from_wawaji_share_haoyou");
            intent.putExtra("from_wawaji_share_title", shareTitle);
            intent.putExtra("from_wawaji_share_content", shareContent);
            intent.putExtra("from_wawaji_share_url", shareUrl);
            context.sendBroadcast(intent);
        } else {
            if (shareBitmap == null && webShareParam == null) {
                ShareParams params = new ShareParams();
                params.setTitle("［10000元现金大奖］你的好友在召唤你！快来一起抓娃娃领取吧。");
                params.setText("手机抓娃娃，随时随地想抓就抓");
                params.setSiteUrl(shareUrl);
                params.setFlag(0);
                params.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes)), true));
                params.shareType = "wx";
                ComposeManager.share((Activity) context, params);
            } else {
                // Reports the start of a share with the WECHAT code.
                EventBus.getDefault().post(MsgEvent.obtainInt(1013, WECHAT));
                shareParams = buildShareParams();
                shareParams.shareType = "wx";
                if (useBitmap && shareBitmap != null) {
                    shareParams.bitmap = shareBitmap;
                }
                // Flag 0 keeps this share on the direct-message target of the "wx" share type.
                shareParams.setFlag(0);
                ComposeManager.share((Activity) context, shareParams);

            }
        }

        dismiss();
    }

    /**
     * Qzone分享
     */
    private void shareToQzone() {
        // Qzone shares go out with the "qq" share type; in bitmap mode the image always passes
        // through a saved file path before sharing.
        platform = "qzone";
        MobclickAgent.onEvent(getContext(), "share_qzone");
        if (AppConfig.isPlugin) {
            Intent intent = new Intent();
            intent.setAction("from_wawaji_share_haoyou");
            intent.putExtra("from_wawaji_share_title", shareTitle);
            intent.putExtra("from_wawaji_share_content", shareContent);
            intent.putExtra("from_wawaji_share_url", shareUrl);
            context.sendBroadcast(intent);
        } else {
            // Link-card fallback from the fields filled in initData, with an icon thumbnail, for
            // when neither a bitmap nor web params were given.
            if (shareBitmap == null && webShareParam == null) {
                ShareParams params = new ShareParams();
                params.setTitle(shareTitle);
                params.setText(shareContent);
                params.setSiteUrl(shareUrl);
                params.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes)), true));
                params.shareType = "qq";
                ComposeManager.share((Activity) context, params);
            } else {
                // Reports the start of a share with the QZONE code.
                EventBus.getDefault().post(MsgEvent.obtainInt(1013, QZONE));
                shareParams = buildShareParams();
                shareParams.shareType = "qq";
                if (useBitmap) {
                    // With no bitmap but an http image URL, Glide downloads the image
                    // asynchronously; the result is kept in shareBitmap and then saved and shared,
                    // which happens after dismiss below has run.
                    if (shareBitmap == null && !TextUtils.isEmpty(shareParams.getImageUrl()) && shareParams.getImageUrl().startsWith("http")) {
                        RequestOptions options = new RequestOptions();
                        Glide.with(context)
                                .asBitmap()
                                .load(shareParams.getImageUrl())
                                .apply(options)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        shareBitmap = resource;
                                        saveAndShare(context, shareBitmap);
                                    }
                                });
                    } else {
                        // Reached when a bitmap exists or the URL is not http, so the current
                        // shareBitmap is saved as it stands.
                        saveAndShare(context, shareBitmap);
                    }
                } else {
                    // Link-card mode: the params from fillShareParams are shared with no file
                    // step.
                    ComposeManager.share((Activity) context, shareParams);
                }
            }
        }

        dismiss();
    }

    /**
     * Uploads a local file and shares the resulting URL; a null path is ignored and a failure only
     * shows a toast.
     */
    private void uploadAndShare(String path, int shareType) {
        if (path != null) {
            ComposeManager.upload(null, new UploadType(App.qiNiuUploadUrl, "PhotoServlet", "jpg", "imeach", path), new HttpAdapter() {
                @Override
                public void onHttpFail(@Nullable Throwable throwable) {
                    super.onHttpFail(throwable);
                    ToastUtil.show("上传失败");
                }

                @Override
                public void onHttpSuccess(@Nullable String res) {
                    super.onHttpSuccess(res);
                    // The server's reply is taken as a relative name and joined onto LOADIMAGE_URL
                    // to form the image URL.
                    String url = App.LOADIMAGE_URL + res;
                    // WEIBO goes through shareImage as a remote URL; QZONE and QQ set the URL on
                    // the "qq" share type; any other code only logs the reply.
                    if (shareType == WEIBO) {
                        shareImage(url, false);
                    } else if (shareType == QZONE || shareType == QQ) {
                        shareParams.setImageUrl(url);
                        shareParams.shareType = "qq";
                        ComposeManager.share((Activity) context, shareParams);
                    }

                    LogUtil.e("----onComplete----" + res);
                }
            });
        }
    }

    /**
     * Puts the image on shareParams as a local path or as a URL, then shares with the "sina" share
     * type whatever type was set before.
     */
    private void shareImage(String url, boolean isLocalPath) {
        if (isLocalPath) {
            shareParams.setImagePath(url);
        } else {
            shareParams.setImageUrl(url);
        }

        shareParams.shareType = "sina";
        ComposeManager.share((Activity) context, shareParams);
    }

    /**
     * Encodes a bitmap as JPEG bytes, trying to stay under IMAGE_SIZE, and recycles the bitmap, so
     * the caller must not draw or reuse it afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        int quality = 100;
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // bmp压缩一下
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Each pass that finds more than IMAGE_SIZE bytes re-encodes at the current quality and
        // then lowers it by 10; the loop ends once the bytes fit or quality has reached 10, so the
        // lowest encoding used is at quality 20.
        while (true) {
            byte[] data = output.toByteArray();
            int bytes = data.length;
            if (bytes > IMAGE_SIZE && quality != 10) {
                output.reset();
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
                quality -= 10;
            } else {
                // Whatever is in the stream is returned, so an image still over the limit at the
                // lowest quality comes back over the limit.
                bmp.recycle();
                byte[] result = output.toByteArray();
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return result;
            }
        }
    }

    /**
     * Chooses bitmap mode or link-card mode for the current platform. With no platforms it returns
     * an empty ShareParams and leaves useBitmap unchanged. Otherwise isPic lists the platforms
     * that get the picture; for example, with isPic "weixin,qq", platform "qq" gets bitmap mode
     * and "sina" gets a link card.
     */
    private ShareParams buildShareParams() {
        ShareParams sp = new ShareParams();
        if (platforms == null || platforms.isEmpty()) {
            return sp;
        } else {
            // This branch dereferences webShareParam, so a non-empty platforms list needs web
            // params too.
            if (!TextUtils.isEmpty(webShareParam.getIsPic())) {
                String pics = webShareParam.getIsPic();
                if (pics.contains(",")) {
                    String[] split = pics.split(",");
                    // Local flag that shadows the field; it only records whether platform appears
                    // in the comma list, and the field is set just below.
                    boolean useBitmap = false;
                    for (String pic : Arrays.asList(split)) {
                        if (TextUtils.equals(pic, platform)) {
                            useBitmap = true;
                            break;
                        }
                    }
                    if (useBitmap) {
                        this.useBitmap = true;
                        if (shareBitmap != null) {
                            sp.bitmap = shareBitmap;
                        } else {
                            // When no bitmap was supplied, bitmap mode falls back to the picture
                            // URL from webShareParam.
                            sp.setImageUrl(webShareParam.getPicurl());
                        }
                    } else {
                        return fillShareParams(sp);
                    }
                } else {
                    // A single name in isPic must equal platform exactly; the bitmap is attached
                    // even when it is null.
                    if (TextUtils.equals(pics, platform)) {
                        this.useBitmap = true;
                        sp.bitmap = shareBitmap;
                    } else {
                        return fillShareParams(sp);
                    }
                }
            } else {
                return fillShareParams(sp);
            }
        }

        return sp;
    }

    /**
     * Builds a link card from webShareParam and clears useBitmap, though the no-picture case below
     * can set it back to true.
     */
    private ShareParams fillShareParams(ShareParams sp) {
        useBitmap = false;
        String title = webShareParam.getTitle();
        String content = webShareParam.getContent();
        String picurl = webShareParam.getPicurl();
        String linkurl = webShareParam.getLinkurl();
        sp.setTitle(title);
        if (TextUtils.equals(platform, "sina")) {
            sp.setText(content + linkurl);
        } else {
            sp.setText(content);
            sp.setSiteUrl(linkurl);
        }
        // Without a picture URL, the image depends on platform: an icon thumbnail for "weixin" and
        // "weixin_friend", the app logo URL for "qq", and bitmap mode again for any other
        // platform.
        if (TextUtils.isEmpty(picurl)) {
            if (TextUtils.equals(platform, "weixin") || TextUtils.equals(platform, "weixin_friend")) {
                sp.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes)), true));
            } else if (TextUtils.equals(platform, "qq")) {
                sp.setImageUrl(AppConfig.APP_LOGO);
            } else {
                this.useBitmap = true;
            }
        } else {
            sp.setImageUrl(picurl);
        }
        return sp;
    }

    /**
     * Scales both sides to 99 pixels separately, so the aspect ratio is not kept; for example, a
     * 198 by 396 image gets factors 0.5 and 0.25 and becomes 99 by 99.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        final int THUMBNAIL_SIZE = 99;
        float scaleWidth = ((float) THUMBNAIL_SIZE) / (float) width;
        float scaleHeight = ((float) THUMBNAIL_SIZE) / (float) height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public Bitmap getShareBmp() {
        return shareBitmap;
    }

    public void setIcon(int res) {
        iconRes = res;
    }

    /**
     * Shrinks a bitmap whose full-quality JPEG is over 32 KB, scaling each side by one over the
     * square root of the size ratio so the pixel count falls by that ratio.
     */
    public Bitmap handleImageCompress(Bitmap bmp) {
        //通过文件大小来进行评估
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        double scaleSize = 1;
        // Whole kilobytes by integer division; for example, 33000 bytes gives 32, which is not
        // over the limit, so the bitmap is returned unscaled.
        int size = baos.toByteArray().length / 1024;

        if (size > IMAGE_SIZE / 1024) {
            // For example, a 128 KB encoding gives a ratio of 4 and a divisor of 2, so a 1000 by
            // 800 bitmap is scaled to 500 by 400.
            scaleSize = ((double) size) / (double) (IMAGE_SIZE / 1024);
            bmp = zoomImage(bmp, bmp.getWidth() / Math.sqrt(scaleSize),
                    bmp.getHeight() / Math.sqrt(scaleSize));
        }
        return bmp;
    }

    /*
    对图片进行缩放
     */
    public Bitmap zoomImage(Bitmap bgImage, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = bgImage.getWidth();
        float height = bgImage.getHeight();
        // 创建操作图片用的矩阵对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = (float) (newWidth / width);
        // Separate factors for each side; for example, 400 by 300 scaled to 200 by 150 gives 0.5
        // and 0.5.
        float scaleHeight = (float) (newHeight / height);
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap bitmap = Bitmap.createBitmap(bgImage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    /**
     * Runs from onViewCreated because it writes to the bound views; it may start a share and
     * return early when platforms has exactly one entry.
     */
    protected void initData() {
        setCanceledOnTouchOutside(true);

        // The invite text is shown for the INVITE type; the amount header reads webShareParam here
        // without a null check.
        if (TextUtils.equals(type, INVITE)) {
            tvInvite.setVisibility(View.VISIBLE);
            tvInvite.setText(Html.fromHtml(context.getString(R.string.ds)));
            if (!TextUtils.isEmpty(webShareParam.getRmb())) {
                tvShareTitle.setText(Html.fromHtml(context.getString(R.string.dt, webShareParam.getRmb())));
            }
        }
        // Web-supplied text replaces any header set above, including the INVITE amount text.
        if (webShareParam != null && !TextUtils.isEmpty(webShareParam.getText())) {
            tvShareTitle.setText(Html.fromHtml(webShareParam.getText()));
        }
        // A sharelist of one hides llRoot.
        if (webShareParam != null && webShareParam.getSharelist().size() == 1) {
            llRoot.setVisibility(View.GONE);
        }
        // shareUrl is set only for the TEST and OPERATION environments; in any other environment
        // it stays null and link cards go out with no site URL.
        if (AppConfig.isPlugin) {
            shareTitle = "对面抓娃娃";
            switch (AppConfig.environment) {
                case TEST:
                    shareUrl = "http://plugin-test.share.example/share/index?invite_code=" + this.inviteCode + "&id=2";
                    break;
                case OPERATION:
                    shareUrl = "http://plugin.share.example/share/index?invite_code=" + this.inviteCode + "&id=2";
                    break;
            }
            iconRes = R.drawable.k3;
        } else {
            shareTitle = App.mContext.getString(R.string.app_name);
            switch (AppConfig.environment) {
                case TEST:
                    shareUrl = "http://test.share.example/share/index?invite_code=" + this.inviteCode + "&id=1";
                    break;
                case OPERATION:
                    // The id follows the app name string: one of the four listed names maps to 1,
                    // 3, 4 or 5, and any other name keeps the default of 1.
                    int id = 1;
                    if (TextUtils.equals(shareTitle, "叮叮抓娃娃")) {
                        id = 1;
                    } else if (TextUtils.equals(shareTitle, "多多夹娃娃")) {
                        id = 3;
                    } else if (TextUtils.equals(shareTitle, "快手夹娃娃")) {
                        id = 4;
                    } else if (TextUtils.equals(shareTitle, "小鸡抓娃娃")) {
                        id = 5;
                    }
                    shareUrl = "https://www.share.example/share/index?invite_code=" + this.inviteCode + "&id=" + id;
                    break;
            }
            iconRes = R.drawable.app_launcher;
        }
        // Text for the link-card fallbacks on "sina", "qzone" and "qq".
        shareContent = "又夹到一个娃娃了，来来来膜拜我一下，要不要一起玩啊";

        // These three rows get listeners here, while the remaining rows and the close button go
        // through the @OnClick handler below.
        llWxPengyouquan.setOnClickListener(view -> onMomentsClick(view));
        llWxHaoyou.setOnClickListener(view -> onWechatClick(view));
        llQqZone.setOnClickListener(view -> onQzoneClick(view));

        // A non-null list starts with every platform row hidden, so only the names found in the
        // loop below come back; unknown names show nothing.
        if (platforms != null) {
            llWxHaoyou.setVisibility(View.GONE);
            llWxPengyouquan.setVisibility(View.GONE);
            llFaceToFace.setVisibility(View.GONE);
            llQqZone.setVisibility(View.GONE);
            llSms.setVisibility(View.GONE);
            llSinaWeibo.setVisibility(View.GONE);
            llQq.setVisibility(View.GONE);
        }

        if (platforms != null) {
            for (String shareMethod : platforms) {
                if (shareMethod.equals("weixin")) {
                    // A list of one starts that share straight away and returns before
                    // updateSpaceVisibility; the dismiss is posted to a view's queue so it runs
                    // after the current pass.
                    if (platforms.size() == 1) {
                        platform = "weixin";
                        shareParams = buildShareParams();
                        shareParams.setFlag(0);
                        shareParams.shareType = "wx";
                        jumpAndShare(0);
                        llFaceToFace.post(() -> dismissAfterWechat());
                        return;
                    } else {
                        llWxHaoyou.setVisibility(View.VISIBLE);
                    }
                } else if (shareMethod.equals("qq")) {
                    if (platforms.size() == 1) {
                        platform = "qq";
                        shareParams = buildShareParams();
                        shareParams.shareType = "qq";
                        // This click reaches onViewClicked, which builds the params again and
                        // dismisses the dialog itself.
                        llQq.performClick();
                        llFaceToFace.post(() -> dismissAfterQq());
                        return;
                    } else {
                        llQq.setVisibility(View.VISIBLE);
                    }
                } else if (shareMethod.equals("weixin_friend")) {
                    if (platforms.size() == 1) {
                        platform = "weixin_friend";
                        jumpAndShare(1);
                        llFaceToFace.post(() -> dismissAfterMoments());
                        return;
                    } else {
                        llWxPengyouquan.setVisibility(View.VISIBLE);
                    }
                } else if (shareMethod.equals("sina")) {
                    if (platforms.size() == 1) {
                        platform = "sina";
                        jumpAndShare(3);
                        llFaceToFace.post(() -> dismissAfterSina());
                        return;
                    } else {
                        llSinaWeibo.setVisibility(View.VISIBLE);
                    }
                } else if (shareMethod.equals("qzone")) {
                    if (platforms.size() == 1) {
                        platform = "qzone";
                        jumpAndShare(2);
                        llFaceToFace.post(() -> dismissAfterQzone());
                        return;
                    } else {
                        llQqZone.setVisibility(View.VISIBLE);
                    }
                } else if (shareMethod.equals("sms")) {
                    if (platforms.size() == 1) {
                        platform = "sms";
                        llSms.performClick();
                        llFaceToFace.post(() -> dismissAfterSms());
                        return;
                    } else {
                        llSms.setVisibility(View.VISIBLE);
                    }
                } else if (shareMethod.equals("face")) {
                    if (platforms.size() == 1) {
                        platform = "face";
                        llFaceToFace.performClick();
                        llFaceToFace.post(() -> dismissAfterFace());
                        return;
                    } else {
                        llFaceToFace.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Called only after every entry has been checked, so it uses the full list size,
            // including any unknown or repeated names.
            updateSpaceVisibility();
        }
    }

    private void onMomentsClick(View view) {
        jumpAndShare(1);
    }

    private void onWechatClick(View view) {
        jumpAndShare(0);
    }

    private void onQzoneClick(View view) {
        jumpAndShare(2);
    }

    /**
     * Spacing depends on platforms.size(): 4 hides the second row, 5 shows all three spacers, 6
     * shows two, 7 or more shows one, and fewer than 4 shows none.
     */
    private void updateSpaceVisibility() {
        vSpace1.setVisibility(View.GONE);
        vSpace2.setVisibility(View.GONE);
        vSpace3.setVisibility(View.GONE);
        if (platforms.size() == 4) {
            llTwo.setVisibility(View.GONE);
        } else if (platforms.size() == 5) {
            vSpace1.setVisibility(View.VISIBLE);
            vSpace2.setVisibility(View.VISIBLE);
            vSpace3.setVisibility(View.VISIBLE);
        } else if (platforms.size() == 6) {
            vSpace1.setVisibility(View.VISIBLE);
            vSpace2.setVisibility(View.VISIBLE);
        } else if (platforms.size() >= 7) {
            vSpace1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied here, before the view is created, so that the dialog has no title
        // bar.
        setStyle(STYLE_NO_TITLE, R.style.h0);
    }

    @Override
    public void onViewCreated(View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Runs on the main thread when a ShareGetPath event is delivered through EventBus, and passes
     * its path and platform code to uploadAndShare.
     */
    public void onEventMainThread(EventTypes.ShareGetPath shareGetPath) {
        String path = shareGetPath.path;
        uploadAndShare(path, shareGetPath.shareType);
    }

    /**
     * The share runs from the callback given to APPUtils.beforeJumpToOtherApp, which needs the
     * host activity to be a BaseActivity.
     */
    private void jumpAndShare(int flag) {
        APPUtils.beforeJumpToOtherApp((BaseActivity) getActivity(), () -> dispatchShare(flag));
    }

    /**
     * Handles the close button and the rows that have no listener set in initData; every case ends
     * with dismiss.
     */
    @OnClick({R.id.wd, R.id.ww, R.id.xa, R.id.pz, R.id.xb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xa:
                //新浪微博
                jumpAndShare(3);
                break;
            // The qq row sets platform before buildShareParams; with the bitmap-only constructor,
            // platforms is null, so useBitmap stays true and the bitmap is saved to a file and
            // shared by path.
            case R.id.ww://qq好友
                MobclickAgent.onEvent(getContext(), "share_qqfriend");
                platform = "qq";
                shareParams = buildShareParams();
                shareParams.shareType = "qq";
                // Without a bitmap or web params, the link card is filled from the fields set in
                // initData, with an icon thumbnail.
                if (shareBitmap == null && webShareParam == null) {
                    shareParams.setTitle(shareTitle);
                    shareParams.setText(shareContent);
                    shareParams.setSiteUrl(shareUrl);
                    shareParams.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(BitmapFactory.decodeResource(context.getResources(), iconRes)), true));
                    ComposeManager.share((Activity) context, shareParams);
                } else if (useBitmap) {
                    // In bitmap mode the image is saved as a PNG first, because this platform is
                    // given a file path rather than a bitmap.
                    FileUtil.saveBitmap((Activity) context, shareBitmap, Bitmap.CompressFormat.PNG, new FileUtil.FilePathListener() {
                        @Override
                        public void getPath(String path) {
                            shareParams.setImagePath(path);
                            ComposeManager.share((Activity) context, shareParams);
                        }
                    });
                } else {
                    ComposeManager.share((Activity) context, shareParams);
                }
                break;
            // Face-to-face opens FaceToFaceActivity instead of sharing through ComposeManager.
            case R.id.wd:
                //面对面
                platform = "face";
                MobclickAgent.onEvent(getContext(), "share_face");
                FaceToFaceActivity.start(getContext());
                break;
            // SMS opens the contact picker through SmsUtils.
            case R.id.xb:
                //短信
                platform = "sms";
                MobclickAgent.onEvent(getContext(), "share_message");
                SmsUtils.newInstance().selectContacts((Activity) context);
                break;
            default:
                break;
        }

        // Runs for every handled view, including the close button, so a click always closes the
        // dialog.
        dismiss();
        // Only the close button, and only when webShareParam asks for it, posts the integer 2006
        // on EventBus.
        if (view.getId() == R.id.pz) {
            if (webShareParam != null && webShareParam.isCloseWeb()) {
                EventBus.getDefault().post(2006);
            }
        }
    }

    //通知后台分享次数
    public static void shareSuccess(String type) {
        // Report sent to the server: "share" is fixed, shareType is 1 with shareValue set to type
        // when type is non-empty, and 0 when it is empty or null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("share", "WeChatCircle");
        if (!TextUtils.isEmpty(type)) {
            map.put("shareValue", type);
            map.put("shareType", 1);
        } else {
            map.put("shareType", 0);
        }
        App.retrofit.create(DollService.class).notifyServerShared(map).enqueue(new Tcallback<BaseEntity<SharedBean>>() {
            @Override
            public void onCallback(BaseEntity<SharedBean> bean, int code) {
                // Only a positive code updates the cached coin amount and reposts the account on
                // EventBus for listeners to refresh.
                if (code > 0) {
                    App.myAccount.data.amount = bean.data.coinAmount;
                    EventBus.getDefault().post(App.myAccount);
                }
            }
        });
    }
}
