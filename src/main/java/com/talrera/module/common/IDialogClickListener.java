package com.talrera.module.common;

import androidx.fragment.app.DialogFragment;

/**
 * Click callback of the home activity pop-ups (HomeActivityDialog, HomeActivityPagerDialog).
 * action -1 is the close button, 2 the content image; the dialog is handed over so the listener
 * decides whether to dismiss it.
 */
public interface IDialogClickListener {

    void onDialogClick(int action, DialogFragment dialog);
}
