// Stand-in for the Huawei HMS push SDK (not served; a push service, not rebuilt), written from this app's calls:
// the error an HMS call throws, with its status code.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() { return statusCode; }
}
