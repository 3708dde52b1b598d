/*
 * Runs the same first-failure validation as CheckChain, for a given list or for a single checker.
 * A checker whose checkCorrespond() is true shows its toast prompt and makes the result false.
 */
package com.alnorix.postpartum.util.check;

import java.util.List;

public class CheckManager {

    /**
     * 使用checker 列表时调用
     */
    public static boolean isCheckSuccess(List<Checker> checkList) {
        // List order decides which prompt appears, because the loop returns at the first failure;
        // an empty list gives true.
        for (Checker checker : checkList) {
            if (checker.checkCorrespond()) {
                checker.showPrompt();
                return false;
            }
        }
        return true;
    }

    /**
     * 使用一个checker进行验证时调用
     */
    public static boolean isCheckSuccess(Checker checker) {
        if (checker.checkCorrespond()) {
            checker.showPrompt();
            return false;
        }
        return true;
    }
}
