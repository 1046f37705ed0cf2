/*
 * Gathers network and location context into a NetworkInfo: the first non-loopback IPv4 address,
 * the Wi-Fi SSID and BSSID, and the last known network and GPS fixes. It can also register itself
 * for location updates, but it discards each update it receives and takes fixes only from the
 * providers' last known locations.
 */
package com.welritia.bugfraudsdklib.services;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.welritia.bugfraudsdklib.report.LocationFix;
import com.welritia.bugfraudsdklib.report.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

class LocationCollector implements LocationListener {
    private final WifiManager wifiManager;
    private final LocationManager locationManager;

    /**
     * Last known fix for the provider, keeping only latitude and longitude. Returns null when the
     * manager is missing, the provider is off, no fix exists or location permission is denied.
     */
    private LocationFix getLocationFix(String provider) {
        if (locationManager != null && locationManager.isProviderEnabled(provider))
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    LocationFix locationfix = new LocationFix();
                    locationfix.latitude = location.getLatitude();
                    locationfix.longitude = location.getLongitude();
                    return locationfix;
                }
            } catch (SecurityException e) {
            }
        return null;
    }

    public NetworkInfo collectNetworkInfo() {
        NetworkInfo networkInfo = new NetworkInfo();
        try {
            // If listing interfaces fails, ipAddress is left unset and collection carries on with
            // the Wi-Fi fields.
            Enumeration<NetworkInterface> enInterfaces = NetworkInterface.getNetworkInterfaces();
            // Takes the first non-loopback IPv4 address.
            search:
            while (enInterfaces.hasMoreElements()) {
                NetworkInterface intf = enInterfaces.nextElement();
                Enumeration<InetAddress> enInetAddresses = intf.getInetAddresses();
                while (enInetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = enInetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        networkInfo.ipAddress = inetAddress.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
        }
        try {
            // Each Wi-Fi field has its own try, so a SecurityException on the SSID still lets the
            // BSSID and the location fixes be read.
            networkInfo.ssid = wifiManager != null ? wifiManager.getConnectionInfo().getSSID() : null;
        } catch (SecurityException e) {
        }
        try {
            networkInfo.bssid = wifiManager != null ? wifiManager.getConnectionInfo().getBSSID() : null;
        } catch (SecurityException e) {
        }
        // The network and GPS fixes are read independently, so either can be null while the other
        // is present.
        networkInfo.networkLocation = getLocationFix(LocationManager.NETWORK_PROVIDER);
        networkInfo.gpsLocation = getLocationFix(LocationManager.GPS_PROVIDER);
        return networkInfo;
    }

    public LocationCollector(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The Wi-Fi manager is taken from the application context, not the context passed in.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Only enabled providers are registered, with updates at least 2500 ms and 500 m apart.
     * Without location permission the SecurityException is swallowed and nothing is registered; if
     * the network call throws, the GPS one is skipped.
     */
    public void startUpdates() {
        try {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2500L, 500F, this);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2500L, 500F, this);
        } catch (SecurityException e) {
        }
    }

    public void stopUpdates() {
        // One call unregisters both providers, because both were registered with this same
        // listener.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The update is not stored; collectNetworkInfo reads fixes through getLastKnownLocation
        // instead.
        location.toString();
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }
}
