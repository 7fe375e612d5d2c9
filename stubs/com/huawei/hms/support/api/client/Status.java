// Stand-in for Huawei HMS Core (com.huawei.hms.support.api.client.Status), which no registry serves. A status
// code, its message and, when the stand-in has one, a resolution: startResolutionForResult then hands the
// activity's onActivityResult the result the resolution screen would return.
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class Status {

    private final int statusCode;
    private final String statusMessage;
    private final Intent resolutionResult;

    public Status(int statusCode) {
        this(statusCode, null, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    /** resolutionResult: the data the resolution screen returns (RESULT_OK), or null for no resolution. */
    public Status(int statusCode, String statusMessage, Intent resolutionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolutionResult = resolutionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean hasResolution() {
        return resolutionResult != null;
    }

    public void startResolutionForResult(final Activity activity, final int requestCode) throws IntentSender.SendIntentException {
        if (resolutionResult == null) {
            throw new IntentSender.SendIntentException("no resolution");
        }
        final Intent data = new Intent(resolutionResult);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;
                for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
                    try {
                        Method m = c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                        m.setAccessible(true);
                        m.invoke(activity, requestCode, Activity.RESULT_OK, data);
                        return;
                    } catch (NoSuchMethodException e) {
                        // look in the superclass
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        });
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + ", resolution="
                + hasResolution() + "}";
    }
}
