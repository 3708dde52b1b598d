/*
 * Shows a list of sales staff handed in by the caller, sorted by the pinyin initial of each name,
 * and returns the one the user taps. initViews reads the "sales" parcelable list extra, stamps
 * each bean with its initial through PinyinUtils, sorts with SalesPinyinComparator and gives the
 * list to a MultiTypeAdapter. onItemClick sends the chosen bean back under the same "sales" key
 * and closes the screen.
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

/**
 * 描述: 选择销售
 */
public class ChooseSalesActivity extends BaseActivity implements SalesNameListBeanViewBinder.OnItemClickListener {
    RecyclerView mRecyclerView;
    MultiTypeAdapter adapter;
    private Context mContext = this;

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择销售");
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        SalesNameListBeanViewBinder binder = new SalesNameListBeanViewBinder();
        binder.setOnItemClickListener(this);
        adapter = new MultiTypeAdapter();
        adapter.register(SalesBean.class, binder);
        // The caller must put a parcelable list under "sales". A missing extra gives null, and the
        // loop below then throws. The list is sorted in place and shown directly.
        List<SalesBean> salesBeanList = getIntent().getParcelableArrayListExtra("sales");
        for (SalesBean bean : salesBeanList) {
            // Each bean gets its pinyin first letter here, before the sort, so the value is
            // already set when SalesPinyinComparator runs.
            String pinYinFirstLetter = PinyinUtils.getPinyinFirstLetter(bean.getUserName());
            bean.setUserFirstNamePinYin(pinYinFirstLetter);
        }
        Collections.sort(salesBeanList, new SalesPinyinComparator());
        Items items = new Items(salesBeanList);
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int pos, SalesBean salesBean) {
        Intent intent = new Intent(ChooseSalesActivity.this, NewPostpartumRepairActivity.class);
        intent.putExtra("sales", salesBean);
        // The result goes to whichever activity started this one for a result, whatever class the
        // intent names. That caller must check for code 1010 rather than RESULT_OK to read the
        // "sales" extra.
        setResult(1010, intent);
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_sales;
    }
}
