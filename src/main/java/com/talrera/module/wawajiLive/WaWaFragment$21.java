package com.talrera.module.wawajiLive;

import android.content.DialogInterface;

class WaWaFragment$21 implements DialogInterface.OnDismissListener {

    WaWaFragment fragment;

    WaWaFragment$21(WaWaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the reference so a dismissed dialog is not reused or kept.
        this.fragment.messageDialog = null;
    }
}
