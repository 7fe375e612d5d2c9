package com.talrera.module.myinfo;

/**
 * The profile tab, slot 5 ("myinfo") of HomeActivity's tab table. Its screen is MyInfoFragment's
 * (layout, ButterKnife binding through MyInfoFragment_ViewBinding, menus and shortcuts); this class
 * is the name the tab table registers.
 */
public class MyInfoV2Fragment extends MyInfoFragment {
}
