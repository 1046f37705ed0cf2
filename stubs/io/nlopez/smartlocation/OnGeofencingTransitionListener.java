// Stand-in for the io.nlopez.smartlocation library (mrmans0n/smart-location-lib, not on Maven
// Central): the geofence transition listener, with the library's signature.
package io.nlopez.smartlocation;

import io.nlopez.smartlocation.geofencing.utils.TransitionGeofence;

public interface OnGeofencingTransitionListener {
	void onGeofenceTransition(TransitionGeofence transitionGeofence);
}
