/*
 * Shows one customer's health record. preInitView reads the customer from the intent and initView
 * sets up the title and an empty list. fillData then requests the record using that customer's
 * exterUserCode and the subsy code. On success, fillDataAfterRequest fills every label and the
 * list. It draws mostly on the response, but the avatar URL and childbirth text come from the
 * intent customer. The steps depend on this order: originalBean must be read before requestData,
 * and the adapter must exist before the response arrives.
 */
package com.alnorix.postpartum.ui.healthy;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.HealthArchivesDetailHolder;
import com.alnorix.postpartum.models.HealthArchivesDetailBean;
import com.alnorix.postpartum.models.PostpartumRepairCustomerBean;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.ImageUtil;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthArchivesDetailActivity extends BaseActivity{

    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_fertility)
    TextView tvFertility;
    @BindView(R.id.tv_perinatal)
    TextView tvPerinatal;
    @BindView(R.id.tv_error_42)
    TextView tvError42;
    @BindView(R.id.tv_lochia)
    TextView tvLochia;
    @BindView(R.id.tv_anemia)
    TextView tvAnemia;
    @BindView(R.id.tv_heart_disease)
    TextView tvHeartDisease;
    @BindView(R.id.tv_lobular_hyperplasia)
    TextView tvLobularHyperplasia;
    @BindView(R.id.tv_fibroma)
    TextView tvFibroma;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Customer passed in through the intent; both the request and two labels read it, so the extra
     * is required.
     */
    private PostpartumRepairCustomerBean originalBean;

    /**
     * List adapter whose rows are the record's sub-items, each shown through
     * HealthArchivesDetailHolder.
     */
    private CommonSingleAdapter<HealthArchivesDetailBean.HealthSubItem, CommonSingleAdapter.AdapterCallback> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_health_archives_detail;
    }

    @Override
    protected void preInitView(){
        originalBean = (PostpartumRepairCustomerBean) getIntent().getSerializableExtra("data_repair_customer_bean");
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.health_archives);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Created with a null callback and no data; rows appear only after the response is
        // delivered.
        adapter = new CommonSingleAdapter<>(HealthArchivesDetailHolder.class, null);
        rv.setAdapter(adapter);
    }

    @Override
    protected void fillData() {
        requestData();
    }

    @SuppressLint("AutoDispose")
    private void requestData(){
        JSONObject json = new JSONObject();
        try {
            // exterUserCode from the intent customer selects whose record the server returns.
            json.put("exterUserCode", originalBean.getExterUserCode());
            json.put("subsyCode", DataManager.getInstance().loadSubsyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(json);
        // Only onSuccess acts. On error or failure the labels keep their layout defaults and the
        // list stays empty.
        HttpManager.getApiRetorfit().getUserHealthRecord(body)
                .compose(TransformerFactory.<MyResult<HealthArchivesDetailBean>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<HealthArchivesDetailBean>>(this) {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(MyResult<HealthArchivesDetailBean> result) {
                        fillDataAfterRequest(result.getData());
                    }

                    @Override
                    public void onError(MyResult<HealthArchivesDetailBean> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    /**
     * Each label is a format string resource filled with one value. CommonUtil.noEmpty's result is
     * guarded again against null by getStringCheckNull.
     */
    private void fillDataAfterRequest(HealthArchivesDetailBean bean){
        // The avatar and, below, the childbirth text come from the intent customer rather than the
        // response.
        ImageUtil.load(this, originalBean.getUrl(), civHeader);
        tvCustomerName.setText(getStringCheckNull(R.string.format_customer_name, CommonUtil.noEmpty(bean.getUserLastName())));
        tvFertility.setText(getStringCheckNull(R.string.format_fertility, CommonUtil.noEmpty(bean.getFertilityCondition())));
        tvPerinatal.setText(getStringCheckNull(R.string.format_perinatal, CommonUtil.noEmpty(originalBean.getChildbirth())));
        tvRemark.setText(getStringCheckNull(R.string.format_remark, CommonUtil.noEmpty(bean.getRemark())));

        tvError42.setText(getStringCheckNull(R.string.format_42_day, CommonUtil.noEmpty(bean.getAntenatalCare())));
        tvLochia.setText(getStringCheckNull(R.string.format_lochia, CommonUtil.noEmpty(bean.getLochia())));
        tvAnemia.setText(getStringCheckNull(R.string.format_anemia, CommonUtil.noEmpty(bean.getAnemia())));
        tvHeartDisease.setText(getStringCheckNull(R.string.format_heart_disease, CommonUtil.noEmpty(bean.getCardiopathy())));
        tvLobularHyperplasia.setText(getStringCheckNull(R.string.format_lobular_hyperplasia, CommonUtil.noEmpty(bean.getLobularHyperplasia())));
        tvFibroma.setText(getStringCheckNull(R.string.format_fibroma, CommonUtil.noEmpty(bean.getFibroma())));

        // Replaces the list contents with the record's sub-items.
        adapter.setDatas(bean.getCrtUserHealthRecordSubOutputBean());
    }

    /**
     * Formats one value into the resource string. Null becomes an empty string, because
     * String.format would otherwise print a null argument to %s as the word null.
     */
    private String getStringCheckNull(int formatResId, String para){
        return String.format(getString(formatResId), para == null ? "" : para);
    }
}
