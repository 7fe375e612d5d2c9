// Shim for SmartRefreshLayout 1.x short (obfuscated) names used by AllDollsActivity; 1.x is not served. d = the
// 1.x OnRefreshListener.
package com.scwang.smartrefresh.layout.b;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

public interface d {
    void onRefresh(@NonNull j refreshLayout);
}
