package sibs.intra.sw.mbwaysdk.implementation.services.model;

/**
 * Enumeration that represents the MBway state
 * 
 * 
 *
 */
public enum StateMBwayEnum {

	/**
	 * Installed
	 */
    INSTALLED,
    /**
	 * Registered
	 */
    REGISTERED,
    /**
	 * Registered without cards
	 */
    REGISTERED_WITHOUT_CARDS,
    /**
	 * Registered with cards
	 */
    REGISTERED_WITH_CARDS;

    /**
     * Matches constant names exactly and case-sensitively. Unknown names throw
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static StateMBwayEnum fromValue(String v) {
        return valueOf(v);
    }

    public final String value() {
        return name();
    }

}
