package com.talrera.view.dialog.handledialog;

import androidx.fragment.app.DialogFragment;

/**
 * Two-button callback of the DialogFragment dialogs (SuccessFailNewDialog, OutRoomTipDialog,
 * the game-restore prompt in BaseActivity): the left button and the right button report the
 * dialog type or action code together with the fragment that shows them.
 */
public interface ITwoBtnClick2Listener {

    void onClickLeftBtn(int type, DialogFragment dialog);

    void onClickRightBtn(int type, DialogFragment dialog);
}
