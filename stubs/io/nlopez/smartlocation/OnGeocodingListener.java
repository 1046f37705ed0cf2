// Stand-in for the io.nlopez.smartlocation library (mrmans0n/smart-location-lib, not on Maven
// Central): the geocoding listener. The library's list holds its
// geocoding.utils.LocationAddress, which no caller here reads, so the list is left raw.
package io.nlopez.smartlocation;

import java.util.List;

public interface OnGeocodingListener {
	void onLocationResolved(String name, List results);
}
