/*
 * Models a purchased service package for display and selection. ServiceMealBean is one order line,
 * matched to others by salesOrderDtlCode, and holds a list of InnerService items. Each
 * InnerService implements ServiceAdapter.ServiceData, so the adapter reads it through the
 * getHolder methods: the id comes from orderProdCode, base, gift and remaining counts are parsed
 * from text on every call, and two label lines are formatted from strings looked up through
 * BaseApplication. Fields marked @Expose with both flags false hold screen-side state such as the
 * open flag, a chosen count, staff beans and a remark, with defaults set where they are declared.
 */
package com.alnorix.postpartum.models;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.BaseApplication;
import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.ServiceAdapter;
import com.alnorix.postpartum.util.CommonUtil;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceMealBean implements Serializable {
    @Expose(deserialize = false, serialize = false)
    private boolean isOpen = false;
    @Expose(deserialize = false, serialize = false)
    private String prodTypeCode = "";
    private String dftCount;
    private String giftCount;
    private String isPackageProduct;
    private String orderCode;
    private String orderProdCode;
    private String prodAmt;
    private String prodCount;
    private String prodName;
    private String salesOrderDtlCode;
    private String surplusServicCount;
    /**
     * Null until set; the outer bean neither copies nor checks the list.
     */
    private List<InnerService> recvyOrderProdListToServiceOutputBeanList;

    public String getProdTypeCode() {
        return prodTypeCode;
    }

    public void setProdTypeCode(String prodTypeCode) {
        this.prodTypeCode = prodTypeCode;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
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

    public List<InnerService> getRecvyOrderProdListToServiceOutputBeanList() {
        return recvyOrderProdListToServiceOutputBeanList;
    }

    public void setRecvyOrderProdListToServiceOutputBeanList(List<InnerService> recvyOrderProdListToServiceOutputBeanList) {
        this.recvyOrderProdListToServiceOutputBeanList = recvyOrderProdListToServiceOutputBeanList;
    }

    /**
     * One service item inside a package; the getHolder methods are its ServiceAdapter.ServiceData
     * view, while the plain getters return the raw fields.
     */
    public static class InnerService implements ServiceAdapter.ServiceData {
        /**
         * Defaults to "0", so getWithinServiceOrder returns text rather than null unless something
         * sets null.
         */
        @Expose(deserialize = false, serialize = false)
        private String withinServiceOrder = "0";
        @Expose(deserialize = false, serialize = false)
        private String remark;
        /**
         * Starts as an empty list, so callers can add to it without a null check; setMmtronBeans
         * replaces the reference.
         */
        @Expose(deserialize = false, serialize = false)
        private List<MmtronBean> mmtronBeans=new ArrayList<>();
        /**
         * Chosen count kept as an int, apart from the string counts below; getHolderCount and
         * setHolderCount read and write it, starting at 0.
         */
        @Expose(deserialize = false, serialize = false)
        private int count=0;

        private String dftCount;
        private String giftCount;
        private String orderProdCode;
        private String prodAmt;
        private String prodCount;
        private String prodName;
        private String salesOrderDtlProdDtlCode;
        private String surplusServiceCount;
        private String thumbUrl;
        private String prodTypeCode;
        private String prodTypeName;

        public String getProdTypeCode() {
            return prodTypeCode;
        }

        public void setProdTypeCode(String prodTypeCode) {
            this.prodTypeCode = prodTypeCode;
        }

        public String getProdTypeName() {
            return prodTypeName;
        }

        public void setProdTypeName(String prodTypeName) {
            this.prodTypeName = prodTypeName;
        }

        public String getWithinServiceOrder() {
            return withinServiceOrder;
        }

        public void setWithinServiceOrder(String withinServiceOrder) {
            this.withinServiceOrder = withinServiceOrder;
        }

        public List<MmtronBean> getMmtronBeans() {
            return mmtronBeans;
        }

        public void setMmtronBeans(List<MmtronBean> mmtronBeans) {
            this.mmtronBeans = mmtronBeans;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Same value as getDftCount; getHolderFirst reads the count through this name.
         */
        public String getDefCount() {
            return dftCount;
        }

        public String getGiftCount() {
            return giftCount;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getDftCount() {
            return dftCount;
        }

        public void setDftCount(String dftCount) {
            this.dftCount = dftCount;
        }

        /**
         * The holder id is orderProdCode, the same field equals compares, so two items with equal
         * non-null ids also compare equal.
         */
        @Override
        public String getHolderId() {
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

        /**
         * Parses dftCount on every call; Integer.parseInt throws NumberFormatException on null,
         * empty or non-numeric text, so "5" gives 5 but "" throws.
         */
        @Override
        public int getHolderBaseCount() {
            return Integer.parseInt(dftCount);
        }

        /**
         * Same parsing as the base count, applied to giftCount.
         */
        @Override
        public int getHolderGiftCount() {
            return Integer.parseInt(giftCount);
        }

        /**
         * Stores the int back as decimal text, so 3 becomes "3" and getHolderGiftCount parses it
         * back to 3.
         */
        @Override
        public void setHolderGiftCount(int count) {
            this.giftCount = count + "";
        }

        /**
         * Null or empty surplusServiceCount returns Integer.MAX_VALUE, so a missing remainder is
         * larger than any real count; otherwise the text is parsed, so "4" gives 4.
         */
        @Override
        public int getHolderSurplusCount() {
            if (TextUtils.isEmpty(surplusServiceCount)) {
                return Integer.MAX_VALUE;
            }
            return Integer.parseInt(surplusServiceCount);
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

        public String getSalesOrderDtlProdDtlCode() {
            return salesOrderDtlProdDtlCode;
        }

        public void setSalesOrderDtlProdDtlCode(String salesOrderDtlProdDtlCode) {
            this.salesOrderDtlProdDtlCode = salesOrderDtlProdDtlCode;
        }

        public String getSurplusServiceCount() {
            return surplusServiceCount;
        }

        public void setSurplusServiceCount(String surplusServiceCount) {
            this.surplusServiceCount = surplusServiceCount;
        }

        /**
         * Two items match when both orderProdCodes are non-null and equal ignoring case, so "p01"
         * and "P01" match; a null code on either side gives false, and any other type, null
         * included, goes to Object.equals, which gives false here.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof InnerService) {
                InnerService target = (InnerService) obj;
                if (target.getOrderProdCode() == null || orderProdCode == null) {
                    return false;
                } else {
                    return getOrderProdCode().equalsIgnoreCase(target.getOrderProdCode());
                }
            } else {
                return super.equals(obj);
            }
        }

        /**
         * First label line: the format_service_total pattern filled with the default count after
         * CommonUtil.noEmpty, looked up from the BaseApplication instance on each call.
         */
        @Override
        public String getHolderFirst() {
            return String.format(BaseApplication.getInstance().getString(R.string.format_service_total),
                    CommonUtil.noEmpty(getDefCount()));
        }

        /**
         * Uses the same empty test as getHolderSurplusCount: where that returns Integer.MAX_VALUE,
         * this returns "", so the second line is blank.
         */
        @Override
        public String getHolderSecond() {
            if(TextUtils.isEmpty(getSurplusServiceCount())){
                return "";
            }else {
                return String.format(BaseApplication.getInstance().getString(R.string.format_lost_service_count), CommonUtil.
                        noEmpty(getSurplusServiceCount()));
            }
        }
    }

    /**
     * Order lines match on salesOrderDtlCode ignoring case; as with InnerService, a null code on
     * either side gives false and other types fall to Object.equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ServiceMealBean) {
            ServiceMealBean target = (ServiceMealBean) obj;
            if (target.getSalesOrderDtlCode() == null || salesOrderDtlCode == null) {
                return false;
            } else {
                return getSalesOrderDtlCode().equalsIgnoreCase(target.getSalesOrderDtlCode());
            }
        } else {
            return super.equals(obj);
        }
    }
}
