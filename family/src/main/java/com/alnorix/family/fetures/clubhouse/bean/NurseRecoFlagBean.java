package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class NurseRecoFlagBean implements Serializable {
    private String recoFlg;

    public String getRecoFlg() {
        return recoFlg;
    }

    public void setRecoFlg(String recoFlg) {
        this.recoFlg = recoFlg;
    }
}
