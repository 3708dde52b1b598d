/*
 * Shows a paged, searchable list of order-upgrade records and opens a record's detail when it is
 * tapped. The inherited filter activity drives paging and refresh by calling requestData with a
 * page number. requestData fills the reused query body from the search box, the filter popup's
 * dates, statuses and subsidiary, and the current sort flag, then passes the response to the
 * inherited success or failure handling. Opening the screen or pressing the keyboard's search
 * action triggers a refresh, and the top-right button starts a new upgrade.
 */
package com.alnorix.postpartum.ui.order;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.OrderUpgradeHolder;
import com.alnorix.postpartum.models.OrderStatusBean;
import com.alnorix.postpartum.models.UpgradeOrderItemBean;
import com.alnorix.postpartum.models.request.OrderUpgradeQueryBody;
import com.alnorix.postpartum.ui.base.BaseOrderFilterActivity;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.dialog.FilterOrderPopupWindow;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.List;

public class OrderUpgradeListActivity extends BaseOrderFilterActivity implements View.OnClickListener {
  /**
   * Created in initView with OrderUpgradeHolder rows; the success path in requestData passes it to
   * requestSuccess to be filled.
   */
  private CommonSingleAdapter<UpgradeOrderItemBean, CommonSingleAdapter.AdapterCallback> adapter;


  @BindView(R.id.tv_sort)
  TextView tvSort;
  @BindView(R.id.rl_sort)
  RelativeLayout rlSort;
  @BindView(R.id.tv_filter)
  TextView tvFilter;
  @BindView(R.id.rl_filter)
  RelativeLayout rlFilter;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.srl)
  SmartRefreshLayout srl;
  /**
   * Returning false leaves the event unconsumed, so the editor's default action handling still
   * runs after the refresh.
   */
  private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        fresh();
      }
      return false;
    }
  };
  /**
   * The third lambda parameter is unused; the tapped row's upgrade code alone selects the detail
   * screen to open.
   */
  private CommonSingleAdapter.OnItemClickListener<UpgradeOrderItemBean> itemClickListener = (view, bean, i) -> UIHelper.ToOrderUpgradeDetail(OrderUpgradeListActivity.this, bean.getRecvyOrderUpgradeCode());
  /**
   * Kept across requests: requestData compares the search box with the keyword this body stored on
   * the previous request to detect a new search term.
   */
  private OrderUpgradeQueryBody body = new OrderUpgradeQueryBody();

  @Override
  public void preInitView() {
    // Must exist before requestData runs, because requestData reads the dates, status list and
    // subsidiary from this object.
    filterOrderData = new FilterOrderPopupWindow.FilterOrderData();
  }


  @Override
  public void initView() {
    tvTitle.setVisibility(View.GONE);
    llSearch.setVisibility(View.VISIBLE);
    etSearch.setOnEditorActionListener(editorActionListener);
    etSearch.setHint("搜索客户姓名，手机号");

    rlRight.setVisibility(View.VISIBLE);
    ivRight.setVisibility(View.VISIBLE);
    ivRight.setImageResource(R.mipmap.ic_drm_add);

    LinearLayoutManager manager = new LinearLayoutManager(this);
    rv.setLayoutManager(manager);
    // The second argument is the adapter callback, which this screen leaves null.
    adapter = new CommonSingleAdapter<>(OrderUpgradeHolder.class, null);
    rv.setAdapter(adapter);
    adapter.setItemClickListener(itemClickListener);
  }

  @Override
  public void fillData() {
    fresh();
  }

  @Override
  public SmartRefreshLayout getSmartRefreshLayout() {
    return srl;
  }

  /**
   * Only builds the upgrade status-code request; nothing in this class subscribes to it.
   */
  @Override
  public Observable<MyResult<List<OrderStatusBean>>> getOrderStatusInterface() {
    return HttpManager.getApiRetorfit().getRecvyOrderUpgradeStatusCodeList();
  }

  @OnClick({R.id.rl_sort, R.id.rl_filter, R.id.rl_right})
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.rl_right) {
      newOrderUpgrade();
    }
  }

  private void newOrderUpgrade() {
    UIHelper.ToNewOrderUpgrade(OrderUpgradeListActivity.this);
  }

  @Override
  @SuppressLint("AutoDispose")
  public void requestData(int page) {
    // This must run before setQueryKeyword below overwrites the old keyword. If the text changed,
    // the paging counters and the page asked for restart, so results for the new term are not
    // appended to the old list and its first page is not skipped.
    if (!etSearch.getText().toString().equals(body.getQueryKeyword())) {
      tempPage = 0;
      curPage = 0;
      page = 0;
    }

    body.setSubsyCode(DataManager.getInstance().loadSubsyCode());
    body.setStartDate(filterOrderData.getStartDate());
    body.setEndDate(filterOrderData.getEndDate());
    // The page goes out as a decimal string, for example page 2 becomes "2", and it becomes "0"
    // after a keyword change.
    body.setPagingNum(page + "");
    body.setSortFlg(updTimeSortFlg);
    body.setUpgradeStatusCode(CommonUtil.getCodeList(filterOrderData.getOrderDataList()));
    // getSubsyBean must return a non-null value here, or this line throws.
    body.setSubsySearchValue(filterOrderData.getSubsyBean().getSubsyCode());
    body.setQueryKeyword(etSearch.getText().toString());
    HttpManager.getApiRetorfit()
      .getUpgradeOrderList(body)
      .compose(TransformerFactory.commonTransformer())
      .subscribe(new RxCallBack<MyResult<List<UpgradeOrderItemBean>>>(this, false) {
        @Override
        public void onSuccess(MyResult<List<UpgradeOrderItemBean>> result) {
          // The response's list and the adapter go to the inherited handler, which fills the list.
          requestSuccess(result.getData(), adapter);
        }

        @Override
        public void onError(MyResult<List<UpgradeOrderItemBean>> result) {
          // A server error result and a transport failure below both end in the same inherited
          // failure handling.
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


  @Override
  public int getLayout() {
    return R.layout.activity_order_upgrade_list;
  }
}
