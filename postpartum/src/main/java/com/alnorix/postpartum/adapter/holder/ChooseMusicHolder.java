/*
 * Row holder for a list of music files to choose from; it shows the file name and a check box, and
 * tapping the row toggles the item's check flag.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.util.dialog.ChooseMusicDialog;

@HolderConfig(R.layout.dialog_item_choose_music)
public class ChooseMusicHolder extends CommonSingleAdapter.CommonSingleHolder<ChooseMusicDialog.FileBean, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.cb)
    CheckBox cb;

    public ChooseMusicHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {
        // The new flag is the opposite of what the box shows, so a checked box sets check to
        // false; notifyDataSetChanged then redraws the list so every box follows its data.
        getData().setCheck(!cb.isChecked());
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void fillData(ChooseMusicDialog.FileBean data) {
        itemView.setOnClickListener(this);
        tvFileName.setText(data.getFile().getName());
        cb.setChecked(data.isCheck());
    }
}
