package com.talrera.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * Invite by SMS: pick a contact, then open the SMS composer addressed to that contact's number.
 * The screen that started the pick passes every activity result to contacts(); only the result of
 * a pick started here is used.
 */
public class SmsUtils {

    public static final int REQUEST_CONTACTS = 0x5a5;

    private static final SmsUtils INSTANCE = new SmsUtils();

    private WeakReference<Activity> activityRef;
    private boolean picking;

    public static SmsUtils newInstance() {
        return INSTANCE;
    }

    public void selectContacts(Activity activity) {
        if (activity == null) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        picking = true;
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        try {
            activity.startActivityForResult(intent, REQUEST_CONTACTS);
        } catch (Exception e) {
            picking = false;
            LogUtil.e("SmsUtils: no contact picker " + e);
        }
    }

    /**
     * Handles an activity result: when it is the contact picked after selectContacts, opens the
     * SMS composer for that number.
     */
    public void contacts(Intent data) {
        if (!picking) {
            return;
        }
        picking = false;
        Activity activity = activityRef == null ? null : activityRef.get();
        Uri uri = data == null ? null : data.getData();
        if (activity == null || uri == null || !ContactsContract.AUTHORITY.equals(uri.getAuthority())) {
            return;
        }
        String number = readNumber(activity.getContentResolver(), uri);
        if (TextUtils.isEmpty(number)) {
            return;
        }
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number.replace(" ", "")));
        try {
            activity.startActivity(sms);
        } catch (Exception e) {
            LogUtil.e("SmsUtils: no SMS app " + e);
        }
    }

    private String readNumber(ContentResolver resolver, Uri uri) {
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtil.e("SmsUtils: " + e);
        }
        return null;
    }
}
