/*
 * Holds one service of an order as the server sends it, plus three local fields the screen edits:
 * the count ordered, a gift count and an optional first display line. ServiceData exposes these to
 * the service list rows. convertProductBean copies a product of an order detail into this form and
 * takes its quantity as the starting count. equals and hashCode both go by the order product code
 * without regard to case, so lists and sets treat two beans for the same product as one.
 */
package com.alnorix.postpartum.models;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.BaseApplication;
import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.ServiceData;
import com.alnorix.postpartum.util.CommonUtil;
import com.google.gson.annotations.Expose;

import java.util.List;

public class RecvyServiceBean implements ServiceData{
    private String banrUrl;
    private String isPackageProduct;
    private String orderProdCode;
    private String prodAmt;
    private String prodDfltCount;
    /**
     * The gift count as sent by the server; the row and the request read giftCount instead, which
     * convertProductBean seeds with this same value.
     */
    private int prodGiftCount;
    private String prodName;
    private String recvyProdServiceTypeCode;
    private String recvyProdServiceTypeName;
    private String serviceTime;
    private String thumbUrl;


    /**
     * Gson honours these Expose flags only when built with excludeFieldsWithoutExposeAnnotation; a
     * default Gson reads and writes the field like any other. The count is what the row counter
     * shows and changes through getHolderCount and setHolderCount.
     */
    @Expose(deserialize = false,serialize = false)
    private int count;

    @Expose(deserialize = false,serialize = false)
    private int giftCount=0;

    /**
     * Replaces the row's first line when set; while null, getHolderFirst builds the line from
     * prodDfltCount.
     */
    @Expose(deserialize = false,serialize = false)
    private String firstContent=null;

    public RecvyServiceBean () {
        count=0;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    /**
     * Any negative gift count is sent as 0. For example, -1 gives 0 and 3 gives 3.
     */
    public int getProdGiftCountForRequest(){
        if(giftCount<0||giftCount==-1){
            return 0;
        }
        return giftCount;
    }
    private List<ProductDetailBean> recvyProductDetailBeanList;

    private List<ChangeServiceBean> changeList;


    public List<ProductDetailBean> getRecvyProductDetailBeanList() {
        return recvyProductDetailBeanList;
    }

    public void setRecvyProductDetailBeanList(List<ProductDetailBean> recvyProductDetailBeanList) {
        this.recvyProductDetailBeanList = recvyProductDetailBeanList;
    }




    @Override
    public String getHolderId() {
        // The row id is the order product code, the same key that equals and hashCode use.
        return orderProdCode;
    }

    @Override
    public String getHolderUrl() {
        return thumbUrl;
    }

    @Override
    public String getHolderServiceName() {
        return prodName;
    }



    @Override
    public int getHolderBaseCount() {
        // A null or empty prodDfltCount gives 0 and "3" gives 3; text that is not an int makes
        // Integer.parseInt throw NumberFormatException.
        return TextUtils.isEmpty(prodDfltCount) ? 0 : Integer.parseInt(prodDfltCount);
    }

    @Override
    public int getHolderGiftCount() {
        return giftCount;
    }

    @Override
    public void setHolderGiftCount(int giftCount) {
        this.giftCount=giftCount;
    }

    @Override
    public String getHolderAmount() {
        return prodAmt;
    }

    @Override
    public int getHolderCount() {
        return count;
    }

    @Override
    public void setHolderCount(int count) {
        this.count=count;
    }

    public String getBanrUrl() {
        return banrUrl;
    }

    public void setBanrUrl(String banrUrl) {
        this.banrUrl = banrUrl;
    }

    public String getIsPackageProduct() {
        return isPackageProduct;
    }

    public void setIsPackageProduct(String isPackageProduct) {
        this.isPackageProduct = isPackageProduct;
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

    public String getProdDfltCount() {
        return prodDfltCount;
    }

    public void setProdDfltCount(String prodDfltCount) {
        this.prodDfltCount = prodDfltCount;
    }

    public int getProdGiftCount() {
        return prodGiftCount;
    }

    public void setProdGiftCount(int prodGiftCount) {
        this.prodGiftCount = prodGiftCount;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getRecvyProdServiceTypeCode() {
        return recvyProdServiceTypeCode;
    }

    public void setRecvyProdServiceTypeCode(String recvyProdServiceTypeCode) {
        this.recvyProdServiceTypeCode = recvyProdServiceTypeCode;
    }

    public String getRecvyProdServiceTypeName() {
        return recvyProdServiceTypeName;
    }

    public void setRecvyProdServiceTypeName(String recvyProdServiceTypeName) {
        this.recvyProdServiceTypeName = recvyProdServiceTypeName;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * The items chosen to replace package items; null until some are chosen.
     */
    public List<ChangeServiceBean> getChangeList() {
        return changeList;
    }

    public void setChangeList(List<ChangeServiceBean> changeList) {
        this.changeList = changeList;
    }


    /**
     * 将PostpartumOrderDetailBean.ProductBean转换为本bean
     * @param productBean
     */
    public static RecvyServiceBean convertProductBean(PostpartumOrderDetailBean.ProductBean productBean){
        RecvyServiceBean recvyServiceBean=new RecvyServiceBean();
        recvyServiceBean.setOrderProdCode(productBean.getOrderProdCode());
        // The product's ordered quantity becomes the local count the row shows; banrUrl,
        // isPackageProduct, serviceTime, the detail list and the change list stay null.
        recvyServiceBean.setHolderCount(productBean.getProdQty());
        recvyServiceBean.setProdAmt(productBean.getProdAmt());
        recvyServiceBean.setProdDfltCount(productBean.getProdDfltCount());
        recvyServiceBean.setProdGiftCount(productBean.getProdGiftCount());
        recvyServiceBean.setProdName(productBean.getProdName());
        recvyServiceBean.setRecvyProdServiceTypeCode(productBean.getRecvyProdServiceTypeCode());
        recvyServiceBean.setRecvyProdServiceTypeName(productBean.getRecvyProdServiceTypeName());
        // The local gift count that the row edits starts at the server's value, while
        // prodGiftCount keeps the original for comparison.
        recvyServiceBean.setGiftCount(productBean.getProdGiftCount());
        recvyServiceBean.setThumbUrl(productBean.getThumbUrl());
        return recvyServiceBean;
    }

    /**
     * Two beans are equal when their order product codes match, ignoring case. A bean with a null
     * code is equal to no other bean, but always to itself.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(obj==this){
            return true;
        }
        if(obj instanceof RecvyServiceBean) {
            RecvyServiceBean recvyServiceBean = (RecvyServiceBean) obj;
            if(recvyServiceBean.getOrderProdCode() ==null||orderProdCode==null){
                return false;
            }
            return getOrderProdCode().equalsIgnoreCase(recvyServiceBean.getOrderProdCode());
        }else{
            // Object.equals compares identity, which the first check already answered, so any
            // other type and null give false here.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same code that equals compares; for HashSet and HashMap to work, codes that
        // differ only in case must get the same hash from CommonUtil.ignoreCaseHash.
        return CommonUtil.ignoreCaseHash(orderProdCode);
    }

    public void setHolderFirst(String first) {
        firstContent=first;
    }

    @Override
    public String getHolderFirst() {
        if(firstContent==null){
            // Reads the string through BaseApplication.getInstance(), which is set only in its
            // onCreate, so a call before then throws NullPointerException.
            return String.format(BaseApplication.getInstance().getString(R.string.format_base_service_count),getProdDfltCount());
        }
        return firstContent;
    }

    @Override
    public String getHolderSecond() {
        return "";
    }

    @Override
    public int getHolderSurplusCount() {
        return Integer.MAX_VALUE;
    }
}
