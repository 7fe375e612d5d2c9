// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: its RefreshLayout interface, which
// the 1.x SmartRefreshLayout implements and hands to the refresh listener. None of its members are needed here.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
