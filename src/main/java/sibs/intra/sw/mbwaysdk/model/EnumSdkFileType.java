package sibs.intra.sw.mbwaysdk.model;

/**
 * Enum with all the available SDK file types.
 */
public enum EnumSdkFileType {

    /**
     * Receipt type.
     */
    RECEIPT("RCP"),
    /**
     * Invoice type.
     */
    INVOICE("INV");

    private final String text;

    EnumSdkFileType(final String text) {
        this.text = text;
    }

    /**
     * Returns the short code, not the constant name, so valueOf needs the name and rejects this
     * text.
     */
    @Override
    public final String toString() {
        return text;
    }

    /**
     * Returns the type whose short code is the given text ("RCP" or "INV"), or null for any other
     * text, null included.
     */
    public static EnumSdkFileType fromText(String text) {
        for (EnumSdkFileType type : values()) {
            if (type.text.equals(text)) {
                return type;
            }
        }
        return null;
    }
}
