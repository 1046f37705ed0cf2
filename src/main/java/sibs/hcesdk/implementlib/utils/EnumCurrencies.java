/*
 * Maps numeric currency codes to display symbols; three of the codes share the dollar sign.
 */
package sibs.hcesdk.implementlib.utils;

public enum EnumCurrencies {
    EURO(978, "€"),
    US_DOLLAR(840, "$"),
    US_DOLLAR_NEXT_DAY(997, "$"),
    US_DOLLAR_SAME_DAY(998, "$"),
    POUND(826, "£");

    private final Integer currencyCode;
    private final String currencySymbolRes;

    EnumCurrencies(final Integer currencyCode, final String currencySymbolRes) {
        this.currencyCode = currencyCode;
        this.currencySymbolRes = currencySymbolRes;
    }

    /**
     * Expects the code with a trailing fraction digit and drops that digit by integer division, so
     * 9782 looks up 978 and returns the euro sign. A null code, or one with no match, also falls
     * back to the euro sign.
     */
    public static String getCurrencySymbol(Integer currencyCode) {
        if (currencyCode != null) {
        Integer code = currencyCode / 10;
        for (EnumCurrencies value : EnumCurrencies.values()) {
            if (value.getCurrencyCode().equals(code)) {
                return value.getCurrencySymbolRes();
            }
        }
        }

        return EnumCurrencies.EURO.getCurrencySymbolRes();
    }

    public final Integer getCurrencyCode() {
        return currencyCode;
    }

    public final String getCurrencySymbolRes() {
        return currencySymbolRes;
    }
}
