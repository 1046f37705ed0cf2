/*
 * Names the kinds of validation. Each constant carries a wire string that equals its name, except
 * for the date and hour kinds, whose strings use mixed case.
 */
package sibs.hcesdk.implementlib.services.model;

public enum ValidationType1
{
    SEEDETAILSBELOW("SEEDETAILSBELOW"),

    EXACTMATCH("EXACTMATCH"),

    ANYVALUEBETWEEN("ANYVALUEBETWEEN"),

    ANYVALIDVALUE_DATE_YYMMDD("ANYVALIDVALUE_DateYYMMDD"),

    ANYVALIDVALUE_HOUR_HHMMSS("ANYVALIDVALUE_HourHHMMSS"),

    POSSIBLEVALUES("POSSIBLEVALUES"),

    ANYVALIDVALUE("ANYVALIDVALUE"),

    ANYVALUE("ANYVALUE");

    private final String value;

    ValidationType1(String v) {
        this.value = v;
    }

    /**
     * Matches on the wire string, not on the constant name. For example,
     * "ANYVALIDVALUE_DateYYMMDD" returns ANYVALIDVALUE_DATE_YYMMDD, while unknown text or null
     * throws IllegalArgumentException.
     */
    public static ValidationType1 fromValue(String v) {
        for (ValidationType1 c : ValidationType1.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public final String value() {
        return this.value;
    }
}
