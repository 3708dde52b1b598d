/*
 * Holds a list of shortcut entries, each with a resoCode and an scTypeCode, behind plain getters
 * and setters.
 */
package com.alnorix.family.common.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class ShortcutListBean implements Serializable {
    /**
     * Null until setData runs; getData returns this same list, not a copy.
     */
    private List<ShortcutListBean.DataBean> data;

    public List<ShortcutListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<ShortcutListBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so entries serialize with the outer bean without needing an outer
     * instance.
     */
    public static class DataBean implements Serializable {
        private String resoCode;
        private String scTypeCode;

        public String getResoCode() {
            return resoCode;
        }

        public void setResoCode(String resoCode) {
            this.resoCode = resoCode;
        }

        public String getScTypeCode() {
            return scTypeCode;
        }

        public void setScTypeCode(String scTypeCode) {
            this.scTypeCode = scTypeCode;
        }
    }
}
