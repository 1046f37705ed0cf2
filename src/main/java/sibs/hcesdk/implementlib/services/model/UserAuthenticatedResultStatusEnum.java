/*
 * Result status with the single constant OK; fromValue uses valueOf, so any other text throws
 * IllegalArgumentException and null throws NullPointerException.
 */
package sibs.hcesdk.implementlib.services.model;

public enum UserAuthenticatedResultStatusEnum
{
    OK;

    public static UserAuthenticatedResultStatusEnum fromValue(String v) {
        return valueOf(v);
    }

    public final String value() {
        return name();
    }
}
