/*
 * Shows the face-to-face invite QR code and a reward amount. initData sets the amount from
 * InviteFriendActivity2.lebi, then reads the code from MMKV key "ivt_qrcd", falling back to
 * "inviteqrcode_noid". If a code is found, drawing is posted to the QR view so its measured size
 * is used. When the account has an avatar, it is loaded with ImageLoader and passed to
 * QrCodeUtils. If that load fails, or there is no avatar, null is passed instead.
 */
package com.talrera.module.inviteqrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.fastwawa.R;
import com.talrera.lib.utils.QrCodeUtils;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.image.ImageUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mmkv.MMKV;

public class NewFaceToFaceActivity extends BaseActivity {

    @BindView(R.id.a0z)
    ImageView qr;//二维码
    @BindView(R.id.ln)
    ImageView faceTitleBack;//返回
    @BindView(R.id.lp)
    TextView faceTv2;//乐币数
    public static void start(Context context) {
        context.startActivity(new Intent(context, NewFaceToFaceActivity.class));
    }
    @Override
    protected int getContentView() {
        return R.layout.ak;
    }

    @Override
    protected void initData() {
        // Only "30" and "40" get their own text. Any other value, including an empty one, shows
        // 50.
        if (InviteFriendActivity2.lebi.equals("30")){
            faceTv2.setText("30乐币");
        }else if (InviteFriendActivity2.lebi.equals("40")){
            faceTv2.setText("40乐币");

        }else {
            faceTv2.setText("50乐币");
        }
        faceTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty-string defaults make a missing key behave like an empty value in the TextUtils
        // checks.
        String code = MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
        if (TextUtils.isEmpty(code)) {
            code = MMKV.defaultMMKV().decodeString("inviteqrcode_noid","");
        }

        if (!TextUtils.isEmpty(code)) {
            // Copied into a final local so the anonymous callbacks can capture it.
            final String inviteCode = code;
            qr.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                        String head = App.myAccount.data.avatar;
                        // Relative avatar paths get App.LOADIMAGE_URL prepended; values starting
                        // with "http" are used as they are.
                        if (!head.startsWith("http")) {
                            head = App.LOADIMAGE_URL + head;
                        }
                        ImageLoader.getInstance().loadImage(head, ImageUtil.options, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                Bitmap qrBitmap = QrCodeUtils.getInstance().getQrCodeBitmap(inviteCode, qr.getMeasuredWidth(), qr.getMeasuredHeight(), loadedImage, App.mContext.getResources(), R.drawable.app_launcher);
                                qr.setImageBitmap(qrBitmap);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                // A failed avatar load still draws the code, with null in place of
                                // the avatar.
                                Bitmap qrBitmap = QrCodeUtils.getInstance().getQrCodeBitmap(inviteCode, qr.getMeasuredWidth(), qr.getMeasuredHeight(), null, App.mContext.getResources(), R.drawable.app_launcher);
                                qr.setImageBitmap(qrBitmap);
                            }
                        });
                    } else {
                        Bitmap qrBitmap = QrCodeUtils.getInstance().getQrCodeBitmap(inviteCode, qr.getMeasuredWidth(), qr.getMeasuredHeight(), null, App.mContext.getResources(), R.drawable.app_launcher);
                        qr.setImageBitmap(qrBitmap);
                    }
                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
