package com.alnorix.family.common.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class UserScListBean implements Serializable {
    private List<UserScListBean.DataBean> data;

    public List<UserScListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<UserScListBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String resoCode;

        public String getResoCode() {
            return resoCode;
        }

        public void setResoCode(String resoCode) {
            this.resoCode = resoCode;
        }
    }
}
