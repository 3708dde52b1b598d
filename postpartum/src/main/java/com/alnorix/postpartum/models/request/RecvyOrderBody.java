/*
 * Describes one order request as a tree. The top level carries order-wide codes, amounts and dates
 * as strings, productBeanList holds one ProductBean per product, and each ProductBean holds its
 * own list of ProductItemBean detail lines. Two separate string lists carry file codes, one
 * general and one for the purchase agreement. Every setter stores the given reference as is, so
 * the lists are shared with the caller rather than copied.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class RecvyOrderBody {
    private String orderCode;
    private String subsyCode;
    private String exterUserCode;
    private String belongInterUserCode;
    /**
     * The date is a string, and no format is enforced in this class.
     */
    private String orderSignDate;
    /**
     * Amounts are strings, like every field here. Nothing in this class parses or checks them, so
     * format and range rules must be applied by whatever reads the body.
     */
    private String orderAmt;
    private String payAmt;
    private String orderDesc;
    private String custSourceCode;
    private String recvyOrderTypeCode;
    private String payTypeCode;
    /**
     * Uses the nested ProductBean below, not the com.alnorix.postpartum.models.ProductBean that
     * RecvyOrderRefundBody uses. The two are separate types.
     */
    private List<ProductBean> productBeanList;

    /**
     * Holds general file codes. Purchase agreement files go in purchaseAgreementFileCode instead,
     * and the two lists are set and read independently.
     */
    private List<String> fileCode;

    private List<String> purchaseAgreementFileCode;

    public List<String> getPurchaseAgreementFileCode() {
        return purchaseAgreementFileCode;
    }

    public void setPurchaseAgreementFileCode(List<String> purchaseAgreementFileCode) {
        this.purchaseAgreementFileCode = purchaseAgreementFileCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    public String getBelongInterUserCode() {
        return belongInterUserCode;
    }

    public void setBelongInterUserCode(String belongInterUserCode) {
        this.belongInterUserCode = belongInterUserCode;
    }

    public String getOrderSignDate() {
        return orderSignDate;
    }

    public void setOrderSignDate(String orderSignDate) {
        this.orderSignDate = orderSignDate;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getCustSourceCode() {
        return custSourceCode;
    }

    public void setCustSourceCode(String custSourceCode) {
        this.custSourceCode = custSourceCode;
    }

    public String getRecvyOrderTypeCode() {
        return recvyOrderTypeCode;
    }

    public void setRecvyOrderTypeCode(String recvyOrderTypeCode) {
        this.recvyOrderTypeCode = recvyOrderTypeCode;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public List<ProductBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<ProductBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    public List<String> getFileCode() {
        return fileCode;
    }

    public void setFileCode(List<String> fileCode) {
        this.fileCode = fileCode;
    }

    /**
     * Static, so it can be created without a RecvyOrderBody instance. It is the middle level of
     * the tree, between the order and its ProductItemBean lines.
     */
    public static class ProductBean{
        private String orderProdCode;
        /**
         * Quantity and gift count are separate string fields. Nothing here adds them together or
         * checks that they are numeric.
         */
        private String prodQty;
        private String prodGiftCount;

        /**
         * Detail lines under this product. The list is null unless set, so code walking the tree
         * has to check each level for null before iterating.
         */
        private List<ProductItemBean> recvyProductDetailBeanList;

        public List<ProductItemBean> getRecvyProductDetailBeanList() {
            return recvyProductDetailBeanList;
        }

        public void setRecvyProductDetailBeanList(List<ProductItemBean> recvyProductDetailBeanList) {
            this.recvyProductDetailBeanList = recvyProductDetailBeanList;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdQty() {
            return prodQty;
        }

        public void setProdQty(String prodQty) {
            this.prodQty = prodQty;
        }

        public String getProdGiftCount() {
            return prodGiftCount;
        }

        public void setProdGiftCount(String prodGiftCount) {
            this.prodGiftCount = prodGiftCount;
        }
    }

    /**
     * Leaf of the tree. It shares the orderProdCode and prodQty field names with ProductBean, so a
     * detail line and its parent product differ only by isChangeProd and prodDfltCount.
     */
    public static class ProductItemBean{
        private String orderProdCode;
        private String prodQty;
        /**
         * A flag kept as a string. This class accepts any text and does not restrict it to
         * particular values.
         */
        private String isChangeProd;

        private String prodDfltCount;

        public String getProdDfltCount() {
            return prodDfltCount;
        }

        public void setProdDfltCount(String prodDfltCount) {
            this.prodDfltCount = prodDfltCount;
        }

        public String getIsChangeProd() {
            return isChangeProd;
        }

        public void setIsChangeProd(String isChangeProd) {
            this.isChangeProd = isChangeProd;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdQty() {
            return prodQty;
        }

        public void setProdQty(String prodQty) {
            this.prodQty = prodQty;
        }
    }

}
