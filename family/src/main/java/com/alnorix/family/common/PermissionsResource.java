package com.alnorix.family.common;

import android.content.Context;

import com.android.volley.VolleyHelperApplication;
import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.RollBeanListBean;
import com.alnorix.family.models.SubsyInfoListBean;
import com.alnorix.family.tools.utils.MySPUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Which buttons and tabs the user may see: a code is enabled when one of the user's roles in the
 * chosen club lists it as a resource (RollBeanListBean.RoseBeanListBean.resoCode).
 */
public class PermissionsResource {

    /**
     * The codes of btnCodes that the user's roles enable, in the order of btnCodes.
     */
    public static List<String> getEnableBtns(Context context, String[] btnCodes) {
        Set<String> resoCodes = new HashSet<>();
        for (RollBeanListBean roll : currentRolls()) {
            if (roll.getRoseBeanList() == null) {
                continue;
            }
            for (RollBeanListBean.RoseBeanListBean reso : roll.getRoseBeanList()) {
                resoCodes.add(reso.getResoCode());
            }
        }
        List<String> enabled = new ArrayList<>();
        for (String code : btnCodes) {
            if (resoCodes.contains(code)) {
                enabled.add(code);
            }
        }
        return enabled;
    }

    /**
     * Whether the tab name is among the user's tabs.
     */
    public static boolean tabExist(List<String> userTabs, String tabName) {
        return userTabs != null && userTabs.contains(tabName);
    }

    /**
     * Roles of the chosen club: those kept in memory since the club was chosen, else those of the
     * stored login (which holds only the chosen club).
     */
    private static List<RollBeanListBean> currentRolls() {
        VolleyHelperApplication app = VolleyHelperApplication.getInstance();
        if (app != null && app.getmRollList() != null) {
            return app.getmRollList();
        }
        LoginBean login = MySPUtils.getLoginInfo();
        if (login != null && login.getSubsyInfoList() != null && !login.getSubsyInfoList().isEmpty()) {
            SubsyInfoListBean subsy = login.getSubsyInfoList().get(0);
            if (subsy.getRollBeanList() != null) {
                return subsy.getRollBeanList();
            }
        }
        return new ArrayList<>();
    }
}
