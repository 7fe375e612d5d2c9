// Stand-in for the QQ Open SDK (com.tencent.tauth), which no registry serves. Outcome of a QQ sign-in or share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
