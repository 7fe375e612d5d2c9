package com.talrera.lib.utils;

/**
 * The QR code maker under its library name; the drawing is com.talrera.util.qrcode.QrCodeUtils.
 */
public class QrCodeUtils extends com.talrera.util.qrcode.QrCodeUtils {

    private static final QrCodeUtils INSTANCE = new QrCodeUtils();

    protected QrCodeUtils() {
    }

    public static QrCodeUtils getInstance() {
        return INSTANCE;
    }
}
