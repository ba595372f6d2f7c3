/*
 * Adds spacing around RecyclerView items from a horizontal and a vertical gap. getItemOffsets
 * branches on the layout manager. Grid items split the cross-axis gap by span index so every
 * column or row ends up equal, and the first span group gets the leading edge gap. Linear layouts
 * go through setLinearOffsets, where each item gets the leading gap and only the last also gets
 * the trailing one. Other layout managers get no offsets.
 */
package com.dalravo.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @类描述: RecyclerView分割线,需要设置横向和纵向两个间隔距离
 */

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * Both are in pixels as handed to Rect offsets; with zero no space is added.
     */
    public int horizontalSpace = 0;
    public int verticalSpace = 0;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    /**
     * 此方法作用: 设置线性布局项目的边距
     * @param outRect  边界
     * @param view 当前View
     * @param parent 父View
     * @param state 状态
     */
    public final void setLinearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast holds only because getItemOffsets calls this for LinearLayoutManager instances.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int orientation = linearLayoutManager.getOrientation();

        if (orientation == OrientationHelper.VERTICAL) {
            //纵向布局
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                //最后一项需要 bottom
                outRect.bottom = verticalSpace;
            }
            // Every item takes the gap above, so between two items there is exactly one
            // verticalSpace; only the last adds one below to close the list.
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        } else {
            //横向布局
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                //最后一项需要 right
                outRect.right = horizontalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }

    /**
     * 获取每一项的边距
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager lyManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

            int itemPosition = parent.getChildAdapterPosition(view);
            int spanCount = lyManager.getSpanCount();
            int orientation = lyManager.getOrientation();

            if (orientation == OrientationHelper.VERTICAL) {
                // Span group 0 is the first row, which alone gets the top gap; every row then
                // takes a bottom gap, giving one gap between rows.
                if (lyManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spanCount) == 0) {
                    //第一行需要top
                    outRect.top = verticalSpace;
                }
                outRect.bottom = verticalSpace;
                if (params.getSpanSize() == spanCount) {
                    outRect.left = horizontalSpace;
                    outRect.right = horizontalSpace;
                } else {
                    // With n spans each item gets horizontalSpace*(n+1)/n in total, split by span
                    // index. For n=3 and space 30, index 0 gets left 30 right 10, index 1 left 20
                    // right 20, index 2 left 10 right 30, so the edges get 30 and each inner gap
                    // 10+20=30.
                    float left = (spanCount - params.getSpanIndex()) / (float) spanCount;
                    outRect.left = (int) (left * horizontalSpace);
                    outRect.right = (int) ((float) horizontalSpace * (spanCount + 1) / (float) spanCount - outRect.left);
                }
            } else {
                // Horizontal grids mirror the vertical case: the first column gets the left gap,
                // and top and bottom share verticalSpace by span index.
                if (lyManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spanCount) == 0) {
                    outRect.left = horizontalSpace;
                }
                outRect.right = horizontalSpace;

                if (params.getSpanSize() == spanCount) {
                    outRect.top = verticalSpace;
                    outRect.bottom = verticalSpace;
                } else {
                    float top = (spanCount - params.getSpanIndex()) / (float) spanCount;
                    outRect.top = (int) (top * verticalSpace);
                    outRect.bottom = (int) ((float) verticalSpace * (spanCount + 1) / (float) spanCount - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            setLinearOffsets(outRect, view, parent, state);
        }
    }

    /**
     * 这个方法和默认的draw效果相同
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draws nothing extra; spacing comes only from the offsets.
        super.onDraw(c, parent, state);
    }

}
