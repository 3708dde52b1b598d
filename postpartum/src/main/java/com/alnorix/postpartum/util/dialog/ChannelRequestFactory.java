package com.alnorix.postpartum.util.dialog;

/**
 * The channel requests ChooseChannelDialog can be given.
 */
public class ChannelRequestFactory {

    private ChannelRequestFactory() {
    }

    /**
     * Customer source channels, to which new channels can be added.
     */
    public static ChooseChannelDialog.ChannelRequest buildCustomerChannelRequest() {
        return new CustomerChannelRequest();
    }

    /**
     * Order source channels.
     */
    public static ChooseChannelDialog.ChannelRequest buildOrderChannelRequest() {
        return new OrderChannelRequest();
    }
}
