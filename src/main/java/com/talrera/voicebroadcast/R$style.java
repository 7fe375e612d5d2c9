/*
 * Maps style names to fixed integer resource IDs so Java code can refer to a style without naming
 * it as a string. A caller passes one of these ints to an Android API that takes a style or theme
 * resource ID, and the platform resolves it against the compiled resources. Every member is a
 * static final int set from a literal, so each is a compile-time constant that the Java compiler
 * copies into any class that reads it. A changed value therefore reaches a caller only after that
 * caller is recompiled. The class holds no state and cannot be instantiated.
 */
package com.talrera.voicebroadcast;

/**
 * Final, with only a private constructor, so it acts purely as a namespace: fields are read as
 * R$style.Name and no instance or subclass can exist.
 */
public final class R$style {
    /**
     * Values rise by one from here through ActionText_Right (2131820544 to 2131820551), then skip
     * to 2131820554 at AliPayStyle. The IDs are unique but not contiguous, so no count of styles
     * can be derived from the first and last value.
     */
    public static final int ActionBar = 2131820544;
    public static final int ActionButton = 2131820545;
    public static final int ActionImageRight = 2131820546;
    public static final int ActionTabTextStyle = 2131820547;
    public static final int ActionTabTextStyle_Small = 2131820548;
    public static final int ActionTabTextStyle_Small_Normal = 2131820549;
    public static final int ActionText = 2131820550;
    public static final int ActionText_Right = 2131820551;
    public static final int AliPayStyle = 2131820554;
    public static final int Animation_BottomUp = 2131820559;
    public static final int Animation_TopDown = 2131820562;
    public static final int AnnounceFrame = 2131820563;
    public static final int AnnounceIcon = 2131820564;
    public static final int AnnounceText = 2131820565;
    public static final int AppTheme = 2131820567;
    public static final int AppbarStyle = 2131820568;
    /**
     * Another jump: AppbarStyle is 2131820568 and CloseOutside is 2131820835, a difference of 267.
     * The fields here cover only part of the ID range they span.
     */
    public static final int CloseOutside = 2131820835;
    public static final int CloseStyle = 2131820836;
    public static final int CloseStyle_WSY = 2131820837;
    public static final int CloseWeak = 2131820838;
    public static final int CloseWeak2 = 2131820839;
    public static final int ColorTranslucentTheme = 2131820840;
    public static final int ColorTranslucentTheme111 = 2131820841;
    public static final int CompatDialog = 2131820842;
    public static final int CompatDialog_BottomUp = 2131820843;
    public static final int CompatDialog_Full = 2131820844;
    public static final int CompatDialog_TopAnimate = 2131820845;
    public static final int CompatTheme = 2131820846;
    public static final int CompatTheme_Appbar = 2131820847;
    public static final int CompatTheme_Base = 2131820848;
    public static final int CompatTheme_Dark = 2131820849;
    public static final int CompatTheme_FullScreen = 2131820850;
    public static final int CustomButton = 2131820851;
    /**
     * Declaration order is by name, not by value. CustomButton2 (2131820853) comes before
     * CustomButton_WidthCenter (2131820852), so code must not assume the fields are sorted
     * numerically.
     */
    public static final int CustomButton2 = 2131820853;
    public static final int CustomButton_WidthCenter = 2131820852;
    public static final int CustomLeftButton = 2131820854;
    public static final int CustomRightButton = 2131820855;
    public static final int CustomSingleBg = 2131820856;
    public static final int CustomSingleSpace = 2131820857;
    public static final int DialogActivityStyle = 2131820858;
    public static final int DialogStyle = 2131820859;
    public static final int DialogStyleDownToTop = 2131820860;
    public static final int DropDownListStyle = 2131820861;
    public static final int EditTextAppearance = 2131820862;
    public static final int EvalRatingBar = 2131820864;
    public static final int FullScreenTheme = 2131820865;
    public static final int GunControlButton = 2131820866;
    public static final int GunStartStyle = 2131820867;
    public static final int InviteCode = 2131820868;
    public static final int LightBarText = 2131820869;
    public static final int MactionStyle = 2131820870;
    public static final int MactionTheme = 2131820871;
    public static final int MactivityAnim = 2131820872;
    public static final int MarrowStyle = 2131820873;
    public static final int MatchConsHeight = 2131820874;
    public static final int MatchConsWidth = 2131820875;
    public static final int MatchConstraint = 2131820876;
    public static final int MatchParent = 2131820877;
    public static final int MbarButton = 2131820897;
    public static final int MswitchStyle = 2131820898;
    public static final int MtextView = 2131820899;
    public static final int Mtextpearance = 2131820900;
    public static final int MyDialog = 2131820901;
    public static final int MyDialog_bottom_up = 2131820902;
    public static final int NavigationButton = 2131820903;
    public static final int NegativeButton = 2131820904;
    public static final int NegativeButton_WSY = 2131820905;
    public static final int NewActionText = 2131820906;
    public static final int NewActionText_Right = 2131820907;
    public static final int NewAppbarStyle = 2131820908;
    public static final int PCMenu = 2131820909;
    public static final int PayBottomDialog = 2131820910;
    public static final int PayInOutAnimation = 2131820911;
    public static final int PositiveButton = 2131820933;
    public static final int PositiveButton_WSY = 2131820934;
    public static final int ShadowText = 2131820952;
    public static final int ShapeTextButton = 2131821003;
    public static final int ShareDialog = 2131821004;
    public static final int StripButton = 2131821006;
    public static final int StripButton_A = 2131821007;
    public static final int StripButton_Small = 2131821008;
    public static final int StripButton_Y = 2131821009;
    public static final int SwitchStyle_WSY = 2131821010;
    public static final int TextTypeface = 2131821147;
    public static final int TextView = 2131821148;
    public static final int TextView_Feature = 2131821149;
    public static final int TextView_Gray = 2131821150;
    public static final int TextView_Gray_S = 2131821151;
    public static final int TextView_L = 2131821152;
    public static final int TextView_S = 2131821153;
    public static final int TextView_SubGray = 2131821154;
    public static final int TextView_SubGray_S = 2131821155;
    public static final int TextView_WB = 2131821156;
    public static final int TextView_XS = 2131821157;
    public static final int TitleTextStyle = 2131821359;
    public static final int ToolbarOverlay = 2131821360;
    public static final int ToolbarStyle = 2131821361;
    public static final int ToolbarStyle_Card = 2131821362;
    public static final int ToolbarStyle_None = 2131821363;
    public static final int ToolbarStyle_Trans = 2131821364;
    public static final int ToolbarStyle_White = 2131821365;
    public static final int ToolbarStyle_White_PL = 2131821366;
    public static final int WearStyle = 2131821368;
    /**
     * After WearStyle (2131821368) the next ID here is 2131821717, which is 349 higher.
     */
    public static final int WidthFill = 2131821717;
    public static final int WidthFill_Linear = 2131821718;
    public static final int WrapContent = 2131821719;
    public static final int WrapContent_Constraint = 2131821720;
    public static final int WxPayStyle = 2131821721;
    /**
     * The lowercase names carry on the same ascending run after all uppercase ones.
     * agreementContentStyle takes 2131821722, one above WxPayStyle's 2131821721.
     */
    public static final int agreementContentStyle = 2131821722;
    public static final int agreementTitleStyle = 2131821723;
    public static final int dialogTextStyle = 2131821724;
    public static final int dialog_animation = 2131821725;
    public static final int fit_status_bar_ui_style = 2131821726;
    public static final int fit_status_bar_ui_style_tls = 2131821727;
    /**
     * 2131821728 is skipped between fit_status_bar_ui_style_tls (2131821727) and
     * menuCircleIconStyle (2131821729).
     */
    public static final int menuCircleIconStyle = 2131821729;
    public static final int menuTextDefaultStyle = 2131821730;
    public static final int noAnimation = 2131821731;
    public static final int no_anim_fit_status_bar_ui_style = 2131821732;
    public static final int text_wrap_15sp_30 = 2131821733;

    /**
     * The constructor is private and empty, so nothing outside this class can create an instance,
     * and every field is reached statically.
     */
    private R$style() {
    }
}
