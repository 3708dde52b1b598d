/*
 * Holds one response whose data is a single record for one user: name parts, an avatar address, an
 * attended count, a total count, a progress value and a list of course entries. As in the list
 * response, each nested level is a plain set of private fields reached through getters and setters
 * that store and return values unchanged. Each level implements Serializable so the whole tree,
 * from the envelope down to each course entry, can go through Java serialization.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

public class UserClassListInfoBean implements Serializable {

    private String code;
    /**
     * Unlike the list response, data here is a single object, not a list; it stays null until
     * setData runs, so callers must check it before reading nested fields.
     */
    private DataBean data;
    private String msg;
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean implements Serializable{

        /**
         * Counts and progress are Strings: attattendCount, totalCount and rateOfProgress must be
         * parsed before any arithmetic, for example before comparing attended against total, and a
         * null or non-numeric value has to be handled by the caller.
         */
        private String attattendCount;
        private String exterUserAvtrUrl;
        private String exterUserCode;
        private String exterUserFirstName;
        private String exterUserLastName;
        private String rateOfProgress;
        private String totalCount;
        /**
         * Its accessors are named getGetVipCourseDtlListOutputBeanList and
         * setGetVipCourseDtlListOutputBeanList because the field name itself begins with get; the
         * list is returned by reference, not copied, and may be null.
         */
        private List<GetVipCourseDtlListOutputBeanListBean> getVipCourseDtlListOutputBeanList;

        public String getAttattendCount() {
            return attattendCount;
        }

        public void setAttattendCount(String attattendCount) {
            this.attattendCount = attattendCount;
        }

        public String getExterUserAvtrUrl() {
            return exterUserAvtrUrl;
        }

        public void setExterUserAvtrUrl(String exterUserAvtrUrl) {
            this.exterUserAvtrUrl = exterUserAvtrUrl;
        }

        public String getExterUserCode() {
            return exterUserCode;
        }

        public void setExterUserCode(String exterUserCode) {
            this.exterUserCode = exterUserCode;
        }

        public String getExterUserFirstName() {
            return exterUserFirstName;
        }

        public void setExterUserFirstName(String exterUserFirstName) {
            this.exterUserFirstName = exterUserFirstName;
        }

        public String getExterUserLastName() {
            return exterUserLastName;
        }

        public void setExterUserLastName(String exterUserLastName) {
            this.exterUserLastName = exterUserLastName;
        }

        public String getRateOfProgress() {
            return rateOfProgress;
        }

        public void setRateOfProgress(String rateOfProgress) {
            this.rateOfProgress = rateOfProgress;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public List<GetVipCourseDtlListOutputBeanListBean> getGetVipCourseDtlListOutputBeanList() {
            return getVipCourseDtlListOutputBeanList;
        }

        public void setGetVipCourseDtlListOutputBeanList(List<GetVipCourseDtlListOutputBeanListBean> getVipCourseDtlListOutputBeanList) {
            this.getVipCourseDtlListOutputBeanList = getVipCourseDtlListOutputBeanList;
        }

        /**
         * One course entry in the list; as a static nested class it holds no reference to an
         * enclosing DataBean and can be created and serialized on its own.
         */
        public static class GetVipCourseDtlListOutputBeanListBean implements Serializable{

            /**
             * The start time is kept as a String, and a code field and a matching name field are
             * stored side by side with nothing here keeping them in step.
             */
            private String activExpectStartTime;
            private String activName;
            private String activResvStatusCode;
            private String activResvStatusCodeName;
            private String courseCode;
            private String coursePicUrl;

            public String getActivExpectStartTime() {
                return activExpectStartTime;
            }

            public void setActivExpectStartTime(String activExpectStartTime) {
                this.activExpectStartTime = activExpectStartTime;
            }

            public String getActivName() {
                return activName;
            }

            public void setActivName(String activName) {
                this.activName = activName;
            }

            public String getActivResvStatusCode() {
                return activResvStatusCode;
            }

            public void setActivResvStatusCode(String activResvStatusCode) {
                this.activResvStatusCode = activResvStatusCode;
            }

            public String getActivResvStatusCodeName() {
                return activResvStatusCodeName;
            }

            public void setActivResvStatusCodeName(String activResvStatusCodeName) {
                this.activResvStatusCodeName = activResvStatusCodeName;
            }

            public String getCourseCode() {
                return courseCode;
            }

            public void setCourseCode(String courseCode) {
                this.courseCode = courseCode;
            }

            public String getCoursePicUrl() {
                return coursePicUrl;
            }

            public void setCoursePicUrl(String coursePicUrl) {
                this.coursePicUrl = coursePicUrl;
            }
        }
    }
}
