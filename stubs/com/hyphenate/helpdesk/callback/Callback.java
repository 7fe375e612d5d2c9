// Stand-in for the Easemob help-desk SDK (com.hyphenate), which no registry serves. Outcome of a help-desk call.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
