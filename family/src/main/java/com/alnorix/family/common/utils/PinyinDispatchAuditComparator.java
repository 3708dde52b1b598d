/*
 * Orders DispatchAuditBean.DataBean entries by the pinyin in their user detail, so entries whose
 * first pinyin letter is not A to Z end up after the lettered ones.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.fetures.clubhouse.bean.DispatchAuditBean;

import java.util.Comparator;

public class PinyinDispatchAuditComparator implements Comparator<DispatchAuditBean.DataBean> {
    @Override
    public int compare(DispatchAuditBean.DataBean o1, DispatchAuditBean.DataBean o2) {
        return sort(o1, o2);
    }

    /**
     * 排序规则
     */
    private int sort(DispatchAuditBean.DataBean o1, DispatchAuditBean.DataBean o2) {
        // firstPinYin must be non-empty. Non-letter initials sort last, and lettered ones compare
        // by full pinyin string.
        char first1 = o1.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char first2 = o2.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        if (first1 < 'A' || first1 > 'Z') {
            // Two non-letter initials compare as equal (0), so their full pinyin is never
            // consulted; for example "#a" and "1b" tie.
            return (first2 < 'A' || first2 > 'Z') ? 0 : 1;
        } else if (first2 < 'A' || first2 > 'Z') {
            return -1;
        }
        return o1.getUserDetail().pinYin.compareTo(o2.getUserDetail().pinYin);
    }
}
