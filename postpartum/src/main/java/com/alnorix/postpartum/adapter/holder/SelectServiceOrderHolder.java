/*
 * Renders one service order as a collapsible row: the header shows the order name and remaining
 * service count, and tapping it opens a two-pane panel with project tabs on the left and service
 * items on the right. Opening calls buildContent once per bind, which derives the tab list from
 * the items' type codes and fills the item pane for the selected code. Picking a tab re-filters
 * the items through a pool of reusable ServiceHolder views. Count changes from each item come back
 * through innerListener and are checked against the order's remaining total. The callback is told
 * of each change and must also supply the RecyclerView used to cap the panel height.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.HeadFixationRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.adapter.ServiceAdapter;
import com.alnorix.postpartum.models.ServiceMealBean;
import com.alnorix.postpartum.ui.widget.CountLayout;
import com.alnorix.postpartum.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@HolderConfig(R.layout.item_select_service_order)
public class SelectServiceOrderHolder extends CommonSingleAdapter.CommonSingleHolder<ServiceMealBean, SelectServiceOrderHolder.SelectServiceHolderCallback>
        implements HeadFixationRecyclerView.HeadFixationShow {
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.sv_project)
    ScrollView svProject;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.sv_item)
    ScrollView svItem;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.v_divider)
    View vDivider;
    /**
     * Set false on every bind and true after buildContent, so the panel is built at most once per
     * bound bean however often it is toggled.
     */
    private boolean isBuilded;
    /**
     * Distinct non-empty type codes in tab order, with the empty code for the all-projects tab
     * always at index 0.
     */
    private List<String> projectCodes = new ArrayList<>();
    private Map<String, String> projects = new HashMap<>();
    /**
     * Pool of detached item holders whose views are reused by buildContentItem before any new
     * layout is inflated.
     */
    private List<ServiceAdapter.ServiceHolder> unholders = new ArrayList<>();
    /**
     * Holders whose views currently sit in llItem; filterContentItem moves them all into the pool
     * before rebuilding.
     */
    private List<ServiceAdapter.ServiceHolder> holders = new ArrayList<>();

    /**
     * Shared by every inflated ServiceHolder, so each count change is judged against the whole
     * order through this holder.
     */
    private ServiceAdapter.ServiceListener innerListener = new ServiceAdapter.ServiceListener() {
        @Override
        public void onChangeCount(ServiceAdapter.ServiceData data, CountLayout countLayout, boolean isAdd) {
            if (isAdd) {
                freshServiceCountAdd(data, countLayout, countLayout.getCount());
            } else {
                freshServiceCountMinus(data, countLayout, countLayout.getCount());
            }
        }

        @Override
        public void onClickItem(int position) {

        }
    };

    public SelectServiceOrderHolder(@NonNull View itemView) {
        super(itemView);
        // Relies on super(itemView) having bound the views; the holder itself is the click
        // listener for the header and for every project tab.
        rlTotal.setOnClickListener(this);
    }

    @Override
    public void fillData(ServiceMealBean bean) {
        Context context = itemView.getContext();
        tvOrder.setText(String.format(context.getString(R.string.format_order), CommonUtil.noEmpty(bean.getProdName())));
        tvCount.setText(bean.getSurplusServicCount() + "");
        // Resetting the build flag and both holder lists forces a rebuild for the newly bound bean
        // instead of showing the previous bean's items.
        isBuilded = false;
        unholders.clear();
        holders.clear();
        // Restores the bean's stored open state, so a reused row shows the same expanded or
        // collapsed state the bean had before.
        toggleChildList(getData().isOpen());
        if (bean.isOpen()) {
            getCallback().fillData(this);
        }
    }

    private void clearContent() {
        llProject.removeAllViews();
        llItem.removeAllViews();
        projectCodes.clear();
        projects.clear();
    }

    /**
     * Items whose code is 'B', 'A', 'B' and '' give projectCodes ["", "A", "B"]: blank codes get
     * no tab, duplicates are skipped, and the sorted list gets the all-projects entry in front. An
     * empty or null current code lists every item.
     */
    private void buildContent() {
        if (!isBuilded) {
            //内容只创建一遍
            List<ServiceMealBean.InnerService> items = getData().getRecvyOrderProdListToServiceOutputBeanList();
            clearContent();
            String currentCode = getData().getProdTypeCode();
            if (items != null) {
                //遍历所有的查找项目
                for (ServiceMealBean.InnerService item : items) {
                    //如果code不为空并且不在列表中,加入到列表和map中
                    if (!projectCodes.contains(item.getProdTypeCode()) && !TextUtils.isEmpty(item.getProdTypeCode())) {
                        projectCodes.add(item.getProdTypeCode());
                        projects.put(item.getProdTypeCode(), item.getProdTypeName());
                    }
                    //查找到符合项目的内容
                    if (TextUtils.isEmpty(currentCode) || currentCode.equals(item.getProdTypeCode())) {
                        buildContentItem(llItem, item);
                    }
                }
            }
            //头部的全部没有code,在这里添加
            Collections.sort(projectCodes);
            // The all-projects tab uses the empty code so that filterContentItem treats a click on
            // it as "show everything".
            projectCodes.add(0, "");
            projects.put("", "全部项目");
            for (String projectCode : projectCodes) {
                buildContentProject(llProject, projectCode, projects.get(projectCode), projectCode.equals(currentCode));
            }
            // Runs after both panes are filled, because the height is derived from their children.
            freshHeight();
            isBuilded = true;
        }
    }

    /**
     * Restyles every tab, so only the clicked view keeps the chosen colours.
     */
    private void freshContentProject(View choose) {
        for (int i = 0; i < llProject.getChildCount(); i++) {
            View child = llProject.getChildAt(i);
            boolean isChoose = child.equals(choose);
            setProjectViewStyle((TextView) child, isChoose);
        }
    }

    private void setProjectViewStyle(TextView project, boolean choose) {
        if (choose) {
            project.setTextColor(getContext().getResources().getColor(R.color.black_3));
            project.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            project.setTextColor(getContext().getResources().getColor(R.color.black_1));
            project.setBackgroundColor(getContext().getResources().getColor(R.color.gray_5));
        }
    }

    /**
     * An empty code keeps every item. Unlike buildContent, there is no null check on the item list
     * here.
     */
    private void filterContentItem(String code) {
        List<ServiceMealBean.InnerService> items = getData().getRecvyOrderProdListToServiceOutputBeanList();
        unholders.addAll(holders);
        holders.clear();
        llItem.removeAllViews();
        for (ServiceMealBean.InnerService item : items) {
            if (TextUtils.isEmpty(code) || code.equals(item.getProdTypeCode())) {
                buildContentItem(llItem, item);
            }
        }
        // Jumps back to the top, since the new list can be shorter than the old scroll offset.
        svItem.scrollTo(0, 0);
        freshHeight();
    }

    private void buildContentItem(ViewGroup parent,
                                  ServiceMealBean.InnerService item) {
        ServiceAdapter.ServiceHolder holder;
        // A pooled holder is re-initialised with the new item; otherwise a fresh item_service view
        // is inflated and wired to innerListener.
        if (unholders != null && unholders.size() > 0) {
            holder = unholders.remove(0);
            holder.init(item);
            parent.addView(holder.itemView);
        } else {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_service, parent, false);
            parent.addView(itemView);
            holder = new ServiceAdapter.ServiceHolder(itemView, innerListener);
            holder.init(item);
        }
        holders.add(holder);
    }

    private void buildContentProject(ViewGroup parent, String code, String projectName, boolean isChoose) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_project, parent, false);
        TextView projectView = (TextView) itemView;
        projectView.setText(projectName);
        parent.addView(itemView);
        // The tag carries the type code that onClickAfter reads to filter the items.
        itemView.setTag(code);
        itemView.setOnClickListener(this);
        setProjectViewStyle(projectView, isChoose);
    }

    /**
     * Both panes get the same height: the taller pane's content, capped by the list height minus
     * the header. Example: a list of 1000 and a header of 100 give a cap of 900; tabs of 300 and
     * items of 1200 then set both panes to 900.
     */
    private void freshHeight() {
        int max = getCallback().getRecyclerView().getMeasuredHeight() - rlTotal.getLayoutParams().height;
        int projectHeight = getViewGroupHeight(llProject);
        int contentHeight = getViewGroupHeight(llItem);
        int height = (projectHeight > contentHeight ? projectHeight : contentHeight);
        max = max < height ? max : height;
        ViewGroup.LayoutParams projectParams = svProject.getLayoutParams();
        projectParams.height = max;
        svProject.setLayoutParams(projectParams);
        ViewGroup.LayoutParams contentParams = svItem.getLayoutParams();
        contentParams.height = max;
        svItem.setLayoutParams(contentParams);
    }

    /**
     * Sums each child's declared layout height rather than a measured height.
     */
    private int getViewGroupHeight(ViewGroup viewGroup) {
        int height = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            height += viewGroup.getChildAt(i).getLayoutParams().height;
        }
        return height;
    }

    @Override
    public void onClickAfter(View v) {
        int id = v.getId();
        if (id == rlTotal.getId()) {
            getData().setOpen(!getData().isOpen());
            toggleChildList(getData().isOpen());
        }
        // Checked separately from the header branch. The tab branch acts only when the tapped code
        // differs from the stored one, and the new code is saved on the bean before the panes are
        // refreshed.
        if (id == R.id.tv_project && !TextUtils.equals(getData().getProdTypeCode(), (String) v.getTag())) {
            getData().setProdTypeCode((String) v.getTag());
            freshContentProject(v);
            filterContentItem((String) v.getTag());
        }
    }


    /**
     * The panel is built lazily on the first open; closing only hides it and keeps the built
     * views.
     */
    private void toggleChildList(boolean isOpen) {
        if (isOpen) {
            buildContent();
        }
        llContent.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        ivArrow.setImageResource(isOpen ? R.mipmap.ic_drm_sxup : R.mipmap.ic_drm_sxdown);
    }


    /**
     * Lowering a count needs no limit check; the new value is stored and the callback refreshes.
     */
    private void freshServiceCountMinus(ServiceAdapter.ServiceData data, CountLayout countLayout, int newCount) {
        data.setHolderCount(newCount);
        getCallback().fresh();
    }

    private void freshServiceCountAdd(ServiceAdapter.ServiceData data, CountLayout countLayout, int newCount) {
        // Example: the order has "5" left and two other items hold 1 and 2, so outsideCount is 2.
        // If this item's own surplus is 3, max is 2; asking for 3 reverts the counter and calls
        // overCount(true).
        int outsideCount = getOutSideCount(data);

        int surplus = data.getHolderSurplusCount();

        int max = outsideCount > surplus ? surplus : outsideCount;
        if (isOverCount(max, newCount)) {
            countLayout.setCount(data.getHolderCount());
            // The flag is true when the order-wide remainder, not the item's own surplus, was the
            // tighter limit.
            getCallback().overCount(outsideCount < surplus);
        } else {
            data.setHolderCount(newCount);
        }
        getCallback().fresh();
    }

    private int getOutSideCount(ServiceAdapter.ServiceData data) {
        List<ServiceMealBean.InnerService> innerServices = getData().getRecvyOrderProdListToServiceOutputBeanList();
        // Total remaining for the order, minus what every other item already holds; a non-numeric
        // count makes parseInt throw NumberFormatException.
        int outsideCount = Integer.parseInt(getData().getSurplusServicCount());
        for (ServiceMealBean.InnerService innerService : innerServices) {
            if (!innerService.equals(data)) {
                outsideCount -= innerService.getHolderCount();
            }
        }
        return outsideCount;
    }

    @Override
    public boolean isShow() {
        // Reports whether the row is expanded, driving the pinned-header behaviour of
        // HeadFixationRecyclerView.
        return getData().isOpen();
    }


    private boolean isOverCount(int max, int value) {
        // Equal values pass, so a count may reach the limit exactly.
        return max < value;
    }


    public interface SelectServiceHolderCallback extends CommonSingleAdapter.AdapterCallback {
        void fillData(RecyclerView.ViewHolder holder);

        RecyclerView getRecyclerView();

        /**
         * isSelf is the flag computed in freshServiceCountAdd, telling which limit was hit.
         */
        void overCount(boolean isSelf);

        void fresh();
    }
}
