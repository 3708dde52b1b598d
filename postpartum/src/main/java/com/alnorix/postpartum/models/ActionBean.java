/*
 * Plain data holder for one follow-up action, with getters and setters only. Lists are stored and
 * returned as passed, without a copy, so changes made by the caller show through.
 */
package com.alnorix.postpartum.models;

import java.util.List;

/**
 * One sales follow-up action of a customer: type, date, content, photos (url) and attachments.
 */
public class ActionBean {

    private String actName;
    private String actDate;
    private String actDesc;
    private List<String> url;
    private List<EnclosureData> fileUrl;

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActDate() {
        return actDate;
    }

    public void setActDate(String actDate) {
        this.actDate = actDate;
    }

    public String getActDesc() {
        return actDesc;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }

    /**
     * Null until set, so callers must check before iterating.
     */
    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }

    /**
     * Returns attachment objects, not address strings, despite the field's name.
     */
    public List<EnclosureData> getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(List<EnclosureData> fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * An attachment of a sales action (a recording or a file).
     */
    public static class EnclosureData {

        /**
         * Both names are kept as given; nothing here derives one from the other.
         */
        private String fileName;
        private String realFileName;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getRealFileName() {
            return realFileName;
        }

        public void setRealFileName(String realFileName) {
            this.realFileName = realFileName;
        }
    }
}
