/*
 * Empty marker interface; WawaRoomBaseFragment.initMVP builds model and presenter only for
 * fragments implementing it.
 */
package com.talrera.module.base;

public interface MvpMarker {
}
