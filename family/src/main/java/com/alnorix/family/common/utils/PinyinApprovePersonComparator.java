/*
 * Orders approval-person entries for an index-style list by the first character of firstPinYin
 * after uppercasing: entries starting with A–Z come before entries starting with anything else.
 */
package com.alnorix.family.common.utils;

import com.alnorix.family.fetures.clubhouse.bean.OrderApprovePersonListBean;

import java.util.Comparator;

/**
 * 根据拼音排序
 */
public class PinyinApprovePersonComparator implements Comparator<OrderApprovePersonListBean.DataBean> {
    @Override
    public int compare(OrderApprovePersonListBean.DataBean o1, OrderApprovePersonListBean.DataBean o2) {
        return sort(o1, o2);
    }

    /**
     * 排序规则
     */
    private int sort(OrderApprovePersonListBean.DataBean o1, OrderApprovePersonListBean.DataBean o2) {
        // firstPinYin must be non-empty or charAt(0) throws; e.g. "#x" against "b" gives 1,
        // sorting "#x" later, and two letter entries fall to a case-sensitive String.compareTo.
        char first1 = o1.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        char first2 = o2.getUserDetail().firstPinYin.toUpperCase().charAt(0);
        boolean other1 = first1 < 'A' || first1 > 'Z';
        boolean other2 = first2 < 'A' || first2 > 'Z';
        if (other1 && !other2) {
            return 1;
        } else if (other2 && !other1) {
            //#号排序后面
            return -1;
        }
        // Two entries of the same kind are ordered by their full pinyin strings.
        return o1.getUserDetail().pinYin.compareTo(o2.getUserDetail().pinYin);
    }
}
