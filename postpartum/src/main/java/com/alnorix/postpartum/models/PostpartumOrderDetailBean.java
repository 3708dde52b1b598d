/*
 * Carries one postpartum order as a Serializable record. Money, rates, counts, dates and yes/no
 * flags are all held as Strings, and no accessor converts or checks them. The nested ProductBean
 * adapts each ordered product to OrderDetailHolder.OrderDetailData: it turns its int counts into
 * text and fills its first line from a string resource. Each of its ProductItemBean entries adapts
 * one package item to OrderProdCountHolder.HolderData. Both the package flag and the swap flag are
 * decided by CommonUtil.isShowBotton on the stored text. Every nested type here is Serializable,
 * so the order can be serialized together with its products, items and FileBean lists.
 */
package com.alnorix.postpartum.models;

import com.alnorix.postpartum.BaseApplication;
import com.alnorix.postpartum.R;
import com.alnorix.postpartum.adapter.holder.OrderDetailHolder;
import com.alnorix.postpartum.adapter.holder.OrderProdCountHolder;
import com.alnorix.postpartum.util.CommonUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A postpartum order: customer, type, salesman, amounts, payment, channel, products, photos and the actions the logged-in user may take on it ("1" = allowed).
 */
public class PostpartumOrderDetailBean implements Serializable {

    /**
     * orderCode and orderNo are separate fields. Nothing here derives one from the other, so
     * setting one leaves the other as it was.
     */
    private String orderCode;
    private String orderNo;
    /**
     * The status comes as a code and a name. They are stored apart, so changing the code does not
     * change the name.
     */
    private String orderStatusCode;
    private String orderStatusName;
    private String auditContents;
    /**
     * exterUserCode identifies the customer, whose last name, first name and phone follow. This
     * bean keeps both name parts, unlike InterUserInfoBean, which has only a last name.
     */
    private String exterUserCode;
    private String userLastName;
    private String userFirstName;
    private String mobNum;
    /**
     * subsyCode and subsyDispName pair a code with its display text; the gift fields further down
     * carry the same prefix.
     */
    private String subsyCode;
    private String subsyDispName;
    /**
     * Stored as given; this class holds no list of allowed values for it.
     */
    private String consumptionType;
    /**
     * Order type as a code plus a name, each set separately.
     */
    private String recvyOrderTypeCode;
    private String recvyOrderTypeName;
    /**
     * Text as sent; no date parsing or formatting happens in this class.
     */
    private String orderSignDateShowName;
    /**
     * belongInterUserCode and belongInterUser hold the code and the name of the staff member the
     * order belongs to. They are set independently of each other.
     */
    private String belongInterUserCode;
    private String belongInterUser;
    /**
     * orderAmt, payAmt, discountRate and the net income fields are Strings, so any arithmetic
     * needs parsing first. For example, relating payAmt "900" to orderAmt "1000" gives 0.9 only
     * after both are parsed. A null or empty value must be handled by the caller.
     */
    private String orderAmt;
    private String payAmt;
    private String discountRate;
    /**
     * Payment type as a code plus a name.
     */
    private String payTypeCode;
    private String payTypeName;
    /**
     * Only the source name is kept here, with no matching code field.
     */
    private String custSourceName;
    /**
     * Held as text here, while OrderSourceBean.OrderChannel keeps its own netIncomeRatio as a
     * float. Copying one into the other needs a conversion.
     */
    private String netIncomeRatio;
    private String netIncomeAmt;
    private String orderDesc;
    /**
     * This flag and the isShow fields below stay as Strings. Any test against them compares text,
     * and an unset flag is null rather than false.
     */
    private String isSubsyGift;
    private String subsyGiftTotalAmt;
    /**
     * Both counts are text; nothing here checks that the remaining count stays at or below the
     * total.
     */
    private String serviceCount;
    private String surplusServiceCount;
    /**
     * Creator name and creation time, both plain text.
     */
    private String crtUserName;
    private String crtTime;
    /**
     * The four action flags are independent: setting one leaves the others untouched, and each
     * reads null until it is set.
     */
    private String isShowEdit;
    private String isShowAudit;
    private String isWithdrawn;
    private String isShowReceipt;
    /**
     * Inside this class, ProductBean means the nested class below, not the top-level
     * models.ProductBean used for refunds. The list may be null, and unlike getHolderItems its
     * getter gives no empty-list fallback.
     */
    private List<ProductBean> recvyProductBeanList;
    /**
     * resoFileList and resoFileListForPurchaseAgreement are two separate FileBean lists. Either
     * may be null, as no default is set.
     */
    private List<FileBean> resoFileList;
    private List<FileBean> resoFileListForPurchaseAgreement;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getAuditContents() {
        return auditContents;
    }

    public void setAuditContents(String auditContents) {
        this.auditContents = auditContents;
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getMobNum() {
        return mobNum;
    }

    public void setMobNum(String mobNum) {
        this.mobNum = mobNum;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getSubsyDispName() {
        return subsyDispName;
    }

    public void setSubsyDispName(String subsyDispName) {
        this.subsyDispName = subsyDispName;
    }

    public String getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(String consumptionType) {
        this.consumptionType = consumptionType;
    }

    public String getRecvyOrderTypeCode() {
        return recvyOrderTypeCode;
    }

    public void setRecvyOrderTypeCode(String recvyOrderTypeCode) {
        this.recvyOrderTypeCode = recvyOrderTypeCode;
    }

    public String getRecvyOrderTypeName() {
        return recvyOrderTypeName;
    }

    public void setRecvyOrderTypeName(String recvyOrderTypeName) {
        this.recvyOrderTypeName = recvyOrderTypeName;
    }

    public String getOrderSignDateShowName() {
        return orderSignDateShowName;
    }

    public void setOrderSignDateShowName(String orderSignDateShowName) {
        this.orderSignDateShowName = orderSignDateShowName;
    }

    public String getBelongInterUserCode() {
        return belongInterUserCode;
    }

    public void setBelongInterUserCode(String belongInterUserCode) {
        this.belongInterUserCode = belongInterUserCode;
    }

    public String getBelongInterUser() {
        return belongInterUser;
    }

    public void setBelongInterUser(String belongInterUser) {
        this.belongInterUser = belongInterUser;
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

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getCustSourceName() {
        return custSourceName;
    }

    public void setCustSourceName(String custSourceName) {
        this.custSourceName = custSourceName;
    }

    public String getNetIncomeRatio() {
        return netIncomeRatio;
    }

    public void setNetIncomeRatio(String netIncomeRatio) {
        this.netIncomeRatio = netIncomeRatio;
    }

    public String getNetIncomeAmt() {
        return netIncomeAmt;
    }

    public void setNetIncomeAmt(String netIncomeAmt) {
        this.netIncomeAmt = netIncomeAmt;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getIsSubsyGift() {
        return isSubsyGift;
    }

    public void setIsSubsyGift(String isSubsyGift) {
        this.isSubsyGift = isSubsyGift;
    }

    public String getSubsyGiftTotalAmt() {
        return subsyGiftTotalAmt;
    }

    public void setSubsyGiftTotalAmt(String subsyGiftTotalAmt) {
        this.subsyGiftTotalAmt = subsyGiftTotalAmt;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getSurplusServiceCount() {
        return surplusServiceCount;
    }

    public void setSurplusServiceCount(String surplusServiceCount) {
        this.surplusServiceCount = surplusServiceCount;
    }

    public String getCrtUserName() {
        return crtUserName;
    }

    public void setCrtUserName(String crtUserName) {
        this.crtUserName = crtUserName;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getIsShowEdit() {
        return isShowEdit;
    }

    public void setIsShowEdit(String isShowEdit) {
        this.isShowEdit = isShowEdit;
    }

    public String getIsShowAudit() {
        return isShowAudit;
    }

    public void setIsShowAudit(String isShowAudit) {
        this.isShowAudit = isShowAudit;
    }

    public String getIsWithdrawn() {
        return isWithdrawn;
    }

    public void setIsWithdrawn(String isWithdrawn) {
        this.isWithdrawn = isWithdrawn;
    }

    public String getIsShowReceipt() {
        return isShowReceipt;
    }

    public void setIsShowReceipt(String isShowReceipt) {
        this.isShowReceipt = isShowReceipt;
    }

    public List<ProductBean> getRecvyProductBeanList() {
        return recvyProductBeanList;
    }

    public void setRecvyProductBeanList(List<ProductBean> recvyProductBeanList) {
        this.recvyProductBeanList = recvyProductBeanList;
    }

    public List<FileBean> getResoFileList() {
        return resoFileList;
    }

    public void setResoFileList(List<FileBean> resoFileList) {
        this.resoFileList = resoFileList;
    }

    public List<FileBean> getResoFileListForPurchaseAgreement() {
        return resoFileListForPurchaseAgreement;
    }

    public void setResoFileListForPurchaseAgreement(List<FileBean> resoFileListForPurchaseAgreement) {
        this.resoFileListForPurchaseAgreement = resoFileListForPurchaseAgreement;
    }

    /**
     * One ordered product, shown as an order detail row.
     */
    public static class ProductBean implements Serializable, OrderDetailHolder.OrderDetailData {

        /**
         * Product code for this order line; no holder method returns it.
         */
        private String orderProdCode;
        private String prodName;
        /**
         * Returned by getHolderUrl as the image address; a null is passed on unchanged.
         */
        private String thumbUrl;
        /**
         * Service type as a code plus a name; neither is given to the holder.
         */
        private String recvyProdServiceTypeCode;
        private String recvyProdServiceTypeName;
        /**
         * prodQty and prodGiftCount are ints, so when unset they read as 0 and their holder
         * getters return "0". prodDfltCount below is text instead.
         */
        private int prodQty;
        private String prodDfltCount;
        private int prodGiftCount;
        /**
         * Returned unchanged by getHolderAmount, so any formatting of the amount happens outside
         * this class.
         */
        private String prodAmt;
        /**
         * Read only through CommonUtil.isShowBotton in getHolderIsPackage.
         */
        private String isPackageProduct;
        private List<ProductItemBean> recvyProductDetailBeanList;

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

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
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

        public int getProdQty() {
            return prodQty;
        }

        public void setProdQty(int prodQty) {
            this.prodQty = prodQty;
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

        public String getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(String prodAmt) {
            this.prodAmt = prodAmt;
        }

        public String getIsPackageProduct() {
            return isPackageProduct;
        }

        public void setIsPackageProduct(String isPackageProduct) {
            this.isPackageProduct = isPackageProduct;
        }

        public List<ProductItemBean> getRecvyProductDetailBeanList() {
            return recvyProductDetailBeanList;
        }

        public void setRecvyProductDetailBeanList(List<ProductItemBean> recvyProductDetailBeanList) {
            this.recvyProductDetailBeanList = recvyProductDetailBeanList;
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
        public String getHolderAmount() {
            return prodAmt;
        }

        @Override
        public String getHolderFirst() {
            // Formats R.string.format_base_service_count with prodDfltCount after passing it
            // through CommonUtil.noEmpty. With a prodDfltCount of "10", that text fills the
            // resource's format argument. The resource is looked up through
            // BaseApplication.getInstance() on each call, so the result follows the app's current
            // resources and needs that instance to exist.
            return String.format(BaseApplication.getInstance().getString(R.string.format_base_service_count), CommonUtil.noEmpty(prodDfltCount));
        }

        @Override
        public String getHolderSecond() {
            // Always the empty string, never null, so an order product gives the holder no
            // second-line text.
            return "";
        }

        @Override
        public String getHolderCount() {
            // String.valueOf of the int: a quantity of 3 becomes "3", and an unset one "0".
            return String.valueOf(prodQty);
        }

        @Override
        public String getHolderGiftCount() {
            // Same conversion for gifts: 1 becomes "1", and none gives "0".
            return String.valueOf(prodGiftCount);
        }

        @Override
        public boolean getHolderIsPackage() {
            // Decided by CommonUtil.isShowBotton on the stored text, the same test that
            // getHolderIsChange applies to each item.
            return CommonUtil.isShowBotton(isPackageProduct);
        }

        /**
         * Never null: a product without items gives an empty list.
         */
        @Override
        public List<ProductItemBean> getHolderItems() {
            // When a list is set, the holder gets that same list object, so changes made through
            // it reach this bean. The fallback is a new list on each call and is never stored.
            return recvyProductDetailBeanList == null ? new ArrayList<>() : recvyProductDetailBeanList;
        }

        /**
         * An item of a package product; changed marks an item swapped in for another.
         */
        public static class ProductItemBean implements OrderProdCountHolder.HolderData, Serializable {

            private String prodName;
            /**
             * Text, returned as is by getHolderCount, unlike ProductBean's int counts, which are
             * converted.
             */
            private String prodCount;
            /**
             * Read only through CommonUtil.isShowBotton in getHolderIsChange.
             */
            private String isChangeProd;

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

            public String getIsChangeProd() {
                return isChangeProd;
            }

            public void setIsChangeProd(String isChangeProd) {
                this.isChangeProd = isChangeProd;
            }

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
                return CommonUtil.isShowBotton(isChangeProd);
            }
        }
    }
}
