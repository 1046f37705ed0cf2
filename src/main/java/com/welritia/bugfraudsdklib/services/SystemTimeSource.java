/*
 * Wall-clock time source: System.currentTimeMillis, in milliseconds since the Unix epoch.
 */
package com.welritia.bugfraudsdklib.services;

class SystemTimeSource extends TimeSource {
    long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
