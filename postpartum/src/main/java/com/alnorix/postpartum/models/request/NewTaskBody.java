/*
 * Request body for creating a task. It holds a subsystem code, name, description, completion time,
 * the owning user code and optional attachments. The attachments are ResoFileBean entries, so each
 * file travels inside the body as Base64 text.
 */
package com.alnorix.postpartum.models.request;

import com.alnorix.postpartum.models.common.ResoFileBean;

import java.util.List;

public class NewTaskBody {
    private String subsyCode;
    private String taskName;
    private String taskDesc;
    /**
     * The completion time is a string with no format check here.
     */
    private String taskCompltTime;
    /**
     * Code of the user the task belongs to, stored as given.
     */
    private String belongInterUserCode;
    /**
     * Null until set. Each element embeds its file's full Base64 content, so body size grows with
     * the total attachment size.
     */
    private List<ResoFileBean> resoFileBeanList;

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

    public List<ResoFileBean> getResoFileBeanList() {
        return resoFileBeanList;
    }

    public void setResoFileBeanList(List<ResoFileBean> resoFileBeanList) {
        this.resoFileBeanList = resoFileBeanList;
    }
}
