/*
 * Drives a two-level area picker laid out in the hosting Activity. It has a province list and a
 * city list, each a RecyclerView fed by a CommonAreaAdapter, drawn over a view that can be shown
 * or hidden. The constructor copies the area tree from VolleyHelperApplication.areas and wires
 * both lists. Picking a province swaps in a new city adapter built from that province's children.
 * Picking a city reports an id, a name and a level to the OnAreaClickListener. provinceitem and
 * items carry the current province and its city list from one click to the next.
 */
package com.alnorix.family.common.widget;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.R;
import com.alnorix.family.fetures.clubhouse.bean.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的地区选择panel
 */
public class CommonAreaPanel {

    private View v;
    private RecyclerView rc_province;
    private RecyclerView rc_city;
    private CommonAreaAdapter provinceAdapter;
    private CommonAreaAdapter cityAdapter;

    private Activity act;
    private int PROVINCE = 0;
    private int CITY = 1;
    private Item provinceitem;
    private List<Item> areas = new ArrayList<>();
    private List<Item> items;
    private OnAreaClickListener onAreaClickListener;
    /**
     * 0代表选的全部一级目录 ，1代表选的是二级目录
     */
    private int type = 0;

    public void setOnAreaClickListener(OnAreaClickListener onAreaClickListener) {
        this.onAreaClickListener = onAreaClickListener;
    }

    public interface OnAreaClickListener {
        /**
         * @param areaId
         * @param areaName
         * @param type     0代表选的全部一级目录 ，1代表选的是二级目录,这个type是给接口用的
         */
        public void onAreaClick(String areaId, String areaName, int type);
    }

    /**
     * With a null Activity, init is skipped and the view and adapter fields stay null.
     */
    public CommonAreaPanel(Activity act) {
        this.act = act;
        if (act != null) {
            init();
        }
    }

    private void init() {
        rc_province = (RecyclerView) act.findViewById(R.id.rc_province);
        rc_city = (RecyclerView) act.findViewById(R.id.rc_city);
        v = act.findViewById(R.id.v);
        // The listener's parameter shadows the field, but it is the same overlay view, so a tap on
        // the overlay hides the panel.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
            }
        });
        // The loop fills a new list, so replacing elements in the application's list later does
        // not change this panel's province list.
        VolleyHelperApplication.getInstance();
        for (Item areaItem : VolleyHelperApplication.areas) {
            areas.add(areaItem);
        }

        setSrc();
    }

    public void setShow(boolean show) {
        v.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public boolean getShow() {
        return v.getVisibility() == View.VISIBLE;
    }

    /**
     * Needs at least one area, because index 0 seeds both the city list and the current province.
     * onItemClickListener is already assigned here, because field initializers run before the
     * constructor body calls init.
     */
    public void setSrc() {
        LinearLayoutManager province_layoutManager = new LinearLayoutManager(act);
        rc_province.setLayoutManager(province_layoutManager);
        LinearLayoutManager city_layoutManager = new LinearLayoutManager(act);

        rc_city.addItemDecoration(new RVItemDecoration(act, 0));

        rc_city.setLayoutManager(city_layoutManager);

        provinceAdapter = new CommonAreaAdapter(act, areas, PROVINCE);
        cityAdapter = new CommonAreaAdapter(act, areas.get(0).items, CITY);
        rc_province.setAdapter(provinceAdapter);
        rc_city.setAdapter(cityAdapter);
        provinceitem = areas.get(0);
        items = areas.get(0).items;
        provinceAdapter.setOnItemClickListener(new CommonAreaAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The first province row clears the current province and gives the city list null
                // data. Any other row shows that province's children. The province adapter is
                // refreshed in both cases.
                if (position == 0) {
                    provinceitem = null;
                    cityAdapter = new CommonAreaAdapter(act, null, CITY);
                    cityAdapter.setOnItemClickListener(onItemClickListener);
                    rc_city.setAdapter(cityAdapter);
                } else {
                    provinceitem = areas.get(position);

                    items = areas.get(position).items;
                    cityAdapter = new CommonAreaAdapter(act, items, CITY);
                    cityAdapter.setOnItemClickListener(onItemClickListener);
                    rc_city.setAdapter(cityAdapter);
                }
                provinceAdapter.notifyDataSetChanged();
            }
        });

        cityAdapter.setOnItemClickListener(onItemClickListener);
    }

    private CommonAreaAdapter.OnItemClickListener onItemClickListener = new CommonAreaAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (onAreaClickListener != null) {
                // Example: with province 2 picked, city row 0 reports province 2's id and name
                // with type 0. City row 3 reports that city with type 1, unless its id is empty;
                // then it also falls back to province 2 with type 0. With no province picked, row
                // 0 reports an empty id, the default name and type 0.
                String regionId = "";
                String regionName = "全部区域";
                //全国code和name。
                if (position == 0) {
                    regionId = "";
                    regionName = "全部区域";
                } else {
                    regionId = items.get(position).getRegionId();
                    regionName = items.get(position).getName();
                    type = 1;
                }

                if (regionId.equals("")) {
                    if (provinceitem != null) {
                        regionId = provinceitem.getRegionId();
                        regionName = provinceitem.getName();
                    }
                    type = 0;
                }

                onAreaClickListener.onAreaClick(regionId, regionName, type);
            }
        }
    };
}
