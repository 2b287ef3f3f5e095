/*
 * Exposes number, percent, currency and date formatting as static methods, each passing its
 * arguments unchanged to one shared IFormatTools instance, so callers need no instance of their
 * own.
 */
package com.vmware.evo.sddc.common.core.i18n;

/**
 * Utility class to format localized numbers, currencies, dates, based on
 * IFormatTools provider.
 */
public class FormatTools {

    /**
     * Created once when the class initializes and shared by every caller; it is private and never
     * reassigned here, so the VIP-backed implementation is the only one these methods reach.
     */
    private static IFormatTools formatTools = new VipFormatTools();

    public static String formatNumber(Object num) {
        return formatTools.formatNumber(num);
    }

    public static String formatNumber(Object num, int fractionSize) {
        return formatTools.formatNumber(num, fractionSize);
    }

    public static String formatPercent(Object num) {
        return formatTools.formatPercent(num);
    }

    public static String formatPercent(Object num, int fractionSize) {
        return formatTools.formatPercent(num, fractionSize);
    }

    public static String formatCurrency(Object num) {
        return formatTools.formatCurrency(num);
    }

    public static String formatCurrency(Object num, String currencyCode) {
        return formatTools.formatCurrency(num, currencyCode);
    }

    public static String formatDate(Object date, String type) {
        return formatTools.formatDate(date, type);
    }

    public static String formatDate(Object date, String type, String timeZoneID) {
        return formatTools.formatDate(date, type, timeZoneID);
    }
}
