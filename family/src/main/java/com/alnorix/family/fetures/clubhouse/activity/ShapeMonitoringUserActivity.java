/*
 * Lets staff pick a customer by typing a name. Text changes are debounced and sent as a keyword
 * search, and the matches fill an autocomplete dropdown as "full name-mobile" strings while the
 * matching beans go into a parallel list. Picking a dropdown entry stores that bean as the
 * selection, and any later typed change clears it. Save opens the shape monitoring screen for the
 * selected customer, or shows a toast if none is selected. The dropdown listener and the text
 * stream share userOnItemClick and mSelcUser so that the text a pick writes into the field does
 * not start another search.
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
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairCustomerBean;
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

public class ShapeMonitoringUserActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext = this;
    @BindView(R.id.et_input_name)
    SmartAutoCompleteTextView mEtInputName;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    private KeyWordListAdapter mKeyworkUserInfoAdapter = null;
    //用户选中item
    boolean userOnItemClick = false;
    /**
     * Holds the beans in the same order as the strings given to the adapter, so a dropdown
     * position indexes this list directly.
     */
    private List<PostpartumRepairCustomerBean> mPostpartumRepairCustomerBeanList = new ArrayList<>();
    /**
     * Null until a dropdown pick; save is refused while it is null.
     */
    private PostpartumRepairCustomerBean mSelcUser;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("体形监测");


        initAutoNameEditText();

    }

    private void initAutoNameEditText() {
        mKeyworkUserInfoAdapter = new KeyWordListAdapter();
        mEtInputName.setAdapter(mKeyworkUserInfoAdapter);
        //首字就有需要提供的提示
        mEtInputName.setThreshold(1);

        // Skips the text present at subscription and waits for 500 ms without changes before going
        // on. For example, three letters typed within half a second produce one event that carries
        // all three.
        RxTextView.textChangeEvents(mEtInputName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // A pick writes its display text into the field, and the resulting event
                        // matches the selected bean's "name-mobile" string. It is mapped to an
                        // empty string, which the filter below discards, so no request is sent.
                        String text;
                        //如果是用户手动选中item 就不进行网络请求
                        if (userOnItemClick && mSelcUser != null && textViewTextChangeEvent.text().toString().equals(CommonUtils.getFullName(mSelcUser.getUserFirstName(), mSelcUser.getUserLastName()) + "-" + mSelcUser.getMob())) {
                            userOnItemClick = false;
                            text = "";
                        } else {
                            userOnItemClick = false;
                            //选中后再次手动输入删除选中值
                            if (ObjectUtils.isNotEmpty(mSelcUser)) {
                                mSelcUser = null;
                            }
                            text = textViewTextChangeEvent.text().toString();
                        }
                        return Observable.just(text);
                    }
                }).filter(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                // Empty strings, from a pick or from a cleared field, never reach the network.
                return !TextUtils.isEmpty(s);
            }
        }).observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<PostpartumRepairCustomerBean>>>>() {

                    @Override
                    public ObservableSource<MyResult<List<PostpartumRepairCustomerBean>>> apply(String s) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("queryKeyword", s.trim());
                        // Takes the code of the first entry in the stored login info's subsidiary
                        // list, so that list must not be empty.
                        params.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        return Observable.wrap(HttpManager.getApiStoresSingleton()
                                .getRecvyUserCodeList(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(params)))
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<MyResult<List<PostpartumRepairCustomerBean>>>>() {
                                    @Override
                                    public ObservableSource<MyResult<List<PostpartumRepairCustomerBean>>> apply(Throwable throwable) {
                                        ToastUtils.showShort("查询客户失败，请检查网络。");
                                        return Observable.empty();
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<PostpartumRepairCustomerBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumRepairCustomerBean>> listMyResult) {
                        // An empty result leaves the previous suggestions and bean list as they
                        // were. A non-empty result replaces both in the same order.
                        if (listMyResult.getData().size() > 0) {
                            mPostpartumRepairCustomerBeanList.clear();
                            mPostpartumRepairCustomerBeanList.addAll(listMyResult.getData());
                            List<String> resulListUserString = new ArrayList<>();
                            for (PostpartumRepairCustomerBean postpartumRepairCustomerBean : listMyResult.getData()
                            ) {
                                resulListUserString.add(CommonUtils.getFullName(postpartumRepairCustomerBean.getUserFirstName(), postpartumRepairCustomerBean.getUserLastName()) + "-" + postpartumRepairCustomerBean.getMob());
                            }
                            mKeyworkUserInfoAdapter.setSrc(resulListUserString);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumRepairCustomerBean>> listMyResult) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });

        // The dropdown position is used directly as an index into the bean list, so it relies on
        // the adapter showing the strings in the order passed to setSrc.
        mEtInputName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                userOnItemClick = true;
                mSelcUser = mPostpartumRepairCustomerBeanList.get(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shape_monitoring_user;
    }

    @OnClick(R.id.tv_save)
    @Override
    public void onClick(View view) {
        // Only the save button is handled. A selection exists only after a dropdown pick with no
        // later edits to the text.
        switch (view.getId()) {
            case R.id.tv_save:
                if (mSelcUser != null) {
                    UIHelper.ToShapeMonitoringActivity(this, mSelcUser);
                } else {
                    ToastUtils.showShort("输入的客户不存在。");
                }
                break;
        }
    }
}
