/*
 * Describes one file the user picked to attach: its path or name, a drawable resource for its icon
 * and a kind string. AttachmentViewBinder draws these rows. It is Serializable, so a list of them
 * can be handed between screens.
 */
package com.alnorix.family.tools.multitype;

import java.io.Serializable;

/**
 * A picked file to attach: its path, its icon and its kind ("image" or "audio").
 */
public class Attachment implements Serializable {
    private String fileName;
    private String fileType;
    private int iconRes;

    public Attachment() {
    }

    /**
     * The arguments come in the order name, icon, type, which differs from the field order, so
     * keep the int in the middle when calling.
     */
    public Attachment(String fileName, int iconRes, String fileType) {
        this.fileName = fileName;
        this.iconRes = iconRes;
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
