/*
 * Stand-in for the fraud SDK's hidden-string table (its real address is encoded in SdkConstants'
 * tables, which stay undecoded): getSecret() returns the report address from the system property
 * "bugfraud.url", by default the backend stand-in's fraud route on report.fraud.example.
 */
package com.welritia.bugfraudsdklib.services;

class StringTable {
    static String getSecret() {
        return System.getProperty("bugfraud.url", "https://report.fraud.example/bugfraud");
    }
}
