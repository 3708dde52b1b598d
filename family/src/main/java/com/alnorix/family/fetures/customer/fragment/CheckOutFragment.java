/*
 * Lists departed members in a single column and opens the VIP customer screen, with type "2", for
 * the tapped entry. newInstance stores a type argument under FRAGMENT_PARAM1 and getCoutType reads
 * it back to shape the query. For "2" the request carries the year-month string from DateUtil, and
 * for any other type an empty string. First visibility, updates and base-class data requests all
 * run the same requestCoutContractList. getData can derive pinyin sort keys for the beans, writing
 * a UserQueryDetail onto each.
 */
package com.alnorix.family.fetures.customer.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragment;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.DateUtil;
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.RVItemDecoration;
import com.alnorix.family.fetures.clubhouse.bean.CoutListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;
import com.alnorix.family.fetures.customer.adapter.LeftListAdapter;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 离店会员
 */

public class CheckOutFragment extends BaseRefreshFragment<CoutListBean.DataBean> {
    private static final int MAX_ITEMS_SIDEBAR = 10;

    /**
     * Created in getRecyclerAdapter; each valid response hands its rows to it through
     * updateContractsData.
     */
    private LeftListAdapter adapter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    public CheckOutFragment() {

    }

    /**
     * The param must be non-null, because requestCoutContractList calls equals on the value
     * getCoutType returns.
     */
    public static CheckOutFragment newInstance(String param) {
        CheckOutFragment fragment = new CheckOutFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the pinyin sort data in place: each kept bean gets a new UserQueryDetail, and the
     * returned list holds the same bean objects as the input.
     */
    private List<CoutListBean.DataBean> getData(List<CoutListBean.DataBean> persons) {
        List<CoutListBean.DataBean> contacts = new ArrayList<>();
        for (int i = 0; i < persons.size(); i++) {
            CoutListBean.DataBean bean = persons.get(i);
            String firstName = bean.getUserFirstName();
            String lastName = bean.getUserLastName();
            String fullName = CommonUtils.getFullName(firstName, lastName);
            // Entries whose pinyin comes back empty are skipped and do not appear in the result.
            String pinyin = PinyinUtils.getPingYin(fullName);

            UserQueryDetail userQueryDetail = new UserQueryDetail();
            //对获取到的姓名进行加工处理
            if (!TextUtils.isEmpty(pinyin)) {
                // Takes the first character and uppercases it; for example, pinyin "zhangsan"
                // gives "Z".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                userQueryDetail.setPinYin(pinyin);
                userQueryDetail.setName(fullName);
                bean.setUserDetail(userQueryDetail);
                // Anything outside A to Z, such as a leading digit "3", falls into the "#" group.
                if (!TextUtils.isEmpty(sortString) && sortString.matches("[A-Z]")) {
                    bean.getUserDetail().setFirstPinYin(sortString);
                } else {
                    bean.getUserDetail().setFirstPinYin("#");
                }
                contacts.add(bean);
            }
        }
        return contacts;
    }

    private void updateContractsData(List<CoutListBean.DataBean> tags) {
        adapter.addNewAll(tags);
    }

    @Override
    protected BaseRecyclerAdapter<CoutListBean.DataBean> getRecyclerAdapter() {
        adapter = new LeftListAdapter(mActivity, 0);
        return adapter;
    }

    @Override
    protected void addItemDecoration() {
        super.addItemDecoration();
        mRecyclerView.addItemDecoration(new RVItemDecoration(mActivity, 1));

    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_check_out;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        //请求离店列表
        requestCoutContractList();
    }

    @Override
    protected void onFragmentUpdate() {
        super.onFragmentUpdate();
        requestCoutContractList();
    }

    @Override
    protected void requestData(int page) {
        super.requestData(page);
        requestCoutContractList();
    }

    /**
     * 根据制单日期期查询离店会员列表
     */
    private void requestCoutContractList() {
        mRefreshLayout.setRefreshing(true);
        // This variable carries a year-month date string rather than a page size, and it stays
        // empty for any type other than "2".
        String pageSize = "";
        String coutType = getCoutType();

        // Example: newInstance("2") sends the current year-month string from
        // DateUtil.getDefaultDateYearMonthString, while newInstance("1") sends "".
        if (coutType.equals("2")) {
            pageSize = DateUtil.getDefaultDateYearMonthString();
        }

        // The third argument is fixed at "2" and the keyword is empty, so this lists without a
        // search term; CustomerSearchFragment makes the same call with a keyword.
        ClientApi.getCurrCustomerCoutList(mActivity, pageSize, "2",
                "", new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        if (checkDataVerify(response)) {
                            // Returns before touching the view if the fragment was destroyed while
                            // the request was in flight, skipping onComplete as well.
                            if (isFragmentDestory()) {
                                return;
                            }
                            //解析Json
                            onComplete();
                            CoutListBean getCoutList = FastJsonSdk
                                    .getJsonBean(response.toString(), CoutListBean.class);
                            // A body without data leaves the current rows unchanged.
                            if (getCoutList != null && getCoutList.getData() != null) {    //数据获取正常
                                List<CoutListBean.DataBean> dataBeans = getCoutList.getData();
                                // An empty result clears the rows already shown.
                                updateContractsData(dataBeans);
                            }
                        } else {
                            // Rejected responses still reach checkDataFailed after destruction;
                            // only onComplete is guarded.
                            if (!isFragmentDestory()) {
                                onComplete();
                            }
                            checkDataFailed(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String response) {
                        // Network errors only end the refresh, and the rows already shown stay.
                        if (!isFragmentDestory()) {
                            onComplete();
                        }
                    }
                });
    }

    /**
     * 列表点击事件
     *
     * @param position 下标
     * @param itemId   ID
     */
    @Override
    public void onItemClick(int position, long itemId) {
        // Opens the member by the exterUserCode of the row currently at that position.
        CoutListBean.DataBean coutBean = adapter.getItem(position);
        String memberCode = coutBean.getExterUserCode();
        String type = "2";
        UIHelper.ToVipCustomerActivity(mActivity, memberCode, type);

    }

    /**
     * 类型
     */

    private String getCoutType() {
        // Returns null when no arguments were set, and the equals call in requestCoutContractList
        // cannot accept that.
        Bundle args = getArguments();
        if (args != null) {
            return args.getString("FRAGMENT_PARAM1");
        }
        return null;
    }


}
