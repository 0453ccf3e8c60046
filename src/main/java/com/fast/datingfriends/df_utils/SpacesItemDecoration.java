/*
 * Adds spacing around RecyclerView items for grid and linear layout managers; other managers get
 * no offsets. In a grid, the first row or column gets leading space, every item gets trailing
 * space, and the cross-axis space is split so the gaps and both edges come out equal. In a linear
 * list, every item gets leading and side space, and only the last item also gets trailing space.
 */
package com.fast.datingfriends.df_utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both values are used directly as pixel offsets in outRect.
     */
    public int horizontalSpace;//左右间距
    public int verticalSpace;//上下间距

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager is a subclass of LinearLayoutManager, so the grid test must come
        // before the linear one or grids would take the linear path.
        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            //GridLayoutManager的总列数
            int spanCount = gridLayoutManager.getSpanCount();
            if (gridLayoutManager.getOrientation() == OrientationHelper.VERTICAL) {
                //竖直方向 获取item所在的行索引
                int spanGroupIndex = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount);
                // Only the first row gets a top offset and every row gets a bottom one. So the
                // space between rows and both outer edges all equal verticalSpace.
                if (spanGroupIndex == 0) {
                    outRect.top = verticalSpace;
                }
                outRect.bottom = verticalSpace;

                // An item spanning every column gets the full horizontal space on both sides.
                if (layoutParams.getSpanSize() == spanCount) {//占满
                    outRect.left = horizontalSpace;
                    outRect.right = horizontalSpace;
                } else {
                    // Example with spanCount 3 and horizontalSpace 30: span index 0 gives left 30
                    // and right 10; index 1 gives 20 and 20; index 2 gives 10 and 30. Each gap
                    // between columns is then 30, and so is each outer edge.
                    outRect.left = (int) (((float) (spanCount - layoutParams.getSpanIndex()) / spanCount) * horizontalSpace);
                    outRect.right = (int) ((float) horizontalSpace * (spanCount + 1) / spanCount - outRect.left);
                }

            } else {//水平方向滚动
                // Same scheme turned sideways: the span group is the column, and the cross-axis
                // split uses verticalSpace for top and bottom.
                int spanGroupIndex = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount);
                if (spanGroupIndex == 0) {
                    outRect.left = horizontalSpace;
                }
                outRect.right = horizontalSpace;

                if (layoutParams.getSpanSize() == spanCount) {
                    outRect.top = verticalSpace;
                    outRect.bottom = verticalSpace;
                } else {
                    outRect.top = (int) (((float) (spanCount - layoutParams.getSpanIndex()) / spanCount) * verticalSpace);
                    outRect.bottom = (int) ((float) verticalSpace * (spanCount + 1) / spanCount - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            applyLinearOffsets(outRect, view, parent, state);
        }
    }

    public final void applyLinearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == OrientationHelper.VERTICAL) {//竖直方向
            // Only the last adapter position gets a bottom offset. Combined with every item's top
            // offset, this leaves one verticalSpace between items and at both ends.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = verticalSpace;
            }
            outRect.top = verticalSpace;
            outRect.right = horizontalSpace;
            outRect.left = horizontalSpace;
        } else {//水平方向
            // Horizontal lists mirror this: every item gets a left offset, and only the last item
            // also gets a right one.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.right = horizontalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }
}
