/*
 * Row holder for one contact in a contacts list. fillData loads the avatar into a round image and
 * shows the user name and the roll name. A long press copies the contact's mobile number to the
 * clipboard and confirms with a short toast.
 */
package com.alnorix.postpartum.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ContactsBean;
import com.alnorix.postpartum.ui.widget.CircleImageView;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.ImageUtil;

@HolderConfig(R.layout.item_contract_subitem)
public class ConstactsRightHolder extends CommonSingleAdapter.CommonSingleHolder<ContactsBean.ContactsItemBean, CommonSingleAdapter.AdapterCallback>
        implements View.OnLongClickListener {
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roll)
    TextView tvRoll;

    public ConstactsRightHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View v) {

    }

    @Override
    public void fillData(ContactsBean.ContactsItemBean data) {
        // The long click listener is set again on each bind. The handler reads getData() when the
        // press happens, so it copies the number of the item bound at that moment.
        itemView.setOnLongClickListener(this);
        ImageUtil.load(itemView.getContext(), data.getInterUserAvtrUrl(), civ);
        tvName.setText(data.getUserName());
        tvRoll.setText(data.getRollName());
    }

    @Override
    public boolean onLongClick(View v) {
        Context context = v.getContext();
        // Long press copies the contact's mobile number to the clipboard
        CommonUtil.copyStringToClipboard(context, getData().getMobNum());
        Toast.makeText(context, getString(R.string.hint_copy_complete),
                Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
