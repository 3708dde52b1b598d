/*
 * Shows a paged, filterable list of service bookings; tapping a row opens the detail screen with
 * that row's booking code. Paging, refresh and filter state live in BaseOrderFilterActivity.
 * fillData calls fresh(), and requestData copies the current filter, sort flag and page number
 * into a reused query body before each request. Results go back through requestSuccess or
 * requestFailed together with the adapter. getOrderStatusInterface gives the base the request for
 * status options.
 */
package com.alnorix.postpartum.ui.service;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.AppointmentHolder;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.ServiceAppointmentBean;
import com.alnorix.postpartum.models.request.ServiceAppointmentQueryBody;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.List;

/**
 * 服务预约
 */
public class ServiceAppointmentListActivity extends BaseOrderFilterActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private CommonSingleAdapter<ServiceAppointmentBean, CommonSingleAdapter.AdapterCallback> adapter;
    /**
     * Only the row's booking code is passed on; the detail screen loads everything else itself.
     */
    private CommonSingleAdapter.OnItemClickListener<ServiceAppointmentBean> itemClickListener = (handler, bean, position) -> {
        UIHelper.ToServiceAppointmentDetail(ServiceAppointmentListActivity.this, bean.getCsRecvyBookingCode());
    };

    /**
     * A single body object is reused, and requestData sets every field before each request, so
     * values from an earlier page are overwritten.
     */
    private ServiceAppointmentQueryBody body = new ServiceAppointmentQueryBody();

    @Override
    public int getLayout() {
        return R.layout.activity_service_appointment_list;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srl;
    }

    @Override
    public void preInitView() {

    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.service_appointment);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        // The adapter builds rows from AppointmentHolder and starts with no callback.
        adapter = new CommonSingleAdapter<>(AppointmentHolder.class, null);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(itemClickListener);
    }

    @Override
    public void fillData() {
        fresh();
    }

    /**
     * 预约状态列表接口
     *
     * @return
     */
    @Override
    public Observable<MyResult<List<OrderStatusBean>>> getOrderStatusInterface() {
        return HttpManager.getApiRetorfit().getRecvyBookingStatusCodeList();
    }

    @SuppressLint("AutoDispose")
    @Override
    public void requestData(int pageCount) {
        body.setSubsyCode(DataManager.getInstance().loadSubsyCode());
        body.setStartDate(filterOrderData.getStartDate());
        body.setEndDate(filterOrderData.getEndDate());
        // The page number is sent as a string, so page 2 becomes "2".
        body.setPagingNum(pageCount + "");
        body.setSortFlg(updTimeSortFlg);
        // The selected status entries are turned into a list of codes for the status filter.
        body.setFilterRecvyStatusCode(CommonUtil.getCodeList(filterOrderData.getOrderDataList()));
        // The shop search value comes from the filter's selected subsy bean, separate from the
        // logged-in subsy code set above.
        body.setSubsySearchValue(filterOrderData.getSubsyBean().getSubsyCode());
        HttpManager.getApiRetorfit().getRecvyBookingUserList(body)
              .compose(TransformerFactory.commonTransformer())
              .subscribe(new RxCallBack<MyResult<List<ServiceAppointmentBean>>>(this, false) {
                  @Override
                  public void onSuccess(MyResult<List<ServiceAppointmentBean>> response) {
                      // The list and the adapter go to the base class, which handles the current
                      // page.
                      requestSuccess(response.getData(), adapter);
                  }

                  @Override
                  public void onError(MyResult<List<ServiceAppointmentBean>> response) {
                      // Both server errors and transport failures end in requestFailed in the base
                      // class.
                      requestFailed();
                  }

                  @Override
                  public void onFail(Throwable e) {
                      requestFailed();
                  }

                  @Override
                  public void onFinish() {

                  }
              });
    }
}
