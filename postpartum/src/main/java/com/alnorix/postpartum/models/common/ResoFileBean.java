/*
 * Pairs a file name with the file's whole content as a Base64 string. Both values are set in the
 * constructor and can be replaced later.
 */
package com.alnorix.postpartum.models.common;

/**
 * 资源文件实体
 */
public class ResoFileBean {
    private String fileName;
    /**
     * Base64 takes about four characters per three bytes. A 3 MB file therefore becomes roughly 4
     * MB of string held in memory.
     */
    private String resoFileBase64Str;

    public ResoFileBean(String fileName, String resoFileBase64Str) {
        this.fileName = fileName;
        this.resoFileBase64Str = resoFileBase64Str;
    }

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
