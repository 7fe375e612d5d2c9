// Shim for SmartRefreshLayout 2.x (served as io.github.scwang90:refresh-layout-kernel:2.0.5): the short
// (obfuscated) header interface GifHeader implements; no published build has the name. It is a RefreshHeader.
package com.scwang.smart.refresh.layout.api;

public interface a extends RefreshHeader {
}
