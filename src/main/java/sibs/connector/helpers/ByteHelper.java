/*
 * Converts a hex string to bytes, two characters per byte, high digit first.
 */
package sibs.connector.helpers;

public final class ByteHelper {
    private ByteHelper() {
    }

    /**
     * "0A1b" gives {0x0A, 0x1B}; "" or null gives an empty array.
     */
    public static byte[] hexStringToByteArray(String s) {
        if (s == null) {
            return new byte[0];
        }
        int len = s.length();
        // An odd length loses its last character: "ABC" gives {0xAB}.
        byte[] data = new byte[len / 2];
        for (int i = 0; i + 1 < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }
}
