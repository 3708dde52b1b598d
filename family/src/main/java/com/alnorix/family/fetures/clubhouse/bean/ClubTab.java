package com.alnorix.family.fetures.clubhouse.bean;

import java.io.Serializable;

/**
 * One tab of the club page: its position and its title.
 */
public class ClubTab implements Serializable {
    public int index;
    public String name;

    public ClubTab() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
