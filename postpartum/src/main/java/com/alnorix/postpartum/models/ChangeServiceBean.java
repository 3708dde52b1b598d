/*
 * Describes one product that a service can be changed to, and serves it to two list holders
 * through their data interfaces. The text fields mirror the product record, while count and
 * isCheck hold only screen state: ChangeServiceItemHolder reads and writes the count, and
 * ChooseServiceChangeHolder toggles the check mark and reads the name, thumbnail, price and a
 * formatted service-type line. Identity rests on orderProdCode alone, so equals and hashCode let
 * collections find these beans by product code regardless of letter case.
 */
package com.alnorix.postpartum.models;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.BaseApplication;
import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.alnorix.postpartum.adapter.holder.ChooseServiceChangeHolder;
import com.alnorix.postpartum.util.CommonUtil;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ChangeServiceBean implements Serializable, ChangeServiceItemHolder.ChangeServiceData, ChooseServiceChangeHolder.ChooseServiceChangeData {

    /**
     * 服务变更专用
     */

    private String banrUrl;
    /**
     * Product fields stay strings, including flags and counts such as isPackageProduct,
     * prodDfltCount and prodGiftCount, so readers parse them themselves.
     */
    private String isPackageProduct;
    private String orderProdCode;
    private String prodAmt;
    private String prodDfltCount;
    private String prodGiftCount;
    private String prodName;
    private String recvyProdServiceTypeCode;
    private String recvyProdServiceTypeName;
    private String serviceTime;
    private String thumbUrl;
    @Expose(serialize = false, deserialize = false)
    private int count = 0;
    /**
     * Selection state toggled by ChooseServiceChangeHolder; it follows the same serialization
     * behavior as count.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean isCheck;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public String getProdGiftCount() {
        return prodGiftCount;
    }

    public void setProdGiftCount(String prodGiftCount) {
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

    //以下为ChangeServiceItemHolder.ChangeServiceData

    @Override
    public String getHolderServiceName() {
        return prodName;
    }

    @Override
    public int getHolderCount() {
        return count;
    }

    @Override
    public void setHolderCount(int count) {
        // Writes the same count field as setCount, so a change made by the holder is visible
        // through getCount, and the reverse.
        this.count = count;
    }

    /**
     * Two beans are equal when their orderProdCode values match ignoring case, so "A1" equals
     * "a1". A bean always equals itself; otherwise, if either code is null the result is false.
     * Objects of other types go to Object.equals. hashCode folds case the same way.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) return true;
        if (obj instanceof ChangeServiceBean) {
            ChangeServiceBean changeServiceBean = (ChangeServiceBean) obj;
            if (changeServiceBean.getOrderProdCode() != null && this.orderProdCode != null)
                return getOrderProdCode().equalsIgnoreCase(changeServiceBean.getOrderProdCode());
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Keep this keyed on orderProdCode alone: equals compares only that field, and hashing
        // anything else would let two equal beans fall into different buckets of a HashSet or
        // HashMap.
        return CommonUtil.ignoreCaseHash(orderProdCode);
    }

    // 以下为 ChooseServiceChangeHolder.ChooseServiceChangeData

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public String getHolderUrl() {
        // The row image is the thumbnail, not banrUrl.
        return thumbUrl;
    }

    @Override
    public String getHolderName() {
        return prodName;
    }

    @Override
    public String getHolderFirstContent() {
        // Fills the format_service_type string resource with the service type name after passing
        // it through CommonUtil.noEmpty; the resource is read via BaseApplication.getInstance(),
        // so the application instance must exist before this is called.
        return String.format(BaseApplication.getInstance().getString(R.string.format_service_type), CommonUtil.noEmpty(recvyProdServiceTypeName));
    }

    @Override
    public String getHolderAmt() {
        // The price reaches the holder as the raw string, unformatted.
        return prodAmt;
    }
}
