/*
 * Forms a tree: each Item holds its own list of child Items, so the nesting is as deep as the
 * data.
 */
package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the server's JSON answers and requests; the field names are the JSON keys.
 */
public class Item implements Serializable {
    private String name;
    private String regionId;
    /**
     * The child list is reachable both as a public field and through getItems and setItems; all
     * three use the same reference, so a change made by one path shows through the others.
     */
    public List<Item> items;
    private String parentId;

    public Item() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
