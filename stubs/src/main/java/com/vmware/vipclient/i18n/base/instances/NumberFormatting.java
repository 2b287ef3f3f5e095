// Stand-in for the translation service client's number formatting: the JDK's locale formats.
package com.vmware.vipclient.i18n.base.instances;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class NumberFormatting {

    public String formatNumber(Object num, Locale locale) {
        return NumberFormat.getNumberInstance(locale).format(toNumber(num));
    }

    public String formatNumber(Object num, int fractionSize, Locale locale) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMinimumFractionDigits(fractionSize);
        format.setMaximumFractionDigits(fractionSize);
        return format.format(toNumber(num));
    }

    public String formatPercent(Object num, Locale locale) {
        return NumberFormat.getPercentInstance(locale).format(toNumber(num));
    }

    public String formatCurrency(Object num, Locale locale) {
        return NumberFormat.getCurrencyInstance(locale).format(toNumber(num));
    }

    public String formatCurrency(Object num, String currencyCode, Locale locale) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(toNumber(num));
    }

    private static Number toNumber(Object num) {
        return num instanceof Number n ? n : new BigDecimal(String.valueOf(num));
    }
}
