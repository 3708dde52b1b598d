/*
 * Shows the MmatronNameListBean entries passed in under "mm", titled 选择护理师, and returns the one
 * the user taps. Before display, initViews fills each entry's pinyin field from getMmatronName and
 * sorts the list with PinyinComparator. A tap sends the chosen bean back under "mm" with result
 * code KEY_MMATRO and finishes.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;
import com.alnorix.family.tools.multitype.MmatronNameListBean;
import com.alnorix.family.tools.multitype.MmatronNameListBeanViewBinder;
import com.alnorix.family.tools.utils.CommonUtils;
import com.alnorix.family.tools.utils.PinyinComparator;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ChooseMmatroActivity extends BaseActivity implements MmatronNameListBeanViewBinder.OnItemClickListener {
    RecyclerView mRecyclerView;
    MultiTypeAdapter adapter;
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_mmatro;
    }

    @Override
    protected void initViews() {
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择护理师");

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        MmatronNameListBeanViewBinder binder = new MmatronNameListBeanViewBinder();
        binder.setOnItemClickListener(this);

        adapter = new MultiTypeAdapter();
        adapter.register(MmatronNameListBean.class, binder);

        // Precondition: the caller passes the list under "mm", because the loop below iterates it
        // directly.
        List<MmatronNameListBean> mmatronList = getIntent().getParcelableArrayListExtra("mm");

        for (MmatronNameListBean mmatro:mmatronList){
            // Every entry's pinyin field is filled before the sort on the next line runs.
            mmatro.setUserFirstNamePinYin(CommonUtils.getPinYin(mmatro.getMmatronName()));
        }
        // Sorts the intent's list in place. The Items below wrap this sorted order, so click
        // positions follow it.
        Collections.sort(mmatronList,new PinyinComparator());

        final Items items = new Items(mmatronList);
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onItemClick(int position, MmatronNameListBean item) {

        // This intent is passed to setResult rather than started, so it only carries the chosen
        // item back under "mm".
        Intent intent = new Intent(ChooseMmatroActivity.this, DispatchOrderDetailActivity.class);
        intent.putExtra("mm", item);
        // KEY_MMATRO is used as the result code in place of RESULT_OK.
        setResult(KEY_MMATRO, intent);
        finish();
    }
}
