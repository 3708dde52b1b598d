/*
 * Runtime exception for failed API results; its message is the server's own text only for codes
 * "1003" and "555", and a fixed busy-service message otherwise.
 */
package com.alnorix.postpartum.util.network;

public class ApiException extends RuntimeException{

    public ApiException(String msg) {
        super(msg);
    }

    public ApiException(String resultCode,String resultMsg) {
        this(getApiExceptionMessage(resultCode,resultMsg));

    }

    /**
     * 根据错误码决定显示给用户的错误信息
     *
     * @param code
     * @param msg
     * @return
     */

    private static String getApiExceptionMessage(String code, String msg) {
        // A null code makes this String switch throw NullPointerException.
        switch (code) {
            case "1003":
                return msg;
            case "555":
                return msg;
        }
        return "服务繁忙 请稍候再试";
    }


}
