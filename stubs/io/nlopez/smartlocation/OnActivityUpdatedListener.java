// Stand-in for the io.nlopez.smartlocation library (mrmans0n/smart-location-lib, not on Maven
// Central): the activity recognition listener, with the library's signature.
package io.nlopez.smartlocation;

import com.google.android.gms.location.DetectedActivity;

public interface OnActivityUpdatedListener {
	void onActivityUpdated(DetectedActivity detectedActivity);
}
