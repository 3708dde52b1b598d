package com.alnorix.family.common.main;

/**
 * Host of the message list: shows or hides the new-message dot on the message tab.
 */
public interface IMessage {
    void showNewMsgView();

    void hideNewMsgView();
}
