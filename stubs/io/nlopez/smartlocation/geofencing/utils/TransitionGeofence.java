// Stand-in for the io.nlopez.smartlocation library (mrmans0n/smart-location-lib, not on Maven
// Central): the geofence transition value that the geofencing listener
// receives. The peers only pass it on, so it holds no members.
package io.nlopez.smartlocation.geofencing.utils;

public class TransitionGeofence {
}
