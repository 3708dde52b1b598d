/*
 * Shows the member balance and lets the user top it up through an Alipay payment. On the
 * fragment's first lazy display it fetches the balance for the first subsidiary in the login info,
 * then wires the amount field and the recharge button. A tap with an amount asks the server for a
 * payment order and hands the order body to the Alipay tool. On payment success this screen is
 * replaced by the success screen, which receives the amount, order code and finish date.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.CommonInterface.OnSuccessAndErrorListener;
import com.alnorix.family.common.base.fragment.BaseFragmentV2;
import com.alnorix.family.common.widget.PointInputFilter;
import com.alnorix.family.common.widget.SmartEditText;
import com.alnorix.family.fetures.clubhouse.bean.AliPayBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.pay.alipay.AliPayTool;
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

import java.util.HashMap;
import java.util.Map;

public class ClubRechargeFragment extends BaseFragmentV2 {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * 会员余额
     */
    private TextView tv_balance;
    /**
     * 请输入余额
     */
    private SmartEditText edt_recharge_price;
    /**
     * 充值按钮
     */
    private TextView tv_recharge;


    /**
     * Stores both values under ARG_PARAM1 and ARG_PARAM2, which onCreate reads back into mParam1
     * and mParam2.
     */
    public static ClubRechargeFragment newInstance(String param1, String param2) {
        ClubRechargeFragment fragment = new ClubRechargeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates without attaching to the container; the views are looked up later in onLazyInitView
     * through getView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_club_recharge, container, false);
    }

    /**
     * Every lookup uses getView, so this must run after onCreateView has returned the layout. The
     * balance request does not use the input views, so it is started before they are wired.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        tv_balance = getView().findViewById(R.id.tv_balance);
        OnlySubsyCodeBody body = new OnlySubsyCodeBody(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
        // retryWhen with RetryWithDelay resubscribes to the balance request after errors,
        // following that class's policy, before any error reaches the callback.
        HttpManager.getApiStoresSingleton().getSubsyAccountBySubsyCode(MySPUtils.getLoginInfo().getToken(), body)
                .retryWhen(new RetryWithDelay())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(ClubRechargeFragment.this.getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        // The balance string is shown exactly as the server returns it, with no
                        // formatting.
                        tv_balance.setText(stringMyResult.getData());
                    }

                    @Override
                    public void onError(MyResult<String> stringMyResult) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {

                    }
                });
        edt_recharge_price = getView().findViewById(R.id.edt_recharge_price);
        // PointInputFilter limits what can be typed into the amount field; apart from the empty
        // test below, it is the only check on the amount.
        InputFilter[] inputFilters = new InputFilter[]{
                new PointInputFilter(),
        };
        edt_recharge_price.setFilters(inputFilters);
        tv_recharge = getView().findViewById(R.id.tv_recharge);
        tv_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true only for null or zero length, so text made only of
                // spaces still passes as the amount.
                if (TextUtils.isEmpty(edt_recharge_price.getText())) {
                    ToastUtils.showShort("请输入金额。");
                } else {
                        // The amount is sent as the raw field text under amt, together with the
                        // first subsidiary code, and CommonUtils.map2RequestBody turns the map
                        // into the request body.
                        Map<String, Object> map = new HashMap<>();
                        map.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        map.put("amt", edt_recharge_price.getText().toString());

                        HttpManager.getApiStoresSingleton().appAliPay(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(map))
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ClubRechargeFragment.this)))
                                .subscribe(new RxCallBack<MyResult<AliPayBean>>(ClubRechargeFragment.this.getContext()) {
                                    @Override
                                    public void onSuccess(MyResult<AliPayBean> aliPayBeanMyResult) {
                                        final AliPayBean aliPayBean = aliPayBeanMyResult.getData();
                                        // The server's result body is passed to AliPayTool as the
                                        // payment order. The success callback reads the amount
                                        // from the field again at that moment, so it shows
                                        // whatever text the field then holds.
                                        AliPayTool.aliPay(getActivity(), aliPayBeanMyResult.getData().getResultBody(), new OnSuccessAndErrorListener() {
                                            @Override
                                            public void onSuccess(String result) {
                                                // startWithPop opens the success screen and removes
                                                // this fragment from the stack, so going back skips
                                                // the recharge form.
                                                startWithPop(ClubRechargeSuccessfulFragment.newInstance(edt_recharge_price.getText().toString(), aliPayBean.getOrderCode(), aliPayBean.getFinishDate()));
                                            }

                                            @Override
                                            public void onError(String error) {
                                                // A failed payment shows a short toast with the
                                                // message text the tool reports.
                                                ToastUtils.showShort(error);
                                            }
                                        });

                                    }

                                    @Override
                                    public void onError(MyResult<AliPayBean> aliPayBeanMyResult) {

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
        });
    }
}
