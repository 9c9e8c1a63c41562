/*
 * Reads the FlowTagView styled attributes from XML into fields once, recycling the TypedArray even
 * if a read throws, and exposes the two spacings.
 */
package com.peldenor.message.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.peldenor.message.R;

public class FlowTagAttributes {

    private int verticalSpacing;

    private boolean singleLine;

    /**
     * 水平间距.
     */
    private int horizontalSpacing;

    private int maxLines;


    public FlowTagAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowTagView);
        try {
            // Spacings default to 10 px when absent; maxLines defaults to 3 and singleLine to
            // false, though only the spacings have getters.
            verticalSpacing = ta.getDimensionPixelSize(R.styleable.FlowTagView_lineSpacing2, 10);
            horizontalSpacing = ta.getDimensionPixelSize(R.styleable.FlowTagView_tagSpacing, 10);
            maxLines = ta.getInteger(R.styleable.FlowTagView_columnSize, 3);
            singleLine = ta.getBoolean(R.styleable.FlowTagView_isFixed, false);
        } finally {
            ta.recycle();
        }
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }
}
