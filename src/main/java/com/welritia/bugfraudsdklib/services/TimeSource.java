/*
 * Empty abstract base for time sources; NetworkTimeSync holds one and casts it to SystemTimeSource
 * to read the clock.
 */
package com.welritia.bugfraudsdklib.services;

abstract class TimeSource {
}
