/*
 * Holds one product line of an order as strings and adapts it to the change-service list item
 * contract, exposing the product name and an editable count. The count starts unset and is filled
 * lazily from the default count string the first time a holder asks for it. After that,
 * setHolderCount edits only the local value and leaves prodDfltCount untouched.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.adapter.holder.ChangeServiceItemHolder;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductDetailBean implements Serializable, ChangeServiceItemHolder.ChangeServiceData {
    @Expose(deserialize = false, serialize = false)
    private int count = -1;
    private String orderProdCode;
    /**
     * Amounts and counts are kept as the strings received, and only getHolderCount parses one of
     * them.
     */
    private String prodAmt;
    private String prodDfltCount;
    private String prodGiftCount;
    private String prodName;
    private String recvyProdServiceTypeCode;
    private String recvyProdServiceTypeName;
    private String serviceTime;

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

    @Override
    public String getHolderServiceName() {
        return prodName;
    }

    @Override
    public int getHolderCount() {
        // -1 means no count set yet; start from the default count
        if (count == -1) count = Integer.parseInt(prodDfltCount);
        return count;
    }

    @Override
    public void setHolderCount(int count) {
        this.count = count;
    }
}
