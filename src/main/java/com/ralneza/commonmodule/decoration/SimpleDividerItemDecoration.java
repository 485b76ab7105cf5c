/*
 * Draws a divider after each visible RecyclerView item: below items when type is 0, and to their
 * right otherwise. getItemOffsets reserves mDividerHeight pixels on that side of each item, and
 * onDrawOver paints mDivider into that gap on top of the children. The drawable falls back to
 * R.drawable.line_divider when none is given.
 */
package com.ralneza.commonmodule.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.mod_common.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mDividerHeight;

    /**
     * 0 means a vertical list with the divider below each item, and any other value means a
     * horizontal list. The Drawable constructor leaves it at 0.
     */
    private int type = 0;

    public SimpleDividerItemDecoration(Context context, int dividerHeight, int type) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        mDividerHeight = dividerHeight;
        this.type = type;
    }

    public SimpleDividerItemDecoration(Context context, Drawable divider, int dividerHeight) {
        if (divider == null) {
            mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        } else {
            mDivider = divider;
        }

        mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (type == 0) {
            // Only the bottom of each item is inset, so with a height of 2 each row gets 2 extra
            // pixels below it.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (type == 0) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starting at the child's bottom plus its margin puts the divider exactly in the
                // gap that getItemOffsets reserved.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDividerHeight;

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        } else {
            int top = parent.getPaddingTop();
            // Starts mDividerHeight past the padded bottom edge and is trimmed back only for the
            // last child.
            int bottom = parent.getHeight() - parent.getPaddingBottom() + mDividerHeight;

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The left edge is the child's right plus its margin, and the divider is
                // mDividerHeight wide here.
                int left = child.getRight() + params.rightMargin;
                if (i == childCount - 1) {
                    // bottom is never reset in the loop, so only the last divider is shortened.
                    // With a height of 100, no padding and a divider of 2, the earlier dividers
                    // span 0 to 102 and the last one spans 0 to 100.
                    bottom = bottom - mDividerHeight;
                }

                mDivider.setBounds(left, top, left + mDividerHeight, bottom);
                mDivider.draw(c);
            }
        }


    }
}
