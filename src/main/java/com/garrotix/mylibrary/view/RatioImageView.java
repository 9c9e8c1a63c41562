/*
 * Image view that ties one side to the other during measurement: with a non-zero ratio, onMeasure
 * replaces one measure spec with an exact size derived from the other side, then lets the normal
 * image measurement run.
 */
package com.garrotix.mylibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrotix.mylibrary.R;

public class RatioImageView extends AppCompatImageView {

    /**
     * Set from XML or setRatio; at 0, both specs pass through unchanged.
     */
    private float ratio = 0;
    private int ratioMode = 2; // 1: width from height, otherwise height from width

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratio = ta.getFloat(R.styleable.RatioImageView_ratio, ratio);
        ratioMode = ta.getInt(R.styleable.RatioImageView_WidthOrHeight, ratioMode);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        if (ratioMode == 1) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            if (ratio != 0) {
                // Width is height times ratio, truncated: height 200 with ratio 1.5 gives an exact
                // width of 300.
                width = View.MeasureSpec.makeMeasureSpec((int) (size * ratio), View.MeasureSpec.EXACTLY);
            }
        } else {
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            if (ratio != 0) {
                // Width 300 with ratio 0.5 forces an exact height of 150, whatever the parent
                // offered.
                height = View.MeasureSpec.makeMeasureSpec((int) (size * ratio), View.MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(width, height);
    }

    /**
     * Used at the next measure pass only; no relayout is requested here.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

}
