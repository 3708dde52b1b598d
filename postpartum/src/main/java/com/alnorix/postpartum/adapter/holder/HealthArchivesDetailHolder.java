/*
 * Shows one health sub-item as a single text line built from its three values.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.HealthArchivesDetailBean;

@HolderConfig(R.layout.item_health_sub)
public class HealthArchivesDetailHolder extends CommonSingleAdapter.CommonSingleHolder<HealthArchivesDetailBean.HealthSubItem, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.text)
    TextView text;
    public HealthArchivesDetailHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(HealthArchivesDetailBean.HealthSubItem data) {
        // For values A, B and C the line reads "A：B 描述：C", with full-width colons and a fixed
        // label before the third value. String concatenation turns any null value into the text
        // "null".
        text.setText(data.getValue1()+"："+data.getValue2()+" 描述："+data.getValue3());
    }
}
