// Stand-in for the Xiaomi MiPush SDK (not served; a push service, not rebuilt), written from this app's calls:
// the result codes a command result carries.
package com.xiaomi.mipush.sdk;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** Stand-in's own code: there is no MiPush service on this device to register with. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 1;
}
