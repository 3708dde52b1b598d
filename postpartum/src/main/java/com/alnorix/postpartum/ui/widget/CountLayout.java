/*
 * Horizontal counter widget made of a minus icon, a number and a plus icon, all built in code
 * rather than from a layout. Bounds and display thresholds come from XML attributes or setters.
 * Every change to count or a threshold goes through refresh, which recomputes the visibility and
 * enabled state of all three children from the current fields. Clicks on the icons change count by
 * one, refresh, and then report the clicked view id to the optional CountListener.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.util.CommonUtil;

public class CountLayout extends LinearLayout {
    private static final int DEFAULT_INIT_COUNT = 0;
    private static final int DEFAULT_SHOW_COUNT = 1;
    private static final int DEFAULT_MINUS_ENABLE_COUNT = 1;

    /**
     * Public so a CountListener can compare the id it receives against these two values.
     */
    public static final int MINUS_ID=R.id.iv_minus;
    public static final int PLUS_ID=R.id.iv_plus;

    private int count = DEFAULT_INIT_COUNT;
    private int max;
    private int min;
    private int showCount = DEFAULT_SHOW_COUNT;//可以显示的最小值,默认1
    private int minusEnableCount = DEFAULT_MINUS_ENABLE_COUNT;//>=这个数值minus可以点击
    private TextView tvCount;
    private ImageView ivMinus;
    private ImageView ivPlus;

    private CountListener countListener = null;

    /**
     * Both icons share this listener. The count is changed and the views refreshed before the
     * listener is told, so getCount inside the callback already returns the new value. The
     * listener is also called when the id matches neither case.
     */
    private View.OnClickListener listener = view -> {

        int id = view.getId();
        switch (id) {
            case R.id.iv_minus:
                count--;
                refresh();
                break;
            case R.id.iv_plus:
                count++;
                refresh();
                break;
        }
        if (countListener != null) {
            countListener.onClick(this, view.getId());
        }
    };

    /**
     * Only builds the child views. max and min stay 0 and refresh is not run, so the number text
     * stays empty until a setter or setCount is called.
     */
    public CountLayout(Context context) {
        super(context);
        init();
    }

    public CountLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // Attributes must be read before refresh, since refresh depends on max, min, count and
        // both thresholds.
        configParam(attrs);
        refresh();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        ivMinus = buildImageView(MINUS_ID,R.drawable.ic_jianhao_selector);
        ivPlus = buildImageView(PLUS_ID,R.mipmap.ic_drm_jiahao);
        tvCount = buildTextView();
        addView(ivMinus);
        addView(tvCount);
        addView(ivPlus);
    }

    /**
     * 设置最大值
     *
     * @param max
     */
    public void setMax(int max) {
        this.max = max;
        refresh();
    }

    /**
     * 设置最小值
     *
     * @param min
     */
    public void setMin(int min) {
        this.min = min;
        refresh();
    }

    /**
     * 通过code是否是0显示，
     * 如果设置为0则无论如何都会显示
     *
     * @param minCount
     */
    public void setShowCount(int minCount) {
        this.showCount = minCount;
        refresh();
    }

    /**
     * 通过code控制-的可点击,
     * 如果设置为0无论如何都是可点击的
     *
     * @param minCount
     */
    public void setMinusEnableCount(int minCount) {
        this.minusEnableCount = minCount;
        refresh();
    }

    private void configParam(AttributeSet attrs) {
        Context context = getContext();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountLayout);

        // An unset max defaults to Integer.MAX_VALUE, so plus stays enabled for any reachable
        // count; min defaults to 0.
        max = typedArray.getInt(R.styleable.CountLayout_max, Integer.MAX_VALUE);
        min = typedArray.getInt(R.styleable.CountLayout_min, 0);
        count = typedArray.getInt(R.styleable.CountLayout_count, DEFAULT_INIT_COUNT);
        showCount = typedArray.getInt(R.styleable.CountLayout_showCount, DEFAULT_SHOW_COUNT);
        minusEnableCount = typedArray.getInt(R.styleable.CountLayout_minusEnableCount, DEFAULT_MINUS_ENABLE_COUNT);
        typedArray.recycle();

    }

    private ImageView buildImageView(int id, @DrawableRes int imgRes) {
        ImageView imageView = new ImageView(getContext());
        imageView.setId(id);
        int size = getContext().getResources().getDimensionPixelOffset(R.dimen.x_21dp);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        imageView.setLayoutParams(params);
        imageView.setImageResource(imgRes);
        imageView.setOnClickListener(listener);
        return imageView;
    }

    private TextView buildTextView() {
        TextView textView = new TextView(getContext());
        int width = getContext().getResources().getDimensionPixelOffset(R.dimen.x_22dp);
        int textSize = getContext().getResources().getDimensionPixelOffset(R.dimen.x_13dp);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
        textView.setTextColor(CommonUtil.getColor(R.color.black_3));
        // The dimension is already in pixels, so the size is set with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public void setCount(int count) {
        this.count = count;
        refresh();
    }

    public int getCount() {
        return count;
    }

    public void setCountListener(CountListener listener) {
        this.countListener = listener;
    }

    /**
     * Example with the attribute defaults (min 0, showCount 1, minusEnableCount 1, max
     * Integer.MAX_VALUE): at count 0 minus is gone and the number is hidden; at count 1 minus
     * shows and is enabled, and the number shows. Minus visibility follows min, while its enabled
     * state follows minusEnableCount separately.
     */
    private void refresh() {
        if (count > min) {
            ivMinus.setVisibility(VISIBLE);
        } else {
            ivMinus.setVisibility(GONE);
        }

        ivMinus.setEnabled(count >= minusEnableCount);
        // Plus is disabled once count reaches max, for example max 3 with count 3.
        ivPlus.setEnabled(count < max);
        if (count < showCount) {
            tvCount.setVisibility(GONE);
        } else {
            tvCount.setVisibility(VISIBLE);
        }
        // The text is updated even while hidden, so it is already current once count reaches
        // showCount.
        this.tvCount.setText(String.valueOf(count));
    }

    public interface CountListener {
        void onClick(View view, int id);
    }
}
