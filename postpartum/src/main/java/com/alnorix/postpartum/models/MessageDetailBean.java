/*
 * Holds the full detail of one task message as plain mutable state. It carries business codes,
 * creator identity, task text and status, a set of String flags, and two nested lists:
 * execution-history entries (TaskExeDtlBean) and attached pictures (TaskPicBean). No method
 * computes or checks anything: each getter returns the field as stored, and each setter overwrites
 * it, so callers decide what every value means. Fields are scattered between the accessors, but
 * every field, nested classes included, has exactly one getter and one setter.
 */
package com.alnorix.postpartum.models;

import java.util.List;

/**
 * There is no explicit constructor, so the default one leaves every String and List field null
 * until a setter runs, and callers reading any field must allow for null.
 */
public class MessageDetailBean {

    /**
     * busiCode and busiTypeCode, declared further down, are two independent strings; nothing here
     * requires both to be set or checks them against each other.
     */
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
    private String jumpBusiFlg; //是否跳业务标识

    public String getJumpBusiFlg() {
        return jumpBusiFlg;
    }

    public void setJumpBusiFlg(String jumpBusiFlg) {
        this.jumpBusiFlg = jumpBusiFlg;
    }

    public String getTaskCompltTime() {
        return taskCompltTime;
    }

    public void setTaskCompltTime(String taskCompltTime) {
        this.taskCompltTime = taskCompltTime;
    }

    private String taskCompltTime;  //任务完成时间
    /**
     * The flags from abnMsgFlg through sysPushFlg are Strings, not booleans, so any test on them
     * compares text. MessageListBean.MessageItem declares abnMsgFlg and sysPushFlg as int, so a
     * value moved between the two beans needs a conversion.
     */
    private String abnMsgFlg;
    private String allocaFlg;
    /**
     * The crt fields describe the creator: avatar URL, crtRollName, time, user code and a name
     * split into first and last parts. A display that joins the two name parts must handle either
     * one being null.
     */
    private String crtAvtrUrl;
    private String crtRollName;
    /**
     * crtTime and taskCompltTime are kept as text with no format enforced, so comparing or sorting
     * them as times means parsing them first.
     */
    private String crtTime;
    private String crtUserCode;
    private String crtUserFirstName;
    private String crtUserLastName;
    private String refuseFlg;
    private String submitFlg;
    private String submitH5;
    private String submitResoCode;
    private String sysPushFlg;
    /**
     * taskStatusCode and taskStatusName are set separately as a code and label pair, and nothing
     * here keeps them consistent when one changes.
     */
    private String taskCode;
    private String taskDesc;
    private String taskName;
    private String taskStatusCode;
    private String taskStatusName;
    private String taskTranName; //任务转派人
    private String taskTypeCode;

    public String getAbnMsgFlg() {
        return abnMsgFlg;
    }

    public void setAbnMsgFlg(String abnMsgFlg) {
        this.abnMsgFlg = abnMsgFlg;
    }

    public String getAllocaFlg() {
        return allocaFlg;
    }

    public void setAllocaFlg(String allocaFlg) {
        this.allocaFlg = allocaFlg;
    }

    public String getCrtAvtrUrl() {
        return crtAvtrUrl;
    }

    public void setCrtAvtrUrl(String crtAvtrUrl) {
        this.crtAvtrUrl = crtAvtrUrl;
    }

    public String getCrtRollName() {
        return crtRollName;
    }

    public void setCrtRollName(String crtRollName) {
        this.crtRollName = crtRollName;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public String getCrtUserCode() {
        return crtUserCode;
    }

    public void setCrtUserCode(String crtUserCode) {
        this.crtUserCode = crtUserCode;
    }

    public String getCrtUserFirstName() {
        return crtUserFirstName;
    }

    public void setCrtUserFirstName(String crtUserFirstName) {
        this.crtUserFirstName = crtUserFirstName;
    }

    public String getCrtUserLastName() {
        return crtUserLastName;
    }

    public void setCrtUserLastName(String crtUserLastName) {
        this.crtUserLastName = crtUserLastName;
    }

    public String getSubmitFlg() {
        return submitFlg;
    }

    public void setSubmitFlg(String submitFlg) {
        this.submitFlg = submitFlg;
    }

    public String getSubmitResoCode() {
        return submitResoCode;
    }

    public void setSubmitResoCode(String submitResoCode) {
        this.submitResoCode = submitResoCode;
    }

    public String getSysPushFlg() {
        return sysPushFlg;
    }

    public void setSysPushFlg(String sysPushFlg) {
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

    public String getTaskTranName() {
        return taskTranName;
    }

    public void setTaskTranName(String taskTranName) {
        this.taskTranName = taskTranName;
    }

    public String getTaskTypeCode() {
        return taskTypeCode;
    }

    public void setTaskTypeCode(String taskTypeCode) {
        this.taskTypeCode = taskTypeCode;
    }

    /**
     * Returns the stored list reference itself, not a copy, so edits made through the returned
     * list also change this bean. It is null if the setter never ran.
     */
    public List<TaskExeDtlBean> getTaskExeDtlBeanList() {
        return taskExeDtlBeanList;
    }

    /**
     * Keeps the caller's list object rather than copying it, so the caller and this bean share
     * later changes to that list.
     */
    public void setTaskExeDtlBeanList(List<TaskExeDtlBean> taskExeDtlBeanList) {
        this.taskExeDtlBeanList = taskExeDtlBeanList;
    }

    /**
     * Like the execution list, the picture list is handed out by reference and is null until set.
     */
    public List<TaskPicBean> getTaskPicList() {
        return taskPicList;
    }

    public void setTaskPicList(List<TaskPicBean> taskPicList) {
        this.taskPicList = taskPicList;
    }

    /**
     * The entries keep whatever order the list was given in; nothing here sorts them, for example
     * by updTime.
     */
    private List<TaskExeDtlBean> taskExeDtlBeanList;


    private List<TaskPicBean> taskPicList;

    public String getAgreeFlg() {
        return agreeFlg;
    }

    public void setAgreeFlg(String agreeFlg) {
        this.agreeFlg = agreeFlg;
    }

    /**
     * agreeFlg and refuseFlg are independent strings, and nothing in this bean prevents both from
     * being set at once.
     */
    private String agreeFlg;

    public String getRefuseFlg() {
        return refuseFlg;
    }

    public void setRefuseFlg(String refuseFlg) {
        this.refuseFlg = refuseFlg;
    }

    public String getSubmitH5() {
        return submitH5;
    }

    public void setSubmitH5(String submitH5) {
        this.submitH5 = submitH5;
    }

    /**
     * The accessor is named getIsShowApproveFlg rather than isShowApproveFlg because the field is
     * a String, not a boolean, so the bean property name keeps the "is" prefix.
     */
    public String getIsShowApproveFlg() {
        return isShowApproveFlg;
    }

    public void setIsShowApproveFlg(String isShowApproveFlg) {
        this.isShowApproveFlg = isShowApproveFlg;
    }

    public String getIsShowRemarkFlg() {
        return isShowRemarkFlg;
    }

    public void setIsShowRemarkFlg(String isShowRemarkFlg) {
        this.isShowRemarkFlg = isShowRemarkFlg;
    }

    public String getSubmitH5Title() {
        return submitH5Title;
    }

    public void setSubmitH5Title(String submitH5Title) {
        this.submitH5Title = submitH5Title;
    }

    private String isShowApproveFlg;
    private String isShowRemarkFlg;
    /**
     * submitH5Title is stored apart from submitH5, and neither value is derived from the other
     * here.
     */
    private String submitH5Title;

    /**
     * Static nested class, so instances exist without an outer MessageDetailBean. Each entry
     * carries its own exe user identity, description and updTime, independent of the outer bean's
     * creator fields.
     */
    public static class TaskExeDtlBean {
        private String exeAvtrUrl;
        private String exeDesc;
        private String exeRollName;

        public String getExeAvtrUrl() {
            return exeAvtrUrl;
        }

        public void setExeAvtrUrl(String exeAvtrUrl) {
            this.exeAvtrUrl = exeAvtrUrl;
        }

        public String getExeDesc() {
            return exeDesc;
        }

        public void setExeDesc(String exeDesc) {
            this.exeDesc = exeDesc;
        }

        public String getExeRollName() {
            return exeRollName;
        }

        public void setExeRollName(String exeRollName) {
            this.exeRollName = exeRollName;
        }

        public String getExeUserCode() {
            return exeUserCode;
        }

        public void setExeUserCode(String exeUserCode) {
            this.exeUserCode = exeUserCode;
        }

        public String getExeUserFirstName() {
            return exeUserFirstName;
        }

        public void setExeUserFirstName(String exeUserFirstName) {
            this.exeUserFirstName = exeUserFirstName;
        }

        public String getExeUserLastName() {
            return exeUserLastName;
        }

        public void setExeUserLastName(String exeUserLastName) {
            this.exeUserLastName = exeUserLastName;
        }

        public String getUpdTime() {
            return updTime;
        }

        public void setUpdTime(String updTime) {
            this.updTime = updTime;
        }

        private String exeUserCode;
        private String exeUserFirstName;
        private String exeUserLastName;
        /**
         * updTime is plain text, like the outer time fields, so ordering entries by it requires
         * parsing.
         */
        private String updTime;

    }
    /**
     * Static nested picture entry that stores a file name, a URL, a Base64 text field, a
     * file-management id and display size. All of these are independent, and nothing requires any
     * particular one to be present.
     */
    public static class TaskPicBean {
        private String fileName;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * height and width are ints that read 0 when never set. Code that derives a ratio such as
         * width divided by height must guard against 0: with int division, 800 / 0 throws
         * ArithmeticException.
         */
        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * Boolean getter in bean style (isKeepAspectRatio). The field defaults to false when never
         * set.
         */
        public boolean isKeepAspectRatio() {
            return keepAspectRatio;
        }

        public void setKeepAspectRatio(boolean keepAspectRatio) {
            this.keepAspectRatio = keepAspectRatio;
        }

        public String getResoFileBase64Str() {
            return resoFileBase64Str;
        }

        public void setResoFileBase64Str(String resoFileBase64Str) {
            this.resoFileBase64Str = resoFileBase64Str;
        }

        public String getResoUrl() {
            return resoUrl;
        }

        public void setResoUrl(String resoUrl) {
            this.resoUrl = resoUrl;
        }

        public String getTranResoFileMngId() {
            return tranResoFileMngId;
        }

        public void setTranResoFileMngId(String tranResoFileMngId) {
            this.tranResoFileMngId = tranResoFileMngId;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        private int height;
        private boolean keepAspectRatio;
        private String resoFileBase64Str;
        private String resoUrl;
        private String tranResoFileMngId;
        private int width;

    }


}
