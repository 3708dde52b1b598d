/*
 * Lays out a list of CheckData items as inflated CheckBox children, keeping child i in step with
 * item i. setDatas rebuilds the children. onMeasure sizes them either as a fixed-column grid
 * (orderType 0) or as a wrapping flow of rows (any other value), and onLayout places them by the
 * same rule. A click goes through onClick, which applies the single-choice and cancelable rules to
 * the boxes, copies every box state back into the items with updateData and then reports the
 * clicked item. fresh and clearCheckedStatus push state the other way, from the items to the
 * boxes.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alnorix.postpartum.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleCheckBox extends ViewGroup implements View.OnClickListener, CheckBox.OnCheckedChangeListener {

    private OnItemClickListener listener;
    /**
     * Kept in the same order as the child views, because updateData, fresh and onClick index both
     * by the same position.
     */
    private List<CheckData> datas = new ArrayList<>();
    private int column;
    private boolean isSingle;
    private int hSpace;
    private int vSpace;
    /**
     * Pixel height of each grid cell. When the attribute leaves it 0, onMeasure takes it from the
     * first child and keeps it for later passes. In flow mode it ends as the last child's height.
     */
    private int itemHeight;
    /**
     * Layout resource inflated once per item. Its root must be a CheckBox, since the children are
     * cast to CheckBox throughout.
     */
    private int resId;
    private int itemWidth;
    private int textSize;
    /**
     * 0 selects the grid of column cells, and any other value selects the wrapping flow.
     */
    private int orderType;
    /**
     * When false, a box cannot be unchecked if that would leave no box checked.
     */
    private boolean cancelAbel;

    public SimpleCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Text size falls back to x_12dp in pixels.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SimpleCheckBox);

        isSingle = array.getBoolean(R.styleable.SimpleCheckBox_scbItemIsSingle, false);
        cancelAbel = array.getBoolean(R.styleable.SimpleCheckBox_scbCancelable, true);
        column = array.getInt(R.styleable.SimpleCheckBox_scbColumn, 4);
        hSpace = array.getDimensionPixelOffset(R.styleable.SimpleCheckBox_scbHSpace, 0);
        vSpace = array.getDimensionPixelOffset(R.styleable.SimpleCheckBox_scbVSpace, 0);
        resId = array.getResourceId(R.styleable.SimpleCheckBox_scbResId, 0);
        itemHeight = array.getDimensionPixelOffset(R.styleable.SimpleCheckBox_scbItemHeight, 0);
        orderType = array.getInt(R.styleable.SimpleCheckBox_scbOrderType, 0);
        textSize = array.getDimensionPixelSize(R.styleable.SimpleCheckBox_scbTextSize, getResources().getDimensionPixelSize(R.dimen.x_12dp));
        array.recycle();
    }

    public SimpleCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure fixes the measured width from the spec. That width is the budget for
        // both modes, while the height is worked out below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = 0;
        int itemCount;
//          宽=spec，高=看itemHeight实际布局以后再看
        if (orderType == 0) {
            itemCount = getChildCount();
            // Rounds up, so 6 children in 4 columns give 6 / 4 = 1, plus one for the remainder,
            // making 2 lines.
            int lineCount = itemCount / column;
            if (itemCount % column > 0) {
                lineCount++;
            }
            // The gaps are removed before splitting the row: width 400, column 4 and hSpace 10
            // give (400 - 30) / 4 = 92.
            itemWidth = (width - (column - 1) * hSpace) / column;
            if (itemCount > 0) {
                // With no fixed height, the first child decides it. A wrap or match height is
                // measured with the parent's specs, and an exact height is taken as it stands.
                if (itemHeight == 0) {
                    View view = getChildAt(0);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams == null || layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                        view.measure(widthMeasureSpec, heightMeasureSpec);
                        itemHeight = view.getMeasuredHeight();
                    } else {
                        itemHeight = layoutParams.height;
                    }
                    // Two lines of 40px with vSpace 8 give 2 * 40 + 8 = 88.
                    height = itemHeight * lineCount + (lineCount - 1) * vSpace;
                } else {
                    height = lineCount * itemHeight + (lineCount - 1) * vSpace;
                }
                // Every child is forced to the cell size so onLayout can place cells from
                // layoutParams alone.
                for (int i = 0; i < getChildCount(); i++) {
                    View view = getChildAt(i);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
                    } else {
                        layoutParams.height = itemHeight;
                        layoutParams.width = itemWidth;
                    }
                    view.setLayoutParams(layoutParams);
                }
            }
        } else {
            int line = 1;
            // Starting at -hSpace lets the first child add its width with no leading gap.
            int currentLineLength = -hSpace;
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                // Unspecified specs give each child its natural size, which replaces a wrap or
                // match value in its params.
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
                }
                layoutParams.width = layoutParams.width < 0 ? view.getMeasuredWidth() : layoutParams.width;
                layoutParams.height = layoutParams.height < 0 ? view.getMeasuredHeight() : layoutParams.height;
                if (currentLineLength + layoutParams.width + hSpace > width) {
                    currentLineLength = layoutParams.width;
                    line++;
                } else {
                    currentLineLength += (layoutParams.width + hSpace);
                }
                itemHeight = layoutParams.height;
                view.setLayoutParams(layoutParams);
            }
            // The height assumes every line is as tall as the last child.
            height = line * itemHeight + (line - 1) * vSpace;
        }

        setMeasuredDimension(width, height);
        // Children are measured again after their params were rewritten, but onLayout positions
        // them from layoutParams.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (orderType == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                int c = i % column;
                int line = i / column;
                View view = getChildAt(i);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                int left = c * (layoutParams.width + hSpace);
                int top = line * (layoutParams.height + vSpace);
                int right = left + layoutParams.width;
                int bottom = top + layoutParams.height;
                view.layout(left, top, right, bottom);
            }
        } else {
            // r2 is the right edge of the last placed child and t2 the top of the current line.
            // The wrap test matches the one in onMeasure.
            int r2 = 0;
            int t2 = 0;
            int width = getMeasuredWidth();
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A zero right edge means nothing is placed yet, so the first child starts at 0
                // with no gap.
                if (r2 == 0) {
                    r2 = layoutParams.width;
                } else {
                    r2 = r2 + layoutParams.width + hSpace;
                }
                if (r2 > width) {
                    // On overflow the child starts a new line, lowered by its own height plus
                    // vSpace.
                    t2 = t2 + layoutParams.height + vSpace;
                    r2 = layoutParams.width;
                }
                view.layout(r2 - layoutParams.width, t2, r2, layoutParams.height + t2);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setCancelAbel(boolean cancelAbel) {
        this.cancelAbel = cancelAbel;
    }

    /**
     * Rebuilds the children in list order, so child i matches datas.get(i). A null list just
     * clears the widget, with no layout request.
     */
    public void setDatas(List<? extends CheckData> _datas) {
        removeAllViews();
        datas.clear();
        if (_datas == null)
            return;
        for (CheckData data : _datas) {
            datas.add(data);
            buildChild(data);
        }
        requestLayout();
    }

    public void clearCheckedStatus() {
        for (CheckData data : datas) {
            data.setCheck(false);
        }
        fresh();
    }

    /**
     * Copies box states into the items by index.
     */
    private void updateData() {
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox box = (CheckBox) getChildAt(i);
            datas.get(i).setCheck(box.isChecked());
        }
    }

    public void fresh() {
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox box = (CheckBox) getChildAt(i);
            box.setChecked(datas.get(i).isCheck());
        }
    }

    public List<CheckData> getDatas() {
        return datas;
    }

    public interface OnItemClickListener {
        void itemClick(CheckData data, boolean isSelect);
    }

    public interface CheckData {
        String getContent();

        boolean isCheck();

        void setCheck(boolean check);

        String getIdentity();
    }

    private void buildChild(CheckData data) {
        // Inflated without attaching so that addView below adds it once. The pixel text size
        // matches the attribute read as a pixel size.
        CheckBox box = (CheckBox) LayoutInflater.from(getContext()).inflate(resId, this, false);
        box.setText(data.getContent());
        box.setChecked(data.isCheck());
        box.setOnClickListener(this);
        box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        addView(box);
    }

    @Override
    public void onClick(View v) {
        CheckBox box = (CheckBox) v;
        // A CheckBox toggles itself before its click listener runs, so this is the state after the
        // click.
        boolean checked = box.isChecked();
        int position = getChildPosition(box);
        if (checked && isSingle) { // 单选情况下全部取消其他选择
            clearCheckState(box);
        } else if (!checked) {
            // In non-cancelable mode, an uncheck that leaves no box checked is undone.
            if (!isCancelAbel()) {
                box.setChecked(true);
            }
        }
        // Items are synced before the listener runs, so the listener sees the final state of every
        // item.
        updateData();
        if (listener != null) {
            listener.itemClick(datas.get(position), box.isChecked());
        }
    }

    private void clearCheckState(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox box = (CheckBox) getChildAt(i);
            box.setChecked(box == view);
        }
    }

    /**
     * Falls back to 0 for a view that is not a child, which reports the first item.
     */
    private int getChildPosition(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            if (view == getChildAt(i)) {
                return i;
            }
        }
        return 0;
    }

    private boolean isCancelAbel() {
        if (cancelAbel)
            return true;
        // Reached only when cancelAbel is false. The clicked box is already unchecked here, so the
        // count covers only the other boxes.
        int a = 0;
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox view = (CheckBox) getChildAt(i);
            if (view.isChecked()) {
                a++;
            }
        }
        return a > 0;
    }

    /**
     * Not registered on any box; buildChild sets only the click listener.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
