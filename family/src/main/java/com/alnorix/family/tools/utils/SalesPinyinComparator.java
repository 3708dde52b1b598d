package com.alnorix.family.tools.utils;

import com.alnorix.family.models.SalesBean;

import java.util.Comparator;

/**
 * A-Z字母排序
 *
 */

public class SalesPinyinComparator implements Comparator<SalesBean> {

    @Override
    public int compare(SalesBean o1, SalesBean o2) {
        return sort(o1, o2);
    }

    /**
     * Pinyin must be non-empty, or charAt(0) throws. Two A–Z first letters compare whole strings;
     * an A–Z first against a non-A–Z second gives -1; a non-A–Z first against an A–Z second gives 1;
     * two non-A–Z first letters compare whole strings.
     */
    private int sort(SalesBean o1, SalesBean o2) {
        char c1 = o1.getUserFirstNamePinYin().charAt(0);
        char c2 = o2.getUserFirstNamePinYin().charAt(0);
        int result = -1;
        if (c1 >= 65 && c1 <= 90) {
            if(c2>=65) {
                if (c2 <= 90) {
                    return o1.getUserFirstNamePinYin().compareTo(o2.getUserFirstNamePinYin());
                }else {
                    return -1;
                }
            }
        }else if (c2 >= 65 && c2 <= 90) {
            return 1;
        }else {
            return o1.getUserFirstNamePinYin().compareTo(o2.getUserFirstNamePinYin());
        }
        return result;
    }
}
