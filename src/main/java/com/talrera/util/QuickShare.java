/*
 * Builds a share poster view, fills it with the current account's invite code, nickname, avatar
 * and a QR code, and can turn that view into a bitmap shown in a `ShareDialog`. `creatShareView`
 * inflates and lays out the view, picks the QR address from MMKV by share type, and draws the QR
 * on the UI thread. Where an avatar exists, the avatar is loaded first and embedded in the QR. The
 * optional listener lets the caller wait until the QR is set before calling `showDialog`, which
 * renders the laid-out view into a bitmap of at most 750 px width.
 */
package com.talrera.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.service.LogService;
import com.talrera.util.image.ImageUtil;
import com.talrera.util.qrcode.QrCodeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Random;

public class QuickShare {
    /**
     * Created eagerly and returned by `newInstance`. The class keeps no per-call state, so one
     * shared object serves all callers.
     */
    private static QuickShare instance = new QuickShare();

    public static QuickShare newInstance() {
        return instance;
    }

    /**
     * Builds the share poster view and returns null when layoutIds is empty. The type chooses the
     * layout and which QR address is read from MMKV. The listener is told when the QR image is
     * set, or at once when there is no address.
     */
    public View creatShareView(final Activity activity, String type, int[] layoutIds, GenerateQrCodeListener listener) {

        // The check runs before the type is looked at, so even the fixed-layout branch below
        // returns null for an empty array.
        if (layoutIds.length == 0) {
            return null;
        }

        LayoutInflater lf = LayoutInflater.from(activity);
        View view;

        // `index` becomes 1 only for "wordcup" and "others", which later stops the invite code
        // being written into the view.
        int index = 0;
        //为分享层填充布局和绑定数据
        if (TextUtils.equals(type, "invite")
                || TextUtils.equals(type, "wawa_details")
                || TextUtils.equals(type, "wawa")
                || TextUtils.equals(type, "invite_local")) {
            // A layout is picked at random from layoutIds on every call.
            view = lf.inflate(layoutIds[new Random().nextInt(layoutIds.length)], null, false);
        } else if (TextUtils.equals(type, "wordcup")
                || TextUtils.equals(type, "others")) {
            // Same random pick as above, but it also marks this share as one without an invite
            // code.
            view = lf.inflate(layoutIds[new Random().nextInt(layoutIds.length)], null, false);
            index = 1;
        } else {
            // Any other type gets the fixed `R.layout.bf`. The content root is passed only for
            // layout params, since `attachToRoot` is false.
            view = lf.inflate(R.layout.bf, (ViewGroup) activity.findViewById(android.R.id.content), false);
        }

        try {
            // The view is never attached to a window, so it is measured at exactly the screen
            // width with unbounded height and then laid out by hand. This gives the QR `ImageView`
            // a measured size before the bitmap is built, and gives `showDialog` a non-zero width
            // and height.
            view.measure(View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(App.mContext),
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no account the key becomes just "ivt_cd_", so the per-user invite code lookup finds
        // only that key.
        String userId = "";
        if (App.myAccount != null && App.myAccount.data != null) {
            userId = App.myAccount.data.userId;
        }

        String inviteCode = MMKV.defaultMMKV().decodeString("ivt_cd_" + userId, "");
        String url = "";

        // "invite" and "others" prefer the personal QR address and fall back to the shared
        // "inviteqrcode_noid". "invite_local" reads a per-user key. Every other type uses the
        // shared address.
        if (TextUtils.equals(type, "invite")
                || TextUtils.equals(type, "others")) {
            url = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");

            // 如果没有个人邀请页的二维码地址 , 就采用默认二维码
            if (TextUtils.isEmpty(url)) {
                url = MMKV.defaultMMKV().decodeString("inviteqrcode_noid", "");
            }
        } else if (TextUtils.equals(type, "invite_local")) {
            url = MMKV.defaultMMKV().decodeString("invite_qrCode_local_" + App.myAccount.data.userId, "");
        } else {
            url = MMKV.defaultMMKV().decodeString("inviteqrcode_noid", "");
        }

        try {
            if (App.myAccount.data != null) {
                // `findViewById` gives null when the chosen layout lacks an id, so each optional
                // view is null-checked before use.
                TextView code = view.findViewById(R.id.al0);
                ImageView avatar = view.findViewById(R.id.a83);

                if (!TextUtils.isEmpty(inviteCode) && index == 0 && code != null) {
                    code.setText(inviteCode);
                }

                TextView nickTextView = view.findViewById(R.id.ajq);
                // The listed types show the nickname with an "@" prefix, and all other types show
                // it bare. An empty nickname leaves the layout's own text.
                if ((TextUtils.equals(type, "invite") || TextUtils.equals(type, "wawa_details")
                        || TextUtils.equals(type, "wawa")
                        || TextUtils.equals(type, "invite_local"))
                        && nickTextView != null) {
                    if (!TextUtils.isEmpty(App.myAccount.data.nick)) {
                        nickTextView.setText("@" + App.myAccount.data.nick);
                    }
                } else if (nickTextView != null) {
                    if (!TextUtils.isEmpty(App.myAccount.data.nick)) {
                        nickTextView.setText(App.myAccount.data.nick);
                    }
                }

                if (avatar != null) {
                    ImageUtil.loadImg(avatar, App.myAccount.data.avatar);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogService.writeLog(App.mContext, "分享的二维码地址：" + url);

        if (!TextUtils.isEmpty(url)) {

            final String finalUrl = url;
            // The QR is drawn inside a posted UI-thread task, and the listener fires from there or
            // from the image loader callback. So when the listener runs, the view has already been
            // returned to the caller.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The chosen layout must contain `R.id.sr`. Its measured size from the earlier
                    // measure pass sets the QR bitmap size.
                    final ImageView iv_codeUrl = view.findViewById(R.id.sr);
                    if (App.myAccount != null && App.myAccount.data != null
                            && !TextUtils.isEmpty(App.myAccount.data.avatar)) {

                        String remoteUrl = App.myAccount.data.avatar;

                        // A relative avatar path gets the `App.LOADIMAGE_URL` prefix; one already
                        // starting with "http" is used as is.
                        if (!remoteUrl.startsWith("http")) {
                            remoteUrl = App.LOADIMAGE_URL + App.myAccount.data.avatar;
                        }

                        ImageLoader.getInstance().loadImage(remoteUrl, ImageUtil.options, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                // The loaded avatar is passed as the bitmap embedded in the QR,
                                // with the launcher drawable also handed to the generator.
                                Bitmap bitmap = QrCodeUtils.getInstance().getQrCodeBitmap(finalUrl, iv_codeUrl.getMeasuredWidth(),
                                        iv_codeUrl.getMeasuredHeight(), loadedImage,
                                        App.mContext.getResources(), R.drawable.app_launcher);

                                iv_codeUrl.setImageBitmap(bitmap);

                                LogService.writeLog(App.mContext, "分享的二维码生成完毕");
                                if (listener != null) {
                                    listener.complete();
                                }
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                // If the avatar fails to load, a QR without an avatar is drawn and
                                // the listener still fires, so a caller waiting on it is not left
                                // hanging.
                                showNoAvatartQrCode(finalUrl, iv_codeUrl);
                                LogService.writeLog(App.mContext, "分享的二维码生成失败");
                                if (listener != null) {
                                    listener.complete();
                                }
                            }
                        });

                    } else {
                        showNoAvatartQrCode(finalUrl, iv_codeUrl);
                        if (listener != null) {
                            listener.complete();
                        }
                    }
                }
            });

        } else {
            // With no QR address, the listener is called synchronously before the view is
            // returned, and the view has no QR image.
            if (listener != null) {
                listener.complete();
            }
        }
        return view;
    }

    /**
     * Needs a view that has already been laid out, because a zero width divides by zero below. The
     * activity must be a `BaseActivity`, because of the cast used for the fragment manager.
     */
    public ShareDialog showDialog(Activity activity, List<String> shareItems, View shareView,
                                  WebShareParam webShareParam, String type) {

        int w = shareView.getWidth();
        int h = shareView.getHeight();
        // Width is capped at 750 and height kept in proportion. For example, 1080x1920 gives
        // 750x1333, drawn with scale 750/1080 ≈ 0.694.
        int newWidth = Math.min(w, 750);
        int newHeight = newWidth * h / w;

        // `RGB_565` has no alpha channel, so transparent parts of the poster come out black.
        Bitmap mBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(mBitmap);
        // The scale is applied only when shrinking; views 750 px wide or narrower are drawn at
        // 1:1.
        float scale = newWidth != w ? newWidth / (float) w : 1;
        canvas.scale(scale, scale);

        shareView.draw(canvas);

        //1.创建
        ShareDialog myShareDialog = new ShareDialog(activity, mBitmap, shareItems,
                webShareParam, type);
        //2.显示
        myShareDialog.show(((BaseActivity) activity).getSupportFragmentManager(), "");

        return myShareDialog;
    }

    //没有头像的情况生成二维码
    public void showNoAvatartQrCode(String finalUrl, ImageView iv_codeUrl) {
        // Passes null as the avatar, so the QR is built with only the launcher drawable, sized to
        // the `ImageView`'s measured size.
        Bitmap bitmap = QrCodeUtils.getInstance().getQrCodeBitmap(finalUrl, iv_codeUrl.getMeasuredWidth(),
                iv_codeUrl.getMeasuredHeight(), null, App.mContext.getResources(), R.drawable.app_launcher);

        iv_codeUrl.setImageBitmap(bitmap);
    }

    /**
     * `complete` is called when `creatShareView` finishes its QR step, whether a QR was drawn or
     * not.
     */
    public interface GenerateQrCodeListener {
        void complete();
    }
}
