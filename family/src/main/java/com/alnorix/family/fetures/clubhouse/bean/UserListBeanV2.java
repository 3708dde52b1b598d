/*
 * Holds one person flat, without a data wrapper: custFirstName, custLastName, exterUserCode,
 * mobNum and orderCode, all strings. Compared with UserListBean.DataBean, it drops avtrUrl, roomNo
 * and the MmatronBaseBean collection, and it adds orderCode.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class UserListBeanV2 implements Serializable {
    private String custFirstName;
    private String custLastName;
    private String exterUserCode;
    private String mobNum;
    private String orderCode;

    /**
     * The explicit empty constructor lets a serializer or a caller build a blank instance; all
     * five fields start null until set.
     */
    public UserListBeanV2() {
    }

    public String getCustFirstName() {
        return custFirstName;
    }

    public void setCustFirstName(String custFirstName) {
        this.custFirstName = custFirstName;
    }

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
