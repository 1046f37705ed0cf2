/*
 * Turns an integer amount in minor units into display text followed by a currency symbol. The last
 * digit of the code argument gives the number of fraction digits, and the rest, after dividing by
 * ten, selects the symbol in EnumCurrencies. The number locale comes from two stored settings when
 * both are non-empty; otherwise it comes from the system configuration.
 */
package sibs.hcesdk.implementlib.utils;

import android.content.res.Resources;
import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import sibs.hcesdk.di.component.SettingsProvider;

public class ConverterAmount {

    /**
     * Divides by ten once per fraction digit, which BigDecimal does exactly. For example, amount
     * 1234 with code 9782 gives 12.34, and amount 5 gives 0.05.
     */
    private static final BigDecimal getFormatedDecimalNumber(int amount, int currencyCode) {
        int maxFractionDigit = currencyCode % 10;
        BigDecimal bigValue = new BigDecimal(amount);
        for (int i = maxFractionDigit; i > 0; i--) {
            bigValue = bigValue.divide(new BigDecimal(10));
        }
        return bigValue.setScale(maxFractionDigit, RoundingMode.HALF_UP);
    }

    public static final String getFormatedStringValue(int amount, int currencyCode) {
        Locale code;

        if (!SettingsProvider.SettingsStore.getHceLastAid().isEmpty() && !SettingsProvider.SettingsStore.getHceCurrentAid().isEmpty()) {
            code = new Locale(SettingsProvider.SettingsStore.getHceLastAid(), SettingsProvider.SettingsStore.getHceCurrentAid());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                code = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                //noinspection deprecation
                code = Resources.getSystem().getConfiguration().locale;
            }
        }

        NumberFormat instance = NumberFormat.getInstance(code);
        // Setting the minimum and maximum to the same count keeps trailing zeros, so 1230 with
        // code 9782 prints as 12.30 rather than 12.3. The symbol is then appended with no space.
        instance.setMinimumFractionDigits(currencyCode % 10);
        instance.setMaximumFractionDigits(currencyCode % 10);

        return instance.format(getFormatedDecimalNumber(amount, currencyCode)) + EnumCurrencies.getCurrencySymbol(currencyCode);
    }


}
