/*
 * Inflates a title and a RecyclerView from view_menu_moudle and shows Menu tiles in a four-column
 * grid through CommonSingleAdapter with MenuHolder. setTitle and setMenus only pass values on. A
 * tile's click comes back through the adapter's item listener, which runs that Menu's own
 * Runnable.
 */
package com.alnorix.postpartum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.CommonSingleAdapter;
import com.alnorix.postpartum.adapter.holder.MenuHolder;

import java.util.List;

/**
 * A titled section of menu tiles, four to a row. Tapping a tile runs its action.
 */
public class ViewMenuMoudle extends LinearLayout {

    private static final int SPAN_COUNT = 4;

    private final TextView tvTitle;
    private final CommonSingleAdapter<Menu, CommonSingleAdapter.AdapterCallback> adapter;

    public ViewMenuMoudle(Context context) {
        this(context, null);
    }

    public ViewMenuMoudle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewMenuMoudle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflating into this attaches the layout's views as children, so the findViewById calls
        // below find them.
        inflate(context, R.layout.view_menu_moudle, this);
        tvTitle = findViewById(R.id.tv_moudle_title);
        RecyclerView rv = findViewById(R.id.rv_menu);
        rv.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        // Turned off so the grid does not scroll on its own and leaves scrolling to the screen
        // that contains it.
        rv.setNestedScrollingEnabled(false);
        adapter = new CommonSingleAdapter<>(MenuHolder.class, null);
        rv.setAdapter(adapter);
        // The action is called directly, so a Menu built with a null action throws when tapped.
        adapter.setItemClickListener((view, data, position) -> data.getAction().run());
    }

    public void setTitle(@StringRes int title) {
        tvTitle.setText(title);
    }

    public void setMenus(List<Menu> menus) {
        adapter.setDatas(menus);
    }

    /**
     * One tile: title, icon and what a tap does.
     */
    public static class Menu {
        /**
         * String and drawable resource ids, as the annotations on the constructor require, not
         * texts or images.
         */
        private final int title;
        private final int icon;
        private final Runnable action;

        public Menu(@StringRes int title, @DrawableRes int icon, Runnable action) {
            this.title = title;
            this.icon = icon;
            this.action = action;
        }

        public int getTitle() {
            return title;
        }

        public int getIcon() {
            return icon;
        }

        public Runnable getAction() {
            return action;
        }
    }
}
