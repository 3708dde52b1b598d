package com.alnorix.family.common.main;

import com.alnorix.family.fetures.clubhouse.bean.ClubTab;

import java.util.List;

/**
 * Host of the tab fragments: gives them the club tabs and sends the user back to login.
 */
public interface IFragment {
    List<ClubTab> getClubTabs();

    void killToLogin();
}
