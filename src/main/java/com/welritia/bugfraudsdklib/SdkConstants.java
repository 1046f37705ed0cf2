/*
 * Holds the SDK's constants in static fields only: fixed byte tables and keys, a default index,
 * and the permissions BugFraudSdk checks and requests. Three fields come from provider objects run
 * once during class initialization, in declaration order. A failure there surfaces as an error
 * when the class is first used.
 */
package com.welritia.bugfraudsdklib;

public abstract class SdkConstants {

    /**
     * 48 bytes, kept as given; this class does not interpret them.
     */
    public static final byte[] primaryKey = new byte[]{16, 5, -101, 29, 104, -12, -7, -112, -112, 30, 56, 34, -43, 23, 36, -31, 77, 109, -17, 105, 24, -121, -61, -65, -65, 113, 72, 12, -73, 101, 75, -106, 62, 96, -23, 124, 6, -107, -107, -23, -28, 119, 91, 12, -74, 120, 73, -50};
    public static final Integer defaultIndex = Integer.valueOf(0);
    /**
     * Nine arrays of differing lengths.
     */
    public static final byte[][] primaryTables = new byte[][]{{20, 26, 94, -14, 87, 86, 43, -15, -20, 28, 96, 115, 123, -70, -114, -48}, new byte[]{119, 117, 51, -36, 60, 57, 94, -126, -124, 117, 11, 23, 14, -50, -6, -79, 58, 104, 49, -97, 58, 55, 69, -112, -117, 121, 18}, new byte[]{119, 117, 51, -36, 60, 57, 94, -126, -124, 117, 11, 23, 14, -50, -6, -79, 58, 104, 49, -97, 58, 55, 69, -112, -117, 121, 18, 93, 23, -45, -19, -75, 122, 105, 59}, new byte[]{119, 117, 51, -36, 51, 63, 70, -98, -126, 106, 9, 23, 30, -43, -96, -68, 97, 121, 53, -117, 39, 55, 95, -110, -124, 121, 18}, new byte[]{119, 117, 51, -36, 52, 62, 78, -99, -100, 105, 19, 93, 23, -37, -19, -69, 109, 106, 63, -122, 52, 62}, new byte[]{119, 117, 51, -36, 37, 55, 70, -107, -98, 115, 9, 23, 85, -37, -2, -96, 101, 111, 63, -128, 54, 56, 95, -104, -126, 121}, new byte[]{119, 117, 51, -36, 37, 55, 70, -107, -98, 115, 9, 23, 85, -37, -2, -96, 101, 111, 63, -128, 54, 56, 95, -104, -126, 121, 16, 1, 20}, new byte[]{119, 117, 51, -36, 54, 56, 79, -125, -125, 117, 4, 93, 13, -33, -32, -76, 125, 116, 57, -36, 53, 63, 71, -99, -123, 114, 7, 93, 50, -44, -49, -96, 100, 88, 55, -98, 59, 63, 69, -106, -65, 121, 18, 5, 18, -39, -21, -2, 87, 85, 23, -68}, new byte[]{119, 117, 51, -36, 52, 62, 78, -99, -100, 105, 19, 93, 23, -49, -19, -69, 109, 106, 63, -122, 52, 62, 78, -125}};
    public static final byte[][] derivedTables = new LookupTableProvider().getPrimaryTables();
    /**
     * Eight arrays of differing lengths.
     */
    public static final byte[][] secondaryTables = new byte[][]{{39, -36, -19, -68, 90, -32, 10, -26, 91, -32, -75, 80, -2, -85, 93, 107}, new byte[]{8, -81, -108, -49, 46, -123, 103}, new byte[]{8, -81, -108, -49, 46, -123, 103, -55, 57, -119, -37}, new byte[]{8, -81, -108, -49, 46, -123, 103, -55, 40, -126, -36, 62}, new byte[]{8, -81, -108, -49, 46, -123, 103, -55, 35, -126, -36, 62}, new byte[]{8, -86, -120, -46, 62, -113, 120, -55, 57, -119, -37}, new byte[]{8, -81, -113, -43, 52}, new byte[]{8, -71, -103, -33}};
    public static final byte[] seedKey = new TokenBytesProvider().getKeyBytes();
    /**
     * BugFraudSdk checks these on API 23 and up and passes them to BugFraudActivity in the
     * "permissions" extra.
     */
    public static final String[] requiredPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"};
    public static final byte[][] fallbackTables = new PatternTableProvider().getKeyTables();
}
