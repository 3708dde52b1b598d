/*
 * Lets the user build a list of staff by searching in an autocomplete field, then hands that list
 * back to the caller. The starting selection arrives as a parcelable list under
 * "key.customer.act". initViews shows it in a RecyclerView and keeps the right title-bar button
 * labelled with the count. Typed text is debounced and sent to the staff search on an IO thread.
 * The matches fill mCustomerActList and the dropdown's strings in the same order, so a dropdown
 * click can find its bean by index. Tapping the right button returns mSelcCustomer under the same
 * key with RESULT_OK and finishes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.fetures.clubhouse.adapter.KeyWordListAdapter;
import com.alnorix.family.models.PostpartumRepairStaffBean;
import com.alnorix.family.tools.multitype.PostpartumRepairStaffBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.MySPUtils;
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

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ChooseConsumptionStaffActivity extends BaseActivity implements View.OnClickListener, PostpartumRepairStaffBeanViewBinder.OnDelateClickListener {
    RecyclerView mRecyclerView;
    MultiTypeAdapter adapter;
    @BindView(R.id.et_input_name)
    AutoCompleteTextView mEtUserName;
    private KeyWordListAdapter mKeywordNameAdapter;
    /**
     * Holds the last non-empty search result, in the same order as the strings given to
     * mKeywordNameAdapter, so a dropdown position maps straight to a bean here.
     */
    private List<PostpartumRepairStaffBean> mCustomerActList = new ArrayList<>();
    /**
     * This is the current selection, and initViews replaces it with the caller's list. items
     * mirrors it for the adapter, so any change here must also reach items.
     */
    private ArrayList<PostpartumRepairStaffBean> mSelcCustomer = new ArrayList<>();
    private Context mContext= this;

    @Override
    public void onDelete(int position) {
        mSelcCustomer.remove(position);
        adapter.getItems().remove(position);
        adapter.notifyItemRemoved(position);
        mTvRight.setText("完成(" + mSelcCustomer.size() + ")");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_consumption_staff;
    }

    /**
     * Backing list for the adapter. It is rebuilt from mSelcCustomer whenever a staff member is
     * added.
     */
    Items items=new Items();

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择员工");
        mTvRight.setVisibility(View.VISIBLE);

        // Precondition: the caller passes the list under this key, because its size is read on the
        // next line.
        mSelcCustomer = getIntent().getParcelableArrayListExtra("key.customer.act");
        mTvRight.setText("完成(" + mSelcCustomer.size() + ")");

        initAutoNameEditText();

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        PostpartumRepairStaffBeanViewBinder binder = new PostpartumRepairStaffBeanViewBinder();
        binder.setOnDelateClickListener(this);

        adapter = new MultiTypeAdapter();
        adapter.register(PostpartumRepairStaffBean.class, binder);


        // items gets the selection's elements, not the selection list itself, which is why
        // onDelete and onItemClick update both lists.
        items.clear();
        items.addAll(mSelcCustomer);
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);

    }


    /**
     * Set by a dropdown click, so that the text change caused by clearing the field is not taken
     * as a new search.
     */
    boolean userOnItemClick = false;/*是否是手动点击item*/

    private void initAutoNameEditText() {
        mKeywordNameAdapter = new KeyWordListAdapter();
        mEtUserName.setAdapter(mKeywordNameAdapter);
        // With a threshold of 1, the dropdown can open after a single typed character.
        mEtUserName.setThreshold(1);
        // Order of steps: skipInitialValue ignores the text present at subscription, and debounce
        // waits for 500 ms without typing. The flag check and the filter then drop empty keywords,
        // and switchMap runs the request off the main thread.
        RxTextView.textChangeEvents(mEtUserName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        String keyWord;
                        // After a dropdown click, the next debounced event yields an empty keyword
                        // and the flag is reset. The filter below then drops that keyword.
                        if (userOnItemClick) {
                            userOnItemClick = false;
                            keyWord = "";
                        } else {
                            keyWord = textViewTextChangeEvent.text().toString();
                        }
                        return Observable.just(keyWord);
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // Blank text, whether from clearing the field or from the click case
                        // above, sends no request.
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<PostpartumRepairStaffBean>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<PostpartumRepairStaffBean>>> apply(String s) throws Exception {
                        Map<String, Object> map = new HashMap<>();
                        // The search is scoped to the first subsidiary in the stored login info,
                        // and the keyword is trimmed.
                        map.put("subsyCode", MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        map.put("queryKeyword", s.trim());
                        return HttpManager.getApiStoresSingleton().getRecvyStaffList(MySPUtils.getLoginInfo().getToken(), CommonUtils.map2RequestBody(map))
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<MyResult<List<PostpartumRepairStaffBean>>>>() {
                                    @Override
                                    public ObservableSource<MyResult<List<PostpartumRepairStaffBean>>> apply(Throwable throwable) throws Exception {
                                        // A failed request ends only this search, so later typing still searches.
                                        ToastUtils.showShort("网络异常，请重试");
                                        return Observable.<MyResult<List<PostpartumRepairStaffBean>>>empty();
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<PostpartumRepairStaffBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<PostpartumRepairStaffBean>> result) {
                        // An empty result leaves the previous list and suggestions untouched, so
                        // dropdown positions still match mCustomerActList.
                        if (result.getData().size() > 0) {
                            mCustomerActList.clear();
                            mCustomerActList.addAll(result.getData());


                            List<String> lists = new ArrayList<>();
                            for (PostpartumRepairStaffBean bean : result.getData()) {
                                // Each suggestion is the name from CommonUtils.getFullName
                                // followed by the mobile number in parentheses. A staff member
                                // with no number shows empty parentheses.
                                lists.add(CommonUtils.getFullName(bean.getInterUserFirstName(), bean.getInterUserLastName())
                                        .concat("(").concat(TextUtils.isEmpty(bean.getMobNum()) ? "" : bean.getMobNum()).concat(")"));
                            }
                            // Index i of this list and index i of mCustomerActList describe the
                            // same staff member.
                            mKeywordNameAdapter.setSrc(lists);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<PostpartumRepairStaffBean>> resultBody) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });


        mEtUserName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The flag must be set before setText(null), because clearing the text fires a
                // change event that must not start a search.
                userOnItemClick = true;
                mEtUserName.setText(null);
                // position is the dropdown index. It is valid because the suggestion strings were
                // built from mCustomerActList in the same order.
                PostpartumRepairStaffBean cust = mCustomerActList.get(position);

                // Duplicates are matched by getInterUserCode, not by object identity, so a bean
                // from a fresh search still matches one passed in by the caller.
                if (isContainsCust(cust)) {
                    ToastUtils.showShort("该员工已选");
                    return;
                }
                mSelcCustomer.add(cust);
                // Copies the whole selection into items again and redraws the list, rather than
                // inserting a single row.
                items.clear();
                items.addAll(mSelcCustomer);
                adapter.notifyDataSetChanged();
                mTvRight.setText("完成(" + mSelcCustomer.size() + ")");
            }
        });
    }

    /**
     * Scans the selection in order, comparing getInterUserCode values with equals. An empty
     * selection returns false.
     */
    private boolean isContainsCust(PostpartumRepairStaffBean cust) {
        for (PostpartumRepairStaffBean cu : mSelcCustomer) {
            if (cu.getInterUserCode().equals(cust.getInterUserCode())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Clicks arrive through the debounced listener in the view binding. The id check means only
     * the right title-bar view finishes the screen.
     */
    @OnClick(R.id.tv_right)
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_right) {
            Intent intent = new Intent();
            // The result uses the same key as the incoming extra, so the caller can pass it
            // straight back in as the next starting selection.
            intent.putParcelableArrayListExtra("key.customer.act", mSelcCustomer);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
