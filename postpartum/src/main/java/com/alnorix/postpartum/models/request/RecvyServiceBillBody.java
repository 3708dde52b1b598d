/*
 * Carries one service record for a subsy code and exter user code as a three-level tree. The body
 * lists ServiceProdOrder entries, each ServiceProdOrder lists ProdDtlOutput entries, and each
 * ProdDtlOutput lists MmtronData entries that carry an inter user code. The top level also holds a
 * service date, an isConsume flag and unconsumedReasons text. Every value is a string or a list
 * set by reference, so a caller that builds the tree and keeps its lists can still change it after
 * handing it over.
 */
package com.alnorix.postpartum.models.request;

import java.util.List;

public class RecvyServiceBillBody {
    private String recvyServiceOrderDtlCode;
    private String subsyCode;
    private String exterUserCode;
    /**
     * The date is kept as a string, with no format enforced here.
     */
    private String serviceDate;
    /**
     * isConsume and unconsumedReasons are separate strings. Nothing here clears the reasons when
     * isConsume changes or requires them when it is set, so the caller must keep both consistent.
     */
    private String isConsume;
    private String unconsumedReasons;
    /**
     * First level of the tree. It is null until set, and each nested level below can also be null
     * on its own.
     */
    private List<ServiceProdOrder> recvyServiceProdOrderInfoOutputBeanList;

    public String getRecvyServiceOrderDtlCode() {
        return recvyServiceOrderDtlCode;
    }

    public void setRecvyServiceOrderDtlCode(String recvyServiceOrderDtlCode) {
        this.recvyServiceOrderDtlCode = recvyServiceOrderDtlCode;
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

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getIsConsume() {
        return isConsume;
    }

    public void setIsConsume(String isConsume) {
        this.isConsume = isConsume;
    }

    public String getUnconsumedReasons() {
        return unconsumedReasons;
    }

    public void setUnconsumedReasons(String unconsumedReasons) {
        this.unconsumedReasons = unconsumedReasons;
    }

    public List<ServiceProdOrder> getRecvyServiceProdOrderInfoOutputBeanList() {
        return recvyServiceProdOrderInfoOutputBeanList;
    }

    public void setRecvyServiceProdOrderInfoOutputBeanList(List<ServiceProdOrder> recvyServiceProdOrderInfoOutputBeanList) {
        this.recvyServiceProdOrderInfoOutputBeanList = recvyServiceProdOrderInfoOutputBeanList;
    }

    /**
     * Static nested class, so it is created on its own and attached through
     * setRecvyServiceProdOrderInfoOutputBeanList.
     */
    public static class ServiceProdOrder{
        private String orderCode;
        private String orderProdCode;
        /**
         * Spelled surplusServicCount here, while ProdDtlOutput has surplusServiceCount. Both are
         * plain strings, and nothing in this file links one to the other.
         */
        private String surplusServicCount;
        /**
         * The product detail entries below carry salesOrderDtlProdDtlCode, which is a different
         * field from this one.
         */
        private String salesOrderDtlCode;
        private List<ProdDtlOutput> prodDtlOutputBeanList;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getSalesOrderDtlCode() {
            return salesOrderDtlCode;
        }

        public void setSalesOrderDtlCode(String salesOrderDtlCode) {
            this.salesOrderDtlCode = salesOrderDtlCode;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getSurplusServicCount() {
            return surplusServicCount;
        }

        public void setSurplusServicCount(String surplusServicCount) {
            this.surplusServicCount = surplusServicCount;
        }

        public List<ProdDtlOutput> getProdDtlOutputBeanList() {
            return prodDtlOutputBeanList;
        }

        public void setProdDtlOutputBeanList(List<ProdDtlOutput> prodDtlOutputBeanList) {
            this.prodDtlOutputBeanList = prodDtlOutputBeanList;
        }
    }

    /**
     * Middle level: one entry per product under a ServiceProdOrder. It holds count, amount and
     * remark strings plus the list of MmtronData entries.
     */
    public static class ProdDtlOutput{
        private String salesOrderDtlProdDtlCode;
        private String prodCode;
        /**
         * recvyProdCount, dftCount, giftCount and surplusServiceCount are four separate strings.
         * Nothing here adds them up or keeps the surplus in step with the others.
         */
        private String recvyProdCount;
        private String dftCount;
        private String giftCount;
        private String surplusServiceCount;
        private String recvyProdAmt;
        /**
         * A string, not a boolean, so any text is accepted.
         */
        private String withinServiceOrder;
        private String recvyOrderDtlRemark;
        private List<MmtronData> recvyServiceInterUserListOutputBeanList;

        public String getSalesOrderDtlProdDtlCode() {
            return salesOrderDtlProdDtlCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }

        public String getProdCode() {
            return prodCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public String getRecvyProdCount() {
            return recvyProdCount;
        }

        public void setRecvyProdCount(String recvyProdCount) {
            this.recvyProdCount = recvyProdCount;
        }

        public String getDftCount() {
            return dftCount;
        }

        public void setDftCount(String dftCount) {
            this.dftCount = dftCount;
        }

        public String getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(String giftCount) {
            this.giftCount = giftCount;
        }

        public String getSurplusServiceCount() {
            return surplusServiceCount;
        }

        public void setSurplusServiceCount(String surplusServiceCount) {
            this.surplusServiceCount = surplusServiceCount;
        }

        public String getRecvyProdAmt() {
            return recvyProdAmt;
        }

        public void setRecvyProdAmt(String recvyProdAmt) {
            this.recvyProdAmt = recvyProdAmt;
        }

        public String getWithinServiceOrder() {
            return withinServiceOrder;
        }

        public void setWithinServiceOrder(String withinServiceOrder) {
            this.withinServiceOrder = withinServiceOrder;
        }

        public String getRecvyOrderDtlRemark() {
            return recvyOrderDtlRemark;
        }

        public void setRecvyOrderDtlRemark(String recvyOrderDtlRemark) {
            this.recvyOrderDtlRemark = recvyOrderDtlRemark;
        }

        public List<MmtronData> getRecvyServiceInterUserListOutputBeanList() {
            return recvyServiceInterUserListOutputBeanList;
        }

        public void setRecvyServiceInterUserListOutputBeanList(List<MmtronData> recvyServiceInterUserListOutputBeanList) {
            this.recvyServiceInterUserListOutputBeanList = recvyServiceInterUserListOutputBeanList;
        }
    }

    /**
     * Leaf level, holding only an inter user code. One list of these hangs off each ProdDtlOutput.
     */
    public static class MmtronData{
        private String interUserCode;

        public String getInterUserCode() {
            return interUserCode;
        }

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }
    }

}
