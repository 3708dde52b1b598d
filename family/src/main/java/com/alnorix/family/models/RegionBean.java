/*
 * Holds a region with an id, its parent id, a name and a list of child regions. The children use a
 * separate ChildrenBean with no list of its own, so this model has at most two levels.
 */
package com.alnorix.family.models;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class RegionBean implements Serializable {
    /**
     * Elements are ChildrenBean, not RegionBean, so the children have no children of their own.
     */
    private List<RegionBean.ChildrenBean> children;
    /**
     * Stored as given; nothing links it to any other RegionBean.
     */
    private String parentId;
    private String regionId;
    private String regionName;

    public List<RegionBean.ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<RegionBean.ChildrenBean> children) {
        this.children = children;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Repeats the parent's three scalar fields without a children list. Nothing checks that a
     * child's parentId equals the enclosing regionId.
     */
    public static class ChildrenBean implements Serializable {
        private String parentId;
        private String regionId;
        private String regionName;

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}
