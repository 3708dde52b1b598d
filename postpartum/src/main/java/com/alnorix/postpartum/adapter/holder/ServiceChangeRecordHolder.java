/*
 * Declares a row holder for ChangeServiceOrderBean items on the item_service_change layout, which
 * ServiceChangeHolder also uses; its fillData and onClickAfter do nothing.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ChangeServiceOrderBean;

@HolderConfig(R.layout.item_service_change)
public class ServiceChangeRecordHolder extends CommonSingleAdapter.CommonSingleHolder<ChangeServiceOrderBean, CommonSingleAdapter.AdapterCallback> {

    public ServiceChangeRecordHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void fillData(ChangeServiceOrderBean data) {

    }

    @Override
    public void onClickAfter(View v) {

    }

}
