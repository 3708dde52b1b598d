/*
 * Models one purchased order product whose services can be changed, feeding ChooseOrderDialog for
 * picking and ServiceChangeCreateHolder for the change form. Its nested ServiceBean list holds the
 * services inside the product, each shown by ChangeServiceItemHolder with a remaining count read
 * and written through a string field. Two fields hold only screen state: holderGiftCount, a gift
 * quantity that starts at -1 before the holder sets it, and changeList, the ChangeServiceBean
 * products picked for the selected services. Counts are parsed from strings on each call, so a
 * null or non-numeric count in the data throws when those getters run.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.alnorix.postpartum.adapter.holder.ServiceChangeCreateHolder;
import com.alnorix.postpartum.util.CommonUtil;
import com.alnorix.postpartum.util.dialog.ChooseOrderDialog;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChangeServiceProdBean implements ChooseOrderDialog.OrderData, ServiceChangeCreateHolder.HolderData, Serializable {


    /**
     * 服务变更专用
     */

    private String describe;
    private String dftCount;
    private String giftCount;
    private String isPackageProduct;
    private String isShowGift;
    /**
     * orderCode and orderNo are two separate order identifiers; the dialog methods below use
     * neither.
     */
    private String orderCode;
    private String orderNo;
    private String orderProdCode;
    private String prodAmt;
    private String prodCount;
    private String prodName;
    private String salesOrderDtlCode;
    /**
     * Spelled surplusServicCount here but surplusServiceCount in ServiceBean; Gson matches JSON
     * keys to field names by default, so each spelling must match its own payload.
     */
    private String surplusServicCount;
    /**
     * Services contained in this product; null if the payload omits it, and getHolderProdList
     * hands it out as is.
     */
    private List<ServiceBean> recvyOrderProdListToServiceOutputBeanList;
    @Expose(serialize = false, deserialize = false)
    private int holderGiftCount = -1;
    @Expose(serialize = false, deserialize = false)
    private List<ChangeServiceBean> changeList = new ArrayList<>();//用于记录被选中服务对应的产品list

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public String getIsPackageProduct() {
        return isPackageProduct;
    }

    public void setIsPackageProduct(String isPackageProduct) {
        this.isPackageProduct = isPackageProduct;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    public List<ServiceBean> getRecvyOrderProdListToServiceOutputBeanList() {
        return recvyOrderProdListToServiceOutputBeanList;
    }

    public void setRecvyOrderProdListToServiceOutputBeanList(List<ServiceBean> recvyOrderProdListToServiceOutputBeanList) {
        this.recvyOrderProdListToServiceOutputBeanList = recvyOrderProdListToServiceOutputBeanList;
    }

    //以下为ChooseOrderDialog.OrderData

    @Override
    public String getDialogOrderName() {
        return prodName;
    }

    @Override
    public String getDialogOrderCode() {
        // The dialog's code line shows describe, not orderCode or orderNo.
        return describe;
    }

    //以下为ServiceChangeCreateHolder.HolderData

    @Override
    public boolean isHolderShowGift() {
        // Visibility is decided by CommonUtil.isShowBotton from the isShowGift text.
        return CommonUtil.isShowBotton(isShowGift);
    }

    @Override
    public String getHolderProdName() {
        return prodName;
    }

    @Override
    public int getHolderLostCount() {
        // Parses the remaining count on each call: "5" gives 5, while null or "" throws
        // NumberFormatException.
        return Integer.parseInt(surplusServicCount);
    }

    @Override
    public int getHolderGiftCount() {
        return holderGiftCount;
    }

    @Override
    public int getHolderGiftCountAboveZero() {
        // Clamps the unset marker for display and arithmetic: -1 gives 0, 3 stays 3.
        return holderGiftCount < 0 ? 0 : holderGiftCount;
    }

    @Override
    public void setHolderGiftCount(int holderGiftCount) {
        this.holderGiftCount = holderGiftCount;
    }

    @Override
    public List<? extends ChangeServiceItemHolder.ChangeServiceData> getHolderProdList() {
        // Returns the ServiceBean list directly, typed as ChangeServiceData because ServiceBean
        // implements it; the wildcard type stops callers adding elements other than null through
        // this reference.
        return recvyOrderProdListToServiceOutputBeanList;
    }

    @Override
    public List<ChangeServiceBean> getHolderProdChangeList() {
        return changeList;
    }

    @Override
    public void setHolderProdChangeList(List<ChangeServiceBean> changeServiceBeans) {
        // Keeps the reference without copying, so later edits to the caller's list show up here.
        this.changeList = changeServiceBeans;
    }

    /**
     * One service inside the product. Its remaining count lives only in the string
     * surplusServiceCount, and the holder interface converts to and from int on every access.
     */
    public static class ServiceBean implements Serializable, ChangeServiceItemHolder.ChangeServiceData {

        private String dftCount;
        private String giftCount;
        private String orderProdCode;
        private String prodAmt;
        private String prodCount;
        private String prodName;
        private String surplusServiceCount;
        private String salesOrderDtlProdDtlCode;
        private String thumbUrl;
        @Expose(serialize = false, deserialize = false)
        private boolean isChecked = false;//选中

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

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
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

        public String getSurplusServiceCount() {
            return surplusServiceCount;
        }

        public void setSurplusServiceCount(String surplusServiceCount) {
            this.surplusServiceCount = surplusServiceCount;
        }

        //以下为ChangeServiceItemHolder.ChangeServiceData

        @Override
        public String getHolderServiceName() {
            return prodName;
        }

        @Override
        public int getHolderCount() {
            // Parses on every read, so a null or non-numeric surplusServiceCount throws
            // NumberFormatException.
            return Integer.parseInt(surplusServiceCount);
        }

        @Override
        public void setHolderCount(int holderCount) {
            // Writes back as text, so 3 becomes "3": getHolderCount then returns 3 and
            // getSurplusServiceCount returns the string; a negative value is stored unchecked.
            surplusServiceCount = String.valueOf(holderCount);
        }
    }
}
