/*
 * Two-pane club contact directory: a left list of departments and a right list of the members of
 * the selected department. initViews builds both RecyclerViews with their MultiTypeAdapters and
 * registers this activity as the department click listener. initData then requests the contact
 * list for the first sub-company of the stored login. It fills the left pane with every department
 * and the right pane with the first department's members. Tapping a department replaces the right
 * pane's contents. Each pane keeps one Items instance, which is cleared and refilled rather than
 * replaced.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.models.ClubContact;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.models.request.ContactBody;
import com.alnorix.family.tools.multitype.ContactRankItem;
import com.alnorix.family.tools.multitype.ContactRankItemViewBinder;
import com.alnorix.family.tools.multitype.InterUserBaseBean;
import com.alnorix.family.tools.multitype.InterUserBaseBeanViewBinder;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 描述: 通讯录
 */
public class ClubContractActivity extends BaseActivity implements ContactRankItemViewBinder.OnItemClickListener {

    private Context mContext = this;
    RecyclerView recyclerLeft;
    RecyclerView recyclerRight;
    MultiTypeAdapter mAdapterLeft;
    MultiTypeAdapter mAdapterRight;
    Items itemsLeft = new Items();
    Items itemsRight = new Items();
    /**
     * Read once, when the activity object is created, from the saved login. initData takes the
     * sub-company code from it, but fetches the token from MySPUtils again.
     */
    LoginBean mLoginBean = MySPUtils.getLoginInfo();

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText("会所通讯录");
        recyclerLeft = findViewById(R.id.recyclerLeft);
        recyclerLeft.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterLeft = new MultiTypeAdapter();
        ContactRankItemViewBinder binder = new ContactRankItemViewBinder();
        binder.setOnItemClickListener(this);
        mAdapterLeft.register(ContactRankItem.class, binder);
        recyclerLeft.setAdapter(mAdapterLeft);

        recyclerRight = findViewById(R.id.recyclerRight);
        recyclerRight.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerRight.addItemDecoration(new DividerItemDecoration(mContext,LinearLayoutManager.VERTICAL));
        mAdapterRight = new MultiTypeAdapter();
        InterUserBaseBeanViewBinder binderRight = new InterUserBaseBeanViewBinder();
        mAdapterRight.register(InterUserBaseBean.class, binderRight);
        recyclerRight.setAdapter(mAdapterRight);


    }

    @Override
    protected void initData() {
        super.initData();
        // Only the first sub-company of the login is used. The login must list at least one, or
        // get(0) throws.
        SubsyInfoListBean subsyInfoListBean = mLoginBean.getSubsyInfoList().get(0);
        ContactBody contactBody = new ContactBody(subsyInfoListBean.getSubsyCode(),"");
        // The request runs on the io scheduler and the callbacks below run on the main thread,
        // which is why they can update the adapters directly.
        HttpManager.getApiStoresSingleton()
                .getSubsyContactList(MySPUtils.getLoginInfo().getToken(), contactBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<ClubContact>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<ClubContact> r) {
                        itemsLeft.clear();
                        itemsLeft.addAll(r.getData().getGetSubsyDeptListOutputListBeanList());
                        // The same Items object is passed again on every load, so the
                        // notifyDataSetChanged that follows is what makes the list redraw.
                        mAdapterLeft.setItems(itemsLeft);
                        mAdapterLeft.notifyDataSetChanged();

                        itemsRight.clear();
                        // The right pane opens on the first department's members. The department
                        // list must be non-empty.
                        itemsRight.addAll(r.getData().getGetSubsyDeptListOutputListBeanList().get(0).getMstInterUserBaseEntityList());
                        mAdapterRight.setItems(itemsRight);
                        mAdapterRight.notifyDataSetChanged();
                    }

                    // Server errors, transport failures and completion are all ignored. After any
                    // failure both panes stay as they were, which is empty on the first load.
                    @Override
                    public void onError(MyResult<ClubContact> listMyResult) {

                    }
                    @Override
                    public void onFail(Throwable e) {

                    }
                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void onItemClick(int pos, ContactRankItem item) {
        itemsRight.clear();
        itemsRight.addAll(item.getMstInterUserBaseEntityList());
        mAdapterRight.setItems(itemsRight);
        mAdapterRight.notifyDataSetChanged();

    }

    @Override
    protected void requestRetry() {
        super.requestRetry();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_club_contract;
    }
}
