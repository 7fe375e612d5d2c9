/*
 * Builds one WeChat message from ShareParams and hands it to the API that ShareManager supplies.
 * The message kind is chosen in a fixed order: a link gives a web page, else a bitmap gives an
 * image, else raw bytes give an image, else nothing is sent.
 */
package com.talrera.common.share.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page or an image to WeChat chat (flag 0) or moments (flag 1).
 */
public class WechatShare {

    private final IWXAPI api;

    public WechatShare(IWXAPI api) {
        this.api = api;
    }

    /**
     * Returns false when WeChat did not take the request.
     */
    public boolean share(Activity activity, ShareParams params) {
        WXMediaMessage msg;
        Bitmap bitmap = params.bitmap;
        // A bitmap set directly wins over imagePath; if the file can't be decoded, bitmap stays
        // null and later branches decide.
        if (bitmap == null && !TextUtils.isEmpty(params.imagePath)) {
            bitmap = BitmapFactory.decodeFile(params.imagePath);
        }
        if (!TextUtils.isEmpty(params.siteUrl)) {
            WXWebpageObject web = new WXWebpageObject();
            web.webpageUrl = params.siteUrl;
            msg = new WXMediaMessage(web);
            msg.title = params.title;
            msg.description = params.text;
            // Ready-made bytes are preferred as the thumbnail; a bitmap is only scaled down when
            // they are absent.
            if (params.imageData != null) {
                msg.thumbData = params.imageData;
            } else if (bitmap != null) {
                // The scaled 150x150 copy is recycled after compressing; the caller's bitmap is
                // left alone.
                msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 150, 150, true), true);
            }
        } else if (bitmap != null) {
            msg = new WXMediaMessage(new WXImageObject(bitmap));
            msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 150, 150, true), true);
        } else if (params.imageData != null) {
            WXImageObject image = new WXImageObject();
            image.imageData = params.imageData;
            msg = new WXMediaMessage(image);
        } else {
            return false;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request its own transaction id.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = params.flag == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

    /**
     * With needRecycle true, bmp must not be used after this call; PNG is lossless, so the quality
     * value has no effect.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
