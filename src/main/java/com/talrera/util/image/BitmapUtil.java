/*
 * Reads image files at reduced size and writes bitmaps out as JPEG through a content resolver.
 * Both reading methods first decode bounds only, so the dimensions are learned without loading the
 * full image.
 */
package com.talrera.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.OutputStream;

/**
 * Bitmap sizing and compression for uploads.
 */
public class BitmapUtil {

    public static boolean isBitmapWidthGreaterThanHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > options.outHeight;
    }

    /**
     * Decodes path scaled down (power of two) to at most reqWidth x reqHeight.
     */
    public static Bitmap getResizeBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while halving once more would still leave either side at or above the
        // requested size. For example, 4000x3000 with a 1000x1000 request gives 4 (1000x750),
        // because 4000/8 = 500 and 3000/8 = 375 are both below 1000.
        while (options.outWidth / (sample * 2) >= reqWidth || options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes bitmap as JPEG (quality 80) to uri.
     */
    public static void compressBitmap(Context context, Bitmap bitmap, Uri uri) {
        if (bitmap == null || uri == null) return;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // openOutputStream may return null, and then nothing is written; failures are printed,
            // not thrown.
            if (out != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
