/*
 * Holds int identifiers for Android string resources, so code can refer to a string by a constant
 * name instead of a raw number.
 */
package com.bumptech.glide;

public final class R$string{
/**
 * The private constructor keeps the class from being instantiated, so it serves only as a
 * namespace for the static constants.
 */
private R$string(){
}
/**
 * These are compile-time constants, so callers inline their values. The abc_ entries run
 * consecutively from 2131755034 to 2131755060, while the last two lie apart from that run.
 */
public static final int abc_action_bar_home_description=2131755034,abc_action_bar_up_description=2131755035,abc_action_menu_overflow_description=2131755036,abc_action_mode_done=2131755037,abc_activity_chooser_view_see_all=2131755038,abc_activitychooserview_choose_application=2131755039,abc_capital_off=2131755040,abc_capital_on=2131755041,abc_menu_alt_shortcut_label=2131755042,abc_menu_ctrl_shortcut_label=2131755043,abc_menu_delete_shortcut_label=2131755044,abc_menu_enter_shortcut_label=2131755045,abc_menu_function_shortcut_label=2131755046,abc_menu_meta_shortcut_label=2131755047,abc_menu_shift_shortcut_label=2131755048,abc_menu_space_shortcut_label=2131755049,abc_menu_sym_shortcut_label=2131755050,abc_prepend_shortcut_label=2131755051,abc_search_hint=2131755052,abc_searchview_description_clear=2131755053,abc_searchview_description_query=2131755054,abc_searchview_description_search=2131755055,abc_searchview_description_submit=2131755056,abc_searchview_description_voice=2131755057,abc_shareactionprovider_share_with=2131755058,abc_shareactionprovider_share_with_application=2131755059,abc_toolbar_collapse_description=2131755060,search_menu_title=2131755671,status_bar_notification_info_overflow=2131755702;
}
