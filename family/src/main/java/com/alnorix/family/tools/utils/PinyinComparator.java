package com.alnorix.family.tools.utils;

import com.alnorix.family.tools.multitype.MmatronNameListBean;

import java.util.Comparator;

/**
 * A-Z字母排序
 *
 */

public class PinyinComparator implements Comparator<MmatronNameListBean> {

    @Override
    public int compare(MmatronNameListBean o1, MmatronNameListBean o2) {
        return sort(o1, o2);
    }

    /**
     * Pinyin must be non-empty, or charAt(0) throws. When both first letters are uppercase A–Z
     * (65–90), whole strings are compared; if only the second is not, the result is -1; if the
     * first is not, it is 1, unless neither is, in which case whole strings are compared.
     */
    private int sort(MmatronNameListBean o1, MmatronNameListBean o2) {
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
        }else {
            if (c2 >= 65 && c2 <= 90) {
                return 1;
            }
            return o1.getUserFirstNamePinYin().compareTo(o2.getUserFirstNamePinYin());
        }
        return result;
    }
}
