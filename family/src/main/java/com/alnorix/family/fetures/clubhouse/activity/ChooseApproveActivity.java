/*
 * Lets the user pick an approver from a list that the caller passes in the intent under "approve".
 * initViews gives each SalesBean the pinyin first letter of its user name, sorts the list with
 * SalesPinyinComparator, and shows it in a RecyclerView through a MultiTypeAdapter with
 * SalesNameListBeanViewBinder registered for SalesBean. Tapping a row returns that bean under
 * "approve" with result code KEY_APPROVE and closes the screen.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.common.utils.PinyinUtils;
import com.alnorix.family.models.SalesBean;
import com.alnorix.family.tools.multitype.SalesNameListBeanViewBinder;
import com.alnorix.family.tools.utils.SalesPinyinComparator;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ChooseApproveActivity extends BaseActivity implements SalesNameListBeanViewBinder.OnItemClickListener {

    private Context mContext = this;
    RecyclerView mRecyclerView;
    MultiTypeAdapter adapter;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择审核人");
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL));
        SalesNameListBeanViewBinder binder = new SalesNameListBeanViewBinder();
        binder.setOnItemClickListener(this);
        adapter = new MultiTypeAdapter();
        adapter.register(SalesBean.class, binder);
        // The caller has to supply this parcelable list under "approve"; the loop below walks it
        // directly.
        List<SalesBean> approve = getIntent().getParcelableArrayListExtra("approve");
        for (SalesBean sales : approve) {
            // Each bean gets its first-letter field set before the list is sorted and shown.
            sales.setUserFirstNamePinYin(PinyinUtils.getPinyinFirstLetter(sales.getUserName()));
        }
        // 按名称拼音排序
        Collections.sort(approve, new SalesPinyinComparator());

        // Wraps the sorted list so the rows appear in pinyin order.
        Items items = new Items(approve);
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, SalesBean bean) {
        // The intent only carries result data for setResult; it is not used to start that screen.
        Intent intent = new Intent(this, NewPostpartumRepairActivity.class);
        intent.putExtra("approve", bean);
        setResult(KEY_APPROVE, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_approve;
    }
}
