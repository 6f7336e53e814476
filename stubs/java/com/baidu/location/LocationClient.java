/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), which no registry
 * serves. Own code written from its callers, over the platform LocationManager: start() asks the
 * network provider (and satellites too when setOpenGps(true), unless the mode is Battery_Saving),
 * hands the last known fix at once, then new fixes every scanSpan ms (scanSpan below 1000: one fix
 * only). Coordinates are shifted to the option's coorType; with setIsNeedAddress(true) country,
 * city, district and address come from the platform Geocoder. Without an enabled provider or the
 * location permission the listeners get one BDLocation of type 62. Listeners run on the main thread.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started) {
                return;
            }
            int type = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                    ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
            if (isOneFix()) {
                stop();
            }
            dispatch(toBDLocation(location, type));
        }
    };

    public LocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        List<String> wanted = new ArrayList<>();
        if (option.isOpenGps() && option.getLocationMode() != LocationClientOption.LocationMode.Battery_Saving) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        wanted.add(LocationManager.NETWORK_PROVIDER);
        try {
            List<String> enabled = new ArrayList<>();
            Location last = null;
            for (String provider : wanted) {
                if (locationManager == null || !locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                enabled.add(provider);
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (enabled.isEmpty()) {
                postOnce(new BDLocation(), true);
                return;
            }
            if (last != null) {
                postOnce(toBDLocation(last, BDLocation.TypeCacheLocation), isOneFix());
                if (isOneFix()) {
                    return;
                }
            }
            for (String provider : enabled) {
                if (isOneFix()) {
                    locationManager.requestSingleUpdate(provider, platformListener, Looper.getMainLooper());
                } else {
                    locationManager.requestLocationUpdates(provider, option.getScanSpan(), 0, platformListener,
                            Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(platformListener);
            postOnce(new BDLocation(), true);
        }
    }

    public void stop() {
        started = false;
        if (locationManager != null) {
            locationManager.removeUpdates(platformListener);
        }
    }

    private boolean isOneFix() {
        return option.getScanSpan() < 1000;
    }

    /** Delivers location later on the main thread unless stop() came first; last ends the run. */
    private void postOnce(final BDLocation location, final boolean last) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                if (last) {
                    stop();
                }
                dispatch(location);
            }
        });
    }

    private void dispatch(BDLocation location) {
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation toBDLocation(Location fix, int type) {
        BDLocation location = new BDLocation();
        location.setLocType(type);
        double[] shifted = CoordShift.fromWgs84(fix.getLatitude(), fix.getLongitude(), option.getCoorType());
        location.setLatitude(shifted[0]);
        location.setLongitude(shifted[1]);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    location.setCountry(address.getCountryName());
                    location.setCity(address.getLocality());
                    location.setDistrict(address.getSubLocality());
                    location.setAddrStr(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
                }
            } catch (IOException | IllegalArgumentException e) {
                // No address service: the fix goes out without an address.
            }
        }
        return location;
    }
}
