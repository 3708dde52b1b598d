/*
 * Collects checkers in insertion order through a fluent add() and validates them with
 * checkClear(), which returns true only when none of them flags its input.
 */
package com.alnorix.postpartum.util.check;

import java.util.ArrayList;
import java.util.List;

public class CheckChain {

    private List<Checker> checkerList = new ArrayList<>();


    public CheckChain add(Checker checker) {
        checkerList.add(checker);
        return this;
    }

    public boolean checkClear() {
        for (Checker checker : checkerList) {
            // Stops at the first failing checker, so only its prompt shows and later ones are not
            // evaluated; an empty chain returns true.
            if (checker.checkCorrespond()) {
                checker.showPrompt();
                return false;
            }
        }
        return true;
    }
}
