/*
 * Holds a customer source response: an envelope with code, msg, success and one DataBean. That
 * DataBean wraps a list of entries, each with a code, a name and a list of inner entries. A reader
 * walks getData(), then getGetCustMstListByCustSourceOutputBean(), then each entry's
 * getCustSourceBean(), checking for null at every step since nothing is filled by default. Several
 * fields are typed Object, so they accept any value and give callers no type until they check it.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.util.List;

/**
 * 客户来源
 */

public class CustomerSourceBean {

    private String code;
    private DataBean data;
    private String msg;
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

        /**
         * Typed Object, so it takes whatever is stored, from null to a map or list. A reader must
         * test with instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object getCustMstListByCustPreferOutputBean;
        private List<GetCustMstListByCustSourceOutputBeanBean> getCustMstListByCustSourceOutputBean;

        /**
         * The field name already starts with get, so its getter reads getGet...; by JavaBean rules
         * this pair defines the property getCustMstListByCustPreferOutputBean, with the leading
         * get kept as part of the name.
         */
        public Object getGetCustMstListByCustPreferOutputBean() {
            return getCustMstListByCustPreferOutputBean;
        }

        public void setGetCustMstListByCustPreferOutputBean(Object getCustMstListByCustPreferOutputBean) {
            this.getCustMstListByCustPreferOutputBean = getCustMstListByCustPreferOutputBean;
        }

        public List<GetCustMstListByCustSourceOutputBeanBean> getGetCustMstListByCustSourceOutputBean() {
            return getCustMstListByCustSourceOutputBean;
        }

        public void setGetCustMstListByCustSourceOutputBean(List<GetCustMstListByCustSourceOutputBeanBean> getCustMstListByCustSourceOutputBean) {
            this.getCustMstListByCustSourceOutputBean = getCustMstListByCustSourceOutputBean;
        }

        public static class GetCustMstListByCustSourceOutputBeanBean {

            private String custSourceCode;
            private String custSourceName;
            /**
             * Typed Object here while the same-named field in CustSourceBeanBean is a String, so
             * code reading parCustSourceCode at both levels cannot handle them the same way
             * without a type check.
             */
            private Object parCustSourceCode;
            /**
             * Null unless set; a reader descending into it must stop at null, and at the inner
             * level must treat the Object-typed custSourceBean separately.
             */
            private List<CustSourceBeanBean> custSourceBean;

            public String getCustSourceCode() {
                return custSourceCode;
            }

            public void setCustSourceCode(String custSourceCode) {
                this.custSourceCode = custSourceCode;
            }

            public String getCustSourceName() {
                return custSourceName;
            }

            public void setCustSourceName(String custSourceName) {
                this.custSourceName = custSourceName;
            }

            public Object getParCustSourceCode() {
                return parCustSourceCode;
            }

            public void setParCustSourceCode(Object parCustSourceCode) {
                this.parCustSourceCode = parCustSourceCode;
            }

            public List<CustSourceBeanBean> getCustSourceBean() {
                return custSourceBean;
            }

            public void setCustSourceBean(List<CustSourceBeanBean> custSourceBean) {
                this.custSourceBean = custSourceBean;
            }

            /**
             * Innermost entry. Its custSourceBean field shares a name with the list above but is
             * typed Object, so nothing here says whether it holds further entries.
             */
            public static class CustSourceBeanBean {

                private Object custSourceBean;
                private String custSourceCode;
                private String custSourceName;
                private String parCustSourceCode;

                public Object getCustSourceBean() {
                    return custSourceBean;
                }

                public void setCustSourceBean(Object custSourceBean) {
                    this.custSourceBean = custSourceBean;
                }

                public String getCustSourceCode() {
                    return custSourceCode;
                }

                public void setCustSourceCode(String custSourceCode) {
                    this.custSourceCode = custSourceCode;
                }

                public String getCustSourceName() {
                    return custSourceName;
                }

                public void setCustSourceName(String custSourceName) {
                    this.custSourceName = custSourceName;
                }

                public String getParCustSourceCode() {
                    return parCustSourceCode;
                }

                public void setParCustSourceCode(String parCustSourceCode) {
                    this.parCustSourceCode = parCustSourceCode;
                }
            }
        }
    }
}
