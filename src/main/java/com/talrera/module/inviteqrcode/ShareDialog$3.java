/*
 * Runnable that reads the drawing cache of its dialog's captureView and then destroys that cache;
 * dialog must be assigned before run is called.
 */
package com.talrera.module.inviteqrcode;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

class ShareDialog$3 implements Runnable {
    ShareDialog dialog;

    @Override
    public void run() {
        dialog.captureView.getDrawingCache();
        new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        dialog.captureView.destroyDrawingCache();
    }
}
