/*
 * Holds an order total as text, plus one entry per product with its code, amount, quantity and
 * lowest discount. The total and the per-product amounts are stored separately. Nothing here
 * recomputes orderAmt from productBeanList or checks that the two agree.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class OrderAmtBean implements Serializable {
    private OrderAmtBean.DataBean data;

    public OrderAmtBean.DataBean getData() {
        return data;
    }

    public void setData(OrderAmtBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String orderAmt;
        private List<OrderAmtBean.DataBean.ProductBeanListBean> productBeanList;

        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public List<OrderAmtBean.DataBean.ProductBeanListBean> getProductBeanList() {
            return productBeanList;
        }

        public void setProductBeanList(List<OrderAmtBean.DataBean.ProductBeanListBean> productBeanList) {
            this.productBeanList = productBeanList;
        }

        public static class ProductBeanListBean implements Serializable {
            /**
             * This is an int, unlike the String amounts beside it, so an unset value reads 0
             * rather than null. OrderDetailBean keeps a field of the same name as a String.
             */
            private int minProdDiscountAmt;
            private String orderProdCode;
            private String prodAmt;
            /**
             * Also an int, so it reads 0 when unset. Any arithmetic with prodAmt needs prodAmt
             * parsed first, because prodAmt is text.
             */
            private int prodQty;

            public int getMinProdDiscountAmt() {
                return minProdDiscountAmt;
            }

            public void setMinProdDiscountAmt(int minProdDiscountAmt) {
                this.minProdDiscountAmt = minProdDiscountAmt;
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

            public int getProdQty() {
                return prodQty;
            }

            public void setProdQty(int prodQty) {
                this.prodQty = prodQty;
            }
        }
    }
}
