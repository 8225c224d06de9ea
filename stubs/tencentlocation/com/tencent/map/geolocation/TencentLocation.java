// Stand-in for the Tencent location SDK 7.2.8 (a device location service; the served SDK cannot run here:
// loading TencentLocationManager under Robolectric throws java.lang.VerifyError), written from this app's calls
// (PermitUtils/InnerLocationListener.kt): a fix as the listener reads it.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    /** Stand-in's own codes: no fix held by any enabled provider; location permission missing; privacy not agreed. */
    int ERROR_NO_FIX = 404;
    int ERROR_NO_PERMISSION = 2;
    int ERROR_PRIVACY = 3;

    double getLatitude();

    double getLongitude();

    /** The fix's address, "" when it cannot be resolved. */
    String getAddress();

    /** The fix's district (区/县), "" when it cannot be resolved. */
    String getDistrict();
}
