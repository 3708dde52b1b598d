/*
 * Shows one add-on product row: its name, price, a count between minus and plus icons, an original
 * price that appears only when the count is positive, and an editable discount amount. The holder
 * reports count changes and typed discounts by adapter position to the OrderProductListener set
 * through setItemValueChangedListener. That listener must be set before the first bind, tap or
 * edit, because those paths call it directly. The overload that takes payloads lets a partial
 * update rewrite only the count text.
 */
package com.alnorix.family.tools.multitype;

import android.support.annotation.NonNull;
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
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.OrderProductListBean;
import com.alnorix.family.fetures.clubhouse.callback.OrderProductListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class AddValueBeanViewBinder extends ItemViewBinder<OrderProductListBean.DataBean, AddValueBeanViewBinder
        .ViewHolder> {
    /**
     * Shared by every holder this binder creates, and read directly by the inner ViewHolder class.
     */
    private OrderProductListener mItemValueChangedListener;

    public void setItemValueChangedListener(OrderProductListener itemValueChangedListener) {
        mItemValueChangedListener = itemValueChangedListener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.add_value_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderProductListBean.DataBean dataBean) {
        holder.mDataBean = dataBean;

        holder.mTvAddValueName.setText(dataBean.getOrderProdName());
        holder.mTvPrice.setText(dataBean.getProdAmt());

        // Passing null when the count is zero clears any original price left over from a recycled
        // row.
        holder.mTvAddValueOriginalPrice.setText(dataBean.getProdDfltCount() > 0 ? dataBean.getPprodAmt() : null);
        holder.mTvAddValueData.setText(String.valueOf(dataBean.getProdDfltCount()));

        // The discount field accepts input only while the count is above zero.
        holder.mEdtAddValueOriginalPrice.setEnabled(dataBean.getProdDfltCount() > 0);
        // Setting this text fires the holder's TextWatcher, so each bind also reports the discount
        // for this position. For example, a stored discount of 0 becomes null text, and the
        // listener receives setInputProdDiscountAmt(position, 0).
        holder.mEdtAddValueOriginalPrice.setText(dataBean.getInputProdDiscountAmt() > 0 ?
                String.valueOf(dataBean.getInputProdDiscountAmt()) : null);

        // With a positive count and a minimum of 5, the hint reads "最低5". A negative minimum
        // leaves no hint, and a count of zero always shows "最低0".
        if (dataBean.getProdDfltCount() > 0) {
            holder.mEdtAddValueOriginalPrice.setHint(dataBean.getMinProdDiscountAmt() >= 0 ? "最低" + dataBean
                    .getMinProdDiscountAmt() : null);
        } else holder.mEdtAddValueOriginalPrice.setHint("最低0");
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderProductListBean.DataBean item,
                                    @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind, which ItemViewBinder passes to the two-argument
        // onBindViewHolder. Otherwise only the first payload is shown as the count; for example,
        // payload 0 from the minus path displays "0".
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else {
            holder.mTvAddValueData.setText(String.valueOf(payloads.get(0)));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        @BindView(R.id.iv_minus_symbol)
        ImageView mIvMinusSymbol;
        @BindView(R.id.tv_add_value_data)
        TextView mTvAddValueData;
        @BindView(R.id.iv_plus_symbol)
        ImageView mIvPlusSymbol;
        @BindView(R.id.tv_add_value_name)
        TextView mTvAddValueName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.edt_add_value_original_price)
        EditText mEdtAddValueOriginalPrice;
        @BindView(R.id.tv_add_value_original_price)
        TextView mTvAddValueOriginalPrice;
        /**
         * The bean from the most recent bind.
         */
        OrderProductListBean.DataBean mDataBean;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered once per holder, so the watcher stays attached through recycling and also
            // fires when the code itself calls setText.
            mEdtAddValueOriginalPrice.addTextChangedListener(this);
        }

        @OnClick({R.id.iv_plus_symbol, R.id.iv_minus_symbol})
        @Override
        public void onClick(View v) {
            // The current count is read back from the displayed text rather than from the bean, so
            // it includes a value written by a payload update.
            int prodDataCount = Integer.parseInt(mTvAddValueData.getText().toString());

            switch (v.getId()) {
                case R.id.iv_plus_symbol:
                    prodDataCount += 1;

                    // Clearing the field fires afterTextChanged, which reports a discount of 0
                    // before the new count. For example, 2 becomes 3, the listener gets discount
                    // 0, then setProdDataCount(position, 3).
                    mEdtAddValueOriginalPrice.setText(null);
                    mItemValueChangedListener.setProdDataCount(getAdapterPosition(), prodDataCount);
                    break;

                case R.id.iv_minus_symbol:
                    prodDataCount -= 1;
                    // Going from 2 to 1 stays in this branch. Going from 1 to 0 enters the else
                    // branch, and so does a stray 0, which becomes -1 here and is then reported as
                    // 0.
                    if (prodDataCount > 0) {
                        mEdtAddValueOriginalPrice.setText(null);
                        mItemValueChangedListener.setProdDataCount(getAdapterPosition(), prodDataCount);
                    } else {
                        mTvAddValueOriginalPrice.setText(null);
                        mEdtAddValueOriginalPrice.setHint("最低0");
                        mEdtAddValueOriginalPrice.setEnabled(false);

                        // The payload 0 routes to the payload overload, which only rewrites the
                        // count text to "0" instead of rebinding the whole row.
                        getAdapter().notifyItemChanged(getAdapterPosition(), 0);

                        // The discount for this position is reported as 0 first, then the count of
                        // 0.
                        mItemValueChangedListener.setInputProdDiscountAmt(getAdapterPosition(), 0);
                        mItemValueChangedListener.setProdDataCount(getAdapterPosition(), 0);
                    }
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is reported as 0; otherwise the text is parsed as an int, so "12" is
            // reported as 12.
            if (TextUtils.isEmpty(s.toString())) {
                mItemValueChangedListener.setInputProdDiscountAmt(getAdapterPosition(), 0);
            } else {
                mItemValueChangedListener.setInputProdDiscountAmt(getAdapterPosition(), Integer.parseInt(s
                        .toString()));
            }
        }
    }
}
