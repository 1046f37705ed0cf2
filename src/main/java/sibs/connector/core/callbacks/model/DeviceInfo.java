/*
 * Gathers a snapshot of the device and host app, which the device-information callback serializes
 * with Gson. Most fields are filled by their initializers when the object is built, so geoLocation
 * and ipAddress are read once, before the constructor body runs. The constructor then starts
 * SmartLocation updates, which a LastLocationListener writes into mLastLocation, and resolves the
 * device id. Most lookups catch their failures and yield an empty, null or fallback value instead
 * of throwing.
 */
package sibs.connector.core.callbacks.model;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.google.gson.annotations.SerializedName;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;

import sibs.connector.core.HttpResponse;
import sibs.connector.core.Utils.PrivateLogs;

public class DeviceInfo {

	@SerializedName("systemFamily")
	private String systemFamily = "Android";

	@SerializedName("systemVersion")
	private String systemVersion = Build.VERSION.RELEASE;

	@SerializedName("systemArchitecture")
	private String systemArchitecture = getSystemArchitecture();

	@SerializedName("applicationName")
	private String applicationName = getApplicationName();

	@SerializedName("applicationVersion")
	private String applicationVersion = getApplicationVersion();

	@SerializedName("deviceManufacturer")
	private String deviceManufacturer = Build.MANUFACTURER;

	@SerializedName("deviceModel")
	private String deviceModel = Build.MODEL;

	@SerializedName("geoLocation")
	private GeoLocation geoLocation = getGeoLocation();

	@SerializedName("ipAddress")
	private String ipAddress = getIpAddressLocal();

	@SerializedName("deviceId")
	private String deviceId;

	// not part of the reply (geoLocation carries the fix); transient keeps Gson from walking Location
	transient Location mLastLocation;

	/**
	 * The field initializers have already run here. deviceId is read from ANDROID_ID through the
	 * shared app context, not the one passed in. If that read throws, the error is logged and
	 * deviceId stays null, and a null or empty id then falls back to Build.SERIAL.
	 */
	public DeviceInfo(Context context) {
		getLastLocation(context);
		try {
			deviceId = Settings.Secure.getString(HttpResponse.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			PrivateLogs.d("MBWAYSDK", "Sec:" + e);
		}

		if(deviceId == null || deviceId.isEmpty()){
			deviceId = Build.SERIAL;
		}
	}

	/**
	 * Returns the first non-loopback address found, whatever its family, so an IPv6 address listed
	 * before an IPv4 one wins. IPv6 text loses its zone suffix and is upper-cased; for example,
	 * fe80::1%wlan0 becomes FE80::1. With no such address, or on SocketException, the result is
	 * empty.
	 */
	private String getIpAddressLocal() {
		String ipaddress = "";
		try {
			for (Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
				NetworkInterface netI = enNetI.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = netI.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
					InetAddress inetAddress = enumIpAddr.nextElement();

					if (!inetAddress.isLoopbackAddress()) {
						PrivateLogs.i("HCE DeviceInfo", "Received IpAddress: " + inetAddress.getHostAddress());
						String ip = inetAddress.getHostAddress();

						if (inetAddress instanceof Inet4Address) {
							return ip;
						}

						if (inetAddress instanceof Inet6Address) {
							ipaddress = ip.split("%")[0];
							if (ipaddress.isEmpty()) {
								return "";
							}

							return ipaddress.toUpperCase();
						}
					}
				}
			}
		} catch (SocketException e) {
			PrivateLogs.e("HCE DeviceInfo", "SocketException: " + "ERROR:" + e.getMessage());
			ipaddress = "";
		}

		return ipaddress;
	}

	/**
	 * Does nothing without a context or without fine or coarse location permission, checked on the
	 * shared app context. It seeds mLastLocation with the last known fix, then starts updates
	 * every 1000 ms at medium accuracy that replace mLastLocation. geoLocation is already built
	 * and is not rebuilt from these updates. Any exception is swallowed.
	 */
	private void getLastLocation(Context context) {
		if (context == null)
			return;

		try {
			if (ContextCompat.checkSelfPermission(HttpResponse.appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
					ContextCompat.checkSelfPermission(HttpResponse.appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

				SmartLocation.LocationControl location = SmartLocation.with(context).location();
				if (location == null)
					return;

				mLastLocation = location.getLastLocation();

				location.config(new LocationParams.Builder().setInterval(1000).setAccuracy(LocationAccuracy.MEDIUM).build())
						.start(new LastLocationListener(this));

				return;
			}
		} catch (Exception ignored) {

		}
	}

	/**
	 * The app's label. "HCE" is returned only when there is no app context.
	 */
	public String getApplicationName() {
		if (HttpResponse.appContext != null) {
			return HttpResponse.appContext.getApplicationInfo().loadLabel(HttpResponse.appContext.getPackageManager()).toString();
		} else {
			return "HCE";
		}
	}

	/**
	 * The app's versionName, or empty when there is no app context or package info.
	 */
	public String getApplicationVersion() {
		try {
			return HttpResponse.appContext.getPackageManager().getPackageInfo(HttpResponse.appContext.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Returns an empty GeoLocation when there is no app context, no permission or no known fix,
	 * and returns null only if a lookup throws. Besides returning the value, it also writes the
	 * geoLocation and mLastLocation fields.
	 */
	public GeoLocation getGeoLocation() {
		try {
			geoLocation = new GeoLocation();

			if (HttpResponse.appContext != null) {

				if (ContextCompat.checkSelfPermission(HttpResponse.appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
						ContextCompat.checkSelfPermission(HttpResponse.appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

					SmartLocation.LocationControl location = SmartLocation.with(HttpResponse.appContext).location();
					if(location != null) {
						mLastLocation = location.getLastLocation();
						if (mLastLocation != null) {
							geoLocation = new GeoLocation();
							geoLocation.accuracy = mLastLocation.getAccuracy();
							geoLocation.altitude = mLastLocation.getAltitude();
							geoLocation.latitude = mLastLocation.getLatitude();
							geoLocation.longitude = mLastLocation.getLongitude();
							geoLocation.timestamp = mLastLocation.getTime();
						}
					}
				}
			}
		} catch (Exception e) {
			geoLocation = null;
		}

		return geoLocation;
	}

	/**
	 * From API 21 every supported ABI is listed, for example [arm64-v8a, armeabi-v7a]; older
	 * releases give the single primary ABI.
	 */
	public String getSystemArchitecture() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return Arrays.toString(Build.SUPPORTED_ABIS);
		} else {
			return Build.CPU_ABI;
		}
	}
}
