// Stand-in for com.flyco.tablayout.CommonTabLayout (FlycoTabLayout): equal-width tabs with a title and, when
// the entity gives one, an icon above it (selected/unselected), a line under the selected tab. Tapping a tab
// selects it and reports it.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends FrameLayout {

    private final TabStrip strip;
    private final ArrayList<CustomTabEntity> entities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new TabStrip(context, true, true) {
            @Override
            void styleTab(TextView tab, boolean selected) {
                int index = indexOfChild(tab);
                if (index < 0 || index >= entities.size()) {
                    return;
                }
                CustomTabEntity entity = entities.get(index);
                int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
                tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            }
        };
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One tab per entity; the first is selected. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        strip.clear();
        entities.clear();
        entities.addAll(tabEntities);
        for (CustomTabEntity entity : tabEntities) {
            strip.addTab(entity.getTabTitle());
        }
        strip.restyle();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.setListener(listener);
    }

    /** Selects a tab without reporting it. */
    public void setCurrentTab(int position) {
        strip.select(position);
    }
}
