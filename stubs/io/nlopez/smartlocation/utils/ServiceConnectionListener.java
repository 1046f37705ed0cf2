// Stand-in for the io.nlopez.smartlocation library (mrmans0n/smart-location-lib, not on Maven
// Central): the provider service connection listener, with the library's signatures.
package io.nlopez.smartlocation.utils;

public interface ServiceConnectionListener {
	void onConnected();

	void onConnectionSuspended();

	void onConnectionFailed();
}
