/*
 * Vertical list of title/content rows inflated from one item layout. After inflation four fixed
 * rows are built and keyed in a SparseArray by their title string resource id; setData(Data) fills
 * their content through those keys. setData(Map) instead clears all rows and builds one unkeyed
 * row per map entry, in the map's key iteration order, so the two setData forms are alternatives
 * rather than steps.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.alnorix.postpartum.R;

import java.util.Map;
import java.util.Set;

public class CreateMemberLayout extends LinearLayout {

    /**
     * Keys are string resource ids such as R.string.builder; each value holds one fixed row's
     * content view.
     */
    private SparseArray<ViewHolder> holderSparseArray;

    public CreateMemberLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateMemberLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化(自动构建)
     *
     * @param map
     */
    public void setData(Map<String, String> map) {
        // Removes the fixed rows and any earlier map rows before adding the new ones.
        removeAllViews();
        Set<String> sets = map.keySet();
        for (String key : sets) {
            buildItemView(key, map.get(key));
        }
    }

    /**
     * 初始化(手动初始化一定要核对和构建是对应)
     */
    public void setData(Data data) {
        // Each lookup depends on the matching buildItemView call in initView, so this must run
        // after onFinishInflate; a key never built there gives null from the SparseArray.
        holderSparseArray.get(R.string.builder).initData(data.getCreateMember());
        holderSparseArray.get(R.string.sale_shop).initData(data.getShop());
        holderSparseArray.get(R.string.order_code).initData(data.getOrderCode());
        holderSparseArray.get(R.string.c_date).initData(data.getCreateDate());
    }

    private void init() {
        setOrientation(VERTICAL);
        holderSparseArray = new SparseArray<>();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Rows are built here rather than in the constructor, so they exist only once the layout
        // has been inflated from XML; both constructors take attributes, which fits that XML use.
        initView();
    }

    private void initView() {
        buildItemView(R.string.builder);
        buildItemView(R.string.sale_shop);
        buildItemView(R.string.order_code);
        buildItemView(R.string.c_date);
    }

    private class ViewHolder {
        private View itemView;
        private TextView tvTitle;//项目名称
        private TextView tvContent;//内容

        public ViewHolder(View itemView) {

            this.itemView = itemView;
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }

        /**
         * Only the content is set; the title was written when the row was built.
         */
        public void initData(String content) {
            tvContent.setText(content);
        }
    }

    private void buildItemView(@StringRes int title) {
        // attachToRoot is false so this layout's LinearLayout params are applied without adding
        // the view yet; addView below attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_create_menber_layout, this, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(getContext().getString(title));
        holderSparseArray.put(title, new ViewHolder(view));

        addView(view);
    }

    /**
     * Rows built here get no ViewHolder, so setData(Data) cannot reach them.
     */
    private void buildItemView(String title, String content) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_create_menber_layout, this, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        tvTitle.setText(title);
        tvContent.setText(content);
        addView(view);
    }

    public static class Data{
        private String createMember;
        private String shop;
        private String orderCode;
        private String createDate;

        public String getCreateMember() {
            return createMember;
        }

        public void setCreateMember(String createMember) {
            this.createMember = createMember;
        }

        public String getShop() {
            return shop;
        }

        public void setShop(String shop) {
            this.shop = shop;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
