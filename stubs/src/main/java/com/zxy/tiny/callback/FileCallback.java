// Stand-in for com.zxy.tiny.callback.FileCallback (Tiny image compression library).
package com.zxy.tiny.callback;

public interface FileCallback {
    /** On the main thread: whether it worked, the compressed file's path (null on failure), the failure. */
    void callback(boolean isSuccess, String outfile, Throwable t);
}
