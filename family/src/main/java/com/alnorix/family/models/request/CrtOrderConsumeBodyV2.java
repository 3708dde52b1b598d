/*
 * Holds a request made of exterUserCode, orderCode, subsyCode and a list of product lines. Each
 * line carries a product code and name, a remark, a list of user codes and one user name. A line
 * can be flattened into an Android Parcel and rebuilt from one through CREATOR, so lines can be
 * passed between components before they are set on the outer body. The outer class itself has just
 * a no-argument constructor, getters and setters.
 */
package com.alnorix.family.models.request;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class CrtOrderConsumeBodyV2 implements Serializable {
    private String exterUserCode;
    private String orderCode;
    /**
     * The element type is the Parcelable class nested below, not the same-named class in
     * CalcOrderPriceBody; the two are not interchangeable.
     */
    private List<CrtOrderConsumeBodyV2.ProductBeanListBean> productBeanList;
    private String subsyCode;

    public CrtOrderConsumeBodyV2() {
    }

    public String getExterUserCode() {
        return exterUserCode;
    }

    public void setExterUserCode(String exterUserCode) {
        this.exterUserCode = exterUserCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public List<CrtOrderConsumeBodyV2.ProductBeanListBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<CrtOrderConsumeBodyV2.ProductBeanListBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public static class ProductBeanListBean implements Parcelable {
        private String prodCode;
        private String prodName;
        private String remark;
        /**
         * Holds several user codes while the name field beside it is a single string; this class
         * does not tie the number of codes to that name.
         */
        private List<String> serviceInterUserCodeList;
        private String serviceInterUserName;

        public ProductBeanListBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
         * field in one method without the other shifts every later value into the wrong field.
         */
        protected ProductBeanListBean(Parcel in) {
            prodCode = in.readString();
            prodName = in.readString();
            remark = in.readString();
            // A list written as null by writeStringList comes back as null here, not as an empty
            // list.
            serviceInterUserCodeList = in.createStringArrayList();
            serviceInterUserName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(prodCode);
            dest.writeString(prodName);
            dest.writeString(remark);
            dest.writeStringList(serviceInterUserCodeList);
            dest.writeString(serviceInterUserName);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors, which fits since every field is a
            // String or a String list.
            return 0;
        }

        /**
         * Android looks up this static field by name to rebuild lines from a parcel.
         * createFromParcel delegates to the protected constructor, and newArray just allocates an
         * array of nulls of the requested size.
         */
        public static final Creator<ProductBeanListBean> CREATOR = new Creator<ProductBeanListBean>() {
            @Override
            public ProductBeanListBean createFromParcel(Parcel in) {
                return new ProductBeanListBean(in);
            }

            @Override
            public ProductBeanListBean[] newArray(int size) {
                return new ProductBeanListBean[size];
            }
        };

        public String getProdCode() {
            return prodCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getServiceInterUserCodeList() {
            return serviceInterUserCodeList;
        }

        public void setServiceInterUserCodeList(List<String> serviceInterUserCodeList) {
            this.serviceInterUserCodeList = serviceInterUserCodeList;
        }

        public String getServiceInterUserName() {
            return serviceInterUserName;
        }

        public void setServiceInterUserName(String serviceInterUserName) {
            this.serviceInterUserName = serviceInterUserName;
        }
    }
}
