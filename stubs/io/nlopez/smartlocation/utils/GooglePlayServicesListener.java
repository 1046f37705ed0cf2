// Stand-in for the io.nlopez.smartlocation library (mrmans0n/smart-location-lib, not on Maven
// Central): the Play services connection listener, with the library's signatures.
package io.nlopez.smartlocation.utils;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface GooglePlayServicesListener {
	void onConnected(Bundle bundle);

	void onConnectionSuspended(int cause);

	void onConnectionFailed(ConnectionResult connectionResult);
}
