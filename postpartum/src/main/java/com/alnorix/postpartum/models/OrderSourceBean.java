/*
 * Models a two-level channel tree for ChooseChannelDialog. Each OrderSourceBean is a first-level
 * menu named by orderChannelSourceName, and getChannels hands the dialog its OrderChannel entries.
 * getChannels and getOrderSonChannelSourceOutputBeanList return the same list object the bean
 * holds, so a change made through one shows through the other. Only the nested OrderChannel is
 * Serializable; the outer bean is not.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.util.dialog.ChooseChannelDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A channel source of the first level (customer or order channels) with its channels.
 */
public class OrderSourceBean implements ChooseChannelDialog.ChannelMenu {

    private String orderChannelSourceCode;
    private String orderChannelSourceName;
    /**
     * Starts as an empty list, so getChannels gives an empty list rather than null, unless the
     * setter is later passed null.
     */
    private List<OrderChannel> orderSonChannelSourceOutputBeanList = new ArrayList<>();

    public String getOrderChannelSourceCode() {
        return orderChannelSourceCode;
    }

    public void setOrderChannelSourceCode(String orderChannelSourceCode) {
        this.orderChannelSourceCode = orderChannelSourceCode;
    }

    public String getOrderChannelSourceName() {
        return orderChannelSourceName;
    }

    public void setOrderChannelSourceName(String orderChannelSourceName) {
        this.orderChannelSourceName = orderChannelSourceName;
    }

    public List<OrderChannel> getOrderSonChannelSourceOutputBeanList() {
        return orderSonChannelSourceOutputBeanList;
    }

    public void setOrderSonChannelSourceOutputBeanList(List<OrderChannel> orderSonChannelSourceOutputBeanList) {
        // Replaces the list wholesale; passing null makes both getters return null.
        this.orderSonChannelSourceOutputBeanList = orderSonChannelSourceOutputBeanList;
    }

    @Override
    public String getMenuName() {
        return orderChannelSourceName;
    }

    @Override
    public List<OrderChannel> getChannels() {
        return orderSonChannelSourceOutputBeanList;
    }

    /**
     * A channel of the second level.
     */
    public static class OrderChannel implements ChooseChannelDialog.Channel, Serializable {

        /**
         * Shares its field names with the outer bean but holds a separate value for each channel.
         */
        private String orderChannelSourceCode;
        private String orderChannelSourceName;
        /**
         * Stored as a float with no range check; unset, it reads as 0.0.
         */
        private float netIncomeRatio;

        public String getOrderChannelSourceCode() {
            return orderChannelSourceCode;
        }

        public void setOrderChannelSourceCode(String orderChannelSourceCode) {
            this.orderChannelSourceCode = orderChannelSourceCode;
        }

        public String getOrderChannelSourceName() {
            return orderChannelSourceName;
        }

        public void setOrderChannelSourceName(String orderChannelSourceName) {
            this.orderChannelSourceName = orderChannelSourceName;
        }

        public float getNetIncomeRatio() {
            return netIncomeRatio;
        }

        public void setNetIncomeRatio(float netIncomeRatio) {
            this.netIncomeRatio = netIncomeRatio;
        }

        @Override
        public String getChannelName() {
            return orderChannelSourceName;
        }
    }
}
