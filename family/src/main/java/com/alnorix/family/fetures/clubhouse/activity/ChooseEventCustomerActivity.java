/*
 * Lets the user build a list of customers by searching in an autocomplete field, then returns that
 * list to the caller. The starting selection comes in as a parcelable list under
 * "key.customer.act" and is shown in a RecyclerView. The right title-bar button shows the count.
 * Debounced keywords go to the user-code search on an IO thread. The results fill mCustomerActList
 * and the dropdown's strings in matching order, so a click can find its customer by index. The
 * right button returns mSelcCustomer under the same key with RESULT_OK.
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
import com.alnorix.family.models.request.CustomerActBody;
import com.alnorix.family.tools.multitype.CustomerAct;
import com.alnorix.family.tools.multitype.CustomerActViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ChooseEventCustomerActivity extends BaseActivity implements CustomerActViewBinder.OnDelateClickListener, View.OnClickListener {
    RecyclerView mRecyclerView;
    MultiTypeAdapter adapter;
    @BindView(R.id.et_input_name)
    AutoCompleteTextView mEtUserName;
    private KeyWordListAdapter mKeywordNameAdapter;
    /**
     * Holds the last non-empty search result, aligned index for index with the dropdown strings.
     * onItemClick relies on that alignment.
     */
    private List<CustomerAct> mCustomerActList = new ArrayList<>();
    /**
     * The selection is replaced in initViews by the caller's list. items holds a separate copy for
     * the adapter, so both must change together.
     */
    private ArrayList<CustomerAct> mSelcCustomer = new ArrayList<>();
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
        return R.layout.activity_choose_event_customer;
    }

    Items items=new Items();

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择客户");
        mTvRight.setVisibility(View.VISIBLE);

        // Precondition: the caller supplies this extra, since its size is read immediately.
        mSelcCustomer = getIntent().getParcelableArrayListExtra("key.customer.act");
        mTvRight.setText("完成(" + mSelcCustomer.size() + ")");

        initAutoNameEditText();

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        CustomerActViewBinder binder = new CustomerActViewBinder();
        binder.setOnDelateClickListener(this);

        adapter = new MultiTypeAdapter();
        adapter.register(CustomerAct.class, binder);


         // Fills the adapter's list with the selection's elements. Later changes to mSelcCustomer
         // are copied in by hand.
         items.clear();
        items.addAll(mSelcCustomer);
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);

    }


    /**
     * Marks a dropdown click, so the text change caused by clearing the field does not start a
     * search.
     */
    boolean userOnItemClick = false;/*是否是手动点击item*/

    private void initAutoNameEditText() {
        mKeywordNameAdapter = new KeyWordListAdapter();
        mEtUserName.setAdapter(mKeywordNameAdapter);
        mEtUserName.setThreshold(1);
        // Order of steps: skipInitialValue ignores the starting text, and debounce waits 500 ms
        // after the last keystroke. Empty keywords are dropped, and switchMap runs the request on
        // IO so that only the newest keyword's response is used.
        RxTextView.textChangeEvents(mEtUserName)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        String keyWord;
                        // A click-caused change becomes an empty keyword and resets the flag. The
                        // filter below then discards it.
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
                        // Blank input, including the cleared field after a click, never sends a
                        // request.
                        return !TextUtils.isEmpty(s);
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Function<String, ObservableSource<MyResult<List<CustomerAct>>>>() {
                    @Override
                    public ObservableSource<MyResult<List<CustomerAct>>> apply(String s) throws Exception {
                        // Request body: the fixed model code "salesAction", page "0", the first
                        // subsidiary from the login info, a fixed user flag and the trimmed
                        // keyword.
                        CustomerActBody body = new CustomerActBody();
                        body.setModelCode("salesAction");
                        body.setPagingNum("0");
                        body.setSubsyCode(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode());
                        body.setUserFlag("00490001");
                        body.setQueryKeyword(s.trim());
                        // A failed search is reported and swallowed so the search stream stays alive.
                        return Observable.wrap(HttpManager.getApiStoresSingleton().getUserCodeList(MySPUtils.getLoginInfo().getToken(), body))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.showShort("搜索失败");
                                    }
                                })
                                .onErrorResumeNext(Observable.<MyResult<List<CustomerAct>>>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<CustomerAct>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<CustomerAct>> result) {
                        // An empty result keeps the earlier suggestions and list, so their
                        // positions still agree.
                        if (result.getData().size() > 0) {
                            mCustomerActList.clear();
                            mCustomerActList.addAll(result.getData());


                            List<String> lists = new ArrayList<>();
                            for (CustomerAct act : result.getData()) {
                                // Each suggestion is the last name followed by the first name,
                                // then the mobile number in parentheses. A missing part becomes
                                // empty, so a customer with no names and no number shows "()".
                                lists.add((TextUtils.isEmpty(act.getCustLastName()) ? "" : act.getCustLastName())
                                        .concat(TextUtils.isEmpty(act.getCustFirstName()) ? "" : act.getCustFirstName())
                                        .concat("(").concat(TextUtils.isEmpty(act.getMobNum()) ? "" : act.getMobNum()).concat(")"));
                            }
                            // Index i here and index i of mCustomerActList refer to the same
                            // customer.
                            mKeywordNameAdapter.setSrc(lists);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<CustomerAct>> resultBody) {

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
                // The flag must be set before setText(null), because clearing the text emits the
                // change event that the flag suppresses.
                userOnItemClick = true;
                mEtUserName.setText(null);
                // Safe as an index only because the suggestion strings were built from
                // mCustomerActList in the same order.
                CustomerAct cust = mCustomerActList.get(position);

                // Duplicates are matched by getExterUserCode, so a customer from a new search
                // still matches one passed in by the caller.
                if (isContainsCust(cust)) {
                    ToastUtils.showShort("该客户已选");
                    return;
                }
                mSelcCustomer.add(cust);
                // Rebuilds items from the whole selection and refreshes the full list.
                items.clear();
                items.addAll(mSelcCustomer);
                adapter.notifyDataSetChanged();
                mTvRight.setText("完成(" + mSelcCustomer.size() + ")");
            }
        });
    }

    /**
     * Compares getExterUserCode values with equals across the selection, in order. An empty
     * selection gives false.
     */
    private boolean isContainsCust(CustomerAct cust) {
        for (CustomerAct cu : mSelcCustomer) {
            if (cu.getExterUserCode().equals(cust.getExterUserCode())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Triggered through the view binding's debounced listener. Only the tv_right id returns the
     * result.
     */
    @OnClick(R.id.tv_right)
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_right) {
            Intent intent = new Intent();
            // Uses the same key as the incoming extra, so the returned list can seed the next
            // call.
            intent.putParcelableArrayListExtra("key.customer.act", mSelcCustomer);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
