/*
 * Holds one server answer as a plain Serializable tree: RecordDetailBean wraps a single DataBean,
 * and DataBean carries three lists of item, option and roll-item entries. No method computes
 * anything; each getter returns the stored reference and each setter replaces it, so the lists are
 * shared with whoever passed them in or read them out. Each of the three entry types has an
 * ncareItemCode field, the one field name they all share. Until set, every field reads as null,
 * except the one primitive boolean, which reads as false.
 */
package com.alnorix.family.common.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class RecordDetailBean implements Serializable {
    /**
     * Stays null until setData is called, so callers must check getData() before reading any of
     * the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every nested class implements Serializable so the whole tree can be written out with
     * RecordDetailBean; the List objects placed in it must also be serializable implementations,
     * or writing fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * Each of the three lists is null, not empty, until its setter runs.
         */
        private List<DataBean.MstNcareItemBeanListBean> mstNcareItemBeanList;
        private List<DataBean.MstNcareItemOptionBeanListBean> mstNcareItemOptionBeanList;
        private List<DataBean.MstNcareRollItemBeanListBean> mstNcareRollItemBeanList;

        public List<DataBean.MstNcareItemBeanListBean> getMstNcareItemBeanList() {
            return mstNcareItemBeanList;
        }

        /**
         * The list is stored as given, not copied, so later changes made through the caller's
         * reference show up in the getter.
         */
        public void setMstNcareItemBeanList(List<DataBean.MstNcareItemBeanListBean> mstNcareItemBeanList) {
            this.mstNcareItemBeanList = mstNcareItemBeanList;
        }

        public List<DataBean.MstNcareItemOptionBeanListBean> getMstNcareItemOptionBeanList() {
            return mstNcareItemOptionBeanList;
        }

        public void setMstNcareItemOptionBeanList(List<DataBean.MstNcareItemOptionBeanListBean> mstNcareItemOptionBeanList) {
            this.mstNcareItemOptionBeanList = mstNcareItemOptionBeanList;
        }

        public List<DataBean.MstNcareRollItemBeanListBean> getMstNcareRollItemBeanList() {
            return mstNcareRollItemBeanList;
        }

        public void setMstNcareRollItemBeanList(List<DataBean.MstNcareRollItemBeanListBean> mstNcareRollItemBeanList) {
            this.mstNcareRollItemBeanList = mstNcareRollItemBeanList;
        }

        /**
         * All seven fields are kept as Strings, deciScale and the code fields included; nothing
         * here parses or checks them.
         */
        public static class MstNcareItemBeanListBean implements Serializable {
            private String deciScale;
            private String ncareItemCode;
            private String ncareItemName;
            private String ncareItemTypeCode;
            private String ncareItemValTypeCode;
            private String rangeNcareItemCode;
            private String unitName;

            /**
             * The explicit no-argument constructor leaves every field null; the other two entry
             * types rely on the implicit one.
             */
            public MstNcareItemBeanListBean() {
            }

            public String getDeciScale() {
                return deciScale;
            }

            public void setDeciScale(String deciScale) {
                this.deciScale = deciScale;
            }

            public String getNcareItemCode() {
                return ncareItemCode;
            }

            public void setNcareItemCode(String ncareItemCode) {
                this.ncareItemCode = ncareItemCode;
            }

            public String getNcareItemName() {
                return ncareItemName;
            }

            public void setNcareItemName(String ncareItemName) {
                this.ncareItemName = ncareItemName;
            }

            public String getNcareItemTypeCode() {
                return ncareItemTypeCode;
            }

            public void setNcareItemTypeCode(String ncareItemTypeCode) {
                this.ncareItemTypeCode = ncareItemTypeCode;
            }

            public String getNcareItemValTypeCode() {
                return ncareItemValTypeCode;
            }

            public void setNcareItemValTypeCode(String ncareItemValTypeCode) {
                this.ncareItemValTypeCode = ncareItemValTypeCode;
            }

            public String getRangeNcareItemCode() {
                return rangeNcareItemCode;
            }

            public void setRangeNcareItemCode(String rangeNcareItemCode) {
                this.rangeNcareItemCode = rangeNcareItemCode;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }

        /**
         * Carries an ncareItemCode like the other two entry types, plus its own option code and
         * option name.
         */
        public static class MstNcareItemOptionBeanListBean implements Serializable {
            private String ncareItemCode;
            private String ncareItemOptionCode;
            private String ncareItemOptionName;
            /**
             * A primitive boolean, so it is false when never set rather than null, unlike every
             * other field in this file.
             */
            private boolean dfltOptionFlg;

            public String getNcareItemCode() {
                return ncareItemCode;
            }

            public void setNcareItemCode(String ncareItemCode) {
                this.ncareItemCode = ncareItemCode;
            }

            public String getNcareItemOptionCode() {
                return ncareItemOptionCode;
            }

            public void setNcareItemOptionCode(String ncareItemOptionCode) {
                this.ncareItemOptionCode = ncareItemOptionCode;
            }

            public String getNcareItemOptionName() {
                return ncareItemOptionName;
            }

            public void setNcareItemOptionName(String ncareItemOptionName) {
                this.ncareItemOptionName = ncareItemOptionName;
            }

            /**
             * Uses the is prefix because the field is a primitive boolean; every other getter here
             * uses get.
             */
            public boolean isDfltOptionFlg() {
                return dfltOptionFlg;
            }

            public void setDfltOptionFlg(boolean dfltOptionFlg) {
                this.dfltOptionFlg = dfltOptionFlg;
            }
        }

        /**
         * Pairs an ncareItemCode with an ncareTranCode; both are plain Strings with no checks.
         */
        public static class MstNcareRollItemBeanListBean implements Serializable {
            private String ncareItemCode;
            private String ncareTranCode;

            public String getNcareItemCode() {
                return ncareItemCode;
            }

            public void setNcareItemCode(String ncareItemCode) {
                this.ncareItemCode = ncareItemCode;
            }

            public String getNcareTranCode() {
                return ncareTranCode;
            }

            public void setNcareTranCode(String ncareTranCode) {
                this.ncareTranCode = ncareTranCode;
            }
        }
    }
}
