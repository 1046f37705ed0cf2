// Stand-in for the io.nlopez.smartlocation library (not on Maven Central): location accuracy levels.
package io.nlopez.smartlocation.location.config;

public enum LocationAccuracy {
	HIGH, MEDIUM, LOW, LOWEST
}
