/*
 * Shows one order's detail, fetched from the server with the code that the launching intent
 * supplies, and lets the user act on it. initViews sets up the consumption-stream list and reads
 * the code. Each onResume reloads the detail, stores it in detailBean and passes it to setData,
 * which fills the text fields and shows or hides each action according to the server's "1" flags.
 * onClick routes each action: some open other screens with detailBean, others post an approve,
 * reject, cancel or finish request and close the screen on success. Choosing a reviewer is a round
 * trip: the approver list goes to ChooseApproveActivity, and the pick comes back through
 * onActivityResult, which submits it.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.OrderConsumeStreamAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PayResult;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairDetailBean;
import com.alnorix.family.models.SalesBean;
import com.alnorix.family.models.request.CommonBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RetryWithDelay;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implementing View.OnClickListener lets one onClick method serve as the ButterKnife target for
 * all eight action views, with a switch on the view id choosing the action.
 */
public class PostpartumRepairDetailActivity extends BaseActivity implements View.OnClickListener
{
    
    /**
     * Toolbar edit action; when the edit flag is not "1", setData both hides it and clears its
     * image.
     */
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    /**
     * Marks the order finished through ClientApi; visible only when the finish flag is "1".
     */
    @BindView(R.id.tvSave)
    TextView tvSave;
    /**
     * Opens the payment collection screen with a QR code URL built from the order code.
     */
    @BindView(R.id.tvQrCode)
    TextView tvQrCode;
    @BindView(R.id.imvThumbUrl)
    ImageView imvThumbUrl;
    /**
     * Stays visible in both states; setData swaps its image and toggles enabled, and a disabled
     * view delivers no click to onClick.
     */
    @BindView(R.id.imvNewRecord)
    ImageView imvNewRecord;
    @BindView(R.id.tvOrderName)
    TextView tvOrderName;
    @BindView(R.id.tvOrderStatusName)
    TextView tvOrderStatusName;
    @BindView(R.id.tvCount)
    TextView tvCount;
    /**
     * Besides the visible customer name, setData stores the customer code on this view as its
     * content description.
     */
    @BindView(R.id.tvExterUserName)
    TextView tvExterUserName;
    @BindView(R.id.tvMobNum)
    TextView tvMobNum;
    @BindView(R.id.tvOrderAmt)
    TextView tvOrderAmt;
    @BindView(R.id.tvDiscAmt)
    TextView tvDiscAmt;
    @BindView(R.id.tvPayAmt)
    TextView tvPayAmt;
    @BindView(R.id.tvPayYuebPoints)
    TextView tvPayYuebPoints;
    @BindView(R.id.tvInterUser)
    TextView tvInterUser;
    @BindView(R.id.tvOrderCrtTime)
    TextView tvOrderCrtTime;
    @BindView(R.id.tvOrderDesc)
    TextView tvOrderDesc;
    /**
     * Lists the order's consumption stream entries, one row each, fed through
     * mOrderConsumeStreamAdapter.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    
    /**
     * Created once in initViews and given a new list by every setData call.
     */
    OrderConsumeStreamAdapter mOrderConsumeStreamAdapter;
    @BindView(R.id.tvDepositAmt)
    TextView tvDepositAmt;
    @BindView(R.id.tvSalesName)
    TextView tvSalesName;
    /**
     * Sends approve result "1" straight away, with no dialog.
     */
    @BindView(R.id.tvAgree)
    TextView mTvAgree;
    /**
     * Asks for a reason in a dialog, then sends approve result "0" with that reason.
     */
    @BindView(R.id.tvReturn)
    TextView mTvReturn;
    /**
     * Asks for a reason in a dialog, then calls the cancel endpoint rather than the verify one.
     */
    @BindView(R.id.tvCancel)
    TextView mTvCancel;
    /**
     * Starts the approver selection round trip that ends in onActivityResult.
     */
    @BindView(R.id.tvReviewer)
    TextView mTvReviewer;
    
    /**
     * Read from the "key.order.code" extra in initViews. onResume's load, the agree, reject and
     * cancel requests, and the approver submission use it, while the finish, QR and reviewer-list
     * actions read the order code from detailBean instead.
     */
    String orderCode;
    /**
     * Same object as this, kept as a field so anonymous callbacks can pass the activity as a
     * Context without writing PostpartumRepairDetailActivity.this.
     */
    Context mContext = this;
    /**
     * Null until the first load in onResume succeeds; each later successful load replaces it, so
     * an action reads the detail that was loaded most recently.
     */
    PostpartumRepairDetailBean detailBean;
    
    /**
     * Supplies the layout resource for this screen to BaseActivity.
     */
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_postpartum_repair_detail;
    }
    
    /**
     * Adds nothing beyond the superclass; view setup happens in initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Sets the title, shows the back arrow, prepares the list and captures the order code before
     * the first onResume load needs it.
     */
    @Override
    protected void initViews()
    {
        mTvTitle.setText("订单详情");
        mIvBack.setVisibility(View.VISIBLE);
        // A vertical list with dividers between rows; LinearSnapHelper makes the list settle on a
        // row after a fling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(mRecyclerView);
        mOrderConsumeStreamAdapter = new OrderConsumeStreamAdapter();
        mRecyclerView.setAdapter(mOrderConsumeStreamAdapter);
        
        Intent intent = getIntent();
        // If the extra is absent, orderCode stays null and is sent as null in every request that
        // uses it.
        orderCode = intent.getStringExtra("key.order.code");
    }
    
    /**
     * Receives the approver chosen in ChooseApproveActivity and submits it as the order's
     * reviewer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code equal to KEY_APPROVE is acted on; any other result, such as a
        // cancelled pick, leaves the order as it was.
        if (resultCode==KEY_APPROVE)
        {
            
            // Reads a single SalesBean under the same "approve" key that tvReviewer used to send
            // the whole list, and needs data to be non-null when the result code matches.
            SalesBean salesBeanList = data.getParcelableExtra("approve");
            CommonBody commonBody = new CommonBody();
            commonBody.setOrderCode(orderCode);
            // The approve results sent in this class are "2" when an approver has been chosen, "1"
            // to agree and "0" to reject.
            commonBody.setApproveResult("2");
            commonBody.setApproveInterUserCode(salesBeanList.getInterUserCode());
            // Unlike the detail load, this request has no retry. AutoDispose ends the subscription
            // at the lifecycle event that matches the state the activity was in when it
            // subscribed.
            HttpManager.getApiStoresSingleton()
                       .verifyRecvyOrder(MySPUtils.getLoginInfo().getToken(), commonBody)
                       .subscribeOn(Schedulers.io())
                       .unsubscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                       .subscribe(new RxCallBack<MyResult<String>>(mContext)
                       {
                           @Override
                           public void onSuccess(MyResult<String> response)
                           {
                               ToastUtils.showShort("订单已选择审核人。");
                               // Closing the screen on success returns the user to the previous
                               // screen rather than reloading this order.
                               finish();
                           }
                           
                           // onError, onFail and onFinish do nothing here, so a rejected or failed
                           // request leaves the screen open with no message from this class.
                           @Override
                           public void onError(MyResult<String> response)
                           {
                               
                           }
                           
                           
                           @Override
                           public void onFail(Throwable throwable)
                           {
                               
                           }
                           
                           @Override
                           public void onFinish()
                           {
                           
                           }
                       });
        }
    }
    
    /**
     * Runs on first show and again whenever the user returns, for example from the edit or
     * supplement screens, so the detail and buttons reflect any change made there.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        Map<String, Object> params = new HashMap<>();
        // Takes the subsidiary code from the first entry of the login info's list, so that list
        // must have at least one entry or get(0) throws.
        params.put("subsyCode",
                   MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        params.put("orderCode", orderCode);
        // This is the only request in the class wrapped in RetryWithDelay. Because it subscribes
        // in onResume, AutoDispose disposes it at ON_PAUSE, and a response that arrives after the
        // screen is paused is dropped.
        HttpManager.getApiStoresSingleton()
                   .getRecvyOrderDtl(
                           MySPUtils.getLoginInfo().getToken(),
                           CommonUtils.map2RequestBody(params))
                   .retryWhen(new RetryWithDelay())
                   .subscribeOn(Schedulers.io())
                   .unsubscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                   .subscribe(new RxCallBack<MyResult<PostpartumRepairDetailBean>>(mContext)
                   {
                       @Override
                       public void onSuccess(MyResult<PostpartumRepairDetailBean> response)
                       {
                           // detailBean is stored before setData runs, so click handlers see the
                           // same object the views were filled from.
                           detailBean = response.getData();
                           setData(response.getData());
                       }
                       
                       @Override
                       public void onError(MyResult<PostpartumRepairDetailBean> response)
                       {
                       
                       }
                       
                       
                       @Override
                       public void onFail(Throwable throwable)
                       {
                       
                       }
                       
                       @Override
                       public void onFinish()
                       {
                       
                       }
                   });
    }
    
    /**
     * Fills every field from one detail object and derives each action's visibility from its flag;
     * called only from the load in onResume.
     */
    private void setData(PostpartumRepairDetailBean data)
    {
        // The same small default image serves as both the placeholder and the error image.
        ImageLoader.load(this, data.getThumbUrl(), imvThumbUrl, com.alnorix.family.R.mipmap.ic_err_dft_small,
                           com.alnorix.family.R.mipmap.ic_err_dft_small);
        
        tvOrderName.setText(data.getOrderName());
        // Shows used over total; for example, a consumed count of 3 and a total of 10 render as
        // "3/10" between the label and the unit.
        tvCount.setText("产品次数：" + data.getSonsuCount() + "/" + data.getTotalCount() + "次");
        tvExterUserName.setText("客户姓名：" + data.getExterUserName());
        // The customer code is kept on the view as its content description, not shown as text.
        tvExterUserName.setContentDescription(data.getExterUserCode());
        tvMobNum.setText("联系电话：" + data.getMobNum());
        tvOrderAmt.setText("产品原价：" + data.getOrderAmt() + "元");
        tvDiscAmt.setText("折扣金额：" + data.getDiscAmt() + "元");
        tvPayAmt.setText("折后金额：" + data.getPayAmt() + "元");
        // TextUtils.isEmpty treats null and "" alike, so a missing payment method prints as an
        // empty suffix instead of the word "null" that Java string concatenation would produce.
        tvPayYuebPoints.setText("支付方式：" + (TextUtils.isEmpty(data.getPayYuebPoints())?"":data.getPayYuebPoints()));
        // CommonUtils.getFullName joins the staff member's first and last names.
        tvInterUser.setText("下单人员：" +
                                    CommonUtils.getFullName(data.getInterUserFirstName(),
                                                            data.getInterUserLastName()));
        tvOrderCrtTime.setText("下单时间：" + data.getOrderCrtTime());
        tvOrderDesc.setText("备注信息：" + data.getOrderDesc());
        tvDepositAmt.setText("订金金额：" + (TextUtils.isEmpty(data.getDpstAmt())?"":data.getDpstAmt()));
        tvSalesName.setText("产品销售：" + (TextUtils.isEmpty(data.getSalesName())?"":data.getSalesName()));
        tvOrderStatusName.setText(data.getOrderStatusName());
    
        //补录消费记录按钮
        if ("1".equals(data.getIsShowConsumptionRecord()))//0否 1是
        {
            imvNewRecord.setImageResource(R.mipmap.supp_post_record_enable);
            imvNewRecord.setEnabled(true);
        } else
        {
            imvNewRecord.setImageResource(R.mipmap.supp_post_record_disable);
            imvNewRecord.setEnabled(false);
        }
        
        // Each flag works the same way: only the exact string "1" shows the view, and "0", null or
        // any other value sets it to GONE so it takes no space.
        tvSave.setVisibility("1".equals(data.getIsShowFinishButton()) ? View.VISIBLE : View.GONE);
        tvQrCode.setVisibility("1".equals(data.getIsShowQRButton()) ? View.VISIBLE : View.GONE);
        mTvAgree.setVisibility("1".equals(data.getIsShowAgreeBtn()) ? View.VISIBLE : View.GONE);
        mTvReturn.setVisibility("1".equals(data.getIsShowDisAgreeBtn()) ? View.VISIBLE : View.GONE);
        mTvCancel.setVisibility("1".equals(data.getIsShowCancelBtn()) ? View.VISIBLE : View.GONE);
        mTvReviewer.setVisibility("1".equals(data.getIsShowSelectApproverBtn()) ? View.VISIBLE : View.GONE);
        mIvRight.setVisibility("1".equals(data.getIsShowEditBtn()) ? View.VISIBLE : View.GONE);
        // Resource id 0 clears the image, so a hidden edit icon shows no stale drawable if it
        // becomes visible again.
        mIvRight.setImageResource("1".equals(data.getIsShowEditBtn()) ? R.mipmap.ic_edit : 0);
    
        // Replaces the adapter's list and redraws every row, since the whole detail is reloaded
        // each time.
        mOrderConsumeStreamAdapter.setOrderConsumeStreamOutputBeanList(data.getOrderConsumeStreamOutputBeanList());
        mOrderConsumeStreamAdapter.notifyDataSetChanged();
    }
    
    /**
     * Dispatches by view id; each action except agree and finish either asks for input first or
     * opens another screen.
     */
    @Override
    @OnClick({
            R.id.imvNewRecord,
            R.id.tvSave,
            R.id.tvReviewer,
            R.id.tvCancel,
            R.id.tvQrCode,
            R.id.tvReturn,
            R.id.iv_right,
            R.id.tvAgree
    })
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.imvNewRecord:
                // Both navigation actions pass the whole detailBean; changes made there come back
                // through the next onResume load.
                UIHelper.ToSupplementConsumptionRecordActivity(this, detailBean);
                break;
            case R.id.iv_right:
                UIHelper.ToNewPostpartumRepairActivity(this, detailBean);
                break;
            case R.id.tvSave:
                // Posts the status "finish" for the order; checkDataVerify on the JSON reply
                // decides between success and checkDataFailed.
                ClientApi.updateRecvyOrderStatus(mContext, detailBean.getOrderCode(), "finish", new UIDataListener()
                {
                    @Override
                    public void onSuccessResponse(JSONObject jsonObject)
                    {
                        if (checkDataVerify(jsonObject))
                        {
                            // Uses the app's own ToastUtils bound to a context, unlike the other
                            // success messages, which use the utilcode ToastUtils.
                            com.alnorix.family.common.utils.ToastUtils.with(mContext).show("订单已完成。");
                            finish();
                        } else
                        {
                            checkDataFailed(jsonObject);
                        }
                    }
                    
                    @Override
                    public void onErrorResponse(String error)
                    {
                    
                    }
                });
                break;
            case R.id.tvQrCode://携带订单信息跳转 扫码付款
                // Copies the payable amount, the subsidiary's display data, the order code and the
                // payment method into a PayResult for the collection screen.
                PayResult qrCodeResultBean1 = new PayResult();
                qrCodeResultBean1.setSalesAmt(detailBean.getPayAmt());//付款金额
                qrCodeResultBean1.setSubsyAddr(detailBean.getSubsyAddr());//机构地址
                qrCodeResultBean1.setSubsyDispName(detailBean.getSubsyDispName());//机构显示名称
                qrCodeResultBean1.setSubsyPicUrl(detailBean.getSubsyPicUrl());//机构图片路径
                qrCodeResultBean1.setOrderCode(detailBean.getOrderCode());//订单编号
                qrCodeResultBean1.setPayYuebPoints(detailBean.getPayYuebPoints());
                // The order code is appended as-is. For example, order code A1 gives
                // ".../yueb/getQrCodeWithOrderBase?orderCode=A1". The setting family.server
                // points it at another server, as ClientApi.DOMAIN.
                String mQrCodeUrl = System.getProperty("family.server", "https://app.example/service/")
                        .concat("yueb/getQrCodeWithOrderBase?orderCode=")
                        .concat(detailBean.getOrderCode());
                // The URL travels inside the same PayResult, so the collection screen receives
                // everything in one object.
                qrCodeResultBean1.setQrCodeUrl(mQrCodeUrl);
                UIHelper.ToCollectionActivity(this,qrCodeResultBean1);
                
                break;
            case R.id.tvReturn:

                // A fresh EditText for each tap; the dialog listener captures it to read the
                // reason when the confirm button is pressed.
                EditText editText = new EditText(mContext);
                AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                dialog.setTitle("请输入拒绝原因");
                dialog.setView(editText);
                // AlertDialog closes after a positive-button click even when the listener returns
                // early, so an empty reason shows the toast and the user must tap reject again.
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The emptiness check uses the trimmed text, so a reason of only spaces is
                        // refused, but a reason that passes is sent untrimmed, with its
                        // surrounding spaces.
                        if (TextUtils.isEmpty(editText.getText().toString().trim()))
                        {
                            ToastUtils.showShort("拒绝原因不能为空！");
                            return;
                        }
    
                        CommonBody commonBody = new CommonBody();
                        commonBody.setOrderCode(orderCode);
                        commonBody.setApproveResult("0");
                        commonBody.setReason(editText.getText().toString());
                        // Inside the dialog listener, this refers to the listener, so the scope
                        // provider is built from PostpartumRepairDetailActivity.this instead.
                        HttpManager.getApiStoresSingleton()
                                   .verifyRecvyOrder(MySPUtils.getLoginInfo().getToken(), commonBody)
                                   .subscribeOn(Schedulers.io())
                                   .unsubscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(PostpartumRepairDetailActivity.this)))
                                   .subscribe(new RxCallBack<MyResult<String>>(mContext)
                                   {
                                       @Override
                                       public void onSuccess(MyResult<String> response)
                                       {
                                           ToastUtils.showShort("订单拒绝成功。");
                                           finish();
                                       }
                                       
                                       @Override
                                       public void onError(MyResult<String> response)
                                       {
                                       
                                       }
                                   
                                   
                                       @Override
                                       public void onFail(Throwable throwable)
                                       {
                                   
                                       }
                                   
                                       @Override
                                       public void onFinish()
                                       {
                                   
                                       }
                                   });
                    }
                });
                // A null listener makes the cancel button simply dismiss the dialog without
                // sending anything.
                dialog.setNegativeButton("取消", null);
                dialog.show();
    
                break;
            case R.id.tvAgree:
                // Agreeing needs only the order code and result "1"; no reason or approver is
                // attached.
                CommonBody commonBody = new CommonBody();
                commonBody.setOrderCode(orderCode);
                commonBody.setApproveResult("1");
                
                HttpManager.getApiStoresSingleton()
                           .verifyRecvyOrder(MySPUtils.getLoginInfo().getToken(), commonBody)
                           .subscribeOn(Schedulers.io())
                           .unsubscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                           .subscribe(new RxCallBack<MyResult<String>>(mContext)
                           {
                               @Override
                               public void onSuccess(MyResult<String> response)
                               {
                                   ToastUtils.showShort("订单已同意。");
                                   finish();
                               }
                               
                               @Override
                               public void onError(MyResult<String> response)
                               {
                               
                               }
                     
                     
                               @Override
                               public void onFail(Throwable throwable)
                               {
                         
                               }
                         
                               @Override
                               public void onFinish()
                               {
                         
                               }
                           });
                break;
            case R.id.tvCancel:
                // Same dialog pattern as the reject branch, with its own EditText and builder.
                EditText et1 = new EditText(mContext);
                AlertDialog.Builder dialog1 = new AlertDialog.Builder(mContext);
                dialog1.setTitle("请输入取消原因");
                dialog1.setView(et1);
                dialog1.setPositiveButton("确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if (TextUtils.isEmpty(et1.getText().toString().trim()))
                        {
                            ToastUtils.showShort("取消原因不能为空！");
                            return;
                        }
                        
                        // Cancellation goes to cancelRecvyOrder, with the reason in the desc field
                        // and no approve result.
                        CommonBody body = new CommonBody();
                        body.setOrderCode(orderCode);
                        body.setDesc(et1.getText().toString());
                        HttpManager.getApiStoresSingleton()
                                   .cancelRecvyOrder(MySPUtils.getLoginInfo().getToken(), body)
                                   .subscribeOn(Schedulers.io())
                                   .unsubscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(PostpartumRepairDetailActivity.this)))
                                   .subscribe(new RxCallBack<MyResult<String>>(mContext)
                                   {
                                       @Override
                                       public void onSuccess(MyResult<String> response)
                                       {
                                           ToastUtils.showShort("订单取消成功。");
                                           finish();
                                       }
                                       
                                       @Override
                                       public void onError(MyResult<String> response)
                                       {
                                       
                                       }
                                   
                                   
                                       @Override
                                       public void onFail(Throwable throwable)
                                       {
                                   
                                       }
                                   
                                       @Override
                                       public void onFinish()
                                       {
                                   
                                       }
                                   });
                    }
                });
                dialog1.setNegativeButton("取消", null);
                dialog1.show();
                break;
            
            case R.id.tvReviewer:
                // Requests the approvers available for this order in the first subsidiary of the
                // login info.
                Map<String, Object> params = new HashMap<>();
                
                params.put("orderCode", detailBean.getOrderCode());
                params.put("subsyCode",
                           MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                // The scope is pinned to ON_DESTROY instead of the default match, so the approver
                // list is still handled if the activity pauses before it arrives.
                HttpManager.getApiStoresSingleton()
                           .getRecvyOrderApprovePersonByRollCode(
                                   MySPUtils.getLoginInfo().getToken(),
                                   CommonUtils.map2RequestBody(params))
                           .subscribeOn(Schedulers.io())
                           .unsubscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                           .subscribe(new RxCallBack<MyResult<ArrayList<SalesBean>>>(mContext, false)
                           {
                         
                               @Override
                               public void onFinish()
                               {
                           
                               }
                         
                               @Override
                               public void onFail(Throwable throwable)
                               {
                         
                               }
                         
                               @Override
                               public void onError(MyResult<ArrayList<SalesBean>> response)
                               {
                         
                               }
                         
                               @Override
                               public void onSuccess(MyResult<ArrayList<SalesBean>> response)
                               {
                                   // An empty list only shows a toast; a non-empty list opens
                                   // ChooseApproveActivity, and the pick returns to
                                   // onActivityResult, which sends approve result "2".
                                   if(response.getData().size()>0){
                                       Intent intent = new Intent(mContext, ChooseApproveActivity.class);
                                       intent.putParcelableArrayListExtra("approve",response.getData());
                                       startActivityForResult(intent, KEY_APPROVE);
                                   }else {
                                       ToastUtils.showShort("当前没有可供选择的审核人。");
                                   }

                              
                               }
                           });
            
                break;
        }
        
    }
}
