/*
 * Models a record-history result in nested levels. An outer status envelope holds one data object
 * for a record date. That object holds a list of batches, and each batch holds a list of item
 * results with a name, type code, value and unit. All accessors read or write one field directly,
 * and each list getter returns the stored reference, so edits through a returned list change the
 * bean. Every nested type is static and can be created on its own.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

public class RecordHistoryBean {

    private String code;
    /**
     * A single object, not a list as in OrderProductListBean. It is null until set, so check it
     * before walking down to the batches to avoid a NullPointerException.
     */
    private DataBean data;
    private String msg;
    /**
     * A primitive boolean that reads false until it is set.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        private String recordDate;
        /**
         * Null until set. An empty list and an unset list are different states, and readers
         * iterating it need to handle both.
         */
        private List<NcareDataDtlBatchListBean> ncareDataDtlBatchList;

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public List<NcareDataDtlBatchListBean> getNcareDataDtlBatchList() {
            return ncareDataDtlBatchList;
        }

        public void setNcareDataDtlBatchList(List<NcareDataDtlBatchListBean> ncareDataDtlBatchList) {
            this.ncareDataDtlBatchList = ncareDataDtlBatchList;
        }

        public static class NcareDataDtlBatchListBean {

            /**
             * The start time is a String, stored as given with no parsing or format check.
             */
            private String recordStartTime;
            private String ncareBatchCode;
            /**
             * Each batch owns its own result list. Setting one batch's list does not affect
             * another batch unless the same list object is passed to both.
             */
            private List<NcareDataDtlResultListBean> ncareDataDtlResultList;

            private String ncareTranCode;
            private String ncareDesc;
            public String getNcareTranCode() {
                return ncareTranCode;
            }

            public void setNcareTranCode(String ncareTranCode) {
                this.ncareTranCode = ncareTranCode;
            }

            public String getNcareBatchCode() {
                return ncareBatchCode;
            }

            public void setNcareBatchCode(String ncareBatchCode) {
                this.ncareBatchCode = ncareBatchCode;
            }

            public String getNcareDesc() {
                return ncareDesc;
            }

            public void setNcareDesc(String ncareDesc) {
                this.ncareDesc = ncareDesc;
            }


            public String getRecordStartTime() {
                return recordStartTime;
            }

            public void setRecordStartTime(String recordStartTime) {
                this.recordStartTime = recordStartTime;
            }

            public List<NcareDataDtlResultListBean> getNcareDataDtlResultList() {
                return ncareDataDtlResultList;
            }

            public void setNcareDataDtlResultList(List<NcareDataDtlResultListBean> ncareDataDtlResultList) {
                this.ncareDataDtlResultList = ncareDataDtlResultList;
            }

            public static class NcareDataDtlResultListBean {

                /**
                 * A plain holder for one measured item, with no validation on any field.
                 */
                private String ncareItemName;
                private String ncareItemTypeCode;
                /**
                 * The value and its unit are held apart, so "12" and its unit only form a full
                 * reading once the reader joins them. The value stays a String and must be parsed
                 * before any numeric comparison.
                 */
                private String ncareItemVal;
                private String unitName;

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

                public String getNcareItemVal() {
                    return ncareItemVal;
                }

                public void setNcareItemVal(String ncareItemVal) {
                    this.ncareItemVal = ncareItemVal;
                }

                public String getUnitName() {
                    return unitName;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }
            }
        }
    }
}
