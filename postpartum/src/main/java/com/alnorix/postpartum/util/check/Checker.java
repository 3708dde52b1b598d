/*
 * Base of the validators: each one holds the value to test and the message to show when the test
 * flags that value.
 */
package com.alnorix.postpartum.util.check;

import com.blankj.utilcode.util.ToastUtils;

public abstract class Checker {

    protected Object object;
    protected String prompt;

    public Checker(Object object, String prompt) {
        this.object = object;
        this.prompt = prompt;
    }

    /**
     * Shows the stored prompt as a short toast through ToastUtils.
     */
    public void showPrompt() {
        ToastUtils.showShort(prompt);
    }

    /**
     * 检查是否符合条件 不符合返回true
     */
    abstract boolean checkCorrespond();
}
