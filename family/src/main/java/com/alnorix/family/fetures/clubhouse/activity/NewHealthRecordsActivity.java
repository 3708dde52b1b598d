/*
 * Builds a form that creates or updates a customer's health record. The name field runs a
 * debounced keyword search and shows the matching customers as suggestions. Picking a suggestion
 * stores that customer and fills every field from it. The submit click maps the widgets back into
 * a request body and posts it. The selected customer, mSelcUser, links all three steps: typing
 * clears it, picking sets it, and submit sends nothing without it. Radio choices are handled as
 * positions: yes/no groups map position 0 to "1" and any other choice to "0", and the delivery
 * group maps positions through deleveryCodes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
import com.alnorix.family.models.request.UserHealthRecordBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 新建健康档案activity
 */
public class NewHealthRecordsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ButterKnife injects these views by layout id. Each radio group only gets its labels in
     * initDyncRadioGroup, so checking items by position works only after that.
     */
    @BindView(R.id.edt_name)
    SmartAutoCompleteTextView mEdtName;
    @BindView(R.id.edt_height)
    SmartEditText mEdtHeight;
    @BindView(R.id.edt_pregnancy_weight)
    SmartEditText mEdtPregnancyWeight;
    @BindView(R.id.edt_pregnancy_high_weight)
    SmartEditText mEdtPregnancyHighWeight;
    @BindView(R.id.edt_postpartum_weight)
    SmartEditText mEdtPostpartumWeight;
    @BindView(R.id.edt_birth_is)
    SmartEditText mEdtBirthIs;
    @BindView(R.id.drg_delivery_mode)
    DyncRadioGroup mDrgDeliveryMode;
    @BindView(R.id.drg_42_chanjian)
    DyncRadioGroup mDrg42Chanjian;
    @BindView(R.id.drg_elu)
    DyncRadioGroup mDrgElu;
    @BindView(R.id.drg_shifoupinxue)
    DyncRadioGroup mDrgShifoupinxue;
    @BindView(R.id.drg_xinzangbing)
    DyncRadioGroup mDrgXinzangbing;
    @BindView(R.id.drg_xiaoyezengsheng)
    DyncRadioGroup mDrgXiaoyezengsheng;
    @BindView(R.id.drg_xianweiliu)
    DyncRadioGroup mDrgXianweiliu;
    @BindView(R.id.drg_sangao)
    DyncRadioGroup mDrgSangao;
    /**
     * Free-text remark that goes with mDrgSangao. It is sent whatever the radio choice is.
     */
    @BindView(R.id.edt_sangao)
    SmartEditText mEdtSangao;
    @BindView(R.id.drg_xiongbujibing)
    DyncRadioGroup mDrgXiongbujibing;
    @BindView(R.id.edt_xiongbujibing)
    SmartEditText mEdtXiongbujibing;
    @BindView(R.id.drg_qitajibing)
    DyncRadioGroup mDrgQitajibing;
    @BindView(R.id.edt_qitajibing)
    SmartEditText mEdtQitajibing;
    @BindView(R.id.drg_zuizaiyibuwei)
    DyncRadioGroup mDrgZuizaiyibuwei;
    @BindView(R.id.edt_zuizaiyibuwei)
    SmartEditText mEdtZuizaiyibuwei;
    @BindView(R.id.edt_remark)
    SmartEditText mEdtRemark;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;

    /**
     * Context passed to the RxCallBack of the search subscription.
     */
    private Context mContext = this;

    /**
     * Holds the suggestion strings in the form "full name(mobile)". Row i matches
     * mPostpartumRepairCustomerBeanList.get(i).
     */
    private KeyWordListAdapter mKeyworkUserInfoAdapter = null;
    /**
     * Set by the suggestion click so that the text change caused by the pick is not treated as new
     * typing. The flatMap reads it and resets it on the next event. The event waits 500 ms in the
     * debounce before the flag is read, so setting it in the click listener is early enough.
     */
    boolean userOnItemClick = false;

    /**
     * Customer picked from the suggestions. Null means no pick, and submit is then refused.
     */
    private PostpartumRepairCustomerBean mSelcUser;
    /**
     * Customers from the last non-empty search, in the same order as the adapter's strings.
     */
    private List<PostpartumRepairCustomerBean> mPostpartumRepairCustomerBeanList = new ArrayList<>();

    /**
     * Same order as the labels of mDrgDeliveryMode. The code at index i goes with label i, and the
     * lookup works both ways.
     */
    private String [] deleveryCodes = new String[]{"00190001","00190002","00190003"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_health_records;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("新建健康档案");
        // The search and the radio labels must be set up before the user can type or a pick can
        // check items by position.
        initAutoNameEditText();
        initDyncRadioGroup();
    }

    /**
     * Connects the name field to a keyword search. Text events are debounced, turned into a
     * keyword (or "" when caused by a pick), filtered, and sent as a request on the IO thread.
     * Only the newest request's result reaches the adapter on the main thread.
     */
    private void initAutoNameEditText(){
        mKeyworkUserInfoAdapter = new KeyWordListAdapter();
        mEdtName.setAdapter(mKeyworkUserInfoAdapter);
        // Suggestions can show after one typed character.
        mEdtName.setThreshold(1);
        //name 输入框联想
        RxTextView.textChangeEvents(mEdtName)
                //跳过第一次的初始显示
                .skipInitialValue()
                //最小间隔发送时间  防抖
                .debounce(500, TimeUnit.MILLISECONDS)
                //切回主线程
                .observeOn(AndroidSchedulers.mainThread())
                //找个中转站  发送不同类型的数据
                .flatMap(new io.reactivex.functions.Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {

                        // Stays empty for events caused by a pick, so the filter below drops them
                        // and no search is made.
                        String inputStr = "";

                        if (userOnItemClick) {
                            userOnItemClick = false;
                        } else {
                            //取消选中客户的用户信息
                            if (ObjectUtils.isNotEmpty(mSelcUser)) {
                                mSelcUser = null;
                            }
                            inputStr = textViewTextChangeEvent.text().toString();
                        }
                        // Emits exactly one string per event, so this flatMap acts as a one-to-one
                        // mapping.
                        return Observable.just(inputStr);
                    }
                })
                //条件过滤
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // Empty keywords send no request. For example, clearing the field leaves
                        // the suggestions as they were.
                        return !TextUtils.isEmpty(s);//判断是否为空
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<PostpartumRepairCustomerBean>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<PostpartumRepairCustomerBean>>> apply(String key) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("queryKeyword", key.trim());
                        // Uses the subsidiary code of the first entry in the logged-in user's
                        // subsidiary list.
                        data.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        return HttpManager.getApiStoresSingleton()
                                .getRecvyUserCodeList(MySPUtils.getLoginInfo().getToken(),
                                        CommonUtils.map2RequestBody(data))
                                .onErrorResumeNext(Observable.<MyResult<List<PostpartumRepairCustomerBean>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<MyResult<List<PostpartumRepairCustomerBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(NewHealthRecordsActivity.this)))
                .subscribe(new RxCallBack<MyResult<List<PostpartumRepairCustomerBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumRepairCustomerBean>> result) {

                        // Only a non-empty result replaces the list and the suggestions. An empty
                        // result keeps the earlier customers, so indexes from the click still line
                        // up.
                        if (result.getData().size() > 0) {
                            mPostpartumRepairCustomerBeanList.clear();
                            mPostpartumRepairCustomerBeanList.addAll(result.getData());
                            List<String> userInfo = new ArrayList<>();
                            for (PostpartumRepairCustomerBean userInfoBean : result.getData()) {
                                // Each row is the full name followed by the mobile number in
                                // parentheses. The loop keeps the result's order, which the click
                                // listener relies on.
                                userInfo.add(CommonUtils.getFullName(userInfoBean.getUserFirstName(), userInfoBean.getUserLastName()).concat("(")
                                        .concat(userInfoBean.getMob()).concat(")"));
                            }
                            mKeyworkUserInfoAdapter.setSrc(userInfo);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumRepairCustomerBean>> result) {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

        //用户选择后的一些操作
        mEdtName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Marks the coming text change as pick-driven, then resolves the row index against
                // the stored list and copies that customer into the form.
                userOnItemClick = true;
                mSelcUser = mPostpartumRepairCustomerBeanList.get(i);
                setUserData();
            }
        });
    }

    /**
     * Linear search of deleveryCodes. For example, the second code returns 1, and a code not in
     * the table returns -1.
     */
    private int getDeliveryModePosition(String code){
        for(int i = 0;i<deleveryCodes.length;i++){
            if(code.equals(deleveryCodes[i])){
                return i;
            }
        }
        return -1;
    }
    /**
     * Exact match against zaiyiArray. For example, "胸部" returns 4, and any unknown label returns
     * -1.
     */
    private int getZaiYiBuWeiPosition(String zaiyi){
        for(int i = 0;i<zaiyiArray.length;i++){
            if(zaiyi.equals(zaiyiArray[i])){
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies every field of the picked customer into the form. Each radio group is cleared when
     * the source value is empty, so an earlier customer's choices do not stay on screen.
     */
    private void setUserData(){
        if (mSelcUser != null) {
            mEdtHeight.setText(mSelcUser.getHeight());
            mEdtPregnancyWeight.setText(mSelcUser.getPrepregnancyWeight());
            mEdtPregnancyHighWeight.setText(mSelcUser.getMaxWeight());
            mEdtPostpartumWeight.setText(mSelcUser.getWeight());
            mEdtBirthIs.setText(mSelcUser.getFertilityCondition());
            if(TextUtils.isEmpty(mSelcUser.getBabyBornTypeCode())){
                mDrgDeliveryMode.clearChecked();
            }else{
                mDrgDeliveryMode.setItemChecked(getDeliveryModePosition(mSelcUser.getBabyBornTypeCode()));
            }
            if(TextUtils.isEmpty(mSelcUser.getAntenatalCare())){
                mDrg42Chanjian.clearChecked();
            }else{
                // Yes/no decoding: "1" checks position 0 ("是" or "有"), and any other non-empty
                // value, such as "0", checks position 1. The same pattern is used in each similar
                // block below.
                mDrg42Chanjian.setItemChecked("1".equals(mSelcUser.getAntenatalCare()) ? 0 : 1);
            }
            if(TextUtils.isEmpty(mSelcUser.getLochia())){
                mDrgElu.clearChecked();
            }else{
                mDrgElu.setItemChecked("1".equals(mSelcUser.getLochia()) ? 0 : 1);
            }
            if(TextUtils.isEmpty(mSelcUser.getAnemia())){
                mDrgShifoupinxue.clearChecked();
            }else{
                mDrgShifoupinxue.setItemChecked("1".equals(mSelcUser.getAnemia()) ? 0 : 1);
            }
            if(TextUtils.isEmpty(mSelcUser.getCardiopathy())){
                mDrgXinzangbing.clearChecked();
            }else{
                mDrgXinzangbing.setItemChecked("1".equals(mSelcUser.getCardiopathy()) ? 0 : 1);
            }
            if(TextUtils.isEmpty(mSelcUser.getLobularHyperplasia())){
                mDrgXiaoyezengsheng.clearChecked();
            }else{
                mDrgXiaoyezengsheng.setItemChecked("1".equals(mSelcUser.getLobularHyperplasia()) ? 0 : 1);
            }
            if(TextUtils.isEmpty(mSelcUser.getFibroma())){
                mDrgXianweiliu.clearChecked();
            }else{
                mDrgXianweiliu.setItemChecked("1".equals(mSelcUser.getFibroma()) ? 0 : 1);
            }
            if(TextUtils.isEmpty(mSelcUser.getThreeHighs())){
                mDrgSangao.clearChecked();
            }else{
                mDrgSangao.setItemChecked("1".equals(mSelcUser.getThreeHighs()) ? 0 : 1);
            }
            mEdtSangao.setText(mSelcUser.getThreeHighsRemark());
            // Three-way field: "1", "2" and "3" map to positions 0, 1 and 2. Any other value,
            // including an empty one, clears the group.
            if("1".equals(mSelcUser.getThoracopathy())){
                mDrgXiongbujibing.setItemChecked(0);
            }else if("2".equals(mSelcUser.getThoracopathy())){
                mDrgXiongbujibing.setItemChecked(1);
            }else if("3".equals(mSelcUser.getThoracopathy())){
                mDrgXiongbujibing.setItemChecked(2);
            }else{
                mDrgXiongbujibing.clearChecked();
            }
            mEdtXiongbujibing.setText(mSelcUser.getThoracopathyRemark());
            if(TextUtils.isEmpty(mSelcUser.getOtherIllnesses())){
                mDrgQitajibing.clearChecked();
            }else{
                mDrgQitajibing.setItemChecked("1".equals(mSelcUser.getOtherIllnesses()) ? 0 : 1);
            }
            mEdtQitajibing.setText(mSelcUser.getOtherIllnessesRemark());

            // Care areas are stored as comma-separated labels. The group is cleared first, then
            // each label is checked, so several items can end up checked. For example, "面部,胸部,"
            // splits to two parts (String.split drops the trailing empty part) and checks
            // positions 0 and 4.
            if(!TextUtils.isEmpty(mSelcUser.getCareAreas())){
                mDrgZuizaiyibuwei.clearChecked();
                String [] zaiyis = mSelcUser.getCareAreas().split(",");
                for(String zaiyi : zaiyis){
                    mDrgZuizaiyibuwei.setItemChecked(getZaiYiBuWeiPosition(zaiyi));
                }
            }else{
                mDrgZuizaiyibuwei.clearChecked();
            }
            mEdtZuizaiyibuwei.setText(mSelcUser.getCareAreasOtherRemark());
            mEdtRemark.setText(mSelcUser.getRemark());
        }
    }

    /**
     * Care-area labels. They act as both the group's items and the lookup table, so their order
     * defines the positions, and the labels themselves are the stored values.
     */
    String [] zaiyiArray = new String[]{"面部", "臀部", "妊娠纹", "盆底肌", "胸部", "四肢", "体质", "腰腹", "背部"};
    /**
     * Gives every radio group its labels. Label order matters because setUserData and onClick
     * translate between positions and stored values. The registered listeners do nothing.
     */
    private void initDyncRadioGroup() {
        // Same order as deleveryCodes.
        List<String> deliveryMode = Arrays.asList(new String[]{"顺产", "剖腹产", "流产"});
        mDrgDeliveryMode.addAll(deliveryMode);
        mDrgDeliveryMode.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });
        List<String> yiYuan42 = Arrays.asList(new String[]{"是", "否"});
        mDrg42Chanjian.addAll(yiYuan42);
        mDrg42Chanjian.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });
        List<String> ruYouFlag = Arrays.asList(new String[]{"是", "否"});
        mDrgElu.addAll(ruYouFlag);
        mDrgElu.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });
        List<String> pinXue = Arrays.asList(new String[]{"是", "否"});
        mDrgShifoupinxue.addAll(pinXue);
        mDrgShifoupinxue.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });
        List<String> xinZangBing = Arrays.asList(new String[]{"有", "没有"});
        mDrgXinzangbing.addAll(xinZangBing);
        mDrgXinzangbing.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });
        List<String> xiaoYeZengSheng = Arrays.asList(new String[]{"有", "没有"});
        mDrgXiaoyezengsheng.addAll(xiaoYeZengSheng);
        mDrgXiaoyezengsheng.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });
        List<String> xianWeiLiu = Arrays.asList(new String[]{"有", "没有"});
        mDrgXianweiliu.addAll(xianWeiLiu);
        mDrgXianweiliu.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });
        List<String> zaiyibuwei = Arrays.asList(zaiyiArray);
        mDrgZuizaiyibuwei.addAll(zaiyibuwei);
        mDrgZuizaiyibuwei.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });

        List<String> qitajibing = Arrays.asList(new String[]{"有", "没有"});
        mDrgQitajibing.addAll(qitajibing);
        mDrgQitajibing.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });
        // Positions 0, 1 and 2 match the stored values "1", "2" and "3".
        List<String> xiongBuJiBing = Arrays.asList(new String[]{"以前有过", "现在有", "没有过"});
        mDrgXiongbujibing.addAll(xiongBuJiBing);
        mDrgXiongbujibing.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });
        List<String> sanGao = Arrays.asList(new String[]{"有", "没有"});
        mDrgSangao.addAll(sanGao);
        mDrgSangao.setOnCheckChangedListener(new DyncRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(DyncRadioGroup group, int checkedItemPosition, boolean isChecked) {

            }
        });
    }


    /**
     * Handles only the submit view. The body is built and sent only when a customer was picked
     * from the suggestions.
     */
    @Override
    @OnClick(R.id.tvSubmit)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvSubmit:
                UserHealthRecordBody body = new UserHealthRecordBody();
                if(mSelcUser != null) {
                    body.setExterUserCode(mSelcUser.getExterUserCode());
                    // Same subsidiary-code source as the search request: the first entry of the
                    // login info list.
                    body.setSubsyCode(MySPUtils.getLoginInfo().
                            getSubsyInfoList().get(0).getSubsyCode());
                    // Text fields are sent as typed, and may be empty strings.
                    body.setHeight(mEdtHeight.getText().toString());
                    body.setPrepregnancyWeight(mEdtPregnancyWeight.getText().toString());
                    body.setMaxWeight(mEdtPregnancyHighWeight.getText().toString());
                    body.setWeight(mEdtPostpartumWeight.getText().toString());
                    body.setFertilityCondition(mEdtBirthIs.getText().toString());

                    // An unchecked group leaves its field unset in the body. A checked group sends
                    // its first checked position, mapped through deleveryCodes.
                    if(ObjectUtils.isNotEmpty(mDrgDeliveryMode.getCheckedItems())) {
                        body.setBabyBornTypeCode(deleveryCodes[mDrgDeliveryMode.getCheckedItems()[0]]);
                    }
                    if(ObjectUtils.isNotEmpty(mDrg42Chanjian.getCheckedItems())) {
                        // Inverse of the decoding in setUserData: position 0 sends "1" and
                        // position 1 sends "0".
                        body.setAntenatalCare(mDrg42Chanjian.getCheckedItems()[0] == 0?"1":"0");
                    }
                    if(ObjectUtils.isNotEmpty(mDrgElu.getCheckedItems())) {
                        body.setLochia(mDrgElu.getCheckedItems()[0] == 0?"1":"0");
                    }
                    if(ObjectUtils.isNotEmpty(mDrgShifoupinxue.getCheckedItems())) {
                        body.setAnemia(mDrgShifoupinxue.getCheckedItems()[0] == 0?"1":"0");
                    }
                    if(ObjectUtils.isNotEmpty(mDrgXinzangbing.getCheckedItems())) {
                        body.setCardiopathy(mDrgXinzangbing.getCheckedItems()[0] == 0?"1":"0");
                    }
                    if(ObjectUtils.isNotEmpty(mDrgXiaoyezengsheng.getCheckedItems())) {
                        body.setLobularHyperplasia(mDrgXiaoyezengsheng.getCheckedItems()[0] == 0?"1":"0");
                    }
                    if(ObjectUtils.isNotEmpty(mDrgXianweiliu.getCheckedItems())) {
                        body.setFibroma(mDrgXianweiliu.getCheckedItems()[0] == 0?"1":"0");
                    }
                    if(ObjectUtils.isNotEmpty(mDrgSangao.getCheckedItems())) {
                        body.setThreeHighs(mDrgSangao.getCheckedItems()[0] == 0?"1":"0");
                    }
                    body.setThreeHighsRemark(mEdtSangao.getText().toString());

                    if(ObjectUtils.isNotEmpty(mDrgXiongbujibing.getCheckedItems())) {
                        // Positions 0, 1 and 2 become "1", "2" and "3", the reverse of
                        // setUserData.
                        switch (mDrgXiongbujibing.getCheckedItems()[0]) {
                            case 0:
                                body.setThoracopathy("1");
                                break;
                            case 1:
                                body.setThoracopathy("2");
                                break;
                            case 2:
                                body.setThoracopathy("3");
                                break;
                        }
                    }
                    body.setThoracopathyRemark(mEdtXiongbujibing.getText().toString());

                    if(ObjectUtils.isNotEmpty(mDrgQitajibing.getCheckedItems())) {
                        body.setOtherIllnesses(mDrgQitajibing.getCheckedItems()[0] == 0?"1":"0");
                    }
                    body.setOtherIllnessesRemark(mEdtQitajibing.getText().toString());

                    // Joins the checked labels with a trailing comma. For example, 面部 and 胸部 give
                    // "面部,胸部,", which setUserData's split reads back as the same two labels.
                    if(ObjectUtils.isNotEmpty(mDrgZuizaiyibuwei.getCheckedItems())){
                        StringBuilder sb = new StringBuilder();
                        String [] zaiyis = mDrgZuizaiyibuwei.getCheckedValues();
                        for(String zaiyi : zaiyis){
                            sb.append(zaiyi);
                            sb.append(",");
                        }
                        body.setCareAreas(sb.toString());
                    }
                    body.setCareAreasOtherRemark(mEdtZuizaiyibuwei.getText().toString());
                    body.setRemark(mEdtRemark.getText().toString());

                    // Posts the record with the login token. On success it shows a toast and
                    // closes the screen.
                    HttpManager.getApiStoresSingleton().crtAndEditUserHealthRecord(MySPUtils.getLoginInfo().getToken(),body)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(NewHealthRecordsActivity.this)))
                            .subscribe(new RxCallBack<MyResult<String>>(this) {
                                @Override
                                public void onSuccess(MyResult<String> result) {
                                    ToastUtils.showShort("操作成功。");
                                    NewHealthRecordsActivity.this.finish();
                                }

                                @Override
                                public void onError(MyResult<String> result) {

                                }

                                @Override
                                public void onFail(Throwable t) {

                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                }else{
                    // Without a picked customer, nothing is sent and the user is told to choose a
                    // customer, because names typed by hand are not accepted.
                    ToastUtils.showShort("请选择客户，手输无效。");
                }
                break;
        }
    }
}
