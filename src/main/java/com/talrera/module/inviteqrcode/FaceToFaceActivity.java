/*
 * Shows a face-to-face invite screen with a QR code that encodes the invite string stored in MMKV,
 * optionally with the user's avatar drawn into it. initData picks the string, then defers drawing
 * to the qr view's message queue so the view's measured size can be read. If the user has an
 * avatar path it is fetched asynchronously, and the loaded, failed and cancelled callbacks each
 * end in one setImageBitmap call. start is the entry point, and the layout resource comes from
 * getContentView.
 */
package com.talrera.module.inviteqrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.image.ImageUtil;
import com.talrera.util.qrcode.QrCodeUtils;
import com.talrera.view.TitleBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mmkv.MMKV;

public class FaceToFaceActivity extends BaseActivity{

    @BindView(R.id.abx)
    TitleBar titleBar;
    @BindView(R.id.a2l)
    ImageView qr;

    /**
     * Launches this screen with no extras; everything it shows comes from MMKV and App.myAccount.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FaceToFaceActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        titleBar.setTitle("面对面邀请");
        // The value under key ivt_qrcd wins, and inviteqrcode_noid is used only when that is
        // missing or empty; if both are empty, no QR code is drawn.
        final String code = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
        String qrcodeStr;
        if(TextUtils.isEmpty(code)){
             qrcodeStr= MMKV.defaultMMKV().decodeString("inviteqrcode_noid","");
        }else {
             qrcodeStr= code;
        }

        if(!TextUtils.isEmpty(qrcodeStr)) {
            final String finalQrcodeStr = qrcodeStr;

            // Deferred with post so getMeasuredWidth and getMeasuredHeight are read on a later
            // UI-thread pass rather than during setup, when they could still be 0.
            qr.post(new Runnable() {
                @Override
                public void run() {

                    // Assumes App.myAccount.data is non-null; only avatar itself is checked for
                    // empty.
                    if(!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                        // A value starting with http is used as is; a relative path gets the image
                        // host prefixed, e.g. "/u/1.png" becomes LOADIMAGE_URL + "/u/1.png".
                        String avatarUrl = App.myAccount.data.avatar.startsWith("http")?App.myAccount.data.avatar : App.LOADIMAGE_URL + App.myAccount.data.avatar;
                        //获得头像的图片地址
                        ImageLoader.getInstance().loadImage(avatarUrl, ImageUtil.options, new SimpleImageLoadingListener() {

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                //创建二维码
                                QrCodeUtils qrCodeUtil = QrCodeUtils.getInstance();
                                // Passes the downloaded avatar bitmap and the app_launcher
                                // drawable to QrCodeUtils, sized to the view's measured
                                // dimensions.
                                Bitmap qrCodeBitmap = qrCodeUtil.getQrCodeBitmap(finalQrcodeStr,
                                        qr.getMeasuredWidth(),
                                        qr.getMeasuredHeight(), loadedImage,
                                        App.mContext.getResources(),
                                        R.drawable.app_launcher);
                                qr.setImageBitmap(qrCodeBitmap);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                // A failed or cancelled avatar download still shows the QR code,
                                // only without the avatar.
                                setQrBitmap(finalQrcodeStr, null);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setQrBitmap(finalQrcodeStr, null);
                            }

                        });
                    }else{
                        // With no avatar path, the code is rendered at once with a null avatar,
                        // the same as setQrBitmap(finalQrcodeStr, null).
                        QrCodeUtils qrCodeUtil = QrCodeUtils.getInstance();
                        Bitmap qrCodeBitmap = qrCodeUtil.getQrCodeBitmap(finalQrcodeStr,
                                qr.getMeasuredWidth(),
                                qr.getMeasuredHeight(), null,
                                App.mContext.getResources(),
                                R.drawable.app_launcher);
                        qr.setImageBitmap(qrCodeBitmap);
                    }
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds titleBar and qr after super.onCreate; until this runs, both fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Shared fallback renderer. It uses qr's measured size, so it must run after layout, as it
     * does from the image callbacks inside the posted runnable.
     */
    private void setQrBitmap(String content, Bitmap avatar) {
        Bitmap qrCodeBitmap = QrCodeUtils.getInstance().getQrCodeBitmap(content,
                qr.getMeasuredWidth(),
                qr.getMeasuredHeight(), avatar,
                App.mContext.getResources(),
                R.drawable.app_launcher);
        qr.setImageBitmap(qrCodeBitmap);
    }

    @Override
    protected int getContentView() {
        return R.layout.ge;
    }
}
