/*
 * Pairs one rollCode with a list of nested entries, each holding a resoCode and an operCode,
 * behind plain getters and setters with no lookup or checks.
 */
package com.alnorix.postpartum.models;

import java.util.List;

public class RollBeanListBean {
    private String rollCode;
    private List<RoseBeanListBean> roseBeanList;

    public String getRollCode() {
        return rollCode;
    }

    public void setRollCode(String rollCode) {
        this.rollCode = rollCode;
    }

    public List<RoseBeanListBean> getRoseBeanList() {
        return roseBeanList;
    }

    public void setRoseBeanList(List<RoseBeanListBean> roseBeanList) {
        this.roseBeanList = roseBeanList;
    }

    /**
     * One entry of roseBeanList; it holds no reference back to its rollCode, so the pairing exists
     * only through the enclosing list.
     */
    public static class RoseBeanListBean {

        private String resoCode;
        private String operCode;

        public String getResoCode() {
            return resoCode;
        }

        public void setResoCode(String resoCode) {
            this.resoCode = resoCode;
        }

        public String getOperCode() {
            return operCode;
        }

        public void setOperCode(String operCode) {
            this.operCode = operCode;
        }
    }
}
