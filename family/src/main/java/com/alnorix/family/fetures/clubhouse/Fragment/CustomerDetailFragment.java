/*
 * Shows one of three customer detail tabs in a single recycler list, chosen by the index argument
 * passed to newInstance. Index 0 loads the customer's sales actions from the server and shows a
 * header that opens NewEventActivityV2. When that activity returns with KEY_FINISH_BACK_TO_UPDATE,
 * the actions are requested again. Index 1 builds label and value rows locally from a serialized
 * CustomerDetailBean, and index 2 loads the customer's orders and converts each one into an action
 * item. All tabs feed the same adapter with SaleCustomerActionListBean.DataBean items, and item
 * taps go to the host on tab 0 or to the order detail screen on tab 2.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.activity.NewEventActivityV2;
import com.alnorix.family.fetures.clubhouse.adapter.CustomerDetailListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import com.alnorix.family.fetures.clubhouse.bean.SaleCustomerActionListBean;
import com.alnorix.family.fetures.clubhouse.bean.SalesOrderListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CustomerDetailFragment extends BaseTabFragment implements BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Created in setUpAdapter and shared by all three tabs, so each tab's data must first be
     * turned into SaleCustomerActionListBean.DataBean items.
     */
    private CustomerDetailListAdapter mAdapter = null;
    /**
     * Header row that starts a new event; the generated view binding wires it to onClick.
     */
    @BindView(R.id.ll_new_event)
    LinearLayout mLayoutHeader;

    /**
     * Host activity, captured in onAttach and cleared in onDetach; it receives the item taps on
     * tab 0.
     */
    private OnClickMusicListener mListener;

    public CustomerDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores no customer bean, which suits tabs 0 and 2; tab 1 created this way has nothing to
     * read and stays empty.
     */
    public static CustomerDetailFragment newInstance(int currentIndex, String userCode) {
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        Bundle args = new Bundle();

        // The stored index selects the data source in refreshData, the header visibility in
        // initView and the tap behaviour in onItemClick.
        args.putInt("FRAGMENT_PARAM1", currentIndex);
        args.putString("FRAGMENT_PARAM2", userCode);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The bean is stored as a Serializable and read back by getCustomerDetail, both for the tab 1
     * rows and for the name sent with a new event.
     */
    public static CustomerDetailFragment newInstance(int currentIndex, String userCode, CustomerDetailBean baseInfo) {
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        Bundle args = new Bundle();

        args.putInt("FRAGMENT_PARAM1", currentIndex);
        args.putString("FRAGMENT_PARAM2", userCode);
        args.putSerializable("FRAGMENT_PARAM3", baseInfo);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Turns the bean into one single-entry map per filled field, keyed by its display label, in
     * tag-array order. It requires baseInfo.getData() to be non-null and the fragment to be
     * attached, because the labels come from getString. Example: if only the name and phone are
     * set, the result holds two maps, the name label to the full name and the phone label to the
     * number.
     */
    private List<Map<String, String>> getBaseInfoList(CustomerDetailBean baseInfo) {
        List<Map<String, String>> list = new ArrayList<>();
        String tag[] = {
                getString(R.string.customer_name_display),
                getString(R.string.customer_phone_display),
                getString(R.string.customer_age_display),
                getString(R.string.customer_due_date_1),
                getString(R.string.customer_hope_display),
                getString(R.string.notice),
                getString(R.string.customer_source),
                getString(R.string.due_hospital),
                getString(R.string.check_in_room_number),
                getString(R.string.family_adderss),
                getString(R.string.wechat_account),
                getString(R.string.email_account),
                getString(R.string.stronger_contract),
                getString(R.string.stronger_contract_phone),
                getString(R.string.customer_tips_24),
        };
        // value is parallel to tag, so value[i] must hold the field for label tag[i]; a new label
        // needs its value at the same index.
        String[] value = new String[tag.length];
        CustomerDetailBean.DataBean infoBean = baseInfo.getData();
        String userName = CommonUtils.getFullName(infoBean.getUserFirstName(), infoBean.getUserLastName());
        String mobNum = infoBean.getMobNum();
        String custAge = infoBean.getCustAge();
        String edd = infoBean.getEdd();
        String custIntentName = infoBean.getCustIntentName();
        String userDesc = infoBean.getUserDesc();
        String custSource = infoBean.getCustSource();
        String customerSourceCode = infoBean.getCustSourceCode();
        String loctMatnyHsptlName = infoBean.getLoctMatnyHsptlName();
        String loctHsptlRoomNum = infoBean.getLoctHsptlRoomNum();
        String loctAddr = infoBean.getLoctAddr();
        String wechatNum = infoBean.getWechatNum();
        String eml = infoBean.getEml();
        String contactPhone = infoBean.getContactPhone();
        String contactName = infoBean.getContactName();
        String recommendExterUserName = infoBean.getRecommendExterUserName();
        String backupPhone = infoBean.getBackupPhone();

        value[0] = userName;
        value[1] = mobNum;
        value[2] = custAge;
        value[3] = edd;
        value[4] = custIntentName;
        value[5] = userDesc;
        // For this source code the recommender's name is appended in full-width parentheses, so
        // source A with recommender B becomes A（B）. Any other code shows the source alone.
        if ("MCS0012".equals(customerSourceCode)) {
            value[6] = custSource + "（" + recommendExterUserName + "）";
        } else {
            value[6] = custSource;
        }
        value[7] = loctMatnyHsptlName;
        value[8] = loctHsptlRoomNum;
        value[9] = loctAddr;
        value[10] = wechatNum;
        value[11] = eml;
        value[12] = contactName;
        value[13] = contactPhone;
        value[14] = backupPhone;


        for (int i = 0; i < tag.length; i++) {
            Map<String, String> map = new HashMap<>();
            // Empty or null values are skipped, so the list holds from 0 to 15 rows, and a row's
            // position does not identify its field.
            if (!TextUtils.isEmpty(value[i])) {
                map.put(tag[i], value[i]);
                list.add(map);
            }
        }

        return list;
    }

    @Override
    protected void setUpAdapter() {
        super.setUpAdapter();
        mAdapter = new CustomerDetailListAdapter(mActivity, 0);
        mAdapter.setOnItemClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when an Intent came back and the result code equals
        // KEY_FINISH_BACK_TO_UPDATE. onClick also uses that constant as the request code, but the
        // request code is not checked here.
        if (data != null) {
            if (resultCode == KEY_FINISH_BACK_TO_UPDATE) {
                requestSaleActionList();
            }
        }
    }

    /**
     * Fetches the customer's sales actions with channel code 0 and adds them to the adapter. An
     * empty or unparseable list leaves the adapter untouched, and a response rejected by
     * checkDataVerify goes to checkDataFailed.
     */
    private void requestSaleActionList() {
        String userCode = getUserCode();
        String channelCode = "0";
        ClientApi.requestSaleActionList(mActivity, userCode, channelCode, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    SaleCustomerActionListBean listBean = FastJsonSdk.getJsonBean(response.toString(), SaleCustomerActionListBean.class);
                    if (listBean != null && listBean.getData() != null) {
                        List<SaleCustomerActionListBean.DataBean> dataList = listBean.getData();
                        int size = dataList.size();
                        if (size > 0) {
                            mAdapter.addNewAll(dataList);
                        }
                    }
                } else {
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {

            }
        });
    }

    /**
     * Rewrites each order as an action item so the shared adapter can show it. The sign date,
     * order number and amount go into the date, description and name slots behind fixed labels,
     * with type 1. The order code is kept on the item because onItemClick on tab 2 reads it to
     * open the order detail.
     */
    private void requsetSaleOrderList() {
        ClientApi.requestGetMarketOrderListInfo(mActivity,"salesAction",getUserCode(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)){
                    SalesOrderListBean bean = FastJsonSdk.getJsonBean(response.toString(), SalesOrderListBean.class);
                    if (bean!=null && bean.getData() != null){
                        List<SalesOrderListBean.DataBean> dataList = bean.getData();
                        List<SaleCustomerActionListBean.DataBean> newList = new ArrayList<>();
                        int size = dataList.size();
                        if (size>0){
                            for (int i = 0; i < size; i++) {
                                SaleCustomerActionListBean.DataBean dataBean = new SaleCustomerActionListBean.DataBean();
                                dataBean.setActDate("签单日期："+dataList.get(i).getOrderSignDate());
                                dataBean.setActDesc("订单编号："+dataList.get(i).getOrderNo());
                                dataBean.setActName("订单金额："+dataList.get(i).getOrderAmt());
                                dataBean.setActType(1);
                                dataBean.setOrderCode(dataList.get(i).getOrderCode());

                                newList.add(dataBean);
                            }
                            mAdapter.addNewAll(newList);
                        }
                    }

                }else {
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {

            }
        });
    }

    /**
     * The host must implement OnClickMusicListener; attaching to any other context throws a
     * RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnClickMusicListener) {
            mListener = (OnClickMusicListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    public interface OnClickMusicListener {
        void onClickMusic(SaleCustomerActionListBean.DataBean data);
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void initView(View mView) {
        super.initView(mView);
        if (getCurrentFragmentIndex() == 0) {
            mLayoutHeader.setVisibility(View.VISIBLE);
        } else {
            mLayoutHeader.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    /**
     * Tabs 0 and 2 load asynchronously, and tab 1 builds its rows synchronously from the bundled
     * bean. Any other index, including the -1 returned when there are no arguments, loads nothing.
     */
    private void refreshData() {
        int currentIndex = getCurrentFragmentIndex();
        List<SaleCustomerActionListBean.DataBean> newList = new ArrayList<>();
        if (currentIndex == 0) {
            requestSaleActionList();
        } else if (currentIndex == 1) {
            CustomerDetailBean bean = getCustomerDetail();
            // Without a bean, or when its data is null, tab 1 stays empty instead of reaching
            // getBaseInfoList.
            if (bean == null || bean.getData() == null) return;
            List<Map<String, String>> listMap = getBaseInfoList(bean);
            int size = listMap.size();
            for (int i = 0; i < size; i++) {
                SaleCustomerActionListBean.DataBean dataBean = new SaleCustomerActionListBean.DataBean();
                Map<String, String> map = listMap.get(i);
                // Each map from getBaseInfoList holds exactly one entry, so this loop runs once:
                // the label goes into the date slot and the value into the description slot.
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    // 获取key
                    dataBean.setActDate(entry.getKey());
                    dataBean.setActDesc(entry.getValue());
                    dataBean.setActType(1);
                }
                newList.add(dataBean);
            }
            mAdapter.addNewAll(newList);
        } else if (currentIndex==2){
            requsetSaleOrderList();
        }

    }

    @Override
    @OnClick(R.id.ll_new_event)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_new_event:
                Intent intent = new Intent(mActivity, NewEventActivityV2.class);
                CustomerDetailBean bean = getCustomerDetail();
                String exterUserName = null;
                if (bean != null && bean.getData() != null) {
                    exterUserName = CommonUtils.getFullName(bean.getData().getUserFirstName(), bean.getData().getUserLastName());
                }
                intent.putExtra("key.exter.user.name", exterUserName);
                intent.putExtra("key.exter.user.code", getUserCode());
                // Sets KEY_FINISH_BACK_TO_UPDATE as the request code; onActivityResult reloads
                // only if that same constant comes back as the result code.
                startActivityForResult(intent, KEY_FINISH_BACK_TO_UPDATE);
                break;
        }
    }

    /**
     * Tab 2 opens the order detail with the order code copied in requsetSaleOrderList. Tab 0 hands
     * the tapped item to the host, and taps on tab 1 rows do nothing.
     */
    @Override
    public void onItemClick(int position, long id) {
        if (getCurrentFragmentIndex()==2){
            String orderCode = mAdapter.getItem(position).getOrderCode();
            UIHelper.ToOrderDetailActivity(mActivity,orderCode,"0");
        }else if (getCurrentFragmentIndex()==0){
            SaleCustomerActionListBean.DataBean dataBean = mAdapter.getItem(position);
            mListener.onClickMusic(dataBean);
        }
    }

    /**
     * Returns -1 when there are no arguments, which matches no tab. Bundle.getInt gives 0 if
     * arguments exist but lack the key.
     */
    private int getCurrentFragmentIndex() {
        if (getArguments() != null) {
            return getArguments().getInt("FRAGMENT_PARAM1");
        }
        return -1;
    }

    private String getUserCode() {
        if (getArguments() != null) {
            return getArguments().getString("FRAGMENT_PARAM2");
        }
        return null;
    }

    private CustomerDetailBean getCustomerDetail() {
        if (getArguments() != null) {
            return (CustomerDetailBean) getArguments().getSerializable("FRAGMENT_PARAM3");
        }
        return null;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_customer_detail;
    }
}
