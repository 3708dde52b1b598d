/*
 * Groups staff under a role: each ContactsBean holds one role name and its list of
 * ContactsItemBean, and each item carries an avatar address, a name, a role and a mobile number.
 * Both types are plain fields with getters and setters.
 */
package com.alnorix.postpartum.models;

import java.util.List;

/**
 * The staff of one role, for the contacts screen.
 */
public class ContactsBean {

    private String rollName;
    /**
     * Null until set; the list is held as passed, so the caller's later changes show here.
     */
    private List<ContactsItemBean> staffList;

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public List<ContactsItemBean> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<ContactsItemBean> staffList) {
        this.staffList = staffList;
    }

    /**
     * One staff member.
     */
    public static class ContactsItemBean {

        private String interUserAvtrUrl;
        private String userName;
        /**
         * Each member repeats the role name, so a member row can show its role without the
         * enclosing group.
         */
        private String rollName;
        /**
         * Kept as text, so leading zeros and a leading plus stay as given.
         */
        private String mobNum;

        public String getInterUserAvtrUrl() {
            return interUserAvtrUrl;
        }

        public void setInterUserAvtrUrl(String interUserAvtrUrl) {
            this.interUserAvtrUrl = interUserAvtrUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRollName() {
            return rollName;
        }

        public void setRollName(String rollName) {
            this.rollName = rollName;
        }

        public String getMobNum() {
            return mobNum;
        }

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }
    }
}
