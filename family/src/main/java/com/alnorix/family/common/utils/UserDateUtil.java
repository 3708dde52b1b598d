/*
 * Helpers over a list of UserListBean entries. One checks whether a selected-name string already
 * contains any user's full name, and the other returns the entry at a position only when that
 * position lies inside the list.
 */
package com.alnorix.family.common.utils;

import android.text.TextUtils;

import com.alnorix.family.fetures.clubhouse.bean.UserListBean;
import com.alnorix.family.tools.utils.CommonUtils;

import java.util.List;

/**
 * 用户信息相关数据处理
 */
public class UserDateUtil {
    /**
     * 检测自动输入的用户名是否包含已选的字符
     *
     * @param userLists   所有用户信息
     * @param selectedKey 已选用户名
     */
    public static boolean checkIsUserNameInputCharacter
    (List<UserListBean.DataBean> userLists, String selectedKey) {
        boolean b = true;
        // A null list or an empty key gives true, but an empty list gives false.
        if (userLists == null || TextUtils.isEmpty(selectedKey)) return b;
        int size = userLists.size();
        if (size <= 0) return false;
        for (int i = 0; i < size; i++) {
            UserListBean.DataBean userInfo = userLists.get(i);
            String fullName = CommonUtils.getFullName(userInfo.getCustFirstName(), userInfo.getCustLastName());
            if (TextUtils.isEmpty(fullName)) {
                continue;
            }
            // This is a substring test: the key "AB,CD" contains the full name "CD", so the result
            // becomes false; users whose full name is empty are skipped.
            if (selectedKey.contains(fullName)) {
                b = false;
                break;
            }
        }
        return b;
    }

    /**
     * 获取已选用户信息
     *
     * @param userLists    所有用户信息
     * @param selectedCode 已选用户下标
     */
    public static UserListBean.DataBean getSelectedUserInfo
    (List<UserListBean.DataBean> userLists, int selectedCode) {
        if (userLists == null || userLists.size() < 1 || selectedCode < 0) {
            return null;
        }
        // Any index outside 0..size-1 yields null instead of throwing.
        if (selectedCode >= userLists.size()) return null;
        return userLists.get(selectedCode);
    }
}
