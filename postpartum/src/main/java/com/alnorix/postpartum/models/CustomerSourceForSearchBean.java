/*
 * Holds one customer source as a checkable option. The code and name set through the plain
 * accessors are what SimpleCheckBox reads back through getIdentity and getContent, and the
 * selection lives in isCheck. Every instance starts unchecked until setCheck is called.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.SimpleCheckBox;

/**
 * Customer source filter option for SimpleCheckBox: the code is the identity and the name is the shown text.
 */
public class CustomerSourceForSearchBean implements SimpleCheckBox.CheckData {

    /**
     * Returned unchanged by getIdentity, so a null code gives a null identity.
     */
    private String orderChannelSourceCodeForSearch;
    /**
     * Returned unchanged by getContent as the option's text.
     */
    private String orderChannelSourceNameForSearch;
    /**
     * Selection state kept for SimpleCheckBox; starts false.
     */
    private boolean isCheck;

    public String getOrderChannelSourceCodeForSearch() {
        return orderChannelSourceCodeForSearch;
    }

    public void setOrderChannelSourceCodeForSearch(String orderChannelSourceCodeForSearch) {
        this.orderChannelSourceCodeForSearch = orderChannelSourceCodeForSearch;
    }

    public String getOrderChannelSourceNameForSearch() {
        return orderChannelSourceNameForSearch;
    }

    public void setOrderChannelSourceNameForSearch(String orderChannelSourceNameForSearch) {
        this.orderChannelSourceNameForSearch = orderChannelSourceNameForSearch;
    }

    @Override
    public String getContent() {
        return orderChannelSourceNameForSearch;
    }

    @Override
    public String getIdentity() {
        return orderChannelSourceCodeForSearch;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        this.isCheck = check;
    }
}
