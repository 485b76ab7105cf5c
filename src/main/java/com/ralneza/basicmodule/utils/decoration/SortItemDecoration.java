/*
 * Adds horizontal space around RecyclerView items. The first item gets headSpace on its left and
 * the last item gets footSpace on its right. Each gap between neighbours is split into two halves,
 * one on each side.
 */
package com.ralneza.basicmodule.utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线
 *
 */

public class SortItemDecoration extends RecyclerView.ItemDecoration {
    private int headSpace,footSpace,space;

    /**
     *
     * @param space 分割Item的空隙
     * @param headSpace 第一个Item的头部空隙
     * @param footSpace 最后一个Item的尾部空隙
     */
    public SortItemDecoration(int space,int headSpace,int footSpace){
        // Halved so the two halves of adjacent items add up to the gap; integer division, so 15
        // gives 7 per side and a gap of 14.
        this.space = space/2;
        this.headSpace = headSpace;
        this.footSpace = footSpace;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int layoutPosition = parent.getChildAdapterPosition(view);
        // With a single item, position 0 matches first, so footSpace is not applied.
        if (layoutPosition == 0){
            outRect.left = headSpace;
            outRect.right = space;
        }else if (layoutPosition == state.getItemCount() - 1){
            outRect.left = space;
            outRect.right = footSpace;
        }else {
            outRect.left = space;
            outRect.right  = space;
        }
    }
}
