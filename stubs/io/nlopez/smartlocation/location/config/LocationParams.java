// Stand-in for the io.nlopez.smartlocation library (not on Maven Central): update interval
// and accuracy of location updates, built with LocationParams.Builder.
package io.nlopez.smartlocation.location.config;

public class LocationParams {
	private final long interval;
	private final LocationAccuracy accuracy;

	LocationParams(long interval, LocationAccuracy accuracy) {
		this.interval = interval;
		this.accuracy = accuracy;
	}

	public long getInterval() {
		return interval;
	}

	public LocationAccuracy getAccuracy() {
		return accuracy;
	}

	public static class Builder {
		private long interval = 500;
		private LocationAccuracy accuracy = LocationAccuracy.MEDIUM;

		public Builder setInterval(long interval) {
			this.interval = interval;
			return this;
		}

		public Builder setAccuracy(LocationAccuracy accuracy) {
			this.accuracy = accuracy;
			return this;
		}

		public LocationParams build() {
			return new LocationParams(interval, accuracy);
		}
	}
}
