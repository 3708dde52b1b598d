/*
 * Holds an answer whose data is a list of entries directly, with no middle object between the
 * outer bean and the entries; each entry keeps a first and a last name as separate Strings that
 * nothing here joins or checks.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class HouseNurseListBean implements Serializable {
    private List<HouseNurseListBean.DataBean> data;

    public List<HouseNurseListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<HouseNurseListBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry must be Serializable because the list is a field of the serialized outer bean.
     */
    public static class DataBean implements Serializable {
        private String mmatronFirstName;
        private String mmatronLastName;

        public String getMmatronFirstName() {
            return mmatronFirstName;
        }

        public void setMmatronFirstName(String mmatronFirstName) {
            this.mmatronFirstName = mmatronFirstName;
        }

        public String getMmatronLastName() {
            return mmatronLastName;
        }

        public void setMmatronLastName(String mmatronLastName) {
            this.mmatronLastName = mmatronLastName;
        }
    }
}
