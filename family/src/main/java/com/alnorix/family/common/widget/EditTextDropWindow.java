/*
 * Shows a dropdown list of strings in a PopupWindow placed below a header layout, and reports the
 * tapped row through PopMenuClick. All popup state is held in static fields, so every caller
 * shares one popup. show builds the row maps, list view and window; a row click or an outside
 * touch dismisses it, and the dismiss listener clears the statics. Calling show while the popup is
 * visible closes it instead.
 */
package com.alnorix.family.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alnorix.family.R;
import com.alnorix.family.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditTextDropWindow {
    /**
     * Per-instance guard so that initPopMenuData fills the row list only on its first call for
     * this object. The list it fills is the static one, which show also replaces.
     */
    private boolean isInit = false;
    private static PopupWindow mPopWindow;
    private static PopMenuClick popMenuClick;
    private static ListView mPopList;
    private static List<Map<String, String>> mPopStringList;
    private static View mPopView;

    public void initPopMenuData(List<String> stringList) {
        if (!isInit) {
            mPopStringList = new ArrayList<>();
            for (int i = 0; i < stringList.size(); i++) {
                Map<String, String> listem = new HashMap<String, String>();
                listem.put("item", stringList.get(i)); // 放入 item key 和 name
                mPopStringList.add(listem);
            }
            isInit = true;
        }
    }

    public static void show(Activity context, LinearLayout vg, TextView view, final List<String> names,
                            PopMenuClick menuItemClickEvent) {
        // Row maps are rebuilt from names on every call, before the toggle check below, so a call
        // that only dismisses still replaces the shared list.
        mPopStringList = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            Map<String, String> listem = new HashMap<String, String>();
            listem.put("item", names.get(i)); // 放入 item key 和 name
            mPopStringList.add(listem);
        }

        popMenuClick = menuItemClickEvent;

        // A second call while the popup is showing just closes it
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
            return;
        }

        mPopView = context.getLayoutInflater().inflate(R.layout.edittext_drop_list, null);
        mPopList = (ListView) mPopView.findViewById(R.id.menulist);
        SimpleAdapter sAdapter = new SimpleAdapter(context, mPopStringList, // 需要绑定到ListView的数据
                R.layout.order_pop_menu_item, // 显示的layout(指定到个显示的item)
                new String[]{"item", "item"}, // 这里可以指定多个数据(item.name , item.age...)
                new int[]{R.id.menuitem}); // 要把数据绑定到上面的哪个widget
        mPopList.setAdapter(sAdapter);
        mPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView,
                                    int position, long id) {
                // The label is looked up by position in the names list captured by this call, so
                // it matches the adapter rows built from that same list.
                String s = names.get(position);
                // The callback runs before dismiss because the dismiss listener sets popMenuClick
                // to null.
                popMenuClick.onItemClicked(position, s);
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
        // The popup is twice as wide as the anchor text view's current width, so that view must
        // already be laid out; an unmeasured view gives a width of 0.
        mPopWindow = new PopupWindow(mPopView, (view.getWidth() * 2) ,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the statics lets the next show build a fresh popup, and stops the views
                // and callback from being referenced after dismissal.
                mPopWindow = null;
                mPopView = null;
                mPopList = null;
                popMenuClick = null;
            }
        });

        ColorDrawable dw = new ColorDrawable(0);
        mPopWindow.setBackgroundDrawable(dw);
        mPopWindow.setAnimationStyle(R.style.PopupAnimation);
        mPopWindow.update();
        mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopWindow.setTouchable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        // Vertical offset from the top of the window: three times the header layout's height plus
        // the status bar. For example, a 100 px layout and a 60 px status bar give 360 px.
        int top = vg.getHeight()*3+CommonUtil.getStatusBarHeight(context);

        mPopWindow.showAtLocation(vg, Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, top);
        mPopWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches outside the popup close it and are consumed; all other touches pass
                // through to the list.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mPopWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    public interface PopMenuClick {
        public void onItemClicked(int position, String itemName);
    }

}
