/*
 * Drives an editable list of add-on products for an order. Each row has minus and plus buttons for
 * a count and an edit field for the lowest discount amount. Counts are written into the items in
 * mList, while typed amounts go into mAmtMap, keyed by item identity. A button click must first
 * pass the listener's checkVerify. It then changes the count and reports the new counts and codes.
 * Every text change stores the amount and asks the listener to calc. The three getItemsAddValue
 * methods each take the items whose count is above zero, in list order, so their lists line up
 * index by index.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.OrderDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderProductListBean;
import com.alnorix.family.fetures.clubhouse.callback.OrderProductListener;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 加值列表Adapter
 */

public class AddValueListAdapter extends RecyclerView.Adapter {

    private Context mContext = null;
    /**
     * One listener shared by all minus and plus buttons. The constructor builds it before any
     * holder exists, which matters because each holder attaches it in its own constructor.
     */
    private View.OnClickListener mOnClickListener;
    private List<OrderProductListBean.DataBean> mList = new ArrayList<>();
    /**
     * Used without null checks on every click and text change, so it must be set before the list
     * is shown.
     */
    private OrderProductListener mItemValueChangedListener;
    /**
     * Every holder ever created is added in onCreateViewHolder and never removed. BtnController
     * iterates this list.
     */
    private List<AddValueVH> mVhList = new ArrayList<>();
    // Price text per item, kept so that it survives rebinding and recycling.
    private Map<OrderProductListBean.DataBean, String> mAmtMap = new IdentityHashMap<>();

    /**
     * Text the user typed wins, even when it is an empty string. Only an item with no entry falls
     * back to its minimum discount amount, and 0 becomes empty. For example, an amount of 30 with
     * no typing gives "30"; once the user clears the field, the entry is "" and so is the result.
     */
    private String getAmtText(OrderProductListBean.DataBean dataBean) {
        String amt = mAmtMap.get(dataBean);
        if (amt != null) {
            return amt;
        }
        return dataBean.getMinProdDiscountAmt() == 0 ? "" : String.valueOf(dataBean.getMinProdDiscountAmt());
    }

    public List<OrderProductListBean.DataBean> getList() {
        return mList;
    }

    /**
     * Replaces the list reference without notifying. By contrast, setSrc copies into the current
     * list and refreshes.
     */
    public void setList(List<OrderProductListBean.DataBean> mList) {
        this.mList = mList;
    }

    public AddValueListAdapter(Context context) {
        this.mContext = context;
        initListener();
    }

    //设置初始值
    public void setSrc(List<OrderProductListBean.DataBean> data) {
        // Null or empty data keeps the old items, but the view is still refreshed.
        if (data != null && data.size() > 0) {
            mList.clear();
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets clickability on every holder ever created, attached or not, through mVhList. Holders
     * created after this call are not affected and stay clickable, because setting a click
     * listener makes a view clickable.
     */
    public void BtnController(boolean controler) {
        if (mVhList.size() > 0) {
            for (AddValueVH addValueVH : mVhList) {
                addValueVH.tv_minus.setClickable(controler);
                addValueVH.tv_plus.setClickable(controler ? true : false);
            }
        }
    }

    //    是否存在产品
    public boolean hasProd() {
        // True as soon as any item has a count above zero; an empty list gives false.
        if (mList.size() > 0)
            for (OrderProductListBean.DataBean bean : mList) {
                if (bean.getProdDfltCount() > 0) {
                    return true;
                }
            }
        return false;
    }

    //    修改订单需要根据prods更新mList信息
    public void updataProdCountByEdit(List<OrderDetailBean.DataBean.ProdListBean> prods) {
        // Each product from the order detail is matched to list items by order product code. When
        // its quantity is non-empty, the count, minimum discount and amount are copied over. The
        // typed amount is dropped so the new minimum shows, and the row is refreshed. For example,
        // code A with quantity "2" and minimum "15" leaves item A with count 2 and "15" in its
        // field. Non-numeric quantities or minimums throw NumberFormatException.
        for (OrderDetailBean.DataBean.ProdListBean prod : prods) {
            String orderProdCode = prod.getOrderProdCode();
            for (int i = 0; i < mList.size(); i++) {
                OrderProductListBean.DataBean o = mList.get(i);
                if (orderProdCode.equals(o.getOrderProdCode())) {
                    String prodQty = prod.getProdQty();
                    if (!TextUtils.isEmpty(prodQty)) {
                        o.setProdDfltCount(Integer.valueOf(prodQty));
                        o.setMinProdDiscountAmt(Integer.valueOf(prod.getMinProdDiscountAmt()));
                        o.setPprodAmt(prod.getOrderProdAmt());
                        mAmtMap.remove(o);
                        mList.set(i, o);
                        this.notifyItemChanged(i);
                    }
                }
            }
        }

    }

    //根据code查找产品
    public OrderProductListBean.DataBean getItemByCode(String code) {
        // When several items share a code the last one wins; null is returned when none match.
        OrderProductListBean.DataBean bean = null;
        for (OrderProductListBean.DataBean dataBean : mList) {
            if (dataBean.getOrderProdCode().equals(code)) {
                bean = dataBean;
            }
        }
        return bean;
    }

    //计算需要传递的code
    public List<String> getItemsAddValueCode() {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            OrderProductListBean.DataBean dataBean = mList.get(i);
            int prodDfltCount = dataBean.getProdDfltCount();
            String orderProdCode = dataBean.getOrderProdCode();
            if (prodDfltCount > 0) {
                codes.add(orderProdCode);
            }
        }
        return codes;
    }

    //计算需要传递的cnt
    public List<Integer> getItemsAddValueCount() {
        List<Integer> cnts = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            OrderProductListBean.DataBean dataBean = mList.get(i);
            int prodDfltCount = dataBean.getProdDfltCount();
            String orderProdCode = dataBean.getOrderProdCode();
            if (prodDfltCount > 0) {
                cnts.add(prodDfltCount);
            }
        }
        return cnts;
    }

    //获得edit上的最低折扣价格
    public List<String> getItemsAddValueAmt() {
        // Items with a count above 0 are read in list order, matching the codes and counts.
        List<String> amts = new ArrayList<>();

        for (OrderProductListBean.DataBean dataBean : mList) {
            if (dataBean.getProdDfltCount() > 0) {
                amts.add(getAmtText(dataBean).trim());
            }
        }

        return amts;

    }

    //计算最低折扣后的总情况
    public int getItemsMinAmt() {
        // Unlike the getItemsAddValue methods, this sums every item with a non-empty amount,
        // including items whose count is zero. For example, "20" and "15" give 35. Text that is
        // not a whole number, such as "12.5", throws NumberFormatException.
        int allmin = 0;
        for (OrderProductListBean.DataBean dataBean : mList) {
            String amt = getAmtText(dataBean).trim();
            if (!TextUtils.isEmpty(amt)) {
                allmin = allmin + Integer.valueOf(amt);
            }
        }
        return allmin;
    }

    private void initListener() {
        mOnClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                int id = v.getId();
                // The tag is the position set in onBindViewHolder, so it refers to the item last
                // bound to this row.
                int pos = (int) v.getTag();
                OrderProductListBean.DataBean dataBean = mList.get(pos);
                int prodDfltCount = dataBean.getProdDfltCount();
                // checkVerify gets two nulls. A false result cancels the click before any count
                // changes.
                if (!mItemValueChangedListener.checkVerify(null, null)) {
                    return;
                }
                switch (id) {
                    case R.id.iv_plus_symbol:
                        int i = prodDfltCount + 1;
                        dataBean.setProdDfltCount(i);
                        mList.set(pos, dataBean);
                        //计算出了总共添加的代金券的数量，返回给fragment
                        mItemValueChangedListener.setProdDataListChanged(getItemsAddValueCount(), getItemsAddValueCode());
                        notifyItemChanged(pos);
                        break;
                    case R.id.iv_minus_symbol:
                        // A minus at zero is ignored, so a count never goes negative.
                        if (prodDfltCount < 1) {
                            return;
                        }
                        int newCount = prodDfltCount - 1;
                        // On reaching zero, the amount, minimum discount and typed text are all
                        // cleared, so getAmtText gives "" and the row returns to its empty state.
                        if (newCount == 0) {
                            dataBean.setPprodAmt(null);
                            dataBean.setMinProdDiscountAmt(0);
                            mAmtMap.remove(dataBean);
                        }
                        dataBean.setProdDfltCount(newCount);
                        mList.set(pos, dataBean);
                        //计算出了总共添加的代金券的数量，返回给fragment
                        mItemValueChangedListener.setProdDataListChanged(getItemsAddValueCount(), getItemsAddValueCode());
                        notifyItemChanged(pos);
                        break;
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.add_value_item, parent, false);
        AddValueVH vh = new AddValueVH(view);
        // Kept so that BtnController can reach this holder later.
        mVhList.add(vh);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AddValueVH vh = (AddValueVH) holder;
        OrderProductListBean.DataBean dataBean = mList.get(position);
        // Both tags must be set before the edit text is filled below. That setText fires the text
        // watcher, which reads the tag from tv_plus to find this row's item.
        vh.tv_minus.setTag(position);
        vh.tv_plus.setTag(position);
        String prodName = dataBean.getOrderProdName();
        String prodAmt = dataBean.getProdAmt();
        int prodDfltCount = dataBean.getProdDfltCount();
        vh.tv_prod_name.setText(prodName);
        vh.tv_price.setText(prodAmt);
        // A negative count leaves whatever count text the row showed before.
        if (prodDfltCount >= 0) {
            vh.tv_value.setText(String.valueOf(prodDfltCount));
        }

        //设置最小折扣价格
        vh.edt_add_value_original_price.setText(getAmtText(dataBean));
        // The hint is "最低" followed by the minimum amount; a minimum of 0 gives "最低0". A negative
        // minimum gives no hint.
        vh.edt_add_value_original_price.setHint(dataBean.getMinProdDiscountAmt()>=0? "最低" + dataBean.getMinProdDiscountAmt():null);

        //设置折扣后价格
        vh.tv_add_value_original_price.setText(dataBean.getPprodAmt());
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public class AddValueVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_add_value_name)
        TextView tv_prod_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv_minus_symbol)
        ImageView tv_minus;
        @BindView(R.id.tv_add_value_data)
        TextView tv_value;
        @BindView(R.id.iv_plus_symbol)
        ImageView tv_plus;
        @BindView(R.id.edt_add_value_original_price)
        EditText edt_add_value_original_price;
        @BindView(R.id.tv_add_value_original_price)
        TextView tv_add_value_original_price;


        public AddValueVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tv_minus.setOnClickListener(mOnClickListener);
            tv_plus.setOnClickListener(mOnClickListener);
            edt_add_value_original_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The tag on tv_plus maps this row's text to its item. Each edit replaces that
                    // item's entry in mAmtMap, and calc then recomputes the totals from it.
                    mAmtMap.put(mList.get((int) tv_plus.getTag()), s.toString().trim());
                    mItemValueChangedListener.calc();
                }
            });
        }
    }

    public void setItemValueChangedListener(OrderProductListener listener) {
        this.mItemValueChangedListener = listener;
    }
}
