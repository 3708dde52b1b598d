/*
 * Holds an order's header values as strings together with a list of product lines. Each line is a
 * ProductBeanListBean with a product code, a quantity and an amount. Values go in through setters
 * or, for lines, the three-argument constructor, and come back out unchanged, because the class
 * computes nothing from them.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class CrtSalesOrderWithYuebBody {

    private String approveInterUserCode;
    /**
     * Kept as a String while line amounts are ints, so no arithmetic between them happens here.
     * Any numeric format is up to whoever sets the value.
     */
    private String dpstAmt;
    private String staffInterUserCode;
    private String payType;
    private String subsyCode;
    private String exterUserCode;
    private String orderDesc;
    private String orderCode;
    /**
     * The setter keeps the caller's list rather than a copy, so lines added to that list later
     * become part of this body.
     */
    private List<ProductBeanListBean> productBeanList;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getApproveInterUserCode() {
        return approveInterUserCode;
    }

    public void setApproveInterUserCode(String approveInterUserCode) {
        this.approveInterUserCode = approveInterUserCode;
    }

    public String getDpstAmt() {
        return dpstAmt;
    }

    public void setDpstAmt(String dpstAmt) {
        this.dpstAmt = dpstAmt;
    }

    public String getStaffInterUserCode() {
        return staffInterUserCode;
    }

    public void setStaffInterUserCode(String staffInterUserCode) {
        this.staffInterUserCode = staffInterUserCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public List<ProductBeanListBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<ProductBeanListBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    public static class ProductBeanListBean {
        /**
         * orderProdCode : N1
         * prodQty : 1
         * salesAmt : 200
         */

        private String orderProdCode;
        private int prodQty;
        private int salesAmt;

        /**
         * Fills all three fields at once. For example, a call with code N2, quantity 3 and amount
         * 150 stores exactly those values; nothing multiplies quantity by amount or checks that
         * either one is positive.
         */
        public ProductBeanListBean(String orderProdCode, int prodQty, int salesAmt) {
            this.orderProdCode = orderProdCode;
            this.prodQty = prodQty;
            this.salesAmt = salesAmt;
        }

        /**
         * The no-argument form leaves the code null and both numbers at 0.
         */
        public ProductBeanListBean() {
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public int getProdQty() {
            return prodQty;
        }

        public void setProdQty(int prodQty) {
            this.prodQty = prodQty;
        }

        public int getSalesAmt() {
            return salesAmt;
        }

        public void setSalesAmt(int salesAmt) {
            this.salesAmt = salesAmt;
        }
    }
}
