/*
 * Wraps a list of DataBean products under data. Each product holds strings for name, amount,
 * description and banrUrl, plus two nested lists: imgList of ImgListBean and prodLabelList of
 * ProdLabelListBean. Each nested type holds a single string, so a caller reads an image or a label
 * by calling getImgUrl or getOrderProdLabelName on every list element.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SaleProdListBean implements Serializable {
    private List<SaleProdListBean.DataBean> data;

    public List<SaleProdListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SaleProdListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String banrUrl;
        private List<SaleProdListBean.DataBean.ImgListBean> imgList;
        private String orderProdName;
        /**
         * A String rather than a numeric type, so totals or comparisons need parsing, and any
         * display keeps whatever text was stored.
         */
        private String prodAmt;
        private String prodDesc;
        /**
         * Null until set, with no empty default, so callers that iterate it must check for null
         * first.
         */
        private List<SaleProdListBean.DataBean.ProdLabelListBean> prodLabelList;

        public String getBanrUrl() {
            return banrUrl;
        }

        public void setBanrUrl(String banrUrl) {
            this.banrUrl = banrUrl;
        }

        public List<SaleProdListBean.DataBean.ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<SaleProdListBean.DataBean.ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public String getOrderProdName() {
            return orderProdName;
        }

        public void setOrderProdName(String orderProdName) {
            this.orderProdName = orderProdName;
        }

        public String getProdAmt() {
            return prodAmt;
        }

        public void setProdAmt(String prodAmt) {
            this.prodAmt = prodAmt;
        }

        public String getProdDesc() {
            return prodDesc;
        }

        public void setProdDesc(String prodDesc) {
            this.prodDesc = prodDesc;
        }

        public List<SaleProdListBean.DataBean.ProdLabelListBean> getProdLabelList() {
            return prodLabelList;
        }

        public void setProdLabelList(List<SaleProdListBean.DataBean.ProdLabelListBean> prodLabelList) {
            this.prodLabelList = prodLabelList;
        }

        /**
         * A one-field object rather than a bare String, so each imgList element is an object
         * carrying an imgUrl key, not a plain string.
         */
        public static class ImgListBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        public static class ProdLabelListBean implements Serializable {
            private String orderProdLabelName;

            public String getOrderProdLabelName() {
                return orderProdLabelName;
            }

            public void setOrderProdLabelName(String orderProdLabelName) {
                this.orderProdLabelName = orderProdLabelName;
            }
        }
    }
}
