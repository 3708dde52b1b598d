package com.alnorix.family.common.base.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alnorix.family.R;

/**
 * A page of a tab bar: a BaseFragment whose pages take clicks and may show a list
 * (R.id.recyclerView in the page layout).
 */
public abstract class BaseTabFragment extends BaseFragment implements View.OnClickListener {

    @Nullable
    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;

    @Override
    public void initView(View root) {
    }

    @Override
    public void onClick(View v) {
    }
}
