/*
 * Builds one consumption record from a chosen product and one or more chosen staff, then returns
 * it to the caller. Typing in the product box is debounced and turned into a product search tied
 * to the first subsidiary in the login info and the order code from the intent. Results fill
 * mProductList and the suggestion adapter in the same order. Picking a suggestion sets
 * mSelcProduct and any later edit clears it, so only a picked product counts. Staff come back from
 * ChooseConsumptionStaffActivity under request code 1, and Save checks both choices before
 * returning a ProductBeanListBean under "key.add.consumption".
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumProductBean;
import com.alnorix.family.models.PostpartumRepairStaffBean;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.models.request.CrtOrderConsumeBodyV2;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description 产后中心-添加消费记录
 */
public class AddConsumptionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_input_product)
    AutoCompleteTextView mEtProduct;
    @BindView(R.id.tv_service_name)
    TextView mTvServiceName;
    @BindView(R.id.edtRemark)
    EditText mEdtRemark;
    @BindView(R.id.tvSave)
    TextView mTvSave;
    /**
     * Set by a suggestion click so the text change caused by that pick is not treated as new
     * typing or used as a search.
     */
    boolean prodOnItemClick = false;
    String orderCode;
    /**
     * Created on the first save that passes the checks.
     */
    CrtOrderConsumeBodyV2.ProductBeanListBean productBeanListBean;
    private KeyWordListAdapter mKeyworkProductInfoAdapter = null;
    /**
     * Same order as the suggestion strings, so a click position indexes straight into it.
     */
    private List<PostpartumProductBean> mProductList = new ArrayList<>();

    private Context mContext = this;
    /**
     * Null unless a suggestion was picked and the text has not been edited since.
     */
    private PostpartumProductBean mSelcProduct;

    /**
     * Replaced by the staff picker's result, and passed back to the picker as the current
     * selection.
     */
    private ArrayList<PostpartumRepairStaffBean> mSelcStaff = new ArrayList<PostpartumRepairStaffBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_consumption;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("新建消费项目");
        mIvBack.setVisibility(View.VISIBLE);
        // Sent with each product search.
        orderCode = getIntent().getStringExtra("ORDERCODE");
        initAutoProductEditText();
    }

    private void initAutoProductEditText() {
        mKeyworkProductInfoAdapter = new KeyWordListAdapter();
        mEtProduct.setAdapter(mKeyworkProductInfoAdapter);
        // Suggestions may show after a single character.
        mEtProduct.setThreshold(1);
        // skipInitialValue ignores the box's starting text. debounce lets through only text that
        // stays unchanged for 500 ms, so quickly typing "ab" produces one search for "ab".
        RxTextView.textChangeEvents(mEtProduct)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                        // An empty string here is dropped by the filter below, so a pick-caused
                        // change never searches.
                        String content = "";
                        if (prodOnItemClick) {
                            prodOnItemClick = false;
                        } else {
                            // Any real edit drops the earlier pick, which makes Save ask for a
                            // product again.
                            if (ObjectUtils.isNotEmpty(mSelcProduct)) {
                                mSelcProduct = null;
                            }
                            content = textViewAfterTextChangeEvent.text().toString();
                        }
                        return Observable.just(content);
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // Drops empty text, including a cleared box and the event caused by a
                        // pick.
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<PostpartumProductBean>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<PostpartumProductBean>>> apply(String s) throws Exception {
                        Map<String, Object> map = new HashMap<>();
                        // Without a subsidiary in the login info this query is skipped, so the
                        // stream stays alive for later typing.
                        List<SubsyInfoListBean> subsyList = MySPUtils.getLoginInfo().getSubsyInfoList();
                        if (subsyList == null || subsyList.isEmpty()) {
                            return Observable.empty();
                        }
                        SubsyInfoListBean subsyInfoListBean = subsyList.get(0);
                        map.put("subsyCode", subsyInfoListBean.getSubsyCode());
                        map.put("prodTypeCode", "00110007");
                        map.put("prodName", s);
                        map.put("opType", "2");
                        map.put("orderCode", orderCode);
                        // Errors are turned into an empty stream, so a failed request does not end
                        // the subscription and later typing still searches.
                        return Observable.wrap(HttpManager.getApiStoresSingleton().getRecvyProdList(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(map)))
                                .onErrorResumeNext(Observable.<MyResult<List<PostpartumProductBean>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<PostpartumProductBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumProductBean>> result) {
                        // Only a non-empty result replaces the list; an empty one leaves the
                        // previous suggestions.
                        if (result.getData().size() > 0) {
                            mProductList.clear();
                            mProductList.addAll(result.getData());
                            List<String> mKeyWord = new ArrayList<>();

                            for (PostpartumProductBean mBean : result.getData()) {
                                // Suggestion text is the product name, one per product, in the
                                // same order as mProductList.
                                mKeyWord.add(mBean.getOrderProdName());
                            }

                            mKeyworkProductInfoAdapter.setSrc(mKeyWord);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumProductBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
        mEtProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The completion's text change reaches the flatMap only after the 500 ms debounce,
                // and by then this flag is set, so that change is skipped.
                prodOnItemClick = true;
                mSelcProduct = mProductList.get(position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 updates the staff.
        if (RESULT_OK == resultCode) {
            if (requestCode == 1) {
                // Replaces the whole selection; the result may be null.
                mSelcStaff = data.getParcelableArrayListExtra("key.customer.act");
                if (mSelcStaff != null && mSelcStaff.size() > 0) {
                    // One staff member shows their full name. More shows the first person's full
                    // name followed by "、等" and the count, for example three staff show
                    // "<name>、等3人".
                    mTvServiceName.setText(mSelcStaff.size() > 1 ? CommonUtils.getFullName(mSelcStaff.get(0).getInterUserFirstName(), mSelcStaff.get(0).getInterUserLastName()) + "、等" + mSelcStaff.size() + "人" : CommonUtils.getFullName(mSelcStaff.get(0).getInterUserFirstName(), mSelcStaff.get(0).getInterUserLastName()));
                } else {
                    // No staff chosen clears the label.
                    mTvServiceName.setText(null);
                }
            }
        }
    }

    @Override
    @OnClick({R.id.tvSave, R.id.tv_service_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSave:
                String mStringContent = "";
                // Checks run in order, product then staff, and only the first failing message is
                // shown; the product must come from a picked suggestion.
                if (ObjectUtils.isEmpty(mSelcProduct)) {
                    mStringContent = "请选择服务项目，手输无效";
                } else if (mSelcStaff == null || mSelcStaff.size() == 0) {
                    mStringContent = "请选择服务人员。";
                } else {
                    if (ObjectUtils.isEmpty(productBeanListBean)) {
                        productBeanListBean = new CrtOrderConsumeBodyV2.ProductBeanListBean();
                    }
                    List<String> mInterList = new ArrayList<>();
                    for (PostpartumRepairStaffBean mBean : mSelcStaff) {
                        mInterList.add(mBean.getInterUserCode());
                    }
                    productBeanListBean.setServiceInterUserCodeList(mInterList);
                    // The staff label text is sent as the name, so several staff are sent in the
                    // shortened "、等N人" form.
                    productBeanListBean.setServiceInterUserName(mTvServiceName.getText().toString());
                    productBeanListBean.setProdCode(mSelcProduct.getOrderProdCode());
                    productBeanListBean.setProdName(mSelcProduct.getOrderProdName());
                    productBeanListBean.setRemark(mEdtRemark.getText().toString());
                    Intent mIntent = new Intent();
                    mIntent.putExtra("key.add.consumption", productBeanListBean);
                    // Only this branch leaves the screen; the failed-check branches fall through
                    // to the toast below.
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
                if (!TextUtils.isEmpty(mStringContent)) {
                    ToastUtils.showShort(mStringContent);
                }
                break;
            case R.id.tv_service_name:
                // Opens the staff picker with the current selection, using request code 1 to match
                // onActivityResult.
                Intent intent = new Intent(this, ChooseConsumptionStaffActivity.class);
                intent.putParcelableArrayListExtra("key.customer.act", mSelcStaff);
                startActivityForResult(intent, 1);
                break;
        }
    }
}
