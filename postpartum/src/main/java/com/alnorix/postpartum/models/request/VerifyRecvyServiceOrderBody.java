/*
 * Wraps a batch of per-line decisions in a list of ServiceOrderIutputBean entries. Each entry
 * pairs a service order detail code with an approve result and a reason, all kept as text.
 */
package com.alnorix.postpartum.models.request;

import java.util.ArrayList;
import java.util.List;

public class VerifyRecvyServiceOrderBody {

    /**
     * Starts as an empty ArrayList, so a new body can be filled through the getter's add() without
     * a null check. The setter replaces it with the caller's list, and passing null brings back
     * the null case.
     */
    private List<ServiceOrderIutputBean> recvyServiceOrderIutputBeanList = new ArrayList<>();

    public List<ServiceOrderIutputBean> getRecvyServiceOrderIutputBeanList() {
        return recvyServiceOrderIutputBeanList;
    }

    public void setRecvyServiceOrderIutputBeanList(List<ServiceOrderIutputBean> recvyServiceOrderIutputBeanList) {
        this.recvyServiceOrderIutputBeanList = recvyServiceOrderIutputBeanList;
    }

    public static class ServiceOrderIutputBean {

        private String recvyServiceOrderDtlCode;
        private String approveResult;
        private String reason;

        public String getRecvyServiceOrderDtlCode() {
            return recvyServiceOrderDtlCode;
        }

        public void setRecvyServiceOrderDtlCode(String recvyServiceOrderDtlCode) {
            this.recvyServiceOrderDtlCode = recvyServiceOrderDtlCode;
        }

        public String getApproveResult() {
            return approveResult;
        }

        public void setApproveResult(String approveResult) {
            this.approveResult = approveResult;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
