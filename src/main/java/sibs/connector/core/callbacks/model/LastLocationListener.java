/*
 * SmartLocation listener that writes each location update into its DeviceInfo's mLastLocation
 * field, replacing the previous fix.
 */
package sibs.connector.core.callbacks.model;

import android.location.Location;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

final class LastLocationListener implements OnLocationUpdatedListener {
	private DeviceInfo deviceInfo;

	LastLocationListener(DeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	@Override
	public final void onLocationUpdated(Location location) {
		deviceInfo.mLastLocation = location;
	}
}
