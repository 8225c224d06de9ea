// Stand-in for the Tencent location SDK 7.2.8 (a device location service; the served SDK cannot run here:
// loading TencentLocationManager under Robolectric throws java.lang.VerifyError), written from this app's calls
// (PermitUtils/PermitUtils.kt restartLoc / CloseLocInfo).
// It reports the fix Android's LocationManager holds: the last known location of the GPS and network providers
// that are enabled (the newer one; the GPS one first when the request says gpsFirst), its address and district
// from the platform Geocoder where there is one. A request delivers onLocationChanged(fix, 0, "OK") on the given
// looper - once for requestSingleFreshLocation, then every interval ms for requestLocationUpdates until
// removeUpdates - or onLocationChanged(null, non-zero error, reason) when there is no fix, no location
// permission, or setUserAgreePrivacy(true) was not called. Foreground location posts / cancels the given
// notification.
package com.tencent.map.geolocation;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TencentLocationManager {
    private static boolean privacyAgreed;
    private static TencentLocationManager instance;

    private final Context context;
    private final Map<TencentLocationListener, Runnable> running = new HashMap<>();
    private int foregroundId = -1;

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    public static void setUserAgreePrivacy(boolean agreed) {
        privacyAgreed = agreed;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    public int requestSingleFreshLocation(final TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        return start(request, listener, looper, false);
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return start(request, listener, Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), true);
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (running) {
            running.remove(listener);
        }
    }

    public void enableForegroundLocation(int id, Notification notification) {
        if (notification == null) {
            return;
        }
        foregroundId = id;
        notifications().notify(id, notification);
    }

    public void disableForegroundLocation(boolean removeNotification) {
        if (removeNotification && foregroundId != -1) {
            notifications().cancel(foregroundId);
        }
        foregroundId = -1;
    }

    private NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private int start(final TencentLocationRequest request, final TencentLocationListener listener, Looper looper, final boolean repeat) {
        if (listener == null) {
            return 1;
        }
        final Handler handler = new Handler(looper);
        final TencentLocationRequest settings = request != null ? request : TencentLocationRequest.create();
        Runnable report = new Runnable() {
            @Override
            public void run() {
                synchronized (running) {
                    if (running.get(listener) != this) {
                        return;
                    }
                    if (!repeat) {
                        running.remove(listener);
                    }
                }
                deliver(settings, listener);
                if (repeat) {
                    handler.postDelayed(this, Math.max(1000, settings.getInterval()));
                }
            }
        };
        synchronized (running) {
            running.put(listener, report);
        }
        handler.post(report);
        return 0;
    }

    private void deliver(TencentLocationRequest request, TencentLocationListener listener) {
        if (!privacyAgreed) {
            listener.onLocationChanged(null, TencentLocation.ERROR_PRIVACY, "privacy not agreed");
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onLocationChanged(null, TencentLocation.ERROR_NO_PERMISSION, "no location permission");
            return;
        }
        Location fix;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location gps = request.isAllowGPS() ? lastFix(lm, LocationManager.GPS_PROVIDER) : null;
            Location net = lastFix(lm, LocationManager.NETWORK_PROVIDER);
            if (gps == null || (net != null && !request.isGpsFirst() && net.getTime() > gps.getTime())) {
                fix = net;
            } else {
                fix = gps;
            }
        } catch (SecurityException e) {
            listener.onLocationChanged(null, TencentLocation.ERROR_NO_PERMISSION, String.valueOf(e.getMessage()));
            return;
        }
        if (fix == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_NO_FIX, "no location fix");
            return;
        }
        listener.onLocationChanged(new Fix(fix, lookUp(fix)), TencentLocation.ERROR_OK, "OK");
    }

    private static Location lastFix(LocationManager lm, String provider) {
        return lm != null && lm.isProviderEnabled(provider) ? lm.getLastKnownLocation(provider) : null;
    }

    private Address lookUp(Location fix) {
        try {
            if (Geocoder.isPresent()) {
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    return found.get(0);
                }
            }
        } catch (Exception e) {
            // no address for this fix
        }
        return null;
    }

    private static final class Fix implements TencentLocation {
        private final Location location;
        private final Address address;

        Fix(Location location, Address address) {
            this.location = location;
            this.address = address;
        }

        @Override
        public double getLatitude() { return location.getLatitude(); }

        @Override
        public double getLongitude() { return location.getLongitude(); }

        @Override
        public String getAddress() {
            if (address == null) return "";
            StringBuilder b = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                b.append(address.getAddressLine(i));
            }
            return b.toString();
        }

        @Override
        public String getDistrict() {
            if (address == null) return "";
            String d = address.getSubLocality() != null ? address.getSubLocality() : address.getSubAdminArea();
            return d != null ? d : "";
        }
    }
}
