package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseBean implements Serializable {
    private List<NurseBean.DataBean> data;

    public List<NurseBean.DataBean> getData() {
        return data;
    }

    public void setData(List<NurseBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String mmatronCode;

        public String getMmatronCode() {
            return mmatronCode;
        }

        public void setMmatronCode(String mmatronCode) {
            this.mmatronCode = mmatronCode;
        }
    }
}
