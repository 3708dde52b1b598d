// Stand-in for com.zxy.tiny.callback.FileBatchCallback (Tiny image compression library).
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    /**
     * On the main thread: whether every source was compressed, the compressed files' paths in source order
     * (those written before a failure, when one failed), the failure.
     */
    void callback(boolean isSuccess, String[] outfile, Throwable t);
}
