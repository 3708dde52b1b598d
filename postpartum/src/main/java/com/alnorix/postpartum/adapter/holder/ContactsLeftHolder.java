/*
 * Shows a contact role name in a list row and highlights the row whose position matches the
 * position the callback reports as current. The comparison runs only inside fillData, so a row's
 * colours change only when it is filled again.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.models.ContactsBean;
import com.alnorix.postpartum.util.CommonUtil;

@HolderConfig(R.layout.item_contact_rank)
public class ContactsLeftHolder extends CommonSingleAdapter.CommonSingleHolder<ContactsBean, ContactsLeftHolder.LeftHolderCallback> {
    @BindView(R.id.tv_roll)
    TextView tvRoll;

    public ContactsLeftHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(ContactsBean data) {
        tvRoll.setText(data.getRollName());
        // The matching row gets a yellow background with white text, and any other row gets gray
        // with dark text. Both branches set both colours, so a row never keeps colours from an
        // earlier fill.
        if (getCallback().getCurrentPosition() == getItemPosition()) {
            tvRoll.setBackgroundColor(CommonUtil.getColor(R.color.yellow_3));
            tvRoll.setTextColor(CommonUtil.getColor(R.color.white));
        } else {
            tvRoll.setBackgroundColor(CommonUtil.getColor(R.color.gray_7));
            tvRoll.setTextColor(CommonUtil.getColor(R.color.black_5));
        }
    }

    /**
     * Callback the adapter must supply for this holder; getCurrentPosition gives the position to
     * highlight.
     */
    public interface LeftHolderCallback extends CommonSingleAdapter.AdapterCallback {
         int getCurrentPosition();
    }
}
