/*
 * Shows a postpartum repair menu as a three-column grid of buttons, built from a fixed list of
 * permission codes that PermissionsResource.getEnableBtns filters for the current user, with each
 * kept code mapped to a label and icon. A tap is routed by comparing the tapped label with string
 * resources, mostly opening another screen through UIHelper. One entry first asks the server for a
 * status list and opens its screen only if that list is non-empty; another opens a web page whose
 * query carries the login token and subsidiary code. The title and those request values come from
 * the first subsidiary in the stored login info.
 */
package com.alnorix.family.fetures.clubhouse.Fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.PermissionsResource;
import com.alnorix.family.common.base.fragment.BaseFragment;
import com.alnorix.family.common.main.FunDetail;
import com.alnorix.family.common.utils.UIHelper;
import com.alnorix.family.fetures.clubhouse.adapter.CommonHeadAdapter;
import com.alnorix.family.fetures.clubhouse.bean.PostpartumRepairStatusBean;
import com.alnorix.family.models.request.OnlySubsyCodeBody;
import com.alnorix.family.tools.network.HttpManager;
import com.alnorix.family.tools.network.MyResult;
import com.alnorix.family.tools.network.RxCallBack;
import com.alnorix.family.tools.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PostpartumRepairFragment extends BaseFragment implements CommonHeadAdapter.OnItemClickListener {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_head_list)
    RecyclerView mRvNurseList;

    /**
     * Stores the two strings in the argument Bundle under fixed keys.
     */
    public static PostpartumRepairFragment newInstance(String param1, String param2) {
        PostpartumRepairFragment fragment = new PostpartumRepairFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_PARAM1", param1);
        args.putString("FRAGMENT_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_postpartum;
    }

    @Override
    public void initView(View view) {
        // The adapter receives the permitted list as it stands when initView runs.
        CommonHeadAdapter commonHeadAdapter = new CommonHeadAdapter(mActivity, getNurseBtnList());
        commonHeadAdapter.setOnItemClickListener(this);

        // Three buttons per row, so for example seven permitted buttons fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mRvNurseList.setLayoutManager(layoutManager);
        mRvNurseList.setAdapter(commonHeadAdapter);
    }


    private List<FunDetail> getNurseBtnList() {
        // Only codes in this array can ever appear in the grid.
        String[] strings = new String[]{"FB00035", "FB00040", "FB00041", "FB00036", "FB00042", "FB00037", "FB00043", "FB00044", "FB00045"};
        List<String> btnCodeList = PermissionsResource.getEnableBtns(mActivity, strings);

        List<FunDetail> btnDetailList = new ArrayList<>();
        // Each enabled code adds one FunDetail; a code matched by no case still adds an entry
        // whose fields keep their defaults.
        for (String btnCode : btnCodeList) {
            FunDetail funDetail = new FunDetail();
            switch (btnCode) {
                case "FB00044":
                    funDetail.funName = getString(R.string.service_chxfxtjc);
                    funDetail.funIcon = R.mipmap.ic_ch_xingtijiance;
                    break;
                case "FB00035":
                    funDetail.funName = getString(R.string.service_xjchxf);
                    funDetail.funIcon = R.mipmap.ic_ch_xinjiandingdan;
                    break;
                case "FB00036":
                    funDetail.funName = getString(R.string.service_chxf);
                    funDetail.funIcon = R.mipmap.ic_ch_chanhoudingdan;
                    break;
                case "FB00037":
                    funDetail.funName = getString(R.string.service_xjjl);
                    funDetail.funIcon = R.mipmap.ic_ch_xinjianxiaofei;
                    break;
                case "FB00043":
                    funDetail.funName = getString(R.string.service_chxffwyy);
                    funDetail.funIcon = R.mipmap.ic_ch_fuwuyuyue;
                    break;
                case "FB00040":
                    funDetail.funName = getString(R.string.service_chxfxjkh);
                    funDetail.funIcon = R.mipmap.ic_ch_xinjiankehu;
                    break;
                case "FB00042":
                    funDetail.funName = getString(R.string.service_chxfkhxx);
                    funDetail.funIcon = R.mipmap.ic_ch_kehuxinxi;
                    break;
                case "FB00041":
                    funDetail.funName = getString(R.string.service_chxfxjda);
                    funDetail.funIcon = R.mipmap.ic_ch_xinjianjiankangdangan;
                    break;

                case "FB00045":
                    funDetail.funName = getString(R.string.service_chxfpfxx);
                    funDetail.funIcon = R.mipmap.ic_ch_paifangxinxi;
                    break;

            }
            btnDetailList.add(funDetail);
        }
        return btnDetailList;
    }


    @Override
    public void setTitle() {
        // Reads the first subsidiary, so the stored login info must hold a non-empty subsidiary
        // list.
        mTvTitle.setText(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyName());
    }

    @Override
    public void onItemClick(int position, FunDetail item, long id) {
        // Routing compares labels, which works because getNurseBtnList filled each label from the
        // same string resources tested here.
        String funName = item.funName;
        if (funName.equals(getString(R.string.service_chxf))) {

            // The request runs and is unsubscribed on an IO thread while results arrive on the
            // main thread, so the callbacks may touch views.
            HttpManager.getApiStoresSingleton().getRecvyOrderStatusList(MySPUtils.getLoginInfo().getToken(), new OnlySubsyCodeBody(MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxCallBack<MyResult<List<PostpartumRepairStatusBean>>>(getContext(), false) {

                        @Override
                        public void onSuccess(MyResult<List<PostpartumRepairStatusBean>> rtn) {
                            List<PostpartumRepairStatusBean> postpartumRepairStatusList = rtn.getData();
                            // An empty list only shows a toast; the cast assumes getData returns
                            // an ArrayList, or a ClassCastException follows.
                            if (postpartumRepairStatusList.size() > 0)
                                UIHelper.ToPostpartumRepairActivity(mActivity, (ArrayList<PostpartumRepairStatusBean>) postpartumRepairStatusList);
                            else
                                ToastUtils.showShort("状态未获取");

                        }

                        @Override
                        public void onError(MyResult<List<PostpartumRepairStatusBean>> rtn) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });

        } else if (funName.equals(getString(R.string.service_xjchxf))) {//新增产后修复
            UIHelper.ToNewPostpartumRepairActivity(getActivity());

        } else if (funName.equals(getString(R.string.service_xjjl))) {//新增记录
            UIHelper.ToCaptureActivity(getActivity(), -1);

        } else if (funName.equals(getString(R.string.service_chxfxjkh))) {//新建客户

            UIHelper.ToNewPostpartumRepairCustomerActivity(getActivity());

        } else if (funName.equals(getString(R.string.service_chxfkhxx))) {//客户信息
            UIHelper.ToPostpartumRepairCustomerListActivity(getActivity());

        } else if (funName.equals(getString(R.string.service_chxfxtjc))) {//形体监测
            UIHelper.ToShapeMonitoringUserActivity(getActivity());


        } else if (funName.equals(getString(R.string.service_chxfxjda))) {//新建档案（新建健康档案）
            UIHelper.ToNewHealthRecordsActivity(getActivity());


        } else if (funName.equals(getString(R.string.service_chxffwyy))) {//服务预约
            UIHelper.ToServiceAppointmentListActivity(getActivity());

        } else if (funName.equals(getString(R.string.service_chxfpfxx))) {//排房信息
            // The token and subsidiary code are joined into the page's query string as-is.
            String token = MySPUtils.getLoginInfo().getToken();
            String subsyCode = MySPUtils.getLoginInfo().getSubsyInfoList().get(0).getSubsyCode();
            String url = "https://app.carehome.example/static/h5/report/#/houseInfo?token=" + token + "&subsyCode=" + subsyCode;
            UIHelper.ToH5TableActivity(mActivity, url, "排房信息");

        }
    }
}
