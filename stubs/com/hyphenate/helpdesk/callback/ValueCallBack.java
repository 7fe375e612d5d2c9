// Stand-in for the Easemob help-desk SDK (com.hyphenate), which no registry serves. Outcome of a help-desk call with a value.
package com.hyphenate.helpdesk.callback;

public interface ValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
