package com.talrera.util.qrcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes (ZXing encoder) with a logo in the middle: the given logo bitmap, or, when it is
 * null, the drawable logoRes. High error correction keeps the code readable under the logo.
 */
public class QrCodeUtils {

    private static final int DEFAULT_SIZE = 400;
    private static final int DEFAULT_MARGIN = 1;

    private static final QrCodeUtils INSTANCE = new QrCodeUtils();

    protected QrCodeUtils() {
    }

    public static QrCodeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @return the QR code of content, width x height px (a non-positive size falls back to 400),
     * or null when content is empty or cannot be encoded
     */
    public Bitmap getQrCodeBitmap(String content, int width, int height, Bitmap logo, Resources res, int logoRes) {
        return createQrCode(content, width, height, DEFAULT_MARGIN, logo, res, logoRes);
    }

    /**
     * Like getQrCodeBitmap with the quiet zone around the code set to margin modules (a number as
     * text; 1 when it is not a number).
     */
    public Bitmap getTvQrCodeBitmapMargin(String content, int width, int height, Bitmap logo, Resources res,
                                          int logoRes, String margin) {
        int m;
        try {
            m = Integer.parseInt(margin);
        } catch (Exception e) {
            m = DEFAULT_MARGIN;
        }
        return createQrCode(content, width, height, m, logo, res, logoRes);
    }

    protected Bitmap createQrCode(String content, int width, int height, int margin, Bitmap logo, Resources res,
                                  int logoRes) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        int w = width > 0 ? width : DEFAULT_SIZE;
        int h = height > 0 ? height : DEFAULT_SIZE;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, Math.max(0, margin));
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, w, h, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

        Bitmap center = logo;
        if (center == null && res != null && logoRes != 0) {
            try {
                center = BitmapFactory.decodeResource(res, logoRes);
            } catch (Exception ignored) {
                center = null;
            }
        }
        if (center != null) {
            drawLogo(bitmap, center);
        }
        return bitmap;
    }

    /**
     * Puts the logo, a fifth of the code's size, on a white rounded square in the centre.
     */
    private void drawLogo(Bitmap qr, Bitmap logo) {
        int size = Math.min(qr.getWidth(), qr.getHeight()) / 5;
        if (size <= 0 || logo.getWidth() <= 0 || logo.getHeight() <= 0) {
            return;
        }
        int pad = Math.max(2, size / 10);
        int left = (qr.getWidth() - size) / 2;
        int top = (qr.getHeight() - size) / 2;
        Canvas canvas = new Canvas(qr);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);
        RectF back = new RectF(left - pad, top - pad, left + size + pad, top + size + pad);
        canvas.drawRoundRect(back, pad, pad, paint);
        canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()),
                new Rect(left, top, left + size, top + size), paint);
    }
}
