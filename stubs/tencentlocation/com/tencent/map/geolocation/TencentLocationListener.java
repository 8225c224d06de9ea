// Stand-in for the Tencent location SDK 7.2.8 (a device location service; the served SDK cannot run here:
// loading TencentLocationManager under Robolectric throws java.lang.VerifyError), written from this app's calls
// (PermitUtils/PermitUtils.kt, PermitUtils/InnerLocationListener.kt): the listener a location request reports to.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** error 0 (TencentLocation.ERROR_OK) with the fix, or a non-zero error and the reason. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
