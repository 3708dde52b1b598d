/*
 * Shows a sales overview tab with a grid of function shortcuts, filtered by permission, and three
 * monthly sales counts fetched from the server. initData builds the grid through refreshData and
 * setUpHeaderAdapter, then requests the counts for the default month. When a month is picked in
 * the date chooser, requestDataFromPick fetches the counts again for that month. A click on a grid
 * item is routed by comparing the item's display name with string resources. getSaleBtnList and
 * onItemClick both rely on the same resource strings, so a change to one of those strings changes
 * both the grid labels and the click routing.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.PermissionsResource;
import com.alnorix.family.common.base.fragment.BaseTabFragment;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：销售概览Tab
 */

public class ClubMarketFragment extends BaseTabFragment implements View.OnClickListener, CommonHeadAdapter.OnItemClickListener {

    private final static String TAG = "ClubFragment:ClubMarketFragment:";

    @BindView(R.id.rv_common_head_list)
    RecyclerView mRVList;//头部列表

    @BindView(R.id.ll_chose_date)
    LinearLayout mChoseDateLayout;//选择日期
    @BindView(R.id.tv_new_customers)
    TextView mTvNewCustomers;//新增客户数
    @BindView(R.id.tv_new_orders)
    TextView mTvNewOrders;//下定客户数
    @BindView(R.id.tv_visit_customers)
    TextView mTvVisitCustomers;//到访客户数
    @BindView(R.id.tv_statement_data)
    TextView mTvDate;//时间

    /**
     * Stores both parameters in the argument Bundle under fixed keys; nothing in this class reads
     * them back.
     */
    public static ClubMarketFragment newInstance(String param1, String param2) {
        ClubMarketFragment fragment = new ClubMarketFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_club_market;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {

    }

    /**
     * Expects three ints in a fixed order: index 0 goes to the visit label, 1 to the orders label
     * and 2 to the new-customers label. Each int is passed to String.format with its label's
     * resource as the pattern.
     */
    private void updateSaleViewData(int[] dataArray) {
        mTvVisitCustomers.setText(String.format(getString(R.string.club_market_tips_5), dataArray[0]));
        mTvNewOrders.setText(String.format(getString(R.string.club_market_tips_4), dataArray[1]));
        mTvNewCustomers.setText(String.format(getString(R.string.club_market_tips_3), dataArray[2]));
    }

    /**
     * Asks PermissionsResource which of the eight codes are enabled and builds one FunDetail per
     * returned code. The grid follows the order and contents of that result, so an empty result
     * gives an empty grid.
     */
    private List<FunDetail> getSaleBtnList() {

        String[] btnCodes = {"FBB0004", "FBB0005", "FBB0006",
                "FBB0001", "FBB0002", "FBB0003", "FBB0026", "FBB0039"};

        List<FunDetail> filterResult = new ArrayList<>();
        List<String> enableBtns = PermissionsResource.getEnableBtns(mActivity, btnCodes);
        for (String funCode : enableBtns) {
            FunDetail funEntity = new FunDetail();
            switch (funCode) {
                case "FBB0004":
                    funEntity.funName = getString(R.string.new_customer);
                    funEntity.funIcon = R.mipmap.ic_new_customer;
                    break;
                case "FBB0005":
                    funEntity.funName = getString(R.string.new_event);
                    funEntity.funIcon = R.mipmap.ic_new_event;
                    break;
                case "FBB0006":
                    funEntity.funName = getString(R.string.new_order);
                    funEntity.funIcon = R.mipmap.ic_new_order;
                    break;
                case "FBB0001":
                    funEntity.funName = getString(R.string.market_house_status);
                    funEntity.funIcon = R.mipmap.ic_club_house;
                    break;
                case "FBB0002":
                    funEntity.funName = getString(R.string.market_customer);
                    funEntity.funIcon = R.mipmap.ic_club_service_customer;
                    break;
                case "FBB0003":
                    funEntity.funName = getString(R.string.market_order);
                    funEntity.funIcon = R.mipmap.ic_club_order;
                    break;
                case "FBB0026":
                    funEntity.funName = getString(R.string.market_product);
                    funEntity.funIcon = R.mipmap.ic_products;
                    break;
                case "FBB0039":
                    funEntity.funName = getString(R.string.clubhouse_wallet);
                    funEntity.funIcon = R.mipmap.ic_xszy_huisuoqianbao;
                    break;
            }
            filterResult.add(funEntity);
        }

        return filterResult;
    }

    /**
     * Puts today's date into the date label and installs the grid, with this fragment as its click
     * listener. The grid's items come from getSaleBtnList.
     */
    private void setUpHeaderAdapter() {
        mTvDate.setText(DateUtil.getCurrDate());//获取当前时间
        int[] icons = {R.mipmap.ic_new_customer, R.mipmap.ic_new_event, R.mipmap.ic_new_order,
                R.mipmap.ic_club_house, R.mipmap.ic_club_service_customer, R.mipmap.ic_club_order,
                R.mipmap.ic_products, R.mipmap.ic_xszy_huisuoqianbao};

        String[] iconsName = {getString(R.string.new_customer), getString(R.string.new_event), getString(R.string.new_order),
                getString(R.string.market_house_status), getString(R.string.market_customer), getString(R.string.market_order),
                getString(R.string.market_product), getString(R.string.clubhouse_wallet)};

        List<FunDetail> dataArray = new ArrayList<>();
        for (int i = 0; i < icons.length; ++i) {
            FunDetail funEntity = new FunDetail();
            funEntity.funName = iconsName[i];
            funEntity.funIcon = icons[i];
            dataArray.add(funEntity);
        }

        // Three columns, so for example eight enabled items are laid out as rows of 3, 3 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mRVList.setLayoutManager(gridLayoutManager);
        CommonHeadAdapter mRVListAdapter = new CommonHeadAdapter(mActivity, getSaleBtnList());
        mRVListAdapter.setOnItemClickListener(this);
        mRVList.setAdapter(mRVListAdapter);
    }

    private void refreshData() {
        showContent();
        setUpHeaderAdapter();
    }

    /**
     * The grid and labels are set up before the month request goes out, so its callback has views
     * to write into.
     */
    @Override
    protected void initData() {
        super.initData();
        refreshData();
        requestMonthData(DateUtil.getDefaultDateYearMonthString());
    }

    /**
     * Sends the request for the given month. A reply that passes checkDataVerify has its counts
     * read from the "data" object and written to the labels; any other reply goes to
     * checkDataFailed.
     */
    private void requestMonthData(String reqDate) {
        //首页-销售管家-顶部月维度统计
        ClientApi.getSaleMonthData(mActivity, reqDate, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject successJson) {
                if (checkDataVerify(successJson)) {
                    int[] dataArray = new int[3];
                    try {
                        JSONObject dataJson = successJson.optJSONObject("data");
                        // Without a "data" object the labels keep whatever they showed before.
                        if (dataJson != null) {
                            // optInt returns 0 for a missing or non-numeric field, so an absent
                            // count shows as 0 instead of throwing.
                            dataArray[0] = dataJson.optInt("newSalesCustActCount");
                            dataArray[1] = dataJson.optInt("newSalesOrderCount");
                            dataArray[2] = dataJson.optInt("newSalesOrderCustCount");
                            updateSaleViewData(dataArray);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    checkDataFailed(successJson);
                }
            }

            // On a network error the labels are left unchanged.
            @Override
            public void onErrorResponse(String errorInfo) {
            }
        });
    }

    /**
     * Receives the month chosen in the picker; after the base class has handled it, the counts are
     * requested again for that month.
     */
    @Override
    protected void requestDataFromPick(String reqDate) {
        super.requestDataFromPick(reqDate);
        requestMonthData(reqDate);
    }

    /**
     * Bound to the date row through the generated binding. It opens the picker, which is given
     * mTvDate as its target label.
     */
    @Override
    @OnClick({R.id.ll_chose_date})
    public void onClick(View v) {
        switch (v.getId()) {
            //弹出日期选择框
            case R.id.ll_chose_date:
                popUpTimePickerView(mTvDate);
                break;
        }
    }


    /**
     * The adapter passes back the FunDetail built in getSaleBtnList, so the item's display name
     * picks the screen to open; position and itemId are not used. If two of these resources
     * resolved to the same text, the first matching branch would win.
     */
    @Override
    public void onItemClick(int position, FunDetail entity, long itemId) {
        String funName = entity.funName;
        if (funName.equals(getString(R.string.market_house_status))) {
            //会所状态
            String houseStatusUrl = "https://app.report.example/family/" + "static/h5/report/#/houseState" + "?"
                    + ((SubsyInfoListBean) MySPUtils.getLoginInfo().getSubsyInfoList().get(0)).getSubsyCode();
            UIHelper.ToH5TableActivity(mActivity, houseStatusUrl, getString(R.string.market_house_status));
        } else if (funName.equals(getString(R.string.market_customer))) {
            //客户服务
            UIHelper.ToCustomerListActivity(mActivity);
        } else if (funName.equals(getString(R.string.market_order))) {
            //会所订单
            UIHelper.ToOrderListActivity(mActivity);
        } else if (funName.equals(getString(R.string.new_customer))) {
            //新建客户
            UIHelper.ToNewCustomerActivity(mActivity);
        } else if (funName.equals(getString(R.string.new_event))) {
            //新建设置
            UIHelper.ToNewEventActivity(mActivity);
        } else if (funName.equals(getString(R.string.new_order))) {
            //添加订单
            UIHelper.ToNewOrderActivity(mActivity);
        } else if (funName.equals(getString(R.string.market_product))) {
            //我的商品
            UIHelper.ToProductActivity(mActivity);
        } else if (funName.equals(getString(R.string.clubhouse_wallet))) {
            //会所钱包
            UIHelper.ToClubWalletActivity(mActivity);
        }

    }
}
