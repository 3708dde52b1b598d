/*
 * Plain holder of a task's fields: subsyCode, name, description, a completion time kept as text, a
 * belongInterUserCode, and a list of NewTaskFileBean attachments, each a file name with Base64
 * content. Neither class implements Serializable. Getters and setters only store and return
 * values, with no parsing or checks.
 */
package com.alnorix.family.models.request;

import java.util.List;

public class NewTaskBody {
    private String subsyCode;
    private String taskName;
    private String taskDesc;
    /**
     * taskCompltTime is a String, so its format is whatever the caller writes; nothing here parses
     * it.
     */
    private String taskCompltTime;
    private String belongInterUserCode;
    /**
     * Null until set; the setter keeps the caller's list itself, so entries added to that list
     * later become part of this body.
     */
    private List<NewTaskFileBean> resoFileBeanList;

    public String getSubsyCode() {
        return subsyCode;
    }

    public void setSubsyCode(String subsyCode) {
        this.subsyCode = subsyCode;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getTaskCompltTime() {
        return taskCompltTime;
    }

    public void setTaskCompltTime(String taskCompltTime) {
        this.taskCompltTime = taskCompltTime;
    }

    public String getBelongInterUserCode() {
        return belongInterUserCode;
    }

    public void setBelongInterUserCode(String belongInterUserCode) {
        this.belongInterUserCode = belongInterUserCode;
    }

    public List<NewTaskFileBean> getResoFileBeanList() {
        return resoFileBeanList;
    }

    public void setResoFileBeanList(List<NewTaskFileBean> resoFileBeanList) {
        this.resoFileBeanList = resoFileBeanList;
    }

    /**
     * One attached picture: its file name and its content as Base64 text.
     */
    public static class NewTaskFileBean {
        private String fileName;
        /**
         * Holds the whole file as Base64 text, about four thirds of its byte size; for example, a
         * 3 MB image becomes about 4 MB of text.
         */
        private String resoFileBase64Str;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getResoFileBase64Str() {
            return resoFileBase64Str;
        }

        public void setResoFileBase64Str(String resoFileBase64Str) {
            this.resoFileBase64Str = resoFileBase64Str;
        }
    }
}
