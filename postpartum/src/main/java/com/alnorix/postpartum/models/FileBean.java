package com.alnorix.postpartum.models;

import java.io.Serializable;

/**
 * A file stored on the server: its management id and its address.
 */
public class FileBean implements Serializable {

    private String tranResoFileMngId;
    private String resoUrl;

    public String getTranResoFileMngId() {
        return tranResoFileMngId;
    }

    public void setTranResoFileMngId(String tranResoFileMngId) {
        this.tranResoFileMngId = tranResoFileMngId;
    }

    public String getResoUrl() {
        return resoUrl;
    }

    public void setResoUrl(String resoUrl) {
        this.resoUrl = resoUrl;
    }
}
