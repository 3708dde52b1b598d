/*
 * Wraps one nested record of a file name and its content as a Base64 string inside a request
 * object. Callers build the record with its two-argument constructor and hand it to setResoFile.
 */
package com.alnorix.family.models.request;

/**
 * 内部人员信息更新
 */
public class InterUserInfoBody {
    /**
     * This is the only field. If it is null, Gson's defaults send an empty object.
     */
    private ResoFileBean resoFile;

    public ResoFileBean getResoFile() {
        return resoFile;
    }

    public void setResoFile(ResoFileBean resoFile) {
        this.resoFile = resoFile;
    }

    /**
     * 资源文件实体
     */
    public static class ResoFileBean {
        private String fileName;
        private String resoFileBase64Str;

        /**
         * ResoFileBean has no no-argument constructor, so both values are supplied at creation.
         * Both parameters are Strings and are stored in the order given.
         */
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
}
