package com.talrera.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileNotFoundException;

/**
 * The media store as a device's is for an app in legacy storage mode (requestLegacyExternalStorage at target SDK 29):
 * it keeps the file path the app gives in {@code _data}. Robolectric's media store refuses {@code _data} from every
 * app; this one stores the row through it, then records the app's path on that row. AppDriver registers it.
 */
public class LegacyMediaProvider extends ContentProvider {
    private ContentProvider media;

    @Override
    public boolean onCreate() {
        media = ShadowContentResolver.getProvider(MediaStore.AUTHORITY_URI);
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ApplicationInfo app = getContext().getApplicationInfo();
        String path = values.getAsString(MediaStore.MediaColumns.DATA);
        if (path == null || !app.hasRequestedLegacyExternalStorage() || app.targetSdkVersion > Build.VERSION_CODES.Q) {
            return media.insert(uri, values);
        }
        ContentValues rest = new ContentValues(values);
        rest.remove(MediaStore.MediaColumns.DATA);
        Uri row = media.insert(uri, rest);
        ContentValues data = new ContentValues();
        data.put(MediaStore.MediaColumns.DATA, path);
        if (row != null) media.update(row, data, null, null);
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        return media.query(uri, projection, args, signal);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return media.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return media.getType(uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return media.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return media.update(uri, values, selection, selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return media.openFile(uri, mode);
    }
}
