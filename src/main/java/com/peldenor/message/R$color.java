package com.peldenor.message;

/**
 * Color resource IDs follow the Android form 0xPPTTEEEE: package, type, entry. For example, black
 * = 2131099682 = 0x7F060022, which is package 0x7F, type 0x06, entry 0x22.
 */
public final class R$color {
    /**
     * Every field is a constant expression, so Java inlines it into callers and it can serve as a
     * switch case label. If a value changes, every user must be rebuilt, or it keeps the old
     * number.
     */
    public static final int black = 2131099682;
    public static final int colorAccent = 2131099697;
    public static final int colorPrimary = 2131099698;
    public static final int colorPrimaryDark = 2131099699;
    public static final int colorTheme = 2131099700;
    public static final int color_000 = 2131099701;
    public static final int color_00000000 = 2131099702;
    public static final int color_00f3b8 = 2131099703;
    public static final int color_089BFF = 2131099704;
    public static final int color_10000 = 2131099705;
    public static final int color_1a1b1a = 2131099706;
    public static final int color_20BB89 = 2131099707;
    public static final int color_20fff = 2131099708;
    public static final int color_282828 = 2131099709;
    public static final int color_30000 = 2131099710;
    public static final int color_313131 = 2131099711;
    public static final int color_331C03 = 2131099712;
    public static final int color_333 = 2131099713;
    public static final int color_363636 = 2131099714;
    public static final int color_4CA7FF = 2131099715;
    public static final int color_4E5969 = 2131099716;
    public static final int color_4E6CEA = 2131099717;
    public static final int color_4F4E4E = 2131099718;
    public static final int color_50_cacaca = 2131099720;
    public static final int color_50fff = 2131099721;
    public static final int color_525252 = 2131099722;
    public static final int color_60000 = 2131099723;
    public static final int color_60000000 = 2131099724;
    public static final int color_60363636 = 2131099725;
    public static final int color_666 = 2131099726;
    public static final int color_66C668 = 2131099727;
    public static final int color_6B7785 = 2131099728;
    public static final int color_703900 = 2131099729;
    public static final int color_767676 = 2131099730;
    public static final int color_797979 = 2131099731;
    public static final int color_80000 = 2131099732;
    public static final int color_804E5969 = 2131099733;
    public static final int color_80fff = 2131099734;
    public static final int color_86909C = 2131099735;
    public static final int color_979797 = 2131099736;
    public static final int color_999 = 2131099737;
    public static final int color_A37EEF = 2131099740;
    public static final int color_ACABAB = 2131099741;
    public static final int color_C8C8C8 = 2131099742;
    public static final int color_CA7000 = 2131099743;
    public static final int color_EA4E73 = 2131099744;
    public static final int color_EB5074 = 2131099745;
    public static final int color_EB9F48 = 2131099746;
    public static final int color_EC6877 = 2131099747;
    public static final int color_EC8812 = 2131099748;
    public static final int color_ED7B7C = 2131099749;
    public static final int color_EF937E = 2131099750;
    public static final int color_EFEFEF = 2131099751;
    public static final int color_F2F9FF = 2131099752;
    public static final int color_F4FFFB = 2131099753;
    public static final int color_F5830E = 2131099754;
    public static final int color_F7C58E = 2131099755;
    public static final int color_F9FDFF = 2131099756;
    public static final int color_FF0000 = 2131099757;
    public static final int color_FF5A00 = 2131099758;
    public static final int color_FF6060 = 2131099759;
    public static final int color_FF6100 = 2131099760;
    public static final int color_FFAA00 = 2131099762;
    public static final int color_FFF9F3 = 2131099763;
    public static final int color_d5b899 = 2131099765;
    public static final int color_ddd = 2131099766;
    public static final int color_e94029 = 2131099767;
    public static final int color_ea4972 = 2131099768;
    public static final int color_ededed = 2131099769;
    public static final int color_eeeeee = 2131099770;
    public static final int color_eef3f6 = 2131099771;
    public static final int color_f4f4f4 = 2131099773;
    public static final int color_f7f7f7 = 2131099774;
    public static final int color_f8f8f8 = 2131099775;
    public static final int color_fbfbfb = 2131099776;
    public static final int color_ff4800 = 2131099777;
    public static final int color_fff = 2131099779;
    public static final int purple_200 = 2131100534;
    public static final int purple_500 = 2131100535;
    public static final int purple_700 = 2131100536;
    public static final int teal_200 = 2131100550;
    public static final int teal_700 = 2131100551;
    /**
     * transparent and color_00000000 are different IDs, so comparing IDs treats them as different
     * resources.
     */
    public static final int transparent = 2131100557;
    public static final int white = 2131100594;

    /**
     * The private constructor keeps this class a holder of constants with no instances.
     */
    private R$color() {
    }
}
