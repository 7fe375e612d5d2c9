package com.talrera.view.dialog.handledialog;

import android.app.Dialog;

/**
 * Two-button callback of the plain {@link Dialog} result dialogs (SuccessFailDialog,
 * SuccessFailNewDialog): the left button and the right button report the dialog type or action
 * code together with the dialog.
 */
public interface ITwoBtnClickListener {

    void onClickLeftBtn(int type, Dialog dialog);

    void onCLickRightBtn(int type, Dialog dialog);
}
