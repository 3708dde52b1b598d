/*
 * Shows a paged list of comments for the id passed as the first argument, above a wrapping row of
 * label chips that each show a label name and its count. newInstance stores two strings in the
 * argument bundle, onCreate copies them into fields, and onLazyInitView then finds the chip
 * container, requests the labels once and requests the current page of comments. Comment pages go
 * from ClientApi through FastJsonSdk into updateAdapterData, and failed or unusable responses end
 * in onComplete. The second argument is stored but not read here.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.adapter.BaseRecyclerAdapter;
import com.alnorix.family.common.base.fragment.BaseRefreshFragmentV2;
import com.alnorix.family.common.network.ClientApi;
import com.alnorix.family.common.network.UIDataListener;
import com.alnorix.family.common.thirdpart.FastJsonSdk;
import com.alnorix.family.common.widget.RecyclerViewRefreshLayout;
import com.alnorix.family.fetures.callback.OrderVerifyListsner;
import com.alnorix.family.fetures.clubhouse.adapter.NurseCommentAdapter;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentBean;
import com.alnorix.family.fetures.clubhouse.bean.NurseCommentLabelBean;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import org.json.JSONObject;

/**
 * 护理点评
 */
public class NurseCommentFragment extends BaseRefreshFragmentV2<NurseCommentBean.DataBean> implements RecyclerViewRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener, OrderVerifyListsner {

    /**
     * Bundle keys shared by newInstance and onCreate; changing one without the other leaves the
     * matching field null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Container for the label chips; assigned in onLazyInitView and filled only by the label
     * request callback.
     */
    FlexboxLayout mFlexboxLayout;

    public static NurseCommentFragment newInstance(String param1, String param2) {
        NurseCommentFragment fragment = new NurseCommentFragment();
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

    @Override
    protected BaseRecyclerAdapter<NurseCommentBean.DataBean> getRecyclerAdapter() {

        // Also stored in the inherited mAdapter field, so the base class and this fragment share
        // the same adapter instance.
        mAdapter = new NurseCommentAdapter(getContext(), 2);
        return mAdapter;
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Must be found before the label request is sent, because that callback adds chips to this
        // container.
        mFlexboxLayout = getView().findViewById(R.id.flTag);
        getMmatronCommentLabelLis();
        // mCurrentPage is inherited, so the first load uses whatever page number the base class
        // starts from.
        requestData(mCurrentPage);
    }


    /**
     * Creates one TextView chip per label returned for mParam1 and appends it to mFlexboxLayout;
     * existing chips are not removed first, so each call adds to what is already shown.
     */
    private void getMmatronCommentLabelLis() {

        ClientApi.getMmatronCommentLabelLis(getContext(), mParam1, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject json) {
                if (checkDataVerify(json)) {

                    NurseCommentLabelBean bean = FastJsonSdk.getJsonBean(json.toString(), NurseCommentLabelBean.class);
                    // getContext() is null once the fragment is detached, and the loop below needs
                    // it to create views and resolve colors, so a late response is dropped.
                    if (bean == null || bean.getData() == null || getContext() == null) {
                        return;
                    }
                    List<NurseCommentLabelBean.DataBean> labelList = bean.getData();
                    for (NurseCommentLabelBean.DataBean dataBean : labelList) {
                        TextView textView = new TextView(getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Margins and padding are raw pixels, while setTextSize(12) is in scaled
                        // pixels.
                        layoutParams.setMargins(8, 4, 0, 0);
                        textView.setLayoutParams(layoutParams);
                        textView.setPadding(4, 4, 4, 4);
                        textView.setTextSize(12);
                        // A label named "Care" with count 3 shows as "Care（3）", using full-width
                        // parentheses.
                        textView.setText(dataBean.getMmatronCommentLabelName() + "（" + dataBean.getLabelCount() + "）");
                        textView.setBackgroundResource(R.drawable.bg_circle_yellow);
                        textView.setTextColor(getContext().getResources().getColor(R.color.complain_status_3));
                        mFlexboxLayout.addView(textView);
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {

                // Shares the inherited completion call with the list request, so a failed label
                // request also ends the refresh state.
                onComplete();
            }


        });
    }

    /**
     * Turns the refresh indicator on before the call; each path through the callback either hands
     * the page to updateAdapterData or calls onComplete.
     */
    @Override
    protected void requestData(final int pageNum) {
        mRefreshLayout.setRefreshing(true);
        ClientApi.getMmatronCommentList(getContext(), mParam1, pageNum, new UIDataListener() {
            @Override
            public void onSuccessResponse(JSONObject json) {
                if (checkDataVerify(json)) {

                    NurseCommentBean mNurseCommentBean = FastJsonSdk.getJsonBean(json.toString(), NurseCommentBean.class);
                    if (mNurseCommentBean == null || mNurseCommentBean.getData() == null) {
                        onComplete();
                        return;
                    }
                    List<NurseCommentBean.DataBean> dataBean = mNurseCommentBean.getData();
                    // True whenever the page returned at least one item: 10 comments gives true,
                    // an empty list gives false, so only an empty page reports no further data.
                    boolean hasNext = dataBean.size() > 0;
                    updateAdapterData(hasNext, pageNum, dataBean);
                } else {

                    onComplete();
                }
            }

            @Override
            public void onErrorResponse(String error) {

                onComplete();
            }
        });
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_nurse_comment;
    }

    /**
     * These three handlers satisfy the implemented listener interfaces and have no behavior.
     */
    @Override
    public void onItemClick(int position, long id) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void notifyOrderVerifySuccessed() {

    }
}
