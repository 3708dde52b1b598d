/*
 * Builds a health-record form from numeric input widgets and radio-plus-remark widgets, lets the
 * user pick an existing customer through a search field, pre-fills the form from that customer's
 * record and posts the edited values back as JSON. The search field drives the flow.
 * requestCustomerData sends the typed keyword to a list endpoint and hands the results back
 * through requestEnd. onItemClick stores the chosen record in bean and copies its values into the
 * widgets, and clear resets bean to null. submit only proceeds while bean is non-null, because the
 * request body reads the customer code from it. initView must run before fillDataAfterRequest or
 * buildSubmitBody, since it creates every widget they touch.
 */
package com.alnorix.postpartum.ui.healthy;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.PostpartumRepairCustomerBean;
import com.alnorix.postpartum.models.common.DefaultCheckData;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.ui.widget.CustomerSearchEditText;
import com.alnorix.postpartum.ui.widget.WidgetFetchInput;
import com.alnorix.postpartum.ui.widget.WidgetRadioAndRemark;
import com.alnorix.postpartum.ui.widget.WidgetRemark;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHealthArchivesActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_submit_report)
    TextView tvSubmitReport;
    @BindView(R.id.et_customer_name)
    CustomerSearchEditText etCustomerName;

    /**
     * Customer chosen from the search results. It is null until an item is picked and becomes null
     * again when the search field calls clear. fillDataAfterRequest and buildSubmitBody both read
     * from it.
     */
    private PostpartumRepairCustomerBean bean;
    /**
     * Single-value inputs. Height is labelled in cm, the three weights in kg, and fertility has no
     * unit.
     */
    private WidgetFetchInput fertility, customerHeight, prePregnancyWeight,
            pregnancyMaxWeight, aftPregnancyWeight;
    /**
     * Choice rows, each with an optional remark. importantPart is the only one built with the flag
     * pair (false, true) instead of (true, false). It is also the only one read and written by
     * item name rather than by item id.
     */
    private WidgetRadioAndRemark deliveryType, error42, removal, anemia,
            heartDisease, lobularHyperplasia, ribroma,
            threeHighs, chestDiseases, otherDiseases, importantPart;
    private WidgetRemark remark;

    @Override
    protected void preInitView() {
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.new_health_archives);
        // Connects the search field to the callback below, which performs the search request,
        // selection and clearing.
        etCustomerName.setCallback(callback);

        fertility = new WidgetFetchInput(this, "", R.layout.widget_fetch_input_2).setTitle(R.string.fertility);

        customerHeight = new WidgetFetchInput(this, "", R.layout.widget_fetch_input_2).setTitle(R.string.customer_height)
                .setUnit("cm");

        prePregnancyWeight = new WidgetFetchInput(this, "", R.layout.widget_fetch_input_2).setTitle(R.string.pre_pregnancy_weight)
                .setUnit("kg");

        pregnancyMaxWeight = new WidgetFetchInput(this, "", R.layout.widget_fetch_input_2).setTitle(R.string.pre_pregnancy_max_weight)
                .setUnit("kg");

        aftPregnancyWeight = new WidgetFetchInput(this, "", R.layout.widget_fetch_input_2).setTitle(R.string.aft_pregnancy_weight)
                .setUnit("kg");

        // Delivery type ids come from the DELEVERY_MODE_* constants rather than literal codes.
        // fillDataAfterRequest matches the stored babyBornTypeCode against them.
        deliveryType = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.delivery_type)
                .setRadioData(buildDeliveryType(), true, false);

        error42 = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.error_42)
                .setRadioData(buildYesOrNo(), true, false);

        removal = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.removal)
                .setRadioData(buildYesOrNo(), true, false);

        anemia = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.anemia)
                .setRadioData(buildYesOrNo(), true, false);

        heartDisease = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.heart_disease)
                .setRadioData(buildYesOrNotHave(), true, false);

        lobularHyperplasia = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.lobular_hyperplasia)
                .setRadioData(buildYesOrNotHave(), true, false);

        ribroma = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.ribroma)
                .setRadioData(buildYesOrNotHave(), true, false);

        // From here on, each row also gets a remark hint. These four rows are the only ones whose
        // remark text is sent on submit.
        threeHighs = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.three_highs)
                .setRadioData(buildYesOrNotHave(), true, false)
                .setRemarkHint(R.string.please_desc);

        chestDiseases = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.chest_diseases)
                .setRadioData(buildChestDiseases(), true, false)
                .setRemarkHint(R.string.please_desc);

        otherDiseases = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.other_diseases)
                .setRadioData(buildYesOrNotHave(), true, false)
                .setRemarkHint(R.string.please_desc);

        importantPart = new WidgetRadioAndRemark(this, "")
                .setTitle(R.string.important_part)
                .setRadioData(buildImportPart(), false, true)
                .setRemarkHint(R.string.please_desc);

        remark = new WidgetRemark(this, "")
                .setHint("备注");

        // Must run after every widget above is constructed, because ViewGroup.addView rejects a
        // null child.
        addItems();
    }

    /**
     * The order of the addView calls is the top-to-bottom order of the rows on screen. The
     * free-text remark always ends up last.
     */
    private void addItems() {
        llContent.addView(fertility);
        llContent.addView(customerHeight);
        llContent.addView(prePregnancyWeight);
        llContent.addView(pregnancyMaxWeight);
        llContent.addView(aftPregnancyWeight);

        llContent.addView(deliveryType);
        llContent.addView(error42);
        llContent.addView(removal);
        llContent.addView(anemia);
        llContent.addView(heartDisease);
        llContent.addView(lobularHyperplasia);
        llContent.addView(ribroma);
        llContent.addView(threeHighs);
        llContent.addView(chestDiseases);
        llContent.addView(otherDiseases);
        llContent.addView(importantPart);

        llContent.addView(remark);

    }

    @Override
    protected void fillData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_health_archives;
    }

    /**
     * Search contract: requestCustomerData fetches candidates, onItemClick fixes the selection,
     * and clear drops it.
     */
    private CustomerSearchEditText.Callback callback = new CustomerSearchEditText.Callback() {
        @Override
        public void onItemClick(CustomerSearchEditText.QueryCustomerData b) {
            // The cast holds because requestEnd is only ever fed lists of
            // PostpartumRepairCustomerBean from the request below.
            bean = (PostpartumRepairCustomerBean) b;

            fillDataAfterRequest();
        }

        @Override
        public void requestCustomerData(String key) {
            // A JSONException here would only be logged. The request still goes out with whatever
            // keys were already put.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("queryKeyword", key);
                jsonObject.put("subsyCode", DataManager.getInstance().loadSubsyCode());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = HttpManager.json2RequestBody(jsonObject);

            HttpManager.getApiRetorfit().getRecvyUserCodeList(body)
                    .compose(TransformerFactory.<MyResult<List<PostpartumRepairCustomerBean>>>commonTransformer())
                    .subscribe(new RxCallBack<MyResult<List<PostpartumRepairCustomerBean>>>(NewHealthArchivesActivity.this, false) {
                        @Override
                        public void onSuccess(MyResult<List<PostpartumRepairCustomerBean>> bean) {
                            // Passes the returned customer list back to the search field. The
                            // empty error and failure handlers leave it without an update.
                            etCustomerName.requestEnd(bean.getData());
                        }

                        @Override
                        public void onError(MyResult<List<PostpartumRepairCustomerBean>> bean) {
                        }

                        @Override
                        public void onFail(Throwable e) {
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        }

        @Override
        public void clear() {
            bean = null;
        }
    };

    /**
     * Copies the chosen record into the form. Inputs get raw strings, and most choice rows select
     * by the record's code. importantPart selects by name, because careAreas is stored as the
     * display text rather than an id.
     */
    private void fillDataAfterRequest() {
        fertility.setContent(bean.getFertilityCondition());
        customerHeight.setContent(bean.getHeight());
        prePregnancyWeight.setContent(bean.getPrepregnancyWeight());
        pregnancyMaxWeight.setContent(bean.getMaxWeight());
        aftPregnancyWeight.setContent(bean.getWeight());

        deliveryType.setSelectedItemById(bean.getBabyBornTypeCode());
        error42.setSelectedItemById(bean.getAntenatalCare());
        removal.setSelectedItemById(bean.getLochia());
        anemia.setSelectedItemById(bean.getAnemia());
        heartDisease.setSelectedItemById(bean.getCardiopathy());
        lobularHyperplasia.setSelectedItemById(bean.getLobularHyperplasia());
        ribroma.setSelectedItemById(bean.getFibroma());
        threeHighs.setSelectedItemById(bean.getThreeHighs());
        threeHighs.setRemark(bean.getThreeHighsRemark());

        chestDiseases.setSelectedItemById(bean.getThoracopathy());
        chestDiseases.setRemark(bean.getThoracopathyRemark());

        otherDiseases.setSelectedItemById(bean.getOtherIllnesses());
        otherDiseases.setRemark(bean.getOtherIllnessesRemark());

        importantPart.setSelectedItemByName(bean.getCareAreas());
        importantPart.setRemark(bean.getCareAreasOtherRemark());

        remark.setRemak(bean.getRemark());
    }

    /**
     * Ids 0 to 7 are assigned here, but this row is submitted and restored by item name. Renaming
     * a label therefore breaks the match against stored careAreas values.
     */
    private List<DefaultCheckData> buildImportPart() {

        List<DefaultCheckData> list = new ArrayList<>();
        list.add(new DefaultCheckData("面部", "0", false));
        list.add(new DefaultCheckData("臀部", "1", false));
        list.add(new DefaultCheckData("妊娠纹", "2", false));
        list.add(new DefaultCheckData("胸部", "3", false));
        list.add(new DefaultCheckData("四肢", "4", false));
        list.add(new DefaultCheckData("体质", "5", false));
        list.add(new DefaultCheckData("腰腹", "6", false));
        list.add(new DefaultCheckData("背部", "7", false));
        return list;
    }

    /**
     * Chest-disease codes are 1, 2 and 3, unlike the 1/0 codes of the yes/no lists.
     */
    private List<DefaultCheckData> buildChestDiseases() {
        List<DefaultCheckData> list = new ArrayList<>();
        list.add(new DefaultCheckData("以前有过", "1", false));
        list.add(new DefaultCheckData("现在有", "2", false));
        list.add(new DefaultCheckData("没有过", "3", false));
        return list;
    }

    /**
     * Same ids as buildYesOrNo ("1" yes, "0" no). Only the label of the negative option differs.
     */
    private List<DefaultCheckData> buildYesOrNotHave() {
        List<DefaultCheckData> list = new ArrayList<>();
        list.add(new DefaultCheckData("是", "1", false));
        list.add(new DefaultCheckData("没有", "0", false));
        return list;
    }

    private List<DefaultCheckData> buildYesOrNo() {
        List<DefaultCheckData> list = new ArrayList<>();
        list.add(new DefaultCheckData("是", "1", false));
        list.add(new DefaultCheckData("否", "0", false));
        return list;
    }

    private List<DefaultCheckData> buildDeliveryType() {
        List<DefaultCheckData> list = new ArrayList<>();
        list.add(new DefaultCheckData("顺产", DELEVERY_MODE_NORMAL, false));
        list.add(new DefaultCheckData("剖腹产", DELEVERY_MODE_SECAREAN, false));
        list.add(new DefaultCheckData("流产", DELEVERY_MODE_ABORTION, false));
        return list;
    }

    @Override
    @OnClick(R.id.tv_submit_report)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit_report) {
            submit();
        }
    }

    /**
     * Requires a customer picked from the search list. A name typed without selecting a suggestion
     * leaves bean null, so the toast is shown and nothing is sent.
     */
    private boolean checkSubmit() {
        if (null == bean) {
            nDialog.toast("请选择客户，手输无效。");
            return false;
        }
        return true;
    }

    @SuppressLint("AutoDispose")
    private void submit() {
        if (checkSubmit()) {
            requestSubmit();
        }
    }

    /**
     * Serialises the form: numeric inputs as their text, choice rows as the selected item id, and
     * importantPart as the selected item name. The card key is always sent as an empty string. If
     * a put throws, the exception is only logged and the partially filled object is still returned
     * and sent.
     */
    public RequestBody buildSubmitBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subsyCode", DataManager.getInstance().loadSubsyCode());
            jsonObject.put("exterUserCode", bean.getExterUserCode());

            jsonObject.put("card", "");

            jsonObject.put("height", customerHeight.getContent());
            jsonObject.put("prepregnancyWeight", prePregnancyWeight.getContent());
            jsonObject.put("maxWeight", pregnancyMaxWeight.getContent());
            jsonObject.put("weight", aftPregnancyWeight.getContent());

            jsonObject.put("antenatalCare", error42.getSelectedItemId());
            jsonObject.put("lochia", removal.getSelectedItemId());
            jsonObject.put("anemia", anemia.getSelectedItemId());
            jsonObject.put("cardiopathy", heartDisease.getSelectedItemId());
            jsonObject.put("lobularHyperplasia", lobularHyperplasia.getSelectedItemId());
            jsonObject.put("fibroma", ribroma.getSelectedItemId());
            jsonObject.put("threeHighs", threeHighs.getSelectedItemId());
            jsonObject.put("threeHighsRemark", threeHighs.getRemark());
            jsonObject.put("thoracopathy", chestDiseases.getSelectedItemId());
            jsonObject.put("thoracopathyRemark", chestDiseases.getRemark());
            jsonObject.put("otherIllnesses", otherDiseases.getSelectedItemId());
            jsonObject.put("otherIllnessesRemark", otherDiseases.getRemark());

            jsonObject.put("careAreas", importantPart.getSelectedItemName());
            jsonObject.put("careAreasOtherRemark", importantPart.getRemark());

            jsonObject.put("remark", remark.getContent());

            jsonObject.put("fertilityCondition", fertility.getContent());
            jsonObject.put("babyBornTypeCode", deliveryType.getSelectedItemId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return HttpManager.json2RequestBody(jsonObject);
    }

    @SuppressLint("AutoDispose")
    public void requestSubmit() {
        // On success the activity shows a toast and finishes, returning to the previous screen.
        // The error and failure handlers do nothing, so the form stays open for another attempt.
        HttpManager.getApiRetorfit().crtAndEditUserHealthRecord(buildSubmitBody())
                .compose(TransformerFactory.<MyResult<String>>commonTransformer())
                .subscribe(new RxCallBack<MyResult<String>>(NewHealthArchivesActivity.this) {
                    @Override
                    public void onSuccess(MyResult<String> bean) {
                        nDialog.toast(R.string.submit_success);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<String> bean) {

                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

}
