package com.alnorix.family.common.CommonInterface;

/**
 * Result of a step that ends in success or error, each with a message.
 */
public interface OnSuccessAndErrorListener {
    void onSuccess(String msg);

    void onError(String msg);
}
