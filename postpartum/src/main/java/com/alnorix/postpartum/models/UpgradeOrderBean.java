/*
 * Serializable holder for one product line of an order being upgraded, with every value kept as a
 * string. Each line also carries a nested list of upgrade products. Those nested items implement
 * ServiceCountLayout.UpgradeProd, so the layout can show them and write an edited count back into
 * them. Callers fill the fields through setters from a response and read them back for display or
 * a later request. Two fields (the outer check flag and the nested count) hold UI state and carry
 * @Expose with both directions disabled.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.ui.widget.ServiceCountLayout;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class UpgradeOrderBean implements Serializable {
    /**
     * Holds the value as received. Nothing in this class checks that it is present or well formed.
     */
    private String subsyCode;//子系统编码
    private String orderProdCode;
    private String prodName;
    private String prodTypeCode;
    private String isPackageProduct;
    private String recvyProdTypeCode;//服务项目分类编码
    private String recvyProdTypeName;//服务项目分类
    private String prodServiceTypeCode;//服务类型编码
    private String prodServiceTypeName;//服务类型
    /**
     * The counts arrive as strings, so callers must parse them before doing arithmetic. A null or
     * non-numeric value would fail at that parse and not here.
     */
    private String dfltCount;
    private String serviceCount;
    private String surplusServiceCount;
    /**
     * The money amounts (product amount, difference amount, discount rate) are strings too. No
     * rounding or scale is applied in this class.
     */
    private String prodAmt;
    private String serviceTime;
    private String thumbUrl;
    private String minDiscountRate;
    private String prodDesc;
    private String differenceAmt;
    @Expose(serialize = false, deserialize = false)
    private boolean isCheck;

    /**
     * Stays null until set. The getter hands back the same list reference, so changes a caller
     * makes to the list show up in this bean.
     */
    private List<UpgradeProdBean> upgradeProdList;


    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getOrderProdCode() {
        return orderProdCode;
    }

    public void setOrderProdCode(String orderProdCode) {
        this.orderProdCode = orderProdCode;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdTypeCode() {
        return prodTypeCode;
    }

    public void setProdTypeCode(String prodTypeCode) {
        this.prodTypeCode = prodTypeCode;
    }

    public String getRecvyProdTypeCode() {
        return recvyProdTypeCode;
    }

    public void setRecvyProdTypeCode(String recvyProdTypeCode) {
        this.recvyProdTypeCode = recvyProdTypeCode;
    }

    public String getRecvyProdTypeName() {
        return recvyProdTypeName;
    }

    public void setRecvyProdTypeName(String recvyProdTypeName) {
        this.recvyProdTypeName = recvyProdTypeName;
    }

    public String getProdServiceTypeCode() {
        return prodServiceTypeCode;
    }

    public void setProdServiceTypeCode(String prodServiceTypeCode) {
        this.prodServiceTypeCode = prodServiceTypeCode;
    }

    public String getProdServiceTypeName() {
        return prodServiceTypeName;
    }

    public void setProdServiceTypeName(String prodServiceTypeName) {
        this.prodServiceTypeName = prodServiceTypeName;
    }

    public String getDfltCount() {
        return dfltCount;
    }

    public void setDfltCount(String dfltCount) {
        this.dfltCount = dfltCount;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getProdAmt() {
        return prodAmt;
    }

    public void setProdAmt(String prodAmt) {
        this.prodAmt = prodAmt;
    }

    public String getMinDiscountRate() {
        return minDiscountRate;
    }

    public void setMinDiscountRate(String minDiscountRate) {
        this.minDiscountRate = minDiscountRate;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getIsPackageProduct() {
        return isPackageProduct;
    }

    public void setIsPackageProduct(String isPackageProduct) {
        this.isPackageProduct = isPackageProduct;
    }

    public String getSurplusServiceCount() {
        return surplusServiceCount;
    }

    public void setSurplusServiceCount(String surplusServiceCount) {
        this.surplusServiceCount = surplusServiceCount;
    }

    public String getDifferenceAmt() {
        return differenceAmt;
    }

    public void setDifferenceAmt(String differenceAmt) {
        this.differenceAmt = differenceAmt;
    }

    /**
     * Returns the stored list itself, not a copy, and null when none was set.
     */
    public List<UpgradeProdBean> getUpgradeProdList() {
        return upgradeProdList;
    }

    public void setUpgradeProdList(List<UpgradeProdBean> upgradeProdList) {
        this.upgradeProdList = upgradeProdList;
    }

    /**
     * Adapts one upgrade product to ServiceCountLayout.UpgradeProd. The show name maps to prodName
     * and the show code maps to orderProdCode. The show count maps to a separate count field, not
     * to prodCount. Implementing Serializable lets the outer bean's list be serialized without
     * NotSerializableException on its elements, as long as the list type is itself serializable.
     */
    public static class UpgradeProdBean implements ServiceCountLayout.UpgradeProd, Serializable {
        private String orderProdCode;

        /**
         * Count supplied with the product data. It is kept apart from the count the layout edits
         * through setShowCount.
         */
        private String prodCount;
        private String prodName;

        private String tranRecvyOrderUpgradeDtlCode;

        public String getTranRecvyOrderUpgradeDtlCode() {
            return tranRecvyOrderUpgradeDtlCode;
        }

        public void setTranRecvyOrderUpgradeDtlCode(String tranRecvyOrderUpgradeDtlCode) {
            this.tranRecvyOrderUpgradeDtlCode = tranRecvyOrderUpgradeDtlCode;
        }

        @Expose(serialize = false, deserialize = false)
        private String count;

        public String getOrderProdCode() {
            return orderProdCode;
        }

        public void setOrderProdCode(String orderProdCode) {
            this.orderProdCode = orderProdCode;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }


        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }

        @Override
        public String getShowName() {
            return prodName;
        }

        @Override
        public String getShowCode() {
            return orderProdCode;
        }

        /**
         * Returns the layout-edited count. Example: if prodCount is "3" and setShowCount was never
         * called, this returns null, not "3".
         */
        @Override
        public String getShowCount() {
            return count;
        }

        @Override
        public void setShowCount(String count) {
            this.count = count;
        }

        /**
         * Returns an empty string on every call. No maximum is taken from prodCount or from the
         * outer bean's counts.
         */
        @Override
        public String getMaxCount() {
            return "";
        }
    }
}
