/*
 * Formats an integer amount into a locale-aware string followed by the currency symbol, taking the
 * number of decimal places from the last digit of the currency code.
 */
package sibs.intra.sw.mbwaysdk.implementation.utils;

import android.content.res.Resources;
import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import sibs.hcesdk.di.component.SettingsProvider;
import sibs.hcesdk.implementlib.utils.EnumCurrencies;

public class ConverterAmount {

    // The last digit of the currency code gives the number of decimal places
    private static final BigDecimal getFormatedDecimalNumber(int number, int currencyCode) {
        final int decimalPlaces = currencyCode % 10;
        BigDecimal bd = new BigDecimal(number);

        for (int i = decimalPlaces; i > 0; i--) {
        // Dividing by ten always gives an exact result, so no MathContext is needed; for example,
        // with currencyCode 102 the value 1234 becomes 12.34.
        bd = bd.divide(new BigDecimal(10));
        }

        return bd.setScale(decimalPlaces, RoundingMode.HALF_UP);
    }

    public static final String getFormatedStringValue(final int number,
                                                      final int currencyCode) {
        Locale currentLocale;
        // When both stored settings values are non-empty, they become the locale's language and
        // country. Otherwise the device's primary system locale is used, read with getLocales on
        // API 24 and later and from the older locale field before that.
        if (!SettingsProvider.SettingsStore.getHceLastAid().isEmpty() && !SettingsProvider.SettingsStore.getHceCurrentAid().isEmpty()) {
            currentLocale = new Locale(SettingsProvider.SettingsStore.getHceLastAid(),
                    SettingsProvider.SettingsStore.getHceCurrentAid());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                currentLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                currentLocale = Resources.getSystem().getConfiguration().locale;
            }
        }

        NumberFormat numberFormat = NumberFormat.getInstance(currentLocale);
        final int decimalPlaces = currencyCode % 10;
        // Setting the minimum and maximum to the same value gives a fixed number of decimals, so
        // 12.3 with two places prints as 12.30, or 12,30 in a comma locale.
        numberFormat.setMinimumFractionDigits(decimalPlaces);
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        // The symbol is appended directly, with no space.
        return numberFormat.format(getFormatedDecimalNumber(number, currencyCode))
                + EnumCurrencies.getCurrencySymbol(currencyCode);
    }
}
