/*
 * Request body that wraps a single ResoFileBean, a file name plus its Base64 content, under the
 * field resoFile.
 */
package com.alnorix.postpartum.models.request;

import com.alnorix.postpartum.models.common.ResoFileBean;

/**
 * 内部人员信息更新
 */
public class InterUserInfoBody {
    private ResoFileBean resoFile;

    public ResoFileBean getResoFile() {
        return resoFile;
    }

    public void setResoFile(ResoFileBean resoFile) {
        this.resoFile = resoFile;
    }
}
