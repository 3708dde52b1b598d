/*
 * Orders contact-detail entries for a letter-indexed list: after the first character of
 * firstPinYin is uppercased, entries starting with A–Z precede entries starting with any other
 * character.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.fetures.clubhouse.bean.InterUserListBean;

import java.util.Comparator;

/**
 * 根据拼音排序
 */
public class PinyinContractComparator implements Comparator<InterUserListBean.DataBean.InterUserDtlListBean> {
    @Override
    public int compare(InterUserListBean.DataBean.InterUserDtlListBean o1, InterUserListBean.DataBean.InterUserDtlListBean o2) {
        return sort(o1, o2);
    }

    /**
     * 排序规则
     */
    private int sort(InterUserListBean.DataBean.InterUserDtlListBean o1, InterUserListBean.DataBean.InterUserDtlListBean o2) {
        // Both entries need a user detail with a non-empty firstPinYin; e.g. "zhang" against
        // "1abc" returns -1, placing the letter entry first, and ties within a group use
        // case-sensitive String.compareTo.
        char first1 = o1.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char first2 = o2.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        if ((first1 < 'A' || first1 > 'Z') && first2 >= 'A' && first2 <= 'Z') {
            return 1;
        } else if ((first2 < 'A' || first2 > 'Z') && first1 >= 'A' && first1 <= 'Z') {
            //#号排序后面
            return -1;
        }
        // Entries in the same group fall through to a plain comparison of full pinyin.
        return o1.getUserDetail().pinYin.compareTo(o2.getUserDetail().pinYin);
    }
}
