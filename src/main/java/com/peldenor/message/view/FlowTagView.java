/*
 * Wrapping tag container whose children come from a BaseAdapter; on every reported data change all
 * children are rebuilt and given click handlers that report their adapter position. onMeasure and
 * onLayout pack children left to right with the same rule, starting a new row when the next child
 * would cross the right padding, so the measured height follows the same rows the layout uses. Row
 * and column gaps come from FlowTagAttributes at construction.
 */
package com.peldenor.message.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class FlowTagView extends ViewGroup {

    private BaseAdapter adapter;

    /**
     * Created once and reused, so switching adapters only moves its registration.
     */
    private AdapterDataObserver dataObserver;

    /**
     * 垂直间距.
     */
    private int verticalSpacing;
    /**
     * 水平间距.
     */
    private int horizontalSpacing;

    private OnItemClickListener itemClickListener;

    public FlowTagView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    /**
     * Removes every child and builds one fresh view per item with no convertView, so no views are
     * reused between rebuilds.
     */
    private void refreshViews() {
        if (adapter != null) {
            removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) {
                addView(adapter.getView(i, null, this));
                final int position = i;
                // getChildAt(i) is the view just added, since all children were removed first;
                // position is captured per item for the click callback.
                getChildAt(i).setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(this, v, position);
                    }
                });
            }
        }
    }

    /**
     * 初始化属性.
     *
     * @param context  上下文.
     * @param attrs    具体属性.
     * @param defStyle style.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // The single-argument constructor passes null attrs, so the 10 px spacing defaults apply.
        FlowTagAttributes attributes = new FlowTagAttributes(context, attrs);
        verticalSpacing = attributes.getVerticalSpacing();
        horizontalSpacing = attributes.getHorizontalSpacing();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;

        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();

        final int rightPadding = getPaddingRight();
        final int leftPadding = getPaddingLeft();
        int currentViewHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();
                // The max is taken before the wrap test, so a child that wraps also counts toward
                // the height of the row it leaves.
                currentViewHeight = Math.max(childHeight, currentViewHeight);
                // Width 500, right padding 10, xPos 400 and a 120 px child: 400 + 120 + 10 = 530 >
                // 500, so the child starts a new row at the left padding.
                if (xPos + childWidth + rightPadding > width) {
                    // wrap to the next row
                    xPos = leftPadding;
                    yPos += verticalSpacing + currentViewHeight;
                    currentViewHeight = childHeight;
                }

                child.layout(xPos, yPos, xPos + childWidth, yPos + childHeight);

                // The horizontal gap is added after every child, but the wrap test does not count
                // it.
                xPos += childWidth + horizontalSpacing;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize(0, spec) yields the spec size only for EXACTLY; for AT_MOST and UNSPECIFIED
        // it yields 0, and that value is used both for wrapping and as the measured width.
        final int widthSpec = resolveSize(0, widthMeasureSpec);

        final int rightPadding = getPaddingRight();
        final int leftPadding = getPaddingLeft();

        int measureHeight = 0;

        int xPos = leftPadding;
        int yPos = getPaddingTop();

        int currentViewHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();

            // Each child is measured against the parent specs minus padding, using its own layout
            // width and height.
            child.measure(getChildMeasureSpec(widthMeasureSpec, leftPadding + rightPadding, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            final int childHeight = child.getMeasuredHeight();
            final int childWidth = child.getMeasuredWidth();
            currentViewHeight = Math.max(childHeight, currentViewHeight);

            if (xPos + childWidth + rightPadding > widthSpec) {
                xPos = leftPadding;
                yPos += verticalSpacing + currentViewHeight;
                currentViewHeight = childHeight;
            }

            xPos += childWidth + horizontalSpacing;
        }

        // Height is the top of the last row plus its tallest child plus bottom padding; with no
        // children it is just the top and bottom padding.
        measureHeight += yPos + currentViewHeight + getPaddingBottom();

        int measuredHeight = resolveSize(measureHeight, heightMeasureSpec);
        setMeasuredDimension(widthSpec, measuredHeight);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void setAdapter(BaseAdapter adapter) {
        // Setting the same adapter again does nothing; a different one takes over the shared
        // observer and the children are rebuilt at once.
        if (this.adapter != adapter) {
            if (this.adapter != null) {
                this.adapter.unregisterDataSetObserver(this.dataObserver);
            }
            this.adapter = adapter;
            if (this.dataObserver == null) {
                this.dataObserver = new AdapterDataObserver();
            }
            this.adapter.registerDataSetObserver(this.dataObserver);
            refreshViews();
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Plain ViewGroup params, so only layout_width and layout_height are read for children
        // from XML.
        return new ViewGroup.LayoutParams(getContext(), attrs);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    static void updateFromObserver(FlowTagView view) {
        view.refreshViews();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //这个方法如果没有另加其它自定义的功能实现不需要重写
        super.onDraw(canvas);
    }

    class AdapterDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Any data change rebuilds every child through refreshViews.
            updateFromObserver(FlowTagView.this);
        }

        @Override
        public void onInvalidated() {
            // Invalidation is not acted on; the current children stay.
            super.onInvalidated();
        }
    }

    public interface OnItemClickListener {
        /**
         * position is the adapter index captured when the children were last rebuilt.
         */
        void onItemClick(FlowTagView parent, View view, int position);
    }

    @SuppressWarnings("unused")
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
