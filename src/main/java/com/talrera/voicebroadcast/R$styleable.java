/*
 * Describes attribute sets for reading a view's layout attributes. Each int[] lists attribute
 * resource IDs in ascending numeric order, and each int named Set_attr gives that attribute's
 * position inside its set's array. A view passes the array to Context.obtainStyledAttributes and
 * reads the returned TypedArray at the matching index constant, so an index and its array must
 * always agree. The index ints are compile-time constants copied into callers when they are
 * compiled, while the arrays are read from this class at run time.
 */
package com.talrera.voicebroadcast;

/**
 * The arrays are static final, but that fixes only the reference and their elements can still be
 * assigned. Every caller shares the same array object, so a write would change the lookup for all
 * views reading that set.
 */
public final class R$styleable {
    /**
     * AnnounceView is a one-element set, so its only index is 0, which reads attribute 2130969184.
     */
    public static final int AnnounceView_layout = 0;
    public static final int[] AnnounceView = {2130969184};
    public static final int BidirectionalViewPager_orientation = 0;
    public static final int[] BidirectionalViewPager = {2130969481};
    /**
     * Indexes follow the sorted array, not declaration order. textColor is declared first but gets
     * index 1, because its ID 16842904 sorts after textSize's 16842901 at position 0.
     */
    public static final int CircleClock_android_textColor = 1;
    public static final int CircleClock_android_textSize = 0;
    public static final int CircleClock_circleBackgroundColor = 2;
    public static final int CircleClock_outlineColor = 3;
    public static final int CircleClock_unitSize = 4;
    public static final int[] CircleClock = {16842901, 16842904, 2130968765, 2130969483, 2130969932};
    public static final int CircleImageView_border_color = 0;
    public static final int CircleImageView_border_width = 1;
    public static final int CircleImageView_civ_border_color = 2;
    public static final int CircleImageView_civ_border_overlay = 3;
    public static final int CircleImageView_civ_border_width = 4;
    public static final int CircleImageView_civ_fill_color = 5;
    public static final int[] CircleImageView = {2130968679, 2130968680, 2130968774, 2130968775, 2130968776, 2130968777};
    public static final int ComposeTextView_color = 0;
    public static final int ComposeTextView_innerGap = 1;
    public static final int ComposeTextView_leftBold = 2;
    public static final int ComposeTextView_leftSize = 3;
    /**
     * The same attribute can sit at different indexes in different sets. leftText's ID 2130969272
     * is at index 4 here but at index 1 in MonthView, so each set's own constant must be used.
     */
    public static final int ComposeTextView_leftText = 4;
    public static final int ComposeTextView_leftUseTypeface = 5;
    public static final int ComposeTextView_rightBold = 6;
    public static final int ComposeTextView_rightColor = 7;
    public static final int ComposeTextView_rightSize = 8;
    public static final int ComposeTextView_rightText = 9;
    public static final int ComposeTextView_rightUseTypeface = 10;
    /**
     * The last of eleven elements, 2130969558, is read through rightUseTypeface = 10.
     */
    public static final int[] ComposeTextView = {2130968803, 2130969132, 2130969270, 2130969271, 2130969272, 2130969274,
            2130969553, 2130969554, 2130969555, 2130969556, 2130969558};
    public static final int CusImageView_ivBorderColor = 0;
    public static final int CusImageView_ivBorderWidth = 1;
    public static final int CusImageView_ivMatrix = 2;
    /**
     * CusImageView holds ivRaduis (2130969174) and ivShape (2130969175) at indexes 3 and 4.
     * OverShapeImage holds the same IDs at 1 and 2, so an index constant is valid only against its
     * own set's array.
     */
    public static final int CusImageView_ivRaduis = 3;
    public static final int CusImageView_ivShape = 4;
    public static final int[] CusImageView = {2130969170, 2130969171, 2130969173, 2130969174, 2130969175};
    public static final int ExpandTextView_android_textColor = 1;
    public static final int ExpandTextView_android_textSize = 0;
    public static final int ExpandTextView_maxTextLines = 2;
    public static final int[] ExpandTextView = {16842901, 16842904, 2130969369};
    public static final int FrameAnimiImage_fivDrawables = 0;
    public static final int FrameAnimiImage_fivDuration = 1;
    public static final int FrameAnimiImage_fivInterval = 2;
    public static final int[] FrameAnimiImage = {2130969028, 2130969029, 2130969030};
    public static final int GifHeader_android_drawable = 0;
    public static final int[] GifHeader = {16843161};
    public static final int MonthView_leftBgColor = 0;
    public static final int MonthView_leftText = 1;
    public static final int MonthView_leftTextColor = 2;
    public static final int MonthView_rightBgColor = 3;
    public static final int MonthView_rightText = 4;
    public static final int MonthView_rightTextColor = 5;
    public static final int[] MonthView = {2130969269, 2130969272, 2130969273, 2130969552, 2130969556, 2130969557};
    public static final int OverShapeImage_ivColor = 0;
    public static final int OverShapeImage_ivRaduis = 1;
    public static final int OverShapeImage_ivShape = 2;
    public static final int[] OverShapeImage = {2130969172, 2130969174, 2130969175};
    public static final int PwdEditText_backColor = 0;
    public static final int PwdEditText_checkedColor = 1;
    public static final int PwdEditText_circle = 2;
    public static final int PwdEditText_defaultColor = 3;
    public static final int PwdEditText_isPwd = 4;
    public static final int PwdEditText_isWaitInput = 5;
    public static final int PwdEditText_round = 6;
    public static final int PwdEditText_space = 7;
    public static final int PwdEditText_strokeWidth = 8;
    /**
     * Despite the shared suffix, this textColor maps to 2130969833, not to the 16842904 used by
     * CircleClock_android_textColor and ExpandTextView_android_textColor.
     */
    public static final int PwdEditText_textColor = 9;
    public static final int PwdEditText_textLength = 10;
    public static final int PwdEditText_textSize = 11;
    /**
     * Index 12 is the last position of this thirteen-element set, which reads 2130969947.
     */
    public static final int PwdEditText_waitInputColor = 12;
    public static final int[] PwdEditText = {2130968641, 2130968735, 2130968764, 2130968910, 2130969139, 2130969140,
            2130969573, 2130969638, 2130969730, 2130969833, 2130969846, 2130969852, 2130969947};
    public static final int RedPacket_rpCount = 0;
    public static final int RedPacket_rpMaxSize = 1;
    public static final int RedPacket_rpMinSize = 2;
    public static final int RedPacket_rpSpeed = 3;
    public static final int[] RedPacket = {2130969575, 2130969576, 2130969577, 2130969578};
    public static final int RefreshLottieHeader_fileName = 0;
    public static final int RefreshLottieHeader_images = 1;
    public static final int[] RefreshLottieHeader = {2130969023, 2130969123};
    /**
     * The twelve IDs run consecutively from 2130969579 to 2130969590, so each index here equals
     * its ID minus 2130969579.
     */
    public static final int RoundTextView_rtvBgColor = 0;
    public static final int RoundTextView_rtvBorderColor = 1;
    public static final int RoundTextView_rtvBorderWidth = 2;
    public static final int RoundTextView_rtvFilletAll = 3;
    public static final int RoundTextView_rtvFilletBottom_left = 4;
    public static final int RoundTextView_rtvFilletBottom_right = 5;
    public static final int RoundTextView_rtvFilletTop_left = 6;
    public static final int RoundTextView_rtvFilletTop_right = 7;
    public static final int RoundTextView_rtvGradient_angle = 8;
    public static final int RoundTextView_rtvGradient_end = 9;
    public static final int RoundTextView_rtvGradient_start = 10;
    public static final int RoundTextView_rtvSupportType = 11;
    public static final int[] RoundTextView = {2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584,
            2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590};
    public static final int ShapeText_fillType = 0;
    public static final int ShapeText_svColor = 1;
    public static final int ShapeText_svGradient = 2;
    public static final int ShapeText_svRaduis = 3;
    public static final int ShapeText_svShape = 4;
    /**
     * ShapeText and ShapeView share the same IDs at indexes 0 to 4. ShapeText then adds
     * svSolidColor (2130969751) at 5, pushing svStroke to 6, while ShapeView_svStroke is 5.
     * ShapeText_svStroke therefore lies past ShapeView's last index.
     */
    public static final int ShapeText_svSolidColor = 5;
    public static final int ShapeText_svStroke = 6;
    public static final int[] ShapeText = {2130969024, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751,
            2130969752};
    public static final int ShapeView_fillType = 0;
    public static final int ShapeView_svColor = 1;
    public static final int ShapeView_svGradient = 2;
    public static final int ShapeView_svRaduis = 3;
    public static final int ShapeView_svShape = 4;
    public static final int ShapeView_svStroke = 5;
    public static final int[] ShapeView = {2130969024, 2130969747, 2130969748, 2130969749, 2130969750, 2130969752};
    public static final int SpecRectView_gapCenter = 0;
    public static final int SpecRectView_gapRight = 1;
    public static final int SpecRectView_starLeft = 2;
    public static final int SpecRectView_startRight = 3;
    public static final int[] SpecRectView = {2130969077, 2130969078, 2130969713, 2130969719};
    public static final int StrokeTextView_innnerColor = 0;
    public static final int StrokeTextView_outerColor = 1;
    public static final int[] StrokeTextView = {2130969133, 2130969482};
    /**
     * These indexes pair with TimerButton's five ascending IDs, from countDownInterval at
     * 2130968881 to untillTime at 2130969933.
     */
    public static final int TimerButton_countDownInterval = 0;
    public static final int TimerButton_finishString = 1;
    public static final int TimerButton_millisInFuture = 2;
    public static final int TimerButton_tickString = 3;
    public static final int TimerButton_untillTime = 4;
    public static final int[] TimerButton = {2130968881, 2130969025, 2130969421, 2130969875, 2130969933};
    public static final int TriColorBgView_tri_centerBg = 0;
    public static final int TriColorBgView_tri_leftBg = 1;
    public static final int TriColorBgView_tri_rightBg = 2;
    public static final int TriColorBgView_tri_text = 3;
    public static final int TriColorBgView_tri_textBold = 4;
    public static final int TriColorBgView_tri_textColor = 5;
    public static final int TriColorBgView_tri_textSize = 6;
    public static final int[] TriColorBgView = {2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 2130969926,
            2130969927};
    public static final int circleProgressBar_betaAngle = 0;
    public static final int circleProgressBar_circleWidth = 1;
    public static final int circleProgressBar_firstColor = 2;
    public static final int circleProgressBar_secondColor = 3;
    public static final int[] circleProgressBar = {2130968674, 2130968767, 2130969027, 2130969600};
    /**
     * These index constants carry a longer prefix than the array they serve: they index the array
     * named pickerview. For example, textSize = 5 reads its last element, 2130969960.
     */
    public static final int pickerview_wheelview_dividerColor = 0;
    public static final int pickerview_wheelview_gravity = 1;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 2;
    public static final int pickerview_wheelview_textColorCenter = 3;
    public static final int pickerview_wheelview_textColorOut = 4;
    public static final int pickerview_wheelview_textSize = 5;
    public static final int[] pickerview = {2130969955, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960};
    /**
     * A one-element set: scalableType is index 0 and reads 2130969592.
     */
    public static final int scaleStyle_scalableType = 0;
    public static final int[] scaleStyle = {2130969592};

    /**
     * The constructor is private, so the class is only a holder for static fields and is never
     * instantiated.
     */
    private R$styleable() {
    }
}
