/*
 * Rationale hook for runtime permission requests that passes the permission list to
 * Permission.transformText and never calls the executor.
 */
package com.talrera.util;

import android.content.Context;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class RuntimeRationale implements Rationale<List<String>> {
    @Override
    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
        Permission.transformText(context, data);
    }
}
