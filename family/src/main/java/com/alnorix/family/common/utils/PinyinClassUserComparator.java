/*
 * Sorts class-list users so that entries whose firstPinYin starts with a letter A–Z, ignoring
 * case, come before the rest, after which the full pinYin strings decide.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.fetures.clubhouse.bean.ClassListBean;

import java.util.Comparator;

public class PinyinClassUserComparator implements Comparator<ClassListBean.DataBean> {
    @Override
    public int compare(ClassListBean.DataBean o1, ClassListBean.DataBean o2) {
        return sort(o1, o2);
    }

    /**
     * 排序规则
     */
    private int sort(ClassListBean.DataBean o1, ClassListBean.DataBean o2) {
        char first1 = o1.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char first2 = o2.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        if ((first1 < 'A' || first1 > 'Z') && first2 >= 'A' && first2 <= 'Z') {
            return 1;
        } else if ((first2 < 'A' || first2 > 'Z') && first1 >= 'A' && first1 <= 'Z') {
            //#号排序后面
            return -1;
        }
        // Reached when both entries start with letters or neither does, e.g. "a…" against "B…" is
        // decided here by case-sensitive String.compareTo.
        return o1.getUserDetail().pinYin.compareTo(o2.getUserDetail().pinYin);
    }

}
