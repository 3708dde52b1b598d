/*
 * Models a nested answer: the outer object holds one DataBean, which holds a list of
 * DoctorDataListBean entries, and each entry holds its own list of ResoFileBeanListBean objects
 * carrying one resoUrl apiece. Every level is Serializable and none is Parcelable, so the whole
 * tree moves only by Java serialization. All members are plain stored values behind getters and
 * setters, with no checks or conversions, so null or empty values pass through unchanged.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class DocNurseNoticeBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<DoctorDataListBean> doctorDataList;

        public List<DoctorDataListBean> getDoctorDataList() {
            return doctorDataList;
        }

        public void setDoctorDataList(List<DoctorDataListBean> doctorDataList) {
            this.doctorDataList = doctorDataList;
        }

        public static class DoctorDataListBean implements Serializable {
            private String interUserFirstName;
            private String interUserLastName;
            private String ncareDesc;
            private String avtrUrl;
            /**
             * crtTime is kept as raw text; nothing here parses it or applies a time zone.
             */
            private String crtTime;
            /**
             * Because each entry owns a separate list, one entry can carry several resoUrl values,
             * a single one, or none when the list is empty or null.
             */
            private List<DocNurseNoticeBean.DataBean.DoctorDataListBean.ResoFileBeanListBean> resoFileBeanList;

            /**
             * The two name parts are stored apart, and nothing here joins them.
             */
            public String getInterUserFirstName() {
                return interUserFirstName;
            }

            public void setInterUserFirstName(String interUserFirstName) {
                this.interUserFirstName = interUserFirstName;
            }

            public String getInterUserLastName() {
                return interUserLastName;
            }

            public void setInterUserLastName(String interUserLastName) {
                this.interUserLastName = interUserLastName;
            }

            public String getNcareDesc() {
                return ncareDesc;
            }

            public void setNcareDesc(String ncareDesc) {
                this.ncareDesc = ncareDesc;
            }

            public String getAvtrUrl() {
                return avtrUrl;
            }

            public void setAvtrUrl(String avtrUrl) {
                this.avtrUrl = avtrUrl;
            }

            public String getCrtTime() {
                return crtTime;
            }

            public void setCrtTime(String crtTime) {
                this.crtTime = crtTime;
            }

            public List<DocNurseNoticeBean.DataBean.DoctorDataListBean.ResoFileBeanListBean> getResoFileBeanList() {
                return resoFileBeanList;
            }

            public void setResoFileBeanList(List<DocNurseNoticeBean.DataBean.DoctorDataListBean.ResoFileBeanListBean> resoFileBeanList) {
                this.resoFileBeanList = resoFileBeanList;
            }

            /**
             * Must be Serializable because the list above is part of the object graph written when
             * the outer bean is serialized.
             */
            public static class ResoFileBeanListBean implements Serializable {
                private String resoUrl;

                public String getResoUrl() {
                    return resoUrl;
                }

                public void setResoUrl(String resoUrl) {
                    this.resoUrl = resoUrl;
                }
            }
        }
    }
}
