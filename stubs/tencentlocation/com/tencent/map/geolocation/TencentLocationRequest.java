// Stand-in for the Tencent location SDK 7.2.8 (a device location service; the served SDK cannot run here:
// loading TencentLocationManager under Robolectric throws java.lang.VerifyError), written from this app's calls
// (PermitUtils/PermitUtils.kt restartLoc): the settings of a continuous request. The stand-in acts on the
// interval, isAllowGPS (whether the GPS provider's fix may be used) and gpsFirst (the GPS fix before a newer network
// one); requestLevel, allowDirection and locMode are kept only, and indoorLocationMode and gpsFirstTimeOut are
// taken and dropped.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 10000;
    private int requestLevel;
    private boolean allowGPS = true;
    private boolean allowDirection;
    private int locMode;
    private boolean gpsFirst;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }

    public int getRequestLevel() { return requestLevel; }
    public void setRequestLevel(int requestLevel) { this.requestLevel = requestLevel; }

    public boolean isAllowGPS() { return allowGPS; }
    public void setAllowGPS(boolean allowGPS) { this.allowGPS = allowGPS; }

    public boolean isAllowDirection() { return allowDirection; }
    public void setAllowDirection(boolean allowDirection) { this.allowDirection = allowDirection; }

    public void setIndoorLocationMode(boolean indoorLocationMode) { }

    public int getLocMode() { return locMode; }
    public void setLocMode(int locMode) { this.locMode = locMode; }

    public boolean isGpsFirst() { return gpsFirst; }
    public void setGpsFirst(boolean gpsFirst) { this.gpsFirst = gpsFirst; }

    public void setGpsFirstTimeOut(int gpsFirstTimeOut) { }
}
