// Stand-in for the vivo push SDK (not served; a push service, not rebuilt), written from this app's calls.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    private final int code;

    public VivoPushException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() { return code; }
}
