/*
 * Wraps a list of DataBean entries under data, each pairing a satisSurveyCode with a
 * satisSurveyName as two independent strings.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class SatisSurveyNameListBean implements Serializable {
    private List<SatisSurveyNameListBean.DataBean> data;

    public List<SatisSurveyNameListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SatisSurveyNameListBean.DataBean> data) {
        this.data = data;
    }

    /**
     * Nothing enforces unique codes across the list, and with no equals override, duplicate
     * entries stay distinct objects.
     */
    public static class DataBean implements Serializable {
        /**
         * The setter does no validation, so a null or empty code is stored as given.
         */
        private String satisSurveyCode;
        private String satisSurveyName;

        public String getSatisSurveyCode() {
            return satisSurveyCode;
        }

        public void setSatisSurveyCode(String satisSurveyCode) {
            this.satisSurveyCode = satisSurveyCode;
        }

        public String getSatisSurveyName() {
            return satisSurveyName;
        }

        public void setSatisSurveyName(String satisSurveyName) {
            this.satisSurveyName = satisSurveyName;
        }
    }
}
