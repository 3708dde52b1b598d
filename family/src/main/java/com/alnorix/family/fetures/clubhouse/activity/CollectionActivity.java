/*
 * Shows a payment QR code screen built from a PayResult passed in the launching intent, then polls
 * the server until that order is reported paid. When the extra is present, initViews fills the
 * shop picture, QR image, amount, name and address, and starts a 3-second interval. Each tick
 * posts the shop code and order code with the current token. The work runs on an io thread and
 * results arrive on the main thread, with the subscription tied to this activity's lifecycle
 * through AutoDispose. On a paid reply the order number and pay time are copied into the same
 * PayResult, the success screen is opened with it and this activity finishes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.thirdpart.ImageLoader;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.bean.PayResult;
import com.alnorix.family.fetures.clubhouse.bean.ZhiFuResult;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds no state of its own beyond the bound views, the context and the PayResult that the polling
 * callback reads and updates.
 */
public class CollectionActivity extends BaseActivity {

    @BindView(R.id.imvSubsyPicUrl)
    ImageView imvSubsyPicUrl;
    @BindView(R.id.imvQrCode)
    ImageView imvQrCode;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSubsyDispName)
    TextView tvSubsyDispName;
    @BindView(R.id.tvSubsyAddr)
    TextView tvSubsyAddr;

    /**
     * Set when the instance is constructed. It is used as the context for the RxCallBack and for
     * opening the success screen.
     */
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Null when the intent carries no "key.pay.result" extra. It is read on every poll tick and
     * modified once payment succeeds.
     */
    PayResult result;

    @Override
    protected void initViews() {
        mTvTitle.setText("收款二维码");
        mIvBack.setVisibility(View.VISIBLE);
        result = getIntent().getParcelableExtra("key.pay.result");
        // Without a result nothing is displayed and no polling starts, so the screen keeps only
        // its title and back button.
        if (ObjectUtils.isNotEmpty(result)) {
            ImageLoader.load(this, result.getSubsyPicUrl(), imvSubsyPicUrl, 0);
            ImageLoader.load(this, result.getQrCodeUrl(), imvQrCode, 0);
            tvPrice.setText(result.getPayYuebPoints());
            tvSubsyDispName.setText(result.getSubsyDispName());
            tvSubsyAddr.setText(result.getSubsyAddr());

            // Read once before polling starts, from the first entry of the logged-in user's list,
            // so that list must hold at least one entry. The token, by contrast, is read again on
            // every tick.
            final String subsyCode = MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode();
            // Poll the order status every 3 seconds until it is paid
            Observable.interval(3, 3, TimeUnit.SECONDS).switchMap(new Function<Long, ObservableSource<MyResult<ZhiFuResult>>>() {
                @Override
                public ObservableSource<MyResult<ZhiFuResult>> apply(Long aLong) throws Exception {
                    Map<String, Object> params = new HashMap<>();
                    params.put("subsyCode", subsyCode);
                    params.put("orderCode", result.getOrderCode());
                    return Observable.wrap(HttpManager.getApiStoresSingleton().getOrderStatusByCode(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(params)))
                            .onErrorResumeNext(Observable.<MyResult<ZhiFuResult>>empty());
                }
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new RxCallBack<MyResult<ZhiFuResult>>(mContext, false) {
                @Override
                public void onSuccess(MyResult<ZhiFuResult> t) {
                    // A reply with the paid flag false does nothing, and the interval keeps
                    // ticking. finish() ends the activity, and the lifecycle binding then disposes
                    // the interval.
                    if (t.getData().isPayFlg()) {
                        result.setOrderNo(t.getData().getOrderNo());
                        result.setOrderPayTime(t.getData().getOrderPayTime());
                        UIHelper.ToPaySucceededActivity(mContext, result);
                        finish();
                    }
                }

                // An error reply only reaches these empty handlers. A request that throws is
                // skipped, and polling goes on at the next tick.
                @Override
                public void onError(MyResult<ZhiFuResult> t) {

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }
}
