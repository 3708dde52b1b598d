/*
 * Carries the editable detail of one service record: exterUserCode, exterUserDispName, mobNum,
 * consumeType, subsyCode, serviceDate and a list of order entries, each holding product lines that
 * in turn list nested MmtronBean users. The static generateServiceMeal turns one order entry into
 * a new ServiceMealBean by copying its fields, building one InnerService per product line through
 * generateInnerService and one package-level MmtronBean per user through generateMmtronBean. The
 * conversion only reads the source beans and builds new lists in source order. It needs every
 * nested list to be non-null and every product count to be integer text.
 */
package com.alnorix.postpartum.models;

import java.util.ArrayList;
import java.util.List;

public class RecvyServiceDetailToEditBean {

    private String exterUserCode;

    private String mobNum;
    private String consumeType;
    private String exterUserDispName;
    private String subsyCode;

    private String serviceDate;
    /**
     * Order entries for this record; the class never walks this list itself, so callers pass its
     * elements one by one to generateServiceMeal.
     */
    private List<RecvyServiceProdOrderInfo> recvyServiceProdOrderInfoOutputBeanList;

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    /**
     * Static and independent of any instance, so it reads only its argument. Field names shift on
     * the way: orderName becomes prodName, while orderCode, salesOrderDtlCode, orderProdCode and
     * surplusServicCount keep their names. For an entry with two product lines the result holds
     * two InnerService objects, in the same order.
     */
    public static ServiceMealBean generateServiceMeal(RecvyServiceProdOrderInfo service) {
        ServiceMealBean serviceMealBean = new ServiceMealBean();
        serviceMealBean.setProdName(service.getOrderName());
        serviceMealBean.setOrderCode(service.getOrderCode());
        serviceMealBean.setSalesOrderDtlCode(service.getSalesOrderDtlCode());
        serviceMealBean.setOrderProdCode(service.getOrderProdCode());
        serviceMealBean.setSurplusServicCount(service.getSurplusServicCount());
        // A fresh list per call, so the ServiceMealBean never shares a list object with the source
        // entry.
        List<ServiceMealBean.InnerService> innerServices = new ArrayList<>();
        // An empty product list yields an empty inner list; a null one makes the for-each throw
        // NullPointerException before any result is returned.
        for (ProDtlOutputBean proDtlOutputBean : service.getProdDtlOutputBeanList()
             ) {
            innerServices.add(generateInnerService(proDtlOutputBean));
        }
        serviceMealBean.setRecvyOrderProdListToServiceOutputBeanList(innerServices);
        return serviceMealBean;
    }


    /**
     * Builds one InnerService from one product line, renaming on the way: prodCode goes to
     * orderProdCode and recvyOrderDtlRemark to remark. The amount, other counts, name, thumbUrl
     * and withinServiceOrder are passed through unchanged.
     */
    private static ServiceMealBean.InnerService generateInnerService(ProDtlOutputBean proDtlOutputBean) {
        ServiceMealBean.InnerService innerService = new ServiceMealBean.InnerService();
        innerService.setSalesOrderDtlProdDtlCode(proDtlOutputBean.getSalesOrderDtlProdDtlCode());
        innerService.setOrderProdCode(proDtlOutputBean.getProdCode());

        // The only parsed value. A recvyProdCount of "3" gives a holderCount of 3 and "-2" gives
        // -2, but null, "", " 3" or "3.0" throw NumberFormatException, which propagates out of
        // generateServiceMeal and abandons the whole entry.
        innerService.setHolderCount(Integer.parseInt(proDtlOutputBean.getRecvyProdCount()));
        innerService.setProdAmt(proDtlOutputBean.getRecvyProdAmt());
        innerService.setDftCount(proDtlOutputBean.getDftCount());
        innerService.setGiftCount(proDtlOutputBean.getGiftCount());
        innerService.setSurplusServiceCount(proDtlOutputBean.getSurplusServiceCount());
        innerService.setProdName(proDtlOutputBean.getProdName());
        innerService.setThumbUrl(proDtlOutputBean.getThumbUrl());
        innerService.setRemark(proDtlOutputBean.getRecvyOrderDtlRemark());
        innerService.setWithinServiceOrder(proDtlOutputBean.getWithinServiceOrder());
        // Written fully qualified because inside this class the simple name MmtronBean means the
        // nested input type; the loop reads nested beans and fills a list of the package-level
        // type.
        List<com.alnorix.postpartum.models.MmtronBean> mmtronBeans = new ArrayList<>();
        // A null user list throws NullPointerException here; an empty one leaves the inner service
        // with an empty list.
        for (MmtronBean mmtronBean : proDtlOutputBean.getServiceInterUserListOutputBeanList()
             ) {
            mmtronBeans.add(generateMmtronBean(mmtronBean));
        }
        innerService.setMmtronBeans(mmtronBeans);
        return innerService;
    }

    /**
     * Copies only two fields, and interUserName lands in userName; nothing else is set on the new
     * package-level bean.
     */
    private static com.alnorix.postpartum.models.MmtronBean generateMmtronBean(MmtronBean mmtronBean) {
        com.alnorix.postpartum.models.MmtronBean mmtronBean1 = new com.alnorix.postpartum.models.MmtronBean();
        mmtronBean1.setInterUserCode(mmtronBean.getInterUserCode());
        mmtronBean1.setUserName(mmtronBean.getInterUserName());
        return mmtronBean1;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserDispName() {
        return exterUserDispName;
    }

    public void setExterUserDispName(String exterUserDispName) {
        this.exterUserDispName = exterUserDispName;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public List<RecvyServiceProdOrderInfo> getRecvyServiceProdOrderInfoOutputBeanList() {
        return recvyServiceProdOrderInfoOutputBeanList;
    }

    public void setRecvyServiceProdOrderInfoOutputBeanList(List<RecvyServiceProdOrderInfo> recvyServiceProdOrderInfoOutputBeanList) {
        this.recvyServiceProdOrderInfoOutputBeanList = recvyServiceProdOrderInfoOutputBeanList;
    }

    /**
     * One order entry as received; generateServiceMeal copies its five string fields and expands
     * prodDtlOutputBeanList.
     */
    public static class RecvyServiceProdOrderInfo {
        private String salesOrderDtlCode;
        /**
         * Kept as text and handed to ServiceMealBean without parsing, unlike the per-line
         * recvyProdCount.
         */
        private String surplusServicCount;
        private List<ProDtlOutputBean> prodDtlOutputBeanList;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        private String orderCode;
        private String orderName;
        private String orderProdCode;

        public String getSalesOrderDtlCode() {
            return salesOrderDtlCode;
        }

        public void setSalesOrderDtlCode(String salesOrderDtlCode) {
            this.salesOrderDtlCode = salesOrderDtlCode;
        }

        public String getSurplusServicCount() {
            return surplusServicCount;
        }

        public void setSurplusServicCount(String surplusServicCount) {
            this.surplusServicCount = surplusServicCount;
        }

        public List<ProDtlOutputBean> getProdDtlOutputBeanList() {
            return prodDtlOutputBeanList;
        }

        public void setProdDtlOutputBeanList(List<ProDtlOutputBean> prodDtlOutputBeanList) {
            this.prodDtlOutputBeanList = prodDtlOutputBeanList;
        }

    }

    /**
     * One product line of an order entry; every count and amount is stored as a string, and
     * generateInnerService parses only recvyProdCount.
     */
    public static class ProDtlOutputBean {

        private String salesOrderDtlProdDtlCode;
        private String recvyServiceOrderDtlCode;
        private String recvyProdAmt;
        private String giftCount;
        private String dftCount;
        private String prodName;
        /**
         * Must hold base-10 integer text, since generateInnerService feeds it to Integer.parseInt.
         */
        private String recvyProdCount;
        private String recvyOrderDtlRemark;
        private String surplusServiceCount;
        private String thumbUrl;
        private String prodCode;

        private String withinServiceOrder;

        public String getWithinServiceOrder() {
            return withinServiceOrder;
        }

        public void setWithinServiceOrder(String withinServiceOrder) {
            this.withinServiceOrder = withinServiceOrder;
        }

        public String getProdCode() {
            return prodCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        /**
         * Users attached to this line, as the nested MmtronBean; each becomes one package-level
         * MmtronBean in the same order.
         */
        private List<MmtronBean> serviceInterUserListOutputBeanList;

        public String getSalesOrderDtlProdDtlCode() {
            return salesOrderDtlProdDtlCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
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

        public String getRecvyOrderDtlRemark() {
            return recvyOrderDtlRemark;
        }

        public void setRecvyOrderDtlRemark(String recvyOrderDtlRemark) {
            this.recvyOrderDtlRemark = recvyOrderDtlRemark;
        }

        public String getRecvyProdAmt() {
            return recvyProdAmt;
        }

        public void setRecvyProdAmt(String recvyProdAmt) {
            this.recvyProdAmt = recvyProdAmt;
        }


        public String getRecvyProdCount() {
            return recvyProdCount;
        }

        public void setRecvyProdCount(String recvyProdCount) {
            this.recvyProdCount = recvyProdCount;
        }

        public String getRecvyServiceOrderDtlCode() {
            return recvyServiceOrderDtlCode;
        }

        public void setRecvyServiceOrderDtlCode(String recvyServiceOrderDtlCode) {
            this.recvyServiceOrderDtlCode = recvyServiceOrderDtlCode;
        }

        public String getSurplusServiceCount() {
            return surplusServiceCount;
        }

        public void setSurplusServiceCount(String surplusServiceCount) {
            this.surplusServiceCount = surplusServiceCount;
        }

        public List<MmtronBean> getServiceInterUserListOutputBeanList() {
            return serviceInterUserListOutputBeanList;
        }

        public void setServiceInterUserListOutputBeanList(List<MmtronBean> serviceInterUserListOutputBeanList) {
            this.serviceInterUserListOutputBeanList = serviceInterUserListOutputBeanList;
        }

    }

    /**
     * Input-side user entry, distinct from the package-level MmtronBean it is converted into; the
     * code is copied as is and interUserName maps to userName there.
     */
    public static class MmtronBean {

        private String interUserCode;
        private String interUserName;

        public String getInterUserCode() {
            return interUserCode;
        }

        public void setInterUserCode(String interUserCode) {
            this.interUserCode = interUserCode;
        }

        public String getInterUserName() {
            return interUserName;
        }

        public void setInterUserName(String interUserName) {
            this.interUserName = interUserName;
        }
    }
}
