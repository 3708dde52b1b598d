/*
 * Shows one menu module entry as an icon above or beside its title text.
 */
package com.alnorix.postpartum.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.HolderConfig;
import com.alnorix.postpartum.ui.widget.ViewMenuMoudle;

@HolderConfig(R.layout.item_menu_moudle)
public class MenuHolder extends CommonSingleAdapter.CommonSingleHolder<ViewMenuMoudle.Menu, CommonSingleAdapter.AdapterCallback> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;


    public MenuHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void onClickAfter(View view) {

    }

    @Override
    public void fillData(ViewMenuMoudle.Menu data) {
        // getIcon is passed to setImageResource, so it must return a drawable resource id rather
        // than a loaded image.
        ivIcon.setImageResource(data.getIcon());
        tvContent.setText(data.getTitle());
    }
}
