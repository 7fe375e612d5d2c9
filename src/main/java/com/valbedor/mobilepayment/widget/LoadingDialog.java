package com.valbedor.mobilepayment.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Waiting dialog of the cashier page; shown and closed through Utils.showDialogSafety /
 * Utils.closeDialogSafety.
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
