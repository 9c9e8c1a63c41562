package com.peldenor.message;

/**
 * Each array lists attribute IDs from R$attr in ascending order. The matching _name constants are
 * slot positions in the TypedArray obtained with that array.
 */
public final class R$styleable {
    public static final int[] FlowTagView = {2130968911, 2130969204, 2130969350, 2130969982};
    /**
     * For example, FlowTagView_lineSpacing2 = 2 reads slot 2, which holds 2130969350, the value of
     * R$attr.lineSpacing2.
     */
    public static final int FlowTagView_columnSize = 0;
    public static final int FlowTagView_isFixed = 1;
    public static final int FlowTagView_lineSpacing2 = 2;
    public static final int FlowTagView_tagSpacing = 3;
    /**
     * This array is empty, so attributes obtained with it have no slots, and reading any index is
     * out of range.
     */
    public static final int[] HomeItemImageView1 = new int[0];
    public static final int[] LrcView = {2130969168, 2130969349, 2130969372, 2130970048};
    public static final int LrcView_highLineTextColor = 0;
    /**
     * Slot 1 holds 2130969349, which is R$attr.lineSpacing, not lineSpacing2.
     */
    public static final int LrcView_lineSpacing = 1;
    public static final int LrcView_lrcTextColor = 2;
    public static final int LrcView_textSize = 3;
    public static final int[] RatioImageView = {2130968578, 2130969594};
    public static final int RatioImageView_WidthOrHeight = 0;
    public static final int RatioImageView_ratio = 1;
    public static final int[] SideBar = {2130969623, 2130969624, 2130969625};
    public static final int SideBar_scaleItemCount = 0;
    public static final int SideBar_scaleSize = 1;
    public static final int SideBar_scaleWidth = 2;

    private R$styleable() {
    }
}
