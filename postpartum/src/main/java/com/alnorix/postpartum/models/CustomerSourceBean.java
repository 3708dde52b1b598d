/*
 * Models a two-level list of customer sources for ChooseChannelDialog: the outer bean holds a list
 * of ChannelMenu entries, and each ChannelMenu holds a list of Channel entries. Both nested
 * classes implement the dialog's interfaces, so the dialog reads menu and channel labels without
 * knowing this class. At each level the label is that level's custSourceName, and the link between
 * a menu and its channels is the list nesting alone.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.util.dialog.ChooseChannelDialog;

import java.util.List;

public class CustomerSourceBean {

    /**
     * Null until set; a caller building the dialog from it must check before iterating.
     */
    private List<ChannelMenu> getCustMstListByCustSourceOutputBean;


    public List<ChannelMenu> getGetCustMstListByCustSourceOutputBean() {
        return getCustMstListByCustSourceOutputBean;
    }

    public void setGetCustMstListByCustSourceOutputBean(List<ChannelMenu> getCustMstListByCustSourceOutputBean) {
        this.getCustMstListByCustSourceOutputBean = getCustMstListByCustSourceOutputBean;
    }

    public static class Channel implements ChooseChannelDialog.Channel{

        private String custSourceCode;
        private String custSourceName;
        /**
         * Stored as plain text only; no method here uses it to tie a Channel to a ChannelMenu.
         */
        private String parCustSourceCode;
        /**
         * Typed Object here, while the ChannelMenu field of the same name is List<Channel>.
         */
        private Object custSourceBean;

        public Object getCustSourceBean() {
            return custSourceBean;
        }

        public void setCustSourceBean(Object custSourceBean) {
            this.custSourceBean = custSourceBean;
        }

        public String getCustSourceCode() {
            return custSourceCode;
        }

        public void setCustSourceCode(String custSourceCode) {
            this.custSourceCode = custSourceCode;
        }

        public String getCustSourceName() {
            return custSourceName;
        }

        public void setCustSourceName(String custSourceName) {
            this.custSourceName = custSourceName;
        }

        public String getParCustSourceCode() {
            return parCustSourceCode;
        }

        public void setParCustSourceCode(String parCustSourceCode) {
            this.parCustSourceCode = parCustSourceCode;
        }

        /**
         * The dialog's channel label is custSourceName.
         */
        @Override
        public String getChannelName() {
            return custSourceName;
        }
    }

    public static class ChannelMenu implements ChooseChannelDialog.ChannelMenu{

        private String custSourceCode;
        private String custSourceName;
        private String parCustSourceCode;
        private List<Channel> custSourceBean;


        /**
         * Returns the stored list reference itself, so changes made through it change this menu's
         * data; null if never set.
         */
        @Override
        public List<Channel> getChannels() {
            return custSourceBean;
        }

        /**
         * The menu label is this entry's own custSourceName, not a value taken from its channels.
         */
        @Override
        public String getMenuName() {
            return custSourceName;
        }

        public String getCustSourceCode() {
            return custSourceCode;
        }

        public void setCustSourceCode(String custSourceCode) {
            this.custSourceCode = custSourceCode;
        }

        public String getCustSourceName() {
            return custSourceName;
        }

        public void setCustSourceName(String custSourceName) {
            this.custSourceName = custSourceName;
        }

        public String getParCustSourceCode() {
            return parCustSourceCode;
        }

        public void setParCustSourceCode(String parCustSourceCode) {
            this.parCustSourceCode = parCustSourceCode;
        }

        public List<Channel> getCustSourceBean() {
            return custSourceBean;
        }

        public void setCustSourceBean(List<Channel> custSourceBean) {
            this.custSourceBean = custSourceBean;
        }
    }
}
