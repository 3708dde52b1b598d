/*
 * Holds one message-list response: four counters kept as Strings and a list of MessageItem rows,
 * where each row is a task message with codes, flags, status and times. The only logic is
 * MessageItem.isDeleteAble, which decides from abnMsgFlg and then delFlg whether a row may be
 * deleted. Each row also has an isCheck mark that is annotated to stay out of Gson serialization
 * when Gson honours @Expose.
 */
package com.alnorix.postpartum.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MessageListBean {
    /**
     * The counters are Strings, so callers must parse them before doing arithmetic, and each one
     * is null until set.
     */
    private String todoQty;

    public String getTodoQty() {
        return todoQty;
    }

    public void setTodoQty(String todoQty) {
        this.todoQty = todoQty;
    }

    public String getNoticeQty() {
        return noticeQty;
    }

    public void setNoticeQty(String noticeQty) {
        this.noticeQty = noticeQty;
    }

    public String getAbnQty() {
        return abnQty;
    }

    public void setAbnQty(String abnQty) {
        this.abnQty = abnQty;
    }

    public String getTaskQty() {
        return taskQty;
    }

    public void setTaskQty(String taskQty) {
        this.taskQty = taskQty;
    }

    private String noticeQty;
    private String abnQty;
    private String taskQty;

    /**
     * The doubled "getGet" comes from the field name starting with "get"; by bean convention the
     * property name stays getTasksubListOutputBean. The list is returned by reference.
     */
    public List<MessageItem> getGetTasksubListOutputBean() {
        return getTasksubListOutputBean;
    }

    public void setGetTasksubListOutputBean(List<MessageItem> getTasksubListOutputBean) {
        this.getTasksubListOutputBean = getTasksubListOutputBean;
    }

    private List<MessageItem> getTasksubListOutputBean;

    /**
     * Static nested row type with no explicit constructor. Its int flags default to 0, so a row
     * whose abnMsgFlg was never set counts as not deletable.
     */
    public static class MessageItem {
        private String busiCode;

        public String getBusiCode() {
            return busiCode;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public String getBusiTypeCode() {
            return busiTypeCode;
        }

        public void setBusiTypeCode(String busiTypeCode) {
            this.busiTypeCode = busiTypeCode;
        }

        private String busiTypeCode;

        public String getUpdTimeStr() {
            return updTimeStr;
        }

        public void setUpdTimeStr(String updTimeStr) {
            this.updTimeStr = updTimeStr;
        }

        private String updTimeStr;

        public String getAllocaFlg() {
            return allocaFlg;
        }

        public void setAllocaFlg(String allocaFlg) {
            this.allocaFlg = allocaFlg;
        }

        private String allocaFlg;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Bean-style boolean pair (isCheck/setCheck) that exposes the field as property "check".
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        @Expose(deserialize = false, serialize = false)
        private boolean isCheck;

        public String getDelFlg() {
            return delFlg;
        }

        public void setDelFlg(String delFlg) {
            this.delFlg = delFlg;
        }

        /**
         * delFlg is compared with the exact string "0" in isDeleteAble, so values like "00" or "
         * 0" count as not "0".
         */
        private String delFlg;

        public int getAbnMsgFlg() {
            return abnMsgFlg;
        }

        public void setAbnMsgFlg(int abnMsgFlg) {
            this.abnMsgFlg = abnMsgFlg;
        }

        public String getReadFlg() {
            return readFlg;
        }

        public void setReadFlg(String readFlg) {
            this.readFlg = readFlg;
        }

        public int getSysPushFlg() {
            return sysPushFlg;
        }

        public void setSysPushFlg(int sysPushFlg) {
            this.sysPushFlg = sysPushFlg;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskStatusCode() {
            return taskStatusCode;
        }

        public void setTaskStatusCode(String taskStatusCode) {
            this.taskStatusCode = taskStatusCode;
        }

        public String getTaskStatusName() {
            return taskStatusName;
        }

        public void setTaskStatusName(String taskStatusName) {
            this.taskStatusName = taskStatusName;
        }

        public String getTaskTranCode() {
            return taskTranCode;
        }

        public void setTaskTranCode(String taskTranCode) {
            this.taskTranCode = taskTranCode;
        }

        public String getTaskTranName() {
            return taskTranName;
        }

        public void setTaskTranName(String taskTranName) {
            this.taskTranName = taskTranName;
        }

        public String getUpdTime() {
            return updTime;
        }

        public void setUpdTime(String updTime) {
            this.updTime = updTime;
        }

        /**
         * abnMsgFlg and sysPushFlg are int here but String in MessageDetailBean.
         */
        private int abnMsgFlg; //0表示异常消息不可删除
        private String readFlg;
        private int sysPushFlg;
        private String taskCode;
        private String taskDesc;
        private String taskName;
        private String taskStatusCode;
        private String taskStatusName;
        private String taskTranCode;
        private String taskTranName;
        private String updTime;

        /**
         * 异常消息标识不为0且删除标识不为"0"时才可删除
         */
        public boolean isDeleteAble() {
            // abnMsgFlg is tested first, so delFlg is never read when it is 0. For example,
            // abnMsgFlg 0 with delFlg null returns false without error.
            if (getAbnMsgFlg() == 0) {
                return false;
            } else {
                // This branch calls equals on delFlg, so delFlg must be non-null whenever
                // abnMsgFlg is nonzero. With abnMsgFlg 1, delFlg "1" gives true and delFlg "0"
                // gives false.
                if (getDelFlg().equals("0")) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
