/*
 * Pairs a subsyCode with a list of product lines, each a code and a count held as text. Callers
 * build the lines with the two-argument constructor or with setters, then hand the whole list to
 * setProductBeanList.
 */
package com.alnorix.family.models.request;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class CalcOrderPriceBody implements Serializable {
    private List<CalcOrderPriceBody.ProductBeanListBean> productBeanList;
    private String subsyCode;

    public CalcOrderPriceBody() {
    }

    public List<CalcOrderPriceBody.ProductBeanListBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<CalcOrderPriceBody.ProductBeanListBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public static class ProductBeanListBean implements Serializable {
        private String code;
        /**
         * The count is a String, so no number is parsed or range-checked here; a value such as "2"
         * is kept exactly as given.
         */
        private String count;

        public ProductBeanListBean() {
        }

        /**
         * Both parameters are Strings, so swapping them compiles: new ProductBeanListBean("3",
         * "A1") would store "3" as the code.
         */
        public ProductBeanListBean(String code, String count) {
            this.code = code;
            this.count = count;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
