package com.peldenor.message;

/**
 * Style and theme IDs use type byte 0x13. For example, AppBaseTheme = 2131951626 = 0x7F13000A.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131951626;
    public static final int BottomAnimation = 2131951901;
    public static final int CheckBox = 2131951906;
    /**
     * LaunchTheme and Theme_MyApplication are separate styles with separate IDs.
     */
    public static final int LaunchTheme = 2131951919;
    public static final int MenuTextStyle = 2131951940;
    public static final int NoSpaceActionBarTheme = 2131951941;
    public static final int RadioButton = 2131951965;
    public static final int Theme_MyApplication = 2131952273;
    public static final int ToolBar_Title = 2131952385;
    public static final int Toolbar_SubTitle = 2131952386;
    public static final int dialog_float_translucent = 2131952764;

    private R$style() {
    }
}
