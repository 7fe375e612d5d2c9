/*
 * Reads every phone number from the device contacts provider and returns the ones that look like
 * 11-digit mobile numbers, each paired with its contact's display name. `getPhone` queries through
 * the stored `Context`, then normalises each number with `handlePhone` before checking its length.
 */
package com.talrera.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.talrera.bean.ContactsInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PhoneUtil {
    public static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
    public static final String NUM = ContactsContract.CommonDataKinds.Phone.NUMBER;

    private Uri contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    private Context context;

    public PhoneUtil(Context context) {

        this.context = context;
    }

    /**
     * Removes spaces and hyphens, then deletes each "+86", "+010" and "+020" wherever it appears.
     * For example, "+86 138-0000-0000" becomes "13800000000". A null input throws from the first
     * `replaceAll`.
     */
    public static String handlePhone(String oldPhone) {
        String newPhone = oldPhone.replaceAll(" ", "")
                .replaceAll("-", "")
                .replaceAll("(\\+86)", "")
                .replaceAll("\\+86", "")
                .replaceAll("\\+010", "")
                .replaceAll("\\+020", "");
        return newPhone;
    }

    public List<ContactsInfoBean> getPhone() {

        List<ContactsInfoBean> contactsInfos = new ArrayList<>();
        // There is no selection, so every phone row is returned. A contact with several numbers
        // gives several rows, and so may appear several times in the result.
        Cursor phoneCursor = context.getContentResolver().query(contentUri, new String[]{NUM, NAME}, null, null, null);
        while (phoneCursor.moveToNext()) {
            String phone = phoneCursor.getString(phoneCursor.getColumnIndex(NUM));
            phone = handlePhone(phone);
            // Only numbers that are exactly 11 characters after cleanup are kept. Shorter landline
            // or extension numbers are skipped.
            if (phone.length() != 11) {
                continue;
            }
            ContactsInfoBean contactsInfoBean = new ContactsInfoBean();
            contactsInfoBean.name = phoneCursor.getString(phoneCursor.getColumnIndex(NAME));
            contactsInfoBean.phone = phone;
            contactsInfos.add(contactsInfoBean);
        }
        // The cursor is closed only after the whole loop has run.
        phoneCursor.close();
        return contactsInfos;
    }
}
