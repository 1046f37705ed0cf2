package sibs.connector.core.callbacks.model;

import com.google.gson.annotations.SerializedName;

/**
 * Last known location of the device-info callback; all zero when there is none.
 */
public class GeoLocation {
	@SerializedName("accuracy")
	float accuracy;
	@SerializedName("altitude")
	double altitude;
	@SerializedName("latitude")
	double latitude;
	@SerializedName("longitude")
	double longitude;
	@SerializedName("timestamp")
	long timestamp;
}
