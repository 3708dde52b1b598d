/*
 * Request body for an order-amount calculation: order type, customer source, an amount string and
 * a list of products. Each product is an order product code with an integer quantity.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class CalcOrderAmtBody {
    private String recvyOrderTypeCode;
    private String custSourceCode;
    /**
     * The amount is a string, while product quantities are ints. Callers format the amount
     * themselves.
     */
    private String orderAmt;
    /**
     * Null until set. The getter returns the same list reference, so caller changes after setting
     * still affect this body.
     */
    private List<ProductBean> recvyProductBeanList;

    public String getRecvyOrderTypeCode() {
        return recvyOrderTypeCode;
    }

    public void setRecvyOrderTypeCode(String recvyOrderTypeCode) {
        this.recvyOrderTypeCode = recvyOrderTypeCode;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public List<ProductBean> getRecvyProductBeanList() {
        return recvyProductBeanList;
    }

    public void setRecvyProductBeanList(List<ProductBean> recvyProductBeanList) {
        this.recvyProductBeanList = recvyProductBeanList;
    }

    /**
     * One product line in the calculation.
     */
    public static class ProductBean{
        private String orderProdCode;
        /**
         * As an int this defaults to 0 when never set, whereas the string fields default to null.
         * An unset quantity is therefore indistinguishable from an explicit 0.
         */
        private int prodQty;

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
    }

}
