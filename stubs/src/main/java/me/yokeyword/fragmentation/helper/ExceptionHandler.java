// Stand-in for me.yokeyword.fragmentation.helper.ExceptionHandler (Fragmentation library).
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
