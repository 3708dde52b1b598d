/*
 * Reads the login and personal-info records, which are stored as JSON strings in the default
 * SPUtils store, and parses them with Gson. Each method returns null when its key is absent or
 * empty, so callers must handle a missing record, for example after a 401 response has cleared the
 * store.
 */
package com.alnorix.family.tools.utils;

import android.text.TextUtils;

import com.alnorix.family.models.LoginBean;
import com.alnorix.family.models.PersonalInfo;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

public class MySPUtils {


    /**
     * 获取LoginBean对象
     */
    public static LoginBean getLoginInfo() {
        LoginBean passport = null;
        String strPassport = SPUtils.getInstance().getString("SP_PASSPORT");
        if (!TextUtils.isEmpty(strPassport)) {
            Gson gson = new Gson();
            passport = gson.fromJson(strPassport, LoginBean.class);
        }
        return passport;
    }

    /**
     * 获取PersonalInfo对象
     */
    public static PersonalInfo getPersonalInfo(){
        PersonalInfo info = null;
        String jsonStr = SPUtils.getInstance().getString("SP_PERSONALINFO");
        if (!TextUtils.isEmpty(jsonStr)) {
            Gson gson = new Gson();
            info = gson.fromJson(jsonStr, PersonalInfo.class);
        }
        return info;
    }
}
