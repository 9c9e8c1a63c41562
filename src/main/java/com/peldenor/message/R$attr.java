package com.peldenor.message;

/**
 * Attribute IDs. The arrays in R$styleable repeat these exact values, so a change here must match
 * there.
 */
public final class R$attr {
    public static final int WidthOrHeight = 2130968578;
    public static final int columnSize = 2130968911;
    public static final int highLineTextColor = 2130969168;
    public static final int isFixed = 2130969204;
    /**
     * lineSpacing and lineSpacing2 are separate attributes. LrcView reads the first and
     * FlowTagView reads the second.
     */
    public static final int lineSpacing = 2130969349;
    public static final int lineSpacing2 = 2130969350;
    public static final int lrcTextColor = 2130969372;
    public static final int ratio = 2130969594;
    public static final int scaleItemCount = 2130969623;
    public static final int scaleSize = 2130969624;
    public static final int scaleWidth = 2130969625;
    public static final int tagSpacing = 2130969982;
    public static final int textSize = 2130970048;

    private R$attr() {
    }
}
