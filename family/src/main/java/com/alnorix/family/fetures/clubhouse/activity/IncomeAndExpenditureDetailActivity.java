/*
 * Shows the detail of one account-flow record. It sends the record's flow code, read from the
 * Parcelable intent extra "ACCOUNTFLOWBEAN", together with the first subsy code and the token from
 * the stored login info, to getSubsyAccountFlowDtl. It then copies the returned AccountFlowBean
 * into the text views. The response callback writes into the fields that initViews binds, so those
 * views must already be bound when a response arrives. Which label row is shown depends on the
 * record's operType and on whether it carries dispatch-order data.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.view.View;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.bean.AccountFlowBean;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RetryWithDelay;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class IncomeAndExpenditureDetailActivity extends BaseActivity
{

	/**
	 * Each view is looked up by id in initViews. textView2, textView19, textView21 and textView23
	 * are labels whose visibility is switched together in onSuccess, and only textView2 also has
	 * its text changed there.
	 */
	TextView tv_operamt;
	TextView tv_dispatch_order_price;
	TextView tv_dispatch_order_code;
	TextView tv_subsy_name;
	TextView tv_mmatron_name;
	TextView tv_crt_time;
	TextView tv_rmk;
	TextView tv_oper_user_name;
	TextView tv_oper_user_mobile;
	TextView tv_oper_type_name;
	TextView textView2;
	TextView textView19;
	TextView textView21;
	TextView textView23;
	TextView tv_deposit_status_name;


	@Override
	protected void initViews()
	{
		// mIvBack and mTvTitle are not declared here and are used as inherited from BaseActivity.
		mIvBack.setVisibility(View.VISIBLE);
		mTvTitle.setVisibility(View.VISIBLE);
		mTvTitle.setText("收支详情");

		tv_operamt = (TextView) findViewById(R.id.tv_operamt);
		tv_dispatch_order_price = (TextView) findViewById(R.id.tv_dispatch_order_price);
		tv_dispatch_order_code = (TextView) findViewById(R.id.tv_dispatch_order_code);
		tv_subsy_name = (TextView) findViewById(R.id.tv_subsy_name);
		tv_mmatron_name = (TextView) findViewById(R.id.tv_mmatron_name);
		tv_crt_time = (TextView) findViewById(R.id.tv_crt_time);
		tv_rmk = (TextView) findViewById(R.id.tv_rmk);
		tv_oper_user_name = (TextView) findViewById(R.id.tv_oper_user_name);
		tv_oper_user_mobile = (TextView) findViewById(R.id.tv_oper_user_mobile);
		tv_oper_type_name = (TextView) findViewById(R.id.tv_oper_type_name);
		tv_deposit_status_name = (TextView) findViewById(R.id.tv_deposit_status_name);
		textView2 = (TextView) findViewById(R.id.textView2);
		textView19 = (TextView) findViewById(R.id.textView19);
		textView21 = (TextView) findViewById(R.id.textView21);
		textView23 = (TextView) findViewById(R.id.textView23);
	}

	@Override
	protected void initData()
	{
		// The map is converted to a request body by CommonUtils.map2RequestBody, so its keys form
		// the request's field names.
		Map<String, Object> paramMap = new HashMap<>();
		// Only the first entry of the login's subsy list is used as the subsy code.
		paramMap.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
		paramMap.put("subsyAccountFlowCode", ((AccountFlowBean) getIntent().getParcelableExtra("ACCOUNTFLOWBEAN")).getSubsyAccountFlowCode());

		// The request is retried through RetryWithDelay and runs on the io scheduler. Results are
		// observed on the main thread because onSuccess sets view text. AutoDispose ties the
		// subscription to this activity's lifecycle, so it is disposed at the matching end event.
		HttpManager.getApiStoresSingleton()
				.getSubsyAccountFlowDtl(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(paramMap))
				.retryWhen(new RetryWithDelay())
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
				.subscribe(new RxCallBack<MyResult<AccountFlowBean>>(this)
				{
					@Override
					public void onSuccess(MyResult<AccountFlowBean> result)
					{
						AccountFlowBean accountFlowBean = result.getData();
						tv_operamt.setText(accountFlowBean.getOperAmt());

						// The dispatch-order sub-bean may be null. When it is, the price, subsy
						// and matron views are left as the layout set them.
						if(accountFlowBean.getAccountFlowDispatchOrderDtlOuptputBean()!=null)
						{
							tv_dispatch_order_price.setText(accountFlowBean.getAccountFlowDispatchOrderDtlOuptputBean().getDispatchOrderPrice());
							tv_subsy_name.setText(accountFlowBean.getAccountFlowDispatchOrderDtlOuptputBean().getSubsyName());
							tv_mmatron_name.setText(accountFlowBean.getAccountFlowDispatchOrderDtlOuptputBean().getMmatronName());
						}

						// This single operType puts the bank account into the order-code view and
						// hides all four labels, including textView2 right after its text is set.
						if ("01170004".equals(accountFlowBean.getOperType()))
						{
							textView2.setText("银行账户");
							tv_dispatch_order_code.setText(accountFlowBean.getBankAccount());
							textView2.setVisibility(View.GONE);
							textView19.setVisibility(View.GONE);
							textView21.setVisibility(View.GONE);
							textView23.setVisibility(View.GONE);
						}
						else if (accountFlowBean.getAccountFlowDispatchOrderDtlOuptputBean() != null)
						{
							textView2.setText("派遣单编号");
							// Only the last ten characters of the dispatch order code are shown.
							// For example, an 18-character code gives start 8 and end 18, and
							// substring(8, 18) returns its final ten characters.
							int start = accountFlowBean.getAccountFlowDispatchOrderDtlOuptputBean().getDispathOrderCode().length() - 10;
							int end = accountFlowBean.getAccountFlowDispatchOrderDtlOuptputBean().getDispathOrderCode().length();
							tv_dispatch_order_code.setText(accountFlowBean.getAccountFlowDispatchOrderDtlOuptputBean().getDispathOrderCode().substring(start, end));
							textView2.setVisibility(View.VISIBLE);
							textView19.setVisibility(View.VISIBLE);
							textView21.setVisibility(View.VISIBLE);
							textView23.setVisibility(View.VISIBLE);
						}
						else
						{
							// There is neither the bank-account type nor any dispatch data, so the
							// labels are hidden and tv_dispatch_order_code keeps its previous
							// text.
							textView2.setVisibility(View.GONE);
							textView19.setVisibility(View.GONE);
							textView21.setVisibility(View.GONE);
							textView23.setVisibility(View.GONE);
						}

						// These fields are copied on every branch, whatever the operType.
						tv_crt_time.setText(accountFlowBean.getCrtTime());
						tv_rmk.setText(accountFlowBean.getRmk());
						tv_oper_user_name.setText(accountFlowBean.getOperUserName());
						tv_oper_user_mobile.setText(accountFlowBean.getOperUserMobile());
						tv_oper_type_name.setText(accountFlowBean.getOperTypeName());
						tv_deposit_status_name.setText(accountFlowBean.getDepositStatusName());

					}

					// No handling is added here for server errors, transport failures or
					// completion, so the views keep whatever they last showed.
					@Override
					public void onError(MyResult<AccountFlowBean> result)
					{

					}

					@Override
					public void onFail(Throwable e)
					{

					}

					@Override
					public void onFinish()
					{

					}
				});
	}


	@Override
	public int getLayoutId()
	{
		return R.layout.activity_income_and_expenditure_detail;
	}
}
