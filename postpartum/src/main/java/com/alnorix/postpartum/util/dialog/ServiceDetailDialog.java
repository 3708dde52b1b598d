/*
 * Bottom dialog that titles itself with a service's product name and lists that service's product
 * details, with a close control that dismisses it. The caller creates it with newInstance and
 * hands over the service with setServiceData. initView then binds the title, the list with its
 * adapter and the close control, and fillData copies the name and detail list into them. fillData
 * uses the views and adapter that only initView creates, and leaves the dialog empty when no
 * service was set.
 */
package com.alnorix.postpartum.util.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.ProductDetailHolder;
import com.alnorix.postpartum.models.ProductDetailBean;
import com.alnorix.postpartum.models.RecvyServiceBean;

/**
 * Bottom dialog with the items a service (package) contains.
 */
public class ServiceDetailDialog extends BaseBottomDialogFragment {

    private RecvyServiceBean serviceData;
    private CommonSingleAdapter<ProductDetailBean, CommonSingleAdapter.AdapterCallback> adapter;
    private TextView tvTitle;

    public static ServiceDetailDialog newInstance() {
        return new ServiceDetailDialog();
    }

    public void setServiceData(RecvyServiceBean serviceData) {
        this.serviceData = serviceData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void initView() {
        View root = getView();
        tvTitle = root.findViewById(R.id.tv_title);
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonSingleAdapter<>(ProductDetailHolder.class, null);
        rv.setAdapter(adapter);
        root.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void fillData() {
        if (serviceData == null) {
            return;
        }
        tvTitle.setText(serviceData.getProdName());
        adapter.setDatas(serviceData.getRecvyProductDetailBeanList());
    }
}
