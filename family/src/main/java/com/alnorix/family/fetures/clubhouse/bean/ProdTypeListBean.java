/*
 * Wraps a list of product types, each a code with its name as text, for passing as one
 * Serializable object.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ProdTypeListBean implements Serializable {
    /**
     * Shared with callers rather than copied, and null until set.
     */
    private List<ProdTypeListBean.DataBean> data;

    public List<ProdTypeListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ProdTypeListBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so the outer list can be serialized. The code and name are independent and
     * never checked against each other.
     */
    public static class DataBean implements Serializable {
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
    }
}
