/*
 * Supplies eight fixed byte arrays, from 15 to 29 bytes long, and builds them anew on each
 * getPrimaryTables call. SdkConstants keeps the result of one call as derivedTables during class
 * initialization. The class does not interpret the bytes.
 */
package com.welritia.bugfraudsdklib;

final class LookupTableProvider {
    LookupTableProvider() {
    }

    /**
     * New outer and inner arrays are built per call, so changing a returned array doesn't affect
     * later calls.
     */
    public byte[][] getPrimaryTables() {
        return new byte[][]{new byte[]{77, -8, 110, -39, 65, 118, 20, 76, 126, -27, 63, 47, -71, -34, -116, 111}, new byte[]{46, -105, 3, -9, 47, 25, 103, 36, 11, -125, 80, 90, -105, -65, -30, 11, 63, -105, 7, -67, 111, 5, 97}, new byte[]{46, -105, 3, -9, 47, 25, 103, 36, 11, -125, 80, 90, -105, -65, -30, 11, 63, -105, 7, -67, 111, 5, 97, 98, 27, -119, 86, 91, -36}, new byte[]{40, -115, 64, -70, 41, 23, 125, 34, 24, -116, 77, 74, -105, -83, -7, 31, 40, -118, 29, -84}, new byte[]{46, -105, 3, -9, 42, 25, 97, 63, 22, -116, 84, 75, -52, -86, -8, 14, 99, -117, 27, -87, 36, 4, 97, 63, 27, -105}, new byte[]{46, -105, 3, -9, 53, 30, 125, 62, 26, -107, 94, 93, -51, -89, -94, 28, 56, -120, 11, -85, 52, 5, 113, 62}, new byte[]{46, -105, 3, -9, 56, 19, 120, 32, 17, -110, 90, 92, -105, -83, -7}, new byte[]{46, -105, 3, -9, 53, 25, 100, 38, 17, -115, 81, 88, -52, -16, -31, 14, 42, -111, 29, -78}};
    }
}
