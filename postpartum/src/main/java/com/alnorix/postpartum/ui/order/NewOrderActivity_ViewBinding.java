/*
 * Binds the new-order form's views to fields of NewOrderActivity and attaches click handling to
 * four of them, all forwarding to the activity's one onClick method. The constructor first lets
 * BaseActivity_ViewBinding bind its views, then resolves each id under the given root, throwing on
 * any view that is missing or of the wrong class. unbind clears the same fields, detaches the four
 * listeners and then defers to the base class. The layout must be inflated before construction,
 * and unbind may run only once.
 */
package com.alnorix.postpartum.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.ui.base.BaseActivity_ViewBinding;
import com.alnorix.postpartum.ui.widget.CustomerNameEditLayout;
import com.alnorix.postpartum.ui.widget.OrderTypeLayout;
import com.alnorix.postpartum.ui.widget.PhotoLayout;

public class NewOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity; unbind nulls it, and that null is what rejects a second unbind.
     */
    private NewOrderActivity target;

    /**
     * Views holding click listeners, kept for unbind: view7f0801a9 holds rl_channel_source,
     * view7f0801c6 rl_pay_type, view7f0801a4 rl_add_service and view7f080351 tv_submit.
     */
    private View view7f0801a9;
    private View view7f0801c6;
    private View view7f0801a4;
    private View view7f080351;

    @UiThread
    public NewOrderActivity_ViewBinding(NewOrderActivity target) {
        // Searches from the window's decor view, so setContentView must already have run or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewOrderActivity_ViewBinding(NewOrderActivity target, View source) {
        // The base binding fills its own fields first, before any lookup in this class.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a
        // CustomerNameEditLayout, so the layout must declare exactly that class for this id.
        target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_name_edit, "field 'customerNameEdit'", CustomerNameEditLayout.class);

        // Found untyped first because this row serves as both a field and a click source; castView
        // then verifies it is a RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.rl_add_service, "field 'rlAddService' and method 'onClick'");
        target.rlAddService = Utils.castView(view, R.id.rl_add_service, "field 'rlAddService'", RelativeLayout.class);
        view7f0801a4 = view;
        // The debouncing listener ignores a click that lands while an earlier debounced click is
        // still pending, so a double tap adds one service, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share target.onClick, so the activity has to tell them
                // apart by the view it receives.
                target.onClick(v);
            }
        });

        target.rvServiceList = Utils.findRequiredViewAsType(source, R.id.rv_service_list, "field 'rvServiceList'", RecyclerView.class);
        target.tvAddService = Utils.findRequiredViewAsType(source, R.id.tv_add_service, "field 'tvAddService'", TextView.class);
        target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_discount_rate, "field 'tvDiscountRate'", TextView.class);
        // The field name and the id differ here (etOrderAmountMoney against et_order_amount), so
        // search by the id when changing the layout.
        target.etOrderAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_order_amount, "field 'etOrderAmountMoney'", EditText.class);
        target.etRealAmountMoney = Utils.findRequiredViewAsType(source, R.id.et_real_amount_money, "field 'etRealAmountMoney'", EditText.class);
        target.tvChineseAmount = Utils.findRequiredViewAsType(source, R.id.tv_chinese_amount, "field 'tvChineseAmount'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onClick'");
        target.rlPayType = Utils.castView(view, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
        view7f0801c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvChannelSource = Utils.findRequiredViewAsType(source, R.id.tv_channel_source, "field 'tvChannelSource'", TextView.class);

        // Same pattern as the pay type row: a typed field plus a debounced listener, with the raw
        // view kept in view7f0801a9.
        view = Utils.findRequiredView(source, R.id.rl_channel_source, "field 'rlChannelSource' and method 'onClick'");
        target.rlChannelSource = Utils.castView(view, R.id.rl_channel_source, "field 'rlChannelSource'", RelativeLayout.class);
        view7f0801a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.tvIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_income_ratio, "field 'tvIncomeRatio'", TextView.class);
        target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", PhotoLayout.class);
        target.llProofUpload = Utils.findRequiredViewAsType(source, R.id.ll_proof_upload, "field 'llProofUpload'", LinearLayout.class);
        target.llServiceOther = Utils.findRequiredViewAsType(source, R.id.ll_service_other, "field 'llServiceOther'", LinearLayout.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        // tvCancel is bound only as a field; unlike tvSubmit it gets no listener here, so this
        // binding never routes its clicks to onClick.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);

        // Submit is the last of the four clickable views; its reference goes to view7f080351 so
        // unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f080351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // rlFooter is found under R.id.footer, another place where the id does not follow the
        // field name.
        target.rlFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'rlFooter'", RelativeLayout.class);
        target.tvAddServiceHint = Utils.findRequiredViewAsType(source, R.id.tv_add_service_hint, "field 'tvAddServiceHint'", TextView.class);
        target.orderTypeLayout = Utils.findRequiredViewAsType(source, R.id.order_type_layout, "field 'orderTypeLayout'", OrderTypeLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.rlRealAmount = Utils.findRequiredViewAsType(source, R.id.rl_real_amount, "field 'rlRealAmount'", RelativeLayout.class);
        // plAgreement is a PhotoLayout found under its own id, bound independently of any other
        // PhotoLayout field.
        target.plAgreement = Utils.findRequiredViewAsType(source, R.id.pl_agreement, "field 'plAgreement'", PhotoLayout.class);
        target.llAgreementUpload = Utils.findRequiredViewAsType(source, R.id.ll_agreement_upload, "field 'llAgreementUpload'", LinearLayout.class);
        target.tvMustOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_must_order_amount, "field 'tvMustOrderAmount'", TextView.class);
        target.tvMustPayType = Utils.findRequiredViewAsType(source, R.id.tv_must_pay_type, "field 'tvMustPayType'", TextView.class);
        target.ivRightArrowPayType = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow_pay_type, "field 'ivRightArrowPayType'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared first; a repeated call then fails the
        // null check.
        NewOrderActivity target = this.target;
        if (target == null) {
            // Calling unbind twice is reported as an error and not ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // This list must match the lookups in the constructor; a view bound there but not cleared
        // here stays referenced by the activity after unbind.
        target.customerNameEdit = null;
        target.rlAddService = null;
        target.rvServiceList = null;
        target.tvAddService = null;
        target.tvDiscountRate = null;
        target.etOrderAmountMoney = null;
        target.etRealAmountMoney = null;
        target.tvChineseAmount = null;
        target.tvPayType = null;
        target.rlPayType = null;
        target.tvChannelSource = null;
        target.rlChannelSource = null;
        target.tvIncome = null;
        target.tvIncomeRatio = null;
        target.pl = null;
        target.llProofUpload = null;
        target.llServiceOther = null;
        target.tvPrompt = null;
        target.tvCancel = null;
        target.tvSubmit = null;
        target.rlFooter = null;
        target.tvAddServiceHint = null;
        target.orderTypeLayout = null;
        target.etRemark = null;
        target.rlRealAmount = null;
        target.plAgreement = null;
        target.llAgreementUpload = null;
        target.tvMustOrderAmount = null;
        target.tvMustPayType = null;
        target.ivRightArrowPayType = null;

        // Each listener captured the activity, so detaching it drops the view's hold on the
        // activity; these fields are always set here, since a failed lookup in the constructor
        // throws before the object exists.
        view7f0801a4.setOnClickListener(null);
        view7f0801a4 = null;
        view7f0801c6.setOnClickListener(null);
        view7f0801c6 = null;
        view7f0801a9.setOnClickListener(null);
        view7f0801a9 = null;
        view7f080351.setOnClickListener(null);
        view7f080351 = null;

        // The base class clears its bindings last, the reverse of the constructor, where it bound
        // first.
        super.unbind();
    }
}
