/*
 * Lets the user pick one person from a searchable list sorted by pinyin, then either hands that
 * person back to the caller or submits an assignment request for them. The int extra
 * "key.choice.from.type" picks the source: initData loads either the contract-user list or the
 * approvers of an order. Each response fills the matching field list. The notify methods attach
 * pinyin data to each entry, sort it and push it to the adapter. Typing in the search box filters
 * the full field list in memory. The adapter reports the selection count through
 * updateChoiceNumber, which enables the done button, and onClick uses the "key.dispatch.from"
 * extra to decide what the done button does.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.RequestUtil;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.utils.PinyinApprovePersonComparator;
import com.alnorix.family.common.utils.PinyinContractComparator;
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.common.utils.ToastUtils;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.ChoiceContractsAdapter;
import com.alnorix.family.fetures.clubhouse.bean.InterUserListBean;
import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;
import com.alnorix.family.fetures.clubhouse.bean.UserQueryDetail;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择子合约
 */
public class ChoiceContractsActivity extends BaseActivity implements View.OnClickListener, ChoiceContractsAdapter.OnChoicedListener , OrderVerifyListsner {


    /**
     * Bound by ChoiceContractsActivity_ViewBinding, which fills these fields before initViews can
     * use them; every text change here drives searchByName.
     */
    @BindView(R.id.edit_category_search)
    EditText mEtSearch;
    @BindView(R.id.rv_contracts)
    RecyclerView mRvContracts;
    @BindView(R.id.tv_dialog)
    TextView mTvDialog;

    //审核单子之，重新分合约功能的参数
    private List<OrderApprovePersonListBean.DataBean> approvePersonList = new ArrayList<>();


    /**
     * Full, unfiltered contract-user list filled by requestContractList. Search filters copies of
     * it, so it stays the source when the search is cleared. initData fills only this list or
     * approvePersonList, never both, and searchByName picks its mode from which one is non-empty.
     */
    private List<InterUserListBean.DataBean.InterUserDtlListBean> contractList = new ArrayList<>();
    /**
     * Created in initViews; it keeps the current selection, which getAllocUserInfo and
     * getApproveAllocPerson read back when the done button is pressed.
     */
    private ChoiceContractsAdapter mAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_contracts;
    }

    /**
     * The done button starts gray and unclickable; only updateChoiceNumber turns it on once the
     * adapter reports at least one selection.
     */
    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.choice_contracts));
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(getString(R.string.done));
        mTvRight.setTextColor(getResources().getColor(R.color.gray_14));
        mTvRight.setClickable(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ChoiceContractsActivity.this);
        mRvContracts.setLayoutManager(mLayoutManager);
        // The adapter receives the choice-from type so it knows whether it shows contract users or
        // approvers.
        mAdapter = new ChoiceContractsAdapter(ChoiceContractsActivity.this, getChoiceFromType());
        mAdapter.setOnChoicedListener(ChoiceContractsActivity.this);
        mRvContracts.setAdapter(mAdapter);
        /**搜索输入监听**/
        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Trimming means surrounding spaces don't change the match; for example "  Li " is
                // searched as "Li".
                String keyWords = s.toString().trim();
                searchByName(keyWords);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Filters whichever list is loaded with a case-sensitive substring match, and an empty keyword
     * restores the full list. Both blocks always push a list to the adapter, so the list of the
     * inactive mode, which is empty, is also pushed on each call.
     */
    private void searchByName(CharSequence keyWords) {
        if (approvePersonList.size() > 0 && contractList.size() == 0) {
            if (keyWords.length() > 0) {
                List<OrderApprovePersonListBean.DataBean> res = new ArrayList<>();
                for (OrderApprovePersonListBean.DataBean person : approvePersonList) {
                    // Approvers are matched on the single userName field.
                    if (person.getUserName().contains(keyWords)) {
                        res.add(person);
                    }
                }
                notifyApprovePersonListAdapterChanged(res);
            } else {
                notifyApprovePersonListAdapterChanged(approvePersonList);
            }

        } else {
            notifyApprovePersonListAdapterChanged(approvePersonList);
        }

        if (contractList.size() > 0 && approvePersonList.size() == 0) {
            if (keyWords.length() > 0) {
                List<InterUserListBean.DataBean.InterUserDtlListBean> res = new ArrayList<>();
                for (InterUserListBean.DataBean.InterUserDtlListBean user : contractList) {
                    // The name is last name followed by first name with no separator; for example
                    // last "Wang" and first "Wei" give "WangWei", which the keyword "gW" also
                    // matches.
                    String name = user.getUserLastName().concat(user.getUserFirstName());
                    if (name.contains(keyWords)) {
                        res.add(user);
                    }
                }
                notifyContractListAdapterChanged(res);
            } else {
                notifyContractListAdapterChanged(contractList);
            }
        } else {
            notifyContractListAdapterChanged(contractList);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // getChoiceFromType falls back to the normal contract type when the extra is missing; any
        // other value loads nothing and leaves the list empty.
        int fromType = getChoiceFromType();
        if (fromType == CHOICE_FROM_NORMAL_CONTRACT) {
            requestContractList();
        } else if (fromType == CHOICE_FROM_ORDER_CONTRACT){
            getApproveOrderPersonList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * getData returns a new list, so sorting it never reorders the contractList field, which the
     * local name shadows. Entries without pinyin are dropped before they reach the adapter.
     */
    private void notifyContractListAdapterChanged(List<InterUserListBean.DataBean.InterUserDtlListBean> list) {
        List<InterUserListBean.DataBean.InterUserDtlListBean> contractList = getData(list);
        Collections.sort(contractList, new PinyinContractComparator());
        mAdapter.setSrc(contractList);
    }

    /**
     * Same flow as the contract version: the copy is sorted with PinyinApprovePersonComparator,
     * and the approvePersonList field keeps its server order.
     */
    private void notifyApprovePersonListAdapterChanged(List<OrderApprovePersonListBean.DataBean> approveList) {
        List<OrderApprovePersonListBean.DataBean> approvePersonList = getApprovePersonPYList(approveList);
        Collections.sort(approvePersonList, new PinyinApprovePersonComparator());
        mAdapter.setApprovePersonsSrc(approvePersonList);
    }

    /**
     * 请求子合约列表
     */
    private void requestContractList() {
        // Network errors are ignored, so the list keeps whatever it showed before; a response that
        // fails verification goes to checkDataFailed.
        ClientApi.getAllocContractlistData(ChoiceContractsActivity.this, null, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    InterUserListBean bean = FastJsonSdk.getJsonBean(response.toString(), InterUserListBean.class);
                    if (bean != null && bean.getData() != null) {
                        // Clearing first makes a reload replace the list instead of appending
                        // duplicates.
                        contractList.clear();
                        contractList.addAll(bean.getData().getInterUserDtlList());
                        // An empty result leaves the adapter untouched instead of pushing an empty
                        // list.
                        if (contractList != null && contractList.size() > 0) {
                            notifyContractListAdapterChanged(contractList);
                        }
                    }

                } else {
                    checkDataFailed(response);
                }
            }

            @Override
            public void onErrorResponse(String status) {
            }
        });
    }

    /**
     * Builds pinyin from userName and attaches a new UserQueryDetail holding the pinyin, name and
     * avatar URL to each person in place. Its first letter, upper-cased, becomes the section
     * letter when it is A–Z and "#" otherwise; for example "zhang" gives "Z" and "1abc" gives "#".
     * People whose pinyin is empty are left out of the result.
     */
    private List<OrderApprovePersonListBean.DataBean>getApprovePersonPYList(List<OrderApprovePersonListBean.DataBean> approvePersonList) {
        List<OrderApprovePersonListBean.DataBean> res = new ArrayList<>();
        for (int i = 0; i < approvePersonList.size(); i++) {
            OrderApprovePersonListBean.DataBean person = approvePersonList.get(i);
            String name = person.getUserName();
            String avtPath = person.getUrl();
            String pinyin = PinyinUtils.getPingYin(name);
            UserQueryDetail sortModel = new UserQueryDetail();
            if (!TextUtils.isEmpty(pinyin)) {
                String firstPlat = pinyin.substring(0, 1).toUpperCase();
                sortModel.setPinYin(pinyin);
                sortModel.setName(name);
                sortModel.setAvaUrl(avtPath);
                person.setUserDetail(sortModel);
                if (firstPlat.matches("[A-Z]")) {
                    person.getUserDetail().setFirstPinYin(firstPlat);
                } else {
                    person.getUserDetail().setFirstPinYin("#");
                }
                res.add(person);
            }
        }
        return res;
    }

    /**
     * Works like getApprovePersonPYList, but the name comes from CommonUtils.getFullName of the
     * first and last name, and the avatar comes from getAvtrUrl.
     */
    private List<InterUserListBean.DataBean.InterUserDtlListBean> getData(List<InterUserListBean.DataBean.InterUserDtlListBean> contractList) {
        List<InterUserListBean.DataBean.InterUserDtlListBean> newList = new ArrayList<>();
        for (int i = 0; i < contractList.size(); i++) {
            InterUserListBean.DataBean.InterUserDtlListBean bean = contractList.get(i);
            String firstName = bean.getUserFirstName();
            String lastName = bean.getUserLastName();
            String operator = CommonUtils.getFullName(firstName, lastName);
            String pinyin = PinyinUtils.getPingYin(operator);
            String avtPath = bean.getAvtrUrl();
            UserQueryDetail sortModel = new UserQueryDetail();
            if (!TextUtils.isEmpty(pinyin)) {
                String firstPlat = pinyin.substring(0, 1).toUpperCase();
                sortModel.setPinYin(pinyin);
                sortModel.setName(operator);
                sortModel.setAvaUrl(avtPath);
                bean.setUserDetail(sortModel);
                if (firstPlat.matches("[A-Z]")) {
                    bean.getUserDetail().setFirstPinYin(firstPlat);
                } else {
                    bean.getUserDetail().setFirstPinYin("#");
                }
                newList.add(bean);
            }
        }
        return newList;
    }


    /**
     * Callback from ChoiceContractsAdapter on every selection change; the gray color and
     * unclickable state go back together when the count drops to zero.
     */
    @Override
    public void updateChoiceNumber(int choicedNumber) {
        if (choicedNumber > 0) {
            mTvRight.setClickable(true);
            mTvRight.setTextColor(getResources().getColor(R.color.white));
        } else {
            mTvRight.setTextColor(getResources().getColor(R.color.gray_14));
            mTvRight.setClickable(false);
        }
    }

    /**
     * Each of these getters reads a string extra the caller put on the launching intent, and
     * returns null when that extra is absent.
     */
    private String getTaskCode() {
        return getIntent().getStringExtra("key.task.code");
    }

    private String getTaskType() {
        return getIntent().getStringExtra("key.task.type");
    }

    private String getChoiceFromAction() {
        return getIntent().getStringExtra("key.dispatch.from");
    }

    private String getDesc() {
        return getIntent().getStringExtra("key.dispatch.desc");
    }

    private String getOrderCode() {
        return getIntent().getStringExtra("key.order.code");
    }

    /**
     * Reached from onClick when the action is "key.dispatch.from.service". The selected user's
     * code is sent as the staff number; the task code is sent both as the event code and as the
     * comment, and the description extra is sent alongside.
     */
    private void requestServiceDispatch() {
        InterUserListBean.DataBean.InterUserDtlListBean allocUserInfo = getAllocUserInfo();
        String eventCode = getTaskCode();
        String eventType = getTaskType();
        String staffNo = allocUserInfo.getInterUserCode();
        String comment = getTaskCode();
        ClientApi.SubmitServiceDispatch(ChoiceContractsActivity.this, null, null, eventCode, staffNo, getDesc(), eventType, comment, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                // On success the caller receives KEY_DISPATCH_FINISH and this screen closes. On
                // failure the server's message is shown, or a generic message when it is empty.
                if (checkDataVerify(response)) {
                    ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_successed));
                    Intent backIntent = new Intent();
                    setResult(KEY_DISPATCH_FINISH, backIntent);
                    finish();
                } else {
                    // The isFinishing check skips the toast when the activity is already closing.
                    if (!isFinishing()) {
                        String failedMsg = getFailedMsg(response);
                        if (!TextUtils.isEmpty(failedMsg)) {
                            ToastUtils.with(ChoiceContractsActivity.this).show(failedMsg);
                        } else {
                            ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_failed));
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String status) {
                if (!TextUtils.isEmpty(status)) {
                    ToastUtils.with(ChoiceContractsActivity.this).show(status);
                } else {
                    ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_failed));
                }
            }
        });
    }


    /**
     * Complaint variant: it sends the bill code and the task read flag from the intent, and uses
     * the description extra as the comment.
     */
    private void requestComplainDispatch() {
        InterUserListBean.DataBean.InterUserDtlListBean contract = getAllocUserInfo();
        String taskCode = getTaskCode();
        String billCode = getIntent().getStringExtra("key.bill.code");
        String taskReadFlag = getIntent().getStringExtra("key.task.read.flag");
        String comment = getDesc();
        ClientApi.reqDispatchComplainDetail(
                ChoiceContractsActivity.this, billCode, contract.getInterUserCode(),
                comment, taskReadFlag, taskCode, new UIDataListener() {
                    @Override
                    public void onSuccessResponse(JSONObject response) {
                        if (checkDataVerify(response)) {
                            ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_successed));
                            Intent backIntent = new Intent();
                            setResult(KEY_DISPATCH_FINISH, backIntent);
                            finish();
                        } else {
                            if (!isFinishing()) {
                               String failedMsg =  getFailedMsg(response);
                               if (!TextUtils.isEmpty(failedMsg)) {
                                   ToastUtils.with(ChoiceContractsActivity.this).show(failedMsg);
                               } else {
                                   ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_failed));
                               }
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(String status) {
                       if (!TextUtils.isEmpty(status)) {
                           ToastUtils.with(ChoiceContractsActivity.this).show(status);
                       } else {
                           ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_failed));
                       }
                    }
                });
    }


    /**
     * Used for the two message actions. Unlike the other requests, a network error here shows only
     * the generic failure text, and the status string is never shown.
     */
    private void requestTaskAlloc() {
        ClientApi.allocTask(ChoiceContractsActivity.this, null, getAllocUserInfo().getInterUserCode(),
                getTaskCode(), getDesc(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_successed));
                    Intent backIntent = new Intent();
                    setResult(KEY_DISPATCH_FINISH, backIntent);
                    finish();
                } else {
                    if (!isFinishing()) {
                        String failedMsg =  getFailedMsg(response);
                        if (!TextUtils.isEmpty(failedMsg)) {
                            ToastUtils.with(ChoiceContractsActivity.this).show(failedMsg);
                        } else {
                            ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_failed));
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String status) {
               if (!isFinishing()) {
                   ToastUtils.with(ChoiceContractsActivity.this).show(getString(R.string.dispatch_failed));
               }
            }
        });
    }

    /**
     * 获取审核单子的人员
     */
    private void getApproveOrderPersonList() {
        // Loads the approvers for the order code from the intent. Network errors are silent, and a
        // verification failure shows a toast only when the server gave a message.
        ClientApi.getOrderApprovePersonByRollCode(ChoiceContractsActivity.this, getOrderCode(), new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject response) {
                if (checkDataVerify(response)) {
                    OrderApprovePersonListBean bean = FastJsonSdk.getJsonBean(response.toString(), OrderApprovePersonListBean.class);
                    if (bean != null && bean.getData() != null) {
                        approvePersonList.clear();
                        approvePersonList.addAll(bean.getData());
                        if (approvePersonList != null && approvePersonList.size() > 0) {
                            notifyApprovePersonListAdapterChanged(approvePersonList);
                        }
                    }

                } else {
                    if (!isFinishing()) {
                        String failedMsg = getFailedMsg(response);
                        if (!TextUtils.isEmpty(failedMsg)) {
                            ToastUtils.with(ChoiceContractsActivity.this).show(failedMsg);
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(String status) {
            }
        });
    }


    /**
     * Returns whatever the adapter holds as the selected contract user; the "select" branch of
     * onClick checks this value for null before using it.
     */
    private InterUserListBean.DataBean.InterUserDtlListBean getAllocUserInfo() {
        return mAdapter.getSelcContractList();
    }

    private OrderApprovePersonListBean.DataBean getApproveAllocPerson() {
        return mAdapter.getSelcApprovePersonList();
    }

    /**
     * ButterKnife wires this to tv_right through a debouncing listener. The pair of choice-from
     * type and dispatch action chooses between returning the pick to the caller and sending a
     * request.
     */
    @Override
    @OnClick({R.id.tv_right})
    public void onClick(View v) {
        int resId = v.getId();
        int fromType = getChoiceFromType();
        String fromAction = getChoiceFromAction();
        switch (resId) {
            case R.id.tv_right:
                if (fromType == CHOICE_FROM_NORMAL_CONTRACT) {
                    InterUserListBean.DataBean.InterUserDtlListBean allocUserInfo = getAllocUserInfo();
                    // An empty or unrecognized action does nothing, and the screen stays open.
                    if (!TextUtils.isEmpty(fromAction)) {
                        if (fromAction.equals("key.dispatch.from.service")) {
                            requestServiceDispatch();
                        } else if (fromAction.equals("key.dispatch.from.complain")) {
                            requestComplainDispatch();
                        }else  if(fromAction.equals("key.dispatch_from.select")) { //选择审核人
                            if (allocUserInfo != null) {
                                String interUserCode = allocUserInfo.getInterUserCode();
                                // For the "select" action the caller receives the user code and
                                // the full name under the "key.inter.user.*" extras.
                                String userName = CommonUtils.getFullName(allocUserInfo.getUserFirstName(), allocUserInfo.getUserLastName());
                                Intent intent =new Intent();
                                intent.putExtra("key.inter.user.code", interUserCode);
                                intent.putExtra("key.inter.user.name", userName);
                                setResult(KEY_DISPATCH_FINISH, intent);
                                finish();
                            }
                        } else if(fromAction.equals("key.dispatch.message.detail") || fromAction.equals("key.dispatch.message.list")) {
                            requestTaskAlloc();
                        }
                    }
                } else if (fromType == CHOICE_FROM_ORDER_CONTRACT) {
                    if (!TextUtils.isEmpty(fromAction)) {
                        // In order mode the selected approver is read once and used by both
                        // actions below.
                        OrderApprovePersonListBean.DataBean person = getApproveAllocPerson();
                        if (fromAction.equals("key.dispatch_from.select")) { //选择审核人选择
                            if (person != null) {
                                String interUserCode = person.getInterUserCode();
                                String userName = person.getUserName();
                                Intent intent =new Intent();
                                intent.putExtra("key.inter.user.code", interUserCode);
                                intent.putExtra("key.inter.user.name", userName);
                                setResult(KEY_DISPATCH_FINISH, intent);
                                finish();
                            }
                        }else if(fromAction.equals("key.dispatch.from.approve.order")) {
                           if(person != null) {
                               String userCode = person.getInterUserCode();
                               // Passing this activity as the listener makes
                               // notifyOrderVerifySuccessed close the screen when verification
                               // succeeds.
                               RequestUtil.orderVerify(this,this,null,getOrderCode(),"2",userCode);
                           }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Default is CHOICE_FROM_NORMAL_CONTRACT, so a caller that omits the extra gets the
     * contract-user list.
     */
    private int getChoiceFromType() {
        return getIntent().getIntExtra("key.choice.from.type", CHOICE_FROM_NORMAL_CONTRACT);
    }

    /**
     * Verification success returns KEY_FINISH_BACK_TO_UPDATE instead of the dispatch result, so
     * the caller can tell it apart from an assignment.
     */
    @Override
    public void notifyOrderVerifySuccessed() {
        Intent intent = new Intent();
        setResult(KEY_FINISH_BACK_TO_UPDATE,intent);
        finish();
    }
}
