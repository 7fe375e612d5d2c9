/*
 * Document Uris are resolved by their provider authority, other content Uris by reading the
 * MediaStore DATA column through getDataColumn, and file Uris by their path. Anything else gives
 * null.
 */
package com.valbedor.mobilepayment.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns an image Uri picked for the cashier page's file input into a file path.
 */
public class ImageFilePath {

    /**
     * @return the file path, or null when the Uri names no local file
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                // Only the primary volume is mapped. For example, docId "primary:DCIM/a.jpg"
                // becomes the external storage directory plus "/DCIM/a.jpg", and other volumes
                // fall through to null.
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // The downloads docId is used as a numeric row id, so a non-numeric id makes
                // Long.parseLong throw and gives null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                // For docId "image:42", the query is _ID = 42 in the external images table. Other
                // media types give null.
                if (split.length > 1 && "image".equals(split[0])) {
                    return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
                }
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.Images.Media.DATA;
        Cursor cursor = null;
        try {
            // Only the DATA column is requested, and only the first row is read.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the provider lacks the column, which gives null.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            // A failed or refused query is logged rather than thrown and ends in null.
            LogUtils.e("ImageFilePath", e);
        } finally {
            if (cursor != null) {
                // Closing happens in finally, so the cursor is released on the early return as
                // well.
                cursor.close();
            }
        }
        return null;
    }
}
