/*
 * Binds one service-bill row of a list. fillData copies a RecvyServiceBean into labelled texts, a
 * star rating and a physiotherapist line, and sets the visibility of the select icon and the edit,
 * withdraw and QR-confirm controls from the bean's flags. Clicks on six registered views arrive in
 * onClickAfter, which either hands the bound bean to the ServiceBillDetailCallback or acts inside
 * the holder. The expand/collapse state is kept in the bean's showMore flag. toggleMoreInfo and
 * fillData both render it through showMoreInfoByStatus, so a recycled row shows the state of
 * whichever bean it is bound to.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.RecvyHandServiceBean;
import com.alnorix.postpartum.models.TranRecvyServiceOrderBean;
import com.alnorix.postpartum.ui.widget.StartLevelLayout;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.UIHelper;

import java.util.List;

/**
 * Pairs the item_vip_service_bill layout with the RecvyServiceBean row type and
 * ServiceBillDetailCallback, so getCallback() in this class is typed to that callback.
 */
@HolderConfig(R.layout.item_vip_service_bill)
public class ServiceBillDetailHolder extends CommonSingleAdapter.CommonSingleHolder<RecvyHandServiceBean.RecvyServiceBean, ServiceBillDetailHolder.ServiceBillDetailCallback> {

    @BindView(R.id.iv_select)
    ImageView         ivSelect;
    @BindView(R.id.tv_customer_info)
    TextView          tvCustomerInfo;
    @BindView(R.id.start_level_layout)
    StartLevelLayout  startLevelLayout;
    @BindView(R.id.tv_name)
    TextView          tvName;
    @BindView(R.id.tv_status)
    TextView          tvStatus;
    @BindView(R.id.tv_meal_name)
    TextView          tvMealName;
    @BindView(R.id.tv_lost_count)
    TextView          tvLostCount;
    @BindView(R.id.tv_project)
    TextView          tvProject;
    @BindView(R.id.tv_count)
    TextView          tvCount;
    @BindView(R.id.tv_amount)
    TextView          tvAmount;
    @BindView(R.id.tv_evaluate)
    TextView          tvEvaluate;
    @BindView(R.id.tv_remark)
    TextView          tvRemark;
    @BindView(R.id.tv_refuse_reason)
    TextView          tvRefuseReason;
    @BindView(R.id.tv_edit_service)
    TextView          tvEditService;
    @BindView(R.id.tv_withdraw)
    TextView          tvWithdraw;
    @BindView(R.id.ll_more)
    LinearLayout      llMore;
    @BindView(R.id.iv_more_arrow)
    ImageView         ivMoreArrow;
    @BindView(R.id.ll_more_info)
    LinearLayout      llMoreInfo;
    @BindView(R.id.tv_creator)
    TextView          tvCreator;
    @BindView(R.id.tv_submit_date)
    TextView          tvSubmitDate;
    @BindView(R.id.tv_service_bill_code)
    TextView          tvServiceBillCode;
    @BindView(R.id.tv_physiotherapist)
    TextView          tvPhysiotherapist;
    @BindView(R.id.ll_service_confirm)
    LinearLayout      llServiceConfirm;
    @BindView(R.id.v_space)
    View              vSpace;

    /**
     * Registers this holder as the click listener on exactly the six views whose ids onClickAfter
     * handles; a new clickable view needs both a registration here and a case there.
     */
    public ServiceBillDetailHolder(@NonNull View itemView) {
        super(itemView);
        tvEditService.setOnClickListener(this);
        tvCustomerInfo.setOnClickListener(this);
        ivSelect.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);
        llMore.setOnClickListener(this);
        llServiceConfirm.setOnClickListener(this);
    }

    /**
     * Each call overwrites every text and visibility the row shows, so a recycled holder keeps
     * nothing from its previous bean. Most values pass through CommonUtil.noEmpty before
     * String.format fills the matching format resource.
     */
    @Override
    public void fillData(RecvyHandServiceBean.RecvyServiceBean data) {
        Context context = itemView.getContext();
        tvName.setText(String.format(getString(R.string.format_customer_name), CommonUtil.noEmpty(data.getExterUserShowName())));
        tvMealName.setText(String.format(getString(R.string.format_owner_order), CommonUtil.noEmpty(data.getRecvyPackageName())));
        tvAmount.setText(String.format(context.getString(R.string.format_amount), CommonUtil.noEmpty(data.getRecvyProdAmt())));
        tvLostCount.setText(data.getSurplusServiceCount());
        tvCount.setText(String.format(context.getString(R.string.format_x_count), CommonUtil.noEmpty(data.getRecvyProdCount())));
        tvProject.setText(String.format(context.getString(R.string.format_project), CommonUtil.noEmpty(data.getRecvyProdName())));
        // The score is parsed as a float and cast to int, which truncates: "4.8" gives 4 stars,
        // and a null or empty score gives 0.
        String serviceScore = data.getServiceScore();
        int starNumber;
        if (!TextUtils.isEmpty(serviceScore)) {
            starNumber = (int) Float.parseFloat(serviceScore);
        } else {
            starNumber = 0;
        }
        startLevelLayout.setStarNumber(starNumber);
        // The evaluation, refusal-reason and remark lines appear only when their text is
        // non-empty; see setSimilarTextView.
        setSimilarTextView("评价：", data.getServiceScoreRemark(), tvEvaluate);
        setSimilarTextView("拒绝原因：", data.getAuditContents(), tvRefuseReason);
        setSimilarTextView("备注：", data.getRemark(), tvRemark);
        buildMmtronLayout(data.getRecvyServiceInterUserListOutputBeanList());
        // Reapplies the bean's own showMore flag, so expansion follows the data and not the
        // recycled view.
        showMoreInfoByStatus(data);
        tvCreator.setText(String.format(getString(R.string.format_creator), CommonUtil.noEmpty(data.getCrtUserName())));
        tvSubmitDate.setText(String.format(getString(R.string.format_submit_time), CommonUtil.noEmpty(data.getCrtTime())));
        tvServiceBillCode.setText(String.format(getString(R.string.format_service_bill_code), CommonUtil.noEmpty(data.getRecvyServiceOrderNo())));
        tvEditService.setOnClickListener(this);
        // The edit, withdraw and QR-confirm controls each follow one bean flag tested by
        // CommonUtil.isShowBotton. Hidden controls use GONE so they take no space.
        tvEditService.setVisibility(CommonUtil.isShowBotton(data.getCanEdit()) ? View.VISIBLE : View.GONE);
        tvStatus.setTextColor(CommonUtil.getStatusTextColor(data.getServiceDtlStatus()));
        tvStatus.setText(data.getServiceDtlStatusName());
        // The unhandle flag chooses between the selectable layout (select icon shown, spacer gone)
        // and the read-only layout (icon gone, spacer shown).
        if (CommonUtil.isShowBotton(data.getUnhandle())) {
            initUnHandle(data);
        } else {
            initHandle(data);
        }
        tvWithdraw.setVisibility(CommonUtil.isShowBotton(data.getIsWithdrawn()) ? View.VISIBLE : View.GONE);
        llServiceConfirm.setVisibility(CommonUtil.isShowBotton(data.getIsShowQRCode())?View.VISIBLE : View.GONE);
    }

    /**
     * Shows title followed by content: "备注：" and "abc" give "备注：abc". Null or empty content hides
     * the view with GONE instead of showing a bare label.
     */
    private void setSimilarTextView(String title, String content, TextView textView) {
        if (!TextUtils.isEmpty(content)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(title + content);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the physiotherapist names after the fixed prefix with "、" between them. Names A, B
     * and C give prefix + "A、B、C"; an empty list leaves only the prefix.
     */
    private void buildMmtronLayout(List<RecvyHandServiceBean.MmtronBean> mTrons) {
        StringBuilder sb = new StringBuilder("理  疗  师：");

        for (int i = 0; i < mTrons.size(); i++) {
            RecvyHandServiceBean.MmtronBean mmtron = mTrons.get(i);
            if (i == 0) {
                sb.append(mmtron.getInterUserName());
            } else {
                sb.append("、" + mmtron.getInterUserName());
            }
        }
        tvPhysiotherapist.setText(sb.toString());
    }

    /**
     * Read-only row: the select icon is removed and vSpace takes its place.
     */
    private void initHandle(RecvyHandServiceBean.RecvyServiceBean data) {
        ivSelect.setVisibility(View.GONE);
        vSpace.setVisibility(View.VISIBLE);
    }

    /**
     * Selectable row. When the status equals the fixed code, the icon is always the jujue image,
     * whatever isRefuse says. For any other status, isRefuse picks jujue over tongyi.
     */
    private void initUnHandle(RecvyHandServiceBean.RecvyServiceBean data) {
        ivSelect.setVisibility(View.VISIBLE);
        vSpace.setVisibility(View.GONE);
        if ("00100007".equals(data.getServiceDtlStatus())) {
            ivSelect.setImageResource(R.mipmap.ic_drm_fwd_jujue);
        } else {
            if (data.isRefuse()) {
                ivSelect.setImageResource(R.mipmap.ic_drm_fwd_jujue);
            } else {
                ivSelect.setImageResource(R.mipmap.ic_drm_fwd_tongyi);
            }
        }
    }

    /**
     * Dispatches by view id, and a click on any other id does nothing. Each callback case passes
     * the currently bound bean from getData(); iv_select also passes itemView and
     * getItemPosition() so the callback can locate the row. ll_more and ll_service_confirm are
     * handled inside the holder.
     */
    @Override
    public void onClickAfter(View v) {
        switch (v.getId()) {
            case R.id.tv_edit_service:
                getCallback().ToEditServiceBill(getData());
                break;
            case R.id.tv_customer_info:
                getCallback().ToCustomerDetail(getData());
                break;
            case R.id.tv_withdraw:
                getCallback().withdraw(getData());
                break;
            case R.id.iv_select:
                getCallback().toggleOrderStatus(itemView, getData(), getItemPosition());
                break;
            case R.id.ll_more:
                toggleMoreInfo();
                break;
            case R.id.ll_service_confirm:
                serviceConfirm();
                break;
        }
    }

    /**
     * Builds the argument for UIHelper.ToQr from this row's order code plus the display name and
     * thumbnail URL supplied by the callback. The trigger view is visible only when the bean's
     * isShowQRCode flag passes.
     */
    private void serviceConfirm() {
        TranRecvyServiceOrderBean mTranRecvyServiceOrderBean = new TranRecvyServiceOrderBean();
        mTranRecvyServiceOrderBean.setRecvyServiceOrderCode(getData().getRecvyServiceOrderCode());
        mTranRecvyServiceOrderBean.setSubsyDispName(getCallback().getSubsyDispName());
        mTranRecvyServiceOrderBean.setThumbUrl(getCallback().getThumbUrl());

        UIHelper.ToQr(getContext(),mTranRecvyServiceOrderBean);
    }

    /**
     * Flips showMore on the bean itself rather than in the holder and then redraws the section, so
     * the choice survives scrolling and rebinding.
     */
    private void toggleMoreInfo() {
        getData().setShowMore(!getData().isShowMore());
        showMoreInfoByStatus(getData());
    }

    /**
     * When showMore is true, the arrow shows the shouqi image and the section is visible;
     * otherwise the arrow shows zhankai and the section is GONE.
     */
    private void showMoreInfoByStatus(RecvyHandServiceBean.RecvyServiceBean data) {
        if (data.isShowMore()) {
            ivMoreArrow.setImageResource(R.mipmap.ic_drm_shouqi);
            llMoreInfo.setVisibility(View.VISIBLE);
        } else {
            ivMoreArrow.setImageResource(R.mipmap.ic_drm_zhankai);
            llMoreInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Actions the hosting screen supplies: navigation and status changes for one row, plus the
     * display name and thumbnail URL used by the QR-confirm step.
     */
    public interface ServiceBillDetailCallback extends CommonSingleAdapter.AdapterCallback {
        void ToEditServiceBill(RecvyHandServiceBean.RecvyServiceBean data);

        void ToCustomerDetail(RecvyHandServiceBean.RecvyServiceBean data);

        void toggleOrderStatus(View v, RecvyHandServiceBean.RecvyServiceBean data, int position);

        void withdraw(RecvyHandServiceBean.RecvyServiceBean data);

        String getSubsyDispName();

        String getThumbUrl();
    }
}
