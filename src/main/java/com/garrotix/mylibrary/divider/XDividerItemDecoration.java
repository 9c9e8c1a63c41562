/*
 * Draws configurable dividers around RecyclerView items. For each item, a subclass-supplied
 * DividerSpec gives every side a visibility, a thickness, a color and start and end paddings, all
 * in dp. getItemOffsets reserves room on each visible side equal to that side's size, and onDraw
 * paints into that room for every attached child, with one helper per side. The gap left by a
 * divider's padding is filled with paddingColor. One Paint is shared and recoloured before each
 * rectangle.
 */
package com.garrotix.mylibrary.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import decoration.DividerSpec;

public abstract class XDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * Reused for every rectangle; each draw sets its color first because the previous draw may
     * have left any color on it.
     */
    private Paint paint;
    // Color drawn in the padding areas beside a divider
    @ColorInt
    public int paddingColor = Color.TRANSPARENT;

    public XDividerItemDecoration(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    // Supplies the divider settings for the item at the given position
    public abstract DividerSpec getDividerSpec(RecyclerView.Adapter adapter, int position);

    /**
     * Horizontal strip just below the child's bottom margin, spanning the child plus its side
     * margins. An end with no padding reaches size px past the margin edge, and an end with
     * padding is inset by that padding.
     */
    private void drawBottomDivider(View child, Canvas c, RecyclerView parent, DividerSpec spec) {
        int size = dpToPx(context, spec.getBottom().getSize());
        int upSpace = dpToPx(context, spec.getBottom().getStartPadding());
        int downSpace = dpToPx(context, spec.getBottom().getEndPadding());
        // Example at density 2: size 1dp gives 2px and start padding 8dp gives 16px, so upOffset
        // is 16 and left = childLeft - leftMargin + 16. With zero padding, upOffset would be -2
        // and left = childLeft - leftMargin - 2.
        int upOffset = upSpace <= 0 ? -size : upSpace;
        int downOffset = downSpace <= 0 ? size : -downSpace;
        int left = child.getLeft() - ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin+upOffset;
        int right = child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin+downOffset;
        int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
        int bottom = top + size;
        // Fills the padding gap from the extended edge to the inset start; in the example it runs
        // from childLeft - leftMargin - 2 to childLeft - leftMargin + 16.
        if(upSpace>0) {
            paint.setColor(paddingColor);
            c.drawRect(
                    child.getLeft() - ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin - size,
                    top, left, bottom, paint);
        }
        // Mirror of the start case: fills between the right edge extended by size and the inset
        // end of the divider.
        if(downSpace>0) {
            paint.setColor(paddingColor);
            c.drawRect(
                    child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin + size,
                    top, right, bottom, paint);
        }
        // Drawn after the padding fills, so where they overlap the divider color wins.
        paint.setColor(spec.getBottom().getColor());
        c.drawRect(left, top, right, bottom,paint);
    }

    /**
     * Vertical strip just left of the child's left margin, running from the top margin to the
     * bottom margin. Here start padding applies to the top end and end padding to the bottom end,
     * with the same extend-or-inset rule as the horizontal dividers.
     */
    private void drawLeftDivider(View child, Canvas c, RecyclerView parent, DividerSpec spec) {
        int size = dpToPx(context, spec.getLeft().getSize());
        int upSpace = dpToPx(context, spec.getLeft().getStartPadding());
        int downSpace = dpToPx(context, spec.getLeft().getEndPadding());
        int upOffset = upSpace <= 0 ? -size : upSpace;
        int downOffset = downSpace <= 0 ? size : -downSpace;
        int up = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin+upOffset;
        int down = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin+downOffset;
        int right = child.getLeft() - ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin;
        int left = right - size;
        if(upSpace>0) {
            paint.setColor(paddingColor);
            c.drawRect(left, child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin - size, right, up, paint);
        }
        if(downSpace>0) {
            paint.setColor(paddingColor);
            c.drawRect(left, child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + size, right, down, paint);
        }
        paint.setColor(spec.getLeft().getColor());
        c.drawRect(left, up, right, down, paint);
    }

    /**
     * Same as the left divider, but placed just past the child's right margin.
     */
    private void drawRightDivider(View child, Canvas c, RecyclerView parent, DividerSpec spec) {
        int size = dpToPx(context, spec.getRight().getSize());
        int upSpace = dpToPx(context, spec.getRight().getStartPadding());
        int downSpace = dpToPx(context, spec.getRight().getEndPadding());
        int upOffset = upSpace <= 0 ? -size : upSpace;
        int downOffset = downSpace <= 0 ? size : -downSpace;
        int up = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin+upOffset;
        int down = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin+downOffset;
        int left = child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
        int right = left + size;
        if(upSpace>0) {
            paint.setColor(paddingColor);
            c.drawRect(left, child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin - size, right, up, paint);
        }
        if(downSpace>0) {
            paint.setColor(paddingColor);
            c.drawRect(left, child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + size, right, down, paint);
        }
        paint.setColor(spec.getRight().getColor());
        c.drawRect(left, up, right, down, paint);
    }

    /**
     * Horizontal strip whose bottom edge sits on the child's top margin. The ends are handled the
     * same way as for the bottom divider.
     */
    private void drawTopDivider(View child, Canvas c, RecyclerView parent, DividerSpec spec) {
        int size = dpToPx(context, spec.getTop().getSize());
        int upSpace = dpToPx(context, spec.getTop().getStartPadding());
        int downSpace = dpToPx(context, spec.getTop().getEndPadding());
        int upOffset = upSpace <= 0 ? -size : upSpace;
        int downOffset = downSpace <= 0 ? size : -downSpace;
        int left = child.getLeft() - ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin+upOffset;
        int right = child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin+downOffset;
        int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
        int top = bottom - size;
        if(upSpace>0) {
            paint.setColor(paddingColor);
            c.drawRect(
                    child.getLeft() - ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin - size,
                    top, left, bottom, paint);
        }
        if(downSpace>0) {
            paint.setColor(paddingColor);
            c.drawRect(
                    child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin + size,
                    top, right, bottom, paint);
        }
        paint.setColor(spec.getTop().getColor());
        c.drawRect(left, top, right, bottom,paint);
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the layout position, so the spec follows where the item currently sits in the
        // layout.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        DividerSpec dividerSpec = getDividerSpec(adapter, position);
        // Only visible sides reserve space, and only by their size; padding reserves nothing. The
        // ends that reach past the child by size px land in the corner areas beside it.
        outRect.set(
                dividerSpec.getLeft().isVisible() ? dpToPx(context, dividerSpec.getLeft().getSize()) : 0,
                dividerSpec.getTop().isVisible() ? dpToPx(context, dividerSpec.getTop().getSize()) : 0,
                dividerSpec.getRight().isVisible() ? dpToPx(context, dividerSpec.getRight().getSize()) : 0,
                dividerSpec.getBottom().isVisible() ? dpToPx(context, dividerSpec.getBottom().getSize()) : 0
        );
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, and getDividerSpec is called again for each of them
        // on every draw pass.
        int itemCount = parent.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            DividerSpec dividerSpec = getDividerSpec(parent.getAdapter(), position);
            // Sides are drawn left, top, right, bottom, so where corner rectangles overlap, the
            // later side paints over the earlier one.
            if (dividerSpec.getLeft().isVisible()) {
                drawLeftDivider(child, c, parent, dividerSpec);
            }
            if (dividerSpec.getTop().isVisible()) {
                drawTopDivider(child, c, parent, dividerSpec);
            }
            if (dividerSpec.getRight().isVisible()) {
                drawRightDivider(child, c, parent, dividerSpec);
            }
            if (dividerSpec.getBottom().isVisible()) {
                drawBottomDivider(child, c, parent, dividerSpec);
            }
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating, which rounds positive values to the nearest pixel. For
        // example, 1dp at density 1.5 gives 2.0, so 2px, and at density 1.25 it gives 1.75, so
        // 1px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
