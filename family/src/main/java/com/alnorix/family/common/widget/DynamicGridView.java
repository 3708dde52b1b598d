/*
 * Builds grid layouts from nested LinearLayouts inside a caller's container. Each row is a
 * horizontal LinearLayout of inflated item views separated by spacer layouts, and spacer layouts
 * also separate the rows. GenerateGridView fills single-text items and reports clicks to a
 * NormalGridItemClick. GenerateWithMultiGridView fills two-text items and only tracks the
 * selection. Both start with initParams, and all state lives in static fields shared by every grid
 * built.
 */
package com.alnorix.family.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.CommonUtil;

public class DynamicGridView {

    private static final String TAG = "DynamicGridView:";

    /**
     * Rebuilt by every initParams call. Each LayoutParams instance is then set on many views of
     * the grid being built.
     */
    private static LayoutInflater inflater;
    private static LinearLayout.LayoutParams layoutParams, itemParams, spacingParams_h,
            spacingParams_v;

    //记录行
    private static int row;

    //记录最后一行的索引，方便记录其背景
    private static int lastRowIndex = -1;

    //记录最后一列的索引，方便记录其背景
    private static int lastItemIndex = -1;

    //记录上一次选中的控件
    private static View mLastDayView = null;
    //记录上一次选中的控件
    private static View mLastMultiDayView = null;

    /**
     * Forgets the previously highlighted views, but not their indexes, so a new grid starts with
     * nothing to restore. row is size divided by numColumns rounded up; size 7 with 3 columns
     * gives 3 rows. numColumns must be positive. Items get weight 1 so that they stretch evenly
     * into the width the spacers leave.
     */
    private static void initParams(Context context, int size, int numColumns, int spacing) {
        mLastDayView = null;
        mLastMultiDayView = null;
        inflater = LayoutInflater.from(context);
        row = (size % numColumns == 0 ? size / numColumns : size / numColumns + 1);
        CommonUtil.Log('i', TAG + "initParams:row=" + row);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.weight = 1;
        itemParams.gravity = Gravity.CENTER;

        spacingParams_h = new LinearLayout.LayoutParams(spacing, ViewGroup.LayoutParams.WRAP_CONTENT);
        spacingParams_v = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing);
    }

    private static void setTextViewColor(View itemView, int textViewId, int colorId) {
        TextView tv = (TextView) itemView.findViewById(textViewId);
        tv.setTextColor(colorId);
    }

    private static void setTextViewColor(View itemView, int[] textViewIds, int colorId) {
        int size = textViewIds.length;
        for (int textViewId : textViewIds) {
            TextView tv = (TextView) itemView.findViewById(textViewId);
            tv.setTextColor(colorId);
        }
    }

    /**
     * Sets exactly two views: the first id gets textContent[0] and the second gets textContent[1].
     * Both arrays need at least two entries.
     */
    private static void setTextViewString(View itemView, int[] textViewIds, String[] textContent) {
        TextView productTypeName = (TextView) itemView.findViewById(textViewIds[0]);
        TextView productTypeMoney = (TextView) itemView.findViewById(textViewIds[1]);
        productTypeName.setText(textContent[0]);
        productTypeMoney.setText(textContent[1]);
    }


    private static void setTextViewString(View itemView, int textViewId, String textContent) {
        TextView productTypeName = (TextView) itemView.findViewById(textViewId);
        productTypeName.setText(textContent);
    }


    /**
     * Compares against the last multi-grid selection. Single-grid clicks also write lastItemIndex,
     * so both kinds of grid share it.
     */
    private static boolean isSameItem(int rowIndex, int itemIndex) {
        if (lastRowIndex == rowIndex && lastItemIndex == itemIndex) {
            return true;
        } else {
            return false;
        }
    }

    public interface NormalGridItemClick {
        void setItemClickPosition(int itemPosition);
    }

    /**
     * 填充网格
     */
    public static void GenerateGridView(final Context context, final int backgroundRes, final int textColor, final NormalGridItemClick normalGridItemClick, LinearLayout mContainer, final int numColumns, final int spacing, final int size, Object[] dataSource) {

        // size, not dataSource.length, drives the loop, so size must not exceed the array length.
        // Each element used must be a String because of the cast below. A null or empty array
        // returns before any state is reset.
        if (dataSource == null || dataSource.length < 1) {
            return;
        }

        initParams(context, size, numColumns, spacing);

        //每个GridItem的监听
        final View.OnClickListener gridItemClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the data index set while building. Placeholders are never tapped
                // because they are made non-clickable.
                int mPosition = (int) v.getTag();
                // Restores the previous item before highlighting this one. Tapping the same item
                // again restores it and then highlights it again, so it stays selected.
                if (mLastDayView != null) {
                    //背景恢复成原样
                    mLastDayView.setBackgroundResource(R.drawable.green_btn_disable_bg);
                    setTextViewColor(mLastDayView, R.id.tv_item_string, Color.parseColor("#159695"));
                }
                mLastDayView = v;
                v.setBackgroundResource(R.drawable.green_btn_enable_bg);
                setTextViewColor(mLastDayView, R.id.tv_item_string, Color.parseColor("#ffffff"));
                //记录选中位置
                lastItemIndex = mPosition;

                if (normalGridItemClick != null) {
                    normalGridItemClick.setItemClickPosition(mPosition);
                }
            }
        };


        // Each real item is preceded by a spacer and, except in the last column, followed by
        // another. A full row of 3 is spacer, item, spacer, spacer, item, spacer, spacer, item.
        for (int i = 0; i < row; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setLayoutParams(layoutParams);
            mContainer.addView(linearLayout);
            for (int j = 0; j < numColumns; j++) {
                int index = i * numColumns + j;
                if (index < size) {
                    // actual index.
                    LinearLayout ll = new LinearLayout(context);
                    ll.setLayoutParams(spacingParams_h);
                    linearLayout.addView(ll);
                    View itemView = inflater.inflate(R.layout.common_grid_item, null);
                    itemView.setLayoutParams(itemParams);
                    itemView.setOnClickListener(gridItemClick);
                    itemView.setBackgroundResource(backgroundRes);
                    itemView.setTag(index);
                    linearLayout.addView(itemView);
                    //为每个按钮赋值
                    setTextViewString(itemView, R.id.tv_item_string, (String) dataSource[index]);
                    setTextViewColor(itemView, R.id.tv_item_string, textColor);

                    //不是最后一个元素，需要添加
                    if (j < numColumns - 1) {
                        LinearLayout ll_ = new LinearLayout(context);
                        ll_.setLayoutParams(spacingParams_h);
                        linearLayout.addView(ll_);
                    }
                } else {
                    //数据已经填充完毕，但是填充的行，还需要补足spacing空数据
                    for (int k = 0; k < (numColumns - index % numColumns); k++) {
                        View itemView = inflater.inflate(R.layout.common_grid_item, null);
                        itemView.setLayoutParams(itemParams);
                        itemView.setOnClickListener(gridItemClick);
                        itemView.setBackgroundColor(Color.TRANSPARENT);
                        itemView.setClickable(false);
                        linearLayout.addView(itemView);
                        itemView.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }

            //不是最后一行元素，则添加一横空行
            if (i < row - 1) {
                //先添加横向的空行
                LinearLayout ll = new LinearLayout(context);
                // spacingParams_v makes this a full-width strip that is spacing pixels tall.
                ll.setLayoutParams(spacingParams_v);

                mContainer.addView(ll);
            }
        }
    }


    /**
     * 填充有二级指标的网格
     */
    public static void GenerateWithMultiGridView(final Context context, LinearLayout mContainer, final int rowIndex, final int numColumns, final int spacing, final int size, String[][] dataSource) {

        // Builds the same layout as GenerateGridView but from product_detail_item. Each item takes
        // its two texts from dataSource[index]. No background or text color is set at build time
        // and there is no click callback. rowIndex marks every item, so selections can be told
        // apart across several grids.
        if (dataSource == null || dataSource.length < 1) {
            return;
        }
        final int[] ids = new int[]{R.id.tv_product_detail_name, R.id.tv_product_detail_money};

        initParams(context, size, numColumns, spacing);

        //每个GridItem的监听
        final View.OnClickListener gridItemClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mPosition = (int) v.getTag();
                // One selection spans all multi grids through these static fields. Tapping a
                // different row or position restores the previously highlighted view. The same row
                // and position skips the restore, since that view is highlighted again right
                // after.
                if (mLastMultiDayView != null && !isSameItem(rowIndex, mPosition)) {
                    //背景恢复成原样
                    mLastMultiDayView.setBackgroundResource(R.drawable.green_btn_disable_bg);
                    setTextViewColor(mLastMultiDayView, ids, Color.parseColor("#159695"));
                }
                mLastMultiDayView = v;
                v.setBackgroundResource(R.drawable.green_btn_enable_bg);
                setTextViewColor(mLastMultiDayView, ids
                        , Color.parseColor("#ffffff"));

                //记录选中行和位置
                lastRowIndex = rowIndex;
                lastItemIndex = mPosition;
            }
        };


        for (int i = 0; i < row; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setLayoutParams(layoutParams);
            mContainer.addView(linearLayout);
            for (int j = 0; j < numColumns; j++) {
                int index = i * numColumns + j;
                if (index < size) {
                    // actual index.
                    LinearLayout ll = new LinearLayout(context);
                    ll.setLayoutParams(spacingParams_h);
                    linearLayout.addView(ll);
                    View itemView = inflater.inflate(R.layout.product_detail_item, null);
                    itemView.setLayoutParams(itemParams);
                    itemView.setOnClickListener(gridItemClick);
                    itemView.setTag(index);
                    linearLayout.addView(itemView);
                    //为每个按钮赋值

                    setTextViewString(itemView, ids, dataSource[index]);

                    //不是最后一个元素，需要添加
                    if (j < numColumns - 1) {
                        LinearLayout ll_ = new LinearLayout(context);
                        ll_.setLayoutParams(spacingParams_h);
                        linearLayout.addView(ll_);
                    }
                } else {
                    //数据已经填充完毕，但是填充的行，还需要补足spacing空数据
                    for (int k = 0; k < (numColumns - index % numColumns); k++) {
                        View itemView = inflater.inflate(R.layout.product_detail_item, null);
                        itemView.setLayoutParams(itemParams);
                        itemView.setOnClickListener(gridItemClick);
                        itemView.setBackgroundColor(Color.TRANSPARENT);
                        itemView.setClickable(false);
                        linearLayout.addView(itemView);
                        itemView.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }

            //不是最后一行元素，则添加一横空行
            if (i < row - 1) {
                //先添加横向的空行
                LinearLayout ll = new LinearLayout(context);
                ll.setLayoutParams(spacingParams_v);
                mContainer.addView(ll);
            }
        }
    }

}
