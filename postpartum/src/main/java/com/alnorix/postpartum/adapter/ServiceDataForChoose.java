/*
 * Extends the service row contract with a checked flag that implementations read and write.
 */
package com.alnorix.postpartum.adapter;

public interface ServiceDataForChoose extends ServiceData {
    void setCheck(boolean check);

    boolean isCheck();
}
