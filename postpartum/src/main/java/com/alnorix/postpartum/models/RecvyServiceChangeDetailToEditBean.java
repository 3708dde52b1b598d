/*
 * Models one service change record: its order, user and flag fields, plus an original product and
 * a new product. It exposes them through ServiceChangeDetailHolder.HolderData so a view holder can
 * show a product name, two remaining-service counts and two item lists. Each product bean keeps
 * its items as order beans that implement OrderProdCountHolder.HolderData, so the same holder code
 * can draw items from either side. The HolderData methods guard against a missing product bean or
 * item list by returning "" or an empty list rather than null. Every class here implements
 * Serializable, so the record and its nested beans can be passed as one Serializable object.
 */
package com.alnorix.postpartum.models;

import android.text.TextUtils;

import com.alnorix.postpartum.adapter.holder.OrderProdCountHolder;
import com.alnorix.postpartum.adapter.holder.ServiceChangeDetailHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Most values are kept as Strings, counts and flags included, and none are parsed in this class.
 * Callers that need a number or a boolean must convert the string themselves and handle null.
 */
public class RecvyServiceChangeDetailToEditBean implements Serializable, ServiceChangeDetailHolder.HolderData {
    private String consumptionType;
    private String crtTime;
    private String crtUserName;
    private String custType;//":"01",
    private String exterUserCode;
    private String exterUserName;
    /**
     * The four isShow and isWithdrawn flags are read back exactly as set, and nothing here checks
     * them. Any test such as equality with "1" happens in the calling code.
     */
    private String isShowAudit;//":"1",
    private String isShowEdit;//":"1",
    private String isShowGift;//":0,
    private String isWithdrawn;//":"2",
    private String mobNum;
    private String newRecvyProdCode;//":"RP17012000637",产品代码
    private String orderCode;//":"WC17030500206",
    private String orderNo;//": "17041900897",////申请单号

    private String orderName;//订单名称
    private String originalRecvyProdCode;//":"RP16102200174",原产品代码
    private String originalRecvyProdName;//":"园欣宝",原产品名称
    private String recvyServiceChangeRecordCode;//":"17021400597",服务更改记录编码
    private String recvyServiceChangeRecordNo;//":"RSC17021400597",服务更改编号
    private String salesOrderDtlCode;//":"17021400803",订单明细编码
    private String serviceChangeRecordRemark;//":"备注",备注

    private String subsyName;//": "月子中心",
    private String subsyCode;//": "14",

    /**
     * Either product bean may be null. The HolderData methods below check for that, but the plain
     * getters return the null as is.
     */
    private OriProdBean originalRecvyProdToChange;//":{},原产品
    private ChangeProdBean newRecvyProdToChange;//":{}产品

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getIsShowGift() {
        return isShowGift;
    }

    public void setIsShowGift(String isShowGift) {
        this.isShowGift = isShowGift;
    }

    public String getIsShowAudit() {
        return isShowAudit;
    }

    public void setIsShowAudit(String isShowAudit) {
        this.isShowAudit = isShowAudit;
    }

    public String getIsShowEdit() {
        return isShowEdit;
    }

    public void setIsShowEdit(String isShowEdit) {
        this.isShowEdit = isShowEdit;
    }

    public String getIsWithdrawn() {
        return isWithdrawn;
    }

    public void setIsWithdrawn(String isWithdrawn) {
        this.isWithdrawn = isWithdrawn;
    }

    public String getSubsyName() {
        return subsyName;
    }

    public void setSubsyName(String subsyName) {
        this.subsyName = subsyName;
    }

    public String getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(String consumptionType) {
        this.consumptionType = consumptionType;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getCrtUserName() {
        return crtUserName;
    }

    public void setCrtUserName(String crtUserName) {
        this.crtUserName = crtUserName;
    }

    public String getCustType() {
        return custType;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getExterUserName() {
        return exterUserName;
    }

    public void setExterUserName(String exterUserName) {
        this.exterUserName = exterUserName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getNewRecvyProdCode() {
        return newRecvyProdCode;
    }

    public void setNewRecvyProdCode(String newRecvyProdCode) {
        this.newRecvyProdCode = newRecvyProdCode;
    }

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

    public String getOriginalRecvyProdCode() {
        return originalRecvyProdCode;
    }

    public void setOriginalRecvyProdCode(String originalRecvyProdCode) {
        this.originalRecvyProdCode = originalRecvyProdCode;
    }

    public String getOriginalRecvyProdName() {
        return originalRecvyProdName;
    }

    public void setOriginalRecvyProdName(String originalRecvyProdName) {
        this.originalRecvyProdName = originalRecvyProdName;
    }

    public String getRecvyServiceChangeRecordCode() {
        return recvyServiceChangeRecordCode;
    }

    public void setRecvyServiceChangeRecordCode(String recvyServiceChangeRecordCode) {
        this.recvyServiceChangeRecordCode = recvyServiceChangeRecordCode;
    }

    public String getRecvyServiceChangeRecordNo() {
        return recvyServiceChangeRecordNo;
    }

    public void setRecvyServiceChangeRecordNo(String recvyServiceChangeRecordNo) {
        this.recvyServiceChangeRecordNo = recvyServiceChangeRecordNo;
    }

    public String getSalesOrderDtlCode() {
        return salesOrderDtlCode;
    }

    public void setSalesOrderDtlCode(String salesOrderDtlCode) {
        this.salesOrderDtlCode = salesOrderDtlCode;
    }

    public String getServiceChangeRecordRemark() {
        return serviceChangeRecordRemark;
    }

    public void setServiceChangeRecordRemark(String serviceChangeRecordRemark) {
        this.serviceChangeRecordRemark = serviceChangeRecordRemark;
    }

    public OriProdBean getOriginalRecvyProdToChange() {
        return originalRecvyProdToChange;
    }

    public void setOriginalRecvyProdToChange(OriProdBean originalRecvyProdToChange) {
        this.originalRecvyProdToChange = originalRecvyProdToChange;
    }

    public ChangeProdBean getNewRecvyProdToChange() {
        return newRecvyProdToChange;
    }

    public void setNewRecvyProdToChange(ChangeProdBean newRecvyProdToChange) {
        this.newRecvyProdToChange = newRecvyProdToChange;
    }




    //以下为ServiceChangeDetailHolder.HolderData

    @Override
    public String getHolderMealName() {
        // Returns "" only when the original product bean is absent. If the bean exists but its
        // prodName is null, that null is passed through unchanged. The new product bean has no
        // name field, so this original name is the only one shown.
        return originalRecvyProdToChange == null ? "" : originalRecvyProdToChange.getProdName();
    }

    @Override
    public String getOriginalLostCount() {
        // Passes the original product's remaining-service count through as a string, without
        // parsing it or defaulting it. A null bean gives "", but a bean holding a null count still
        // gives null.
        return originalRecvyProdToChange == null ? "" : originalRecvyProdToChange.getSurplusServicCount();
    }

    @Override
    public String getChangeLostCount() {
        // Mirrors getOriginalLostCount, but reads from the new product bean, so the two counts can
        // be shown side by side.
        return newRecvyProdToChange == null ? "" : newRecvyProdToChange.getSurplusServicCount();
    }

    @Override
    public List<OrderProdCountHolder.HolderData> getOriginalList() {
        // A fresh list is built on every call, so a caller may add or remove entries without
        // touching the bean's own list; the item objects themselves are shared, not copied.
        // Copying is also what lets a List of OriOrderBean be returned as a List of the interface
        // type, since Java generics would not accept the narrower list type directly.
        List<OrderProdCountHolder.HolderData> list = new ArrayList<>();
        // Both null checks are needed, because addAll with a null collection throws
        // NullPointerException. A missing product or a missing list therefore yields an empty
        // list, for example size 0 instead of a crash.
        if (originalRecvyProdToChange != null && originalRecvyProdToChange.getRecvyOrderListToChange() != null) {
            list.addAll(originalRecvyProdToChange.getRecvyOrderListToChange());
        }
        return list;
    }

    @Override
    public List<OrderProdCountHolder.HolderData> getChangeList() {
        // Same copy-and-widen approach as getOriginalList, applied to the ChangeOrderBean items of
        // the new product. Its result is likewise never null.
        List<OrderProdCountHolder.HolderData> list = new ArrayList<>();
        if (newRecvyProdToChange != null && newRecvyProdToChange.getRecvyOrderListToChange() != null) {
            list.addAll(newRecvyProdToChange.getRecvyOrderListToChange());
        }
        return list;
    }

    /**
     * Holds the original product's name, remaining-service count, gift count and the items ordered
     * under it. Its item list is what getOriginalList copies.
     */
    public static class OriProdBean implements Serializable{
        private String prodName;//产品名称
        private String surplusServicCount;//":"4",剩余服务,""
        private String giftCount;
        private List<OriOrderBean> recvyOrderListToChange;//List<OriOrderBean>

        public String getGiftCount() {
            // Defaults a null or empty gift count to "0" so callers always get a displayable
            // value. For example, null gives "0", "" gives "0" and "3" gives "3". The surplus
            // count below has no such default.
            if(TextUtils.isEmpty(giftCount)){
                return "0";
            }
            return giftCount;
        }

        public void setGiftCount(String giftCount) {
            this.giftCount = giftCount;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getSurplusServicCount() {
            return surplusServicCount;
        }

        public void setSurplusServicCount(String surplusServicCount) {
            this.surplusServicCount = surplusServicCount;
        }

        /**
         * Returns the stored list itself, not a copy, and it may be null. The outer
         * getOriginalList handles both points before exposing the items.
         */
        public List<OriOrderBean> getRecvyOrderListToChange() {
            return recvyOrderListToChange;
        }

        public void setRecvyOrderListToChange(List<OriOrderBean> recvyOrderListToChange) {
            this.recvyOrderListToChange = recvyOrderListToChange;
        }
    }

    /**
     * One item of the original product. Its getters return the raw prodName and prodCount fields,
     * so a null field reaches the holder as null.
     */
    public static class OriOrderBean implements Serializable, OrderProdCountHolder.HolderData {
        @Override
        public String getHolderProdName() {
            return prodName;
        }

        @Override
        public String getHolderCount() {
            return prodCount;
        }

        @Override
        public boolean getHolderIsChange() {
            // Original items are never marked as changed. Only items on the new side can report
            // true, based on their detail code.
            return false;
        }

        private String orderProdCode;
        private String prodCount;
        private String prodName;
        private String salesOrderDtlProdDtlCode;

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getSalesOrderDtlProdDtlCode() {
            return salesOrderDtlProdDtlCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }
    }

    /**
     * Holds only a remaining-service count and an item list for the new product. It carries no
     * name or gift count, so display code takes the name from the original product.
     */
    public static class ChangeProdBean implements Serializable{
        private String surplusServicCount;//":"4",剩余服务,""


        private List<ChangeOrderBean> recvyOrderListToChange;

        public String getSurplusServicCount() {
            return surplusServicCount;
        }

        public void setSurplusServicCount(String surplusServicCount) {
            this.surplusServicCount = surplusServicCount;
        }

        /**
         * Returns the stored list directly, and it may be null. getChangeList copies it and treats
         * null as empty.
         */
        public List<ChangeOrderBean> getRecvyOrderListToChange() {
            return recvyOrderListToChange;
        }

        public void setRecvyOrderListToChange(List<ChangeOrderBean> recvyOrderListToChange) {
            this.recvyOrderListToChange = recvyOrderListToChange;
        }
    }

    /**
     * One item of the new product. Besides the holder fields it carries price, difference, service
     * type and duration values, all as unparsed strings.
     */
    public static class ChangeOrderBean implements Serializable, OrderProdCountHolder.HolderData {
        @Override
        public String getHolderProdName() {
            return prodName;
        }

        @Override
        public String getHolderCount() {
            return prodCount;
        }

        /**
         * An item without a detail code of the original order was changed in.
         */
        @Override
        public boolean getHolderIsChange() {
            // TextUtils.isEmpty treats both null and "" as empty. So an item whose
            // salesOrderDtlProdDtlCode is null or "" reports true, and an item with any non-empty
            // code reports false.
            return TextUtils.isEmpty(salesOrderDtlProdDtlCode);
        }

        private String dftCount;//":0,
        /**
         * This is read and written only as a string, and no arithmetic on it happens in this
         * class. Any sum or comparison with prodAmt must parse both values first.
         */
        private String differenceValue;//":"0",可调整差额
        private String orderProdCode;//":"2",
        private String prodAmt;//":"100.00",售价
        private String prodCount;//":"1",
        private String prodDesc;//":"",
        private String prodName;//":"1",服务名
        private String prodServiceTypeCode;//":"",
        private String recvyServiceChangeRecordDtlCode;//":"",
        /**
         * This is stored as given and never checked here, so a value outside the codes named in
         * this comment is kept unchanged.
         */
        private String recvyType;//":"1",服务的类型（1=商品，2=服务）
        private String salesOrderDtlCode;//	所属订单编码
        private String salesOrderDtlProdDtlCode;//":"",产品编码
        /**
         * This duration is a string. Code that adds durations, for example "60" twice to get 120
         * minutes, must parse it and deal with null or "".
         */
        private String serviceTime;//":"60",服务时长(分钟)


        public String getDftCount() {
            return dftCount;
        }

        public void setDftCount(String dftCount) {
            this.dftCount = dftCount;
        }

        public String getDifferenceValue() {
            return differenceValue;
        }

        public void setDifferenceValue(String differenceValue) {
            this.differenceValue = differenceValue;
        }

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(String prodAmt) {
            this.prodAmt = prodAmt;
        }

        /**
         * This is the same field that getHolderCount returns, so changing it through this setter
         * also changes the count the holder shows.
         */
        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        public String getProdDesc() {
            return prodDesc;
        }

        public void setProdDesc(String prodDesc) {
            this.prodDesc = prodDesc;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdServiceTypeCode() {
            return prodServiceTypeCode;
        }

        public void setProdServiceTypeCode(String prodServiceTypeCode) {
            this.prodServiceTypeCode = prodServiceTypeCode;
        }

        public String getRecvyServiceChangeRecordDtlCode() {
            return recvyServiceChangeRecordDtlCode;
        }

        public void setRecvyServiceChangeRecordDtlCode(String recvyServiceChangeRecordDtlCode) {
            this.recvyServiceChangeRecordDtlCode = recvyServiceChangeRecordDtlCode;
        }

        public String getRecvyType() {
            return recvyType;
        }

        public void setRecvyType(String recvyType) {
            this.recvyType = recvyType;
        }

        public String getSalesOrderDtlCode() {
            return salesOrderDtlCode;
        }

        public void setSalesOrderDtlCode(String salesOrderDtlCode) {
            this.salesOrderDtlCode = salesOrderDtlCode;
        }

        /**
         * This same field decides getHolderIsChange. Setting it to a non-empty value makes the
         * item stop reporting itself as changed.
         */
        public String getSalesOrderDtlProdDtlCode() {
            return salesOrderDtlProdDtlCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }
    }
}
