/*
 * Offers, at most once per day, a dialog asking the user to turn on notifications when they are
 * disabled, and from that dialog requests the permission. checkNoticeSwitch is the entry point: it
 * compares today's date with the last shown date stored in the default MMKV instance, records
 * today, then calls showNoticeDialog. The dialog's click leads to requestNotificationPermission,
 * which sends the user to the permission page when the request is denied.
 */
package com.talrera.module.notice;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.frgment.app.ExposedDialogFragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.fastwawa.R;
import com.talrera.module.common.MessageDialog;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NoticeDialog {

    public static final short Version = 100;
    public static final short MsgCenter = 0;
    public static final short Order = 10;

    public void checkNoticeSwitch(Context context, short fromwhere) {

        if (context == null) {
            return;
        }

        boolean isOpenNotice = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // Returning here leaves the stored date untouched, so the daily limit only counts days on
        // which notifications were off.
        if (isOpenNotice) {
            return;
        }

        MMKV mmkv = MMKV.defaultMMKV();
        SimpleDateFormat format = new SimpleDateFormat("yyMMdd", Locale.getDefault());

        final String key = "nt_ck_dt";
        // The stored value is a six digit yyMMdd string, so the two character default never
        // matches and the first check always goes on.
        String date = mmkv.decodeString(key, "00");

        String curdate = format.format(new Date());
        if (curdate.equals(date)) {
            return;
        }

        // The day is recorded before the dialog is attempted, so even when nothing is shown below,
        // the prompt is not retried until the date changes.
        mmkv.encode(key, curdate);

        showNoticeDialog(context);

    }

    private void showNoticeDialog(Context context) {
        ExposedDialogFragment dialog = MessageDialog.newInstance(R.layout.eu).showClose()
                .setButton("", "前往开启")
                .setOnClickListener(view -> requestNotificationPermission(context, view));
        // Only an AppCompatActivity supplies the fragment manager the dialog needs; any other
        // Context silently gets no dialog.
        if (context instanceof AppCompatActivity)
            dialog.showAllowingLoss(((AppCompatActivity) context).getSupportFragmentManager(), null);
    }

    /**
     * 对，就是申请通知权限的。
     */
    private void requestNotificationPermission(Context context, View view) {
        XXPermissions.with(context).permission("android.permission.NOTIFICATION_SERVICE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // On denial, the denied permissions are passed on so the user lands on the page
                // where they can be enabled by hand.
                XXPermissions.startPermissionActivity(context, permissions);
            }
        });
    }

}
