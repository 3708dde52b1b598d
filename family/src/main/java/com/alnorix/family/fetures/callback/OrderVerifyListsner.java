package com.alnorix.family.fetures.callback;

/**
 * Told when an order was approved or rejected, so the list can reload.
 */
public interface OrderVerifyListsner {
    void notifyOrderVerifySuccessed();
}
