// Stand-in for the io.nlopez.smartlocation library (mrmans0n/smart-location-lib, not on Maven
// Central): the location update listener, with the library's signature.
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
	void onLocationUpdated(Location location);
}
