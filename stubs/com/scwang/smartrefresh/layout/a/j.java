// Shim for SmartRefreshLayout 1.x short (obfuscated) names used by AllDollsActivity; 1.x is not served. j = the
// 1.x RefreshLayout interface, handed to the refresh listener.
package com.scwang.smartrefresh.layout.a;

public interface j {
}
