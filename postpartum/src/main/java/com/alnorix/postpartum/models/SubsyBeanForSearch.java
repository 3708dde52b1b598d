/*
 * Wraps a list of SubsyBean entries with an isShowAll text flag. Each SubsyBean implements
 * SimpleCheckBox.CheckData, giving its display name as content, its code as identity and a check
 * flag of its own, so one object holds both the data and its selection state. equals and hashCode
 * both key on subsyCode without regard to case, and buildAllSubsyBean makes the extra entry with
 * an empty code.
 */
package com.alnorix.postpartum.models;

import androidx.annotation.Nullable;

import com.alnorix.postpartum.ui.widget.SimpleCheckBox;
import com.alnorix.postpartum.util.CommonUtil;
import com.google.gson.annotations.Expose;

import java.util.List;

public class SubsyBeanForSearch {
    private String isShowAll;
    private List<SubsyBean> subsyListForRecvySearchOutputBeanList;

    public String getIsShowAll() {
        return isShowAll;
    }

    public void setIsShowAll(String isShowAll) {
        this.isShowAll = isShowAll;
    }

    public List<SubsyBean> getSubsyListForRecvySearchOutputBeanList() {
        return subsyListForRecvySearchOutputBeanList;
    }

    public void setSubsyListForRecvySearchOutputBeanList(List<SubsyBean> subsyListForRecvySearchOutputBeanList) {
        this.subsyListForRecvySearchOutputBeanList = subsyListForRecvySearchOutputBeanList;
    }

    public static class SubsyBean implements SimpleCheckBox.CheckData {
        /**
         * Selection state held on the bean, starting false; isCheck and setCheck are the CheckData
         * accessors for it.
         */
        @Expose(deserialize = false, serialize = false)
        private boolean isCheck;
        private String subsyCode;
        private String subsyDispName;

        public String getSubsyCode() {
            return subsyCode;
        }

        public void setSubsyCode(String subsyCode) {
            this.subsyCode = subsyCode;
        }

        public String getSubsyDispName() {
            return subsyDispName;
        }

        public void setSubsyDispName(String subsyDispName) {
            this.subsyDispName = subsyDispName;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Stores match on subsyCode ignoring case. A null code on either side never matches
            // another store, but a store always matches itself.
            if (obj == this) {
                return true;
            }
            if (obj instanceof SubsyBean) {
                SubsyBean target = (SubsyBean) obj;
                if (target.getSubsyCode() == null || subsyCode == null) {
                    return false;
                } else {
                    return getSubsyCode().equalsIgnoreCase(target.getSubsyCode());
                }
            } else {
                return super.equals(obj);
            }
        }

        @Override
        public int hashCode() {
            // Case-folded per character so that codes equal ignoring case share a hash.
            return CommonUtil.ignoreCaseHash(subsyCode);
        }

        @Override
        public String getContent() {
            return subsyDispName;
        }

        /**
         * Identity is the raw subsyCode with its case kept, while equals ignores case.
         */
        @Override
        public String getIdentity() {
            return subsyCode;
        }

        @Override
        public boolean isCheck() {
            return isCheck;
        }

        @Override
        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * The code is "" rather than null, so equals compares it as text and never takes the null
         * branch; the display name is the fixed label set below.
         */
        public static SubsyBean buildAllSubsyBean() {
            SubsyBean bean = new SubsyBean();
            bean.setSubsyCode("");
            bean.setSubsyDispName("全部门店");
            return bean;
        }
    }
}
