/*
 * Contract for record fragments: getters for the record start time, role, entry, user club codes,
 * room number and current fragment index, plus killSelf.
 */
package com.alnorix.family.fetures.clubhouse;

/**
 * Describe:护理记录标识Fragment
 */

public interface IRecordFragment {

    long getRecordStartTime();

    int getNurseRecordRole();

    int getNurseRecordEntry();

    void killSelf();

    String getRecordUserClubMotherCode();

    String getRecordUserClubBabyCode();

    String getRecordUserRoomNumber();

    int getCurrFragmentIndex();
}
