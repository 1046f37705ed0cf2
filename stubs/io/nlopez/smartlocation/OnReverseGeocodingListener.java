// Stand-in for the io.nlopez.smartlocation library (mrmans0n/smart-location-lib, not on Maven
// Central): the reverse geocoding listener, with the library's signature.
package io.nlopez.smartlocation;

import android.location.Address;
import android.location.Location;

import java.util.List;

public interface OnReverseGeocodingListener {
	void onAddressResolved(Location original, List<Address> results);
}
