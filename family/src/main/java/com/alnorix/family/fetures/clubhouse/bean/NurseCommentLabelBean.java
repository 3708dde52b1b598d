/*
 * Holds a top-level list of labels, each pairing mmatronCommentLabelName with its labelCount.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseCommentLabelBean implements Serializable {
    private List<NurseCommentLabelBean.DataBean> data;

    public List<NurseCommentLabelBean.DataBean> getData() {
        return data;
    }

    public void setData(List<NurseCommentLabelBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * labelCount is a String, so sorting labels by it as text would put "12" before "3". Parse
         * it to an integer first, and handle null.
         */
        private String labelCount;
        private String mmatronCommentLabelName;

        public String getLabelCount() {
            return labelCount;
        }

        public void setLabelCount(String labelCount) {
            this.labelCount = labelCount;
        }

        public String getMmatronCommentLabelName() {
            return mmatronCommentLabelName;
        }

        public void setMmatronCommentLabelName(String mmatronCommentLabelName) {
            this.mmatronCommentLabelName = mmatronCommentLabelName;
        }
    }
}
