/*
 * Row holder for changing how many of one service are taken. fillData shows the service name and
 * the current count, and the row's CountLayout sends plus and minus presses back to the callback.
 * The callback first sets up the CountLayout in initAfter. It then gets countChange with the row's
 * data, the layout's count at that moment and whether plus was pressed. Any data type that
 * implements ChangeServiceData can be shown this way.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.ui.widget.CountLayout;

@HolderConfig(R.layout.item_service_change_count)
public class ChangeServiceItemHolder extends CommonSingleAdapter.CommonSingleHolder<ChangeServiceItemHolder.ChangeServiceData, ChangeServiceItemHolder.ChangeServiceItemCallback> {
    @BindView(R.id.count_layout)
    CountLayout countLayout;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;

    private CountLayout.CountListener countListener = new CountLayout.CountListener() {
        @Override
        public void onClick(View v, int id) {
            // The count is read from countLayout when the click happens, and plus is true only for
            // the R.id.iv_plus id; any other clicked id is reported as a minus press.
            getCallback().countChange(getData(), countLayout.getCount(), id == R.id.iv_plus);
        }
    };

    public ChangeServiceItemHolder(@NonNull View itemView) {
        super(itemView);
        countLayout.setCountListener(countListener);
    }

    @Override
    protected void initAfter() {
        super.initAfter();
        getCallback().initCountLayout(countLayout);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(ChangeServiceData data) {
        tvServiceName.setText(data.getHolderServiceName());
        countLayout.setCount(data.getHolderCount());
    }

    public interface ChangeServiceData {
        String getHolderServiceName();

        int getHolderCount();

        void setHolderCount(int count);
    }

    public interface ChangeServiceItemCallback extends CommonSingleAdapter.AdapterCallback {
        void initCountLayout(CountLayout countLayout);

        void countChange(ChangeServiceData data, int count, boolean plus);
    }

}
