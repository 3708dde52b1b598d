package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class UpLoadImgDtlBean implements Serializable {
    private String fileName;
    private String resoFileBase64Str;

    public UpLoadImgDtlBean() {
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
