package com.alnorix.family.fetures.clubhouse.callback;

/**
 * Host of the new-order form: shows the order price and closes the screen.
 */
public interface IOrderPriceListener {
    void notifyOrderPriceChanged(String price);

    void killSelf();
}
