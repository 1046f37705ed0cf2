// Stand-in for the io.nlopez.smartlocation library (mrmans0n/smart-location-lib, not on Maven
// Central): with(context).location() over android.location.LocationManager, with only the calls
// that the connector's DeviceInfo makes (last known location, config, start updates).
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;

public class SmartLocation {
	private final Context context;

	private SmartLocation(Context context) {
		this.context = context;
	}

	public static SmartLocation with(Context context) {
		return new SmartLocation(context);
	}

	public LocationControl location() {
		return new LocationControl(context);
	}

	public static class LocationControl {
		private final LocationManager manager;
		private LocationParams params = new LocationParams.Builder().build();

		LocationControl(Context context) {
			manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		}

		public LocationControl config(LocationParams params) {
			this.params = params;
			return this;
		}

		private String provider() {
			return params.getAccuracy() == LocationAccuracy.HIGH ? LocationManager.GPS_PROVIDER
					: LocationManager.NETWORK_PROVIDER;
		}

		/** The newest last known fix of any provider, or null when there is none. */
		@SuppressWarnings("MissingPermission")
		public Location getLastLocation() {
			Location best = null;
			for (String name : manager.getAllProviders()) {
				Location location = manager.getLastKnownLocation(name);
				if (location != null && (best == null || location.getTime() > best.getTime())) {
					best = location;
				}
			}
			return best;
		}

		@SuppressWarnings("MissingPermission")
		public void start(final OnLocationUpdatedListener listener) {
			manager.requestLocationUpdates(provider(), params.getInterval(), 0,
					listener::onLocationUpdated, Looper.getMainLooper());
		}
	}
}
