package com.vmware.evo.sddc.common.core.i18n;

/**
 * Class to format localized numbers, currencies, dates, etc.
 */
public interface IFormatTools {

    /**
     * Format the number with the default grouping separator and number of fraction digits.
     * @param num
     * @return formatted number
     */
    String formatNumber(Object num);

    /**
     * Format the number with the default grouping separator
     * @param num
     * @param fractionSize
     * @return formatted number
     */
    String formatNumber(Object num, int fractionSize);

    /**
     * Format the number with the default grouping separator and number of fraction digits.
     * @param num - number to be formatted.
     *
     * @return formatted number
     */
    String formatPercent(Object num);

    /**
     * Format the number with the default grouping separator
     * @param num
     * @param fractionSize
     * @return formatted number
     */
    String formatPercent(Object num, int fractionSize);

    /**
     * Format the number with the default grouping separator and currency fraction size
     * @param num
     * @return formatted number
     */
    String formatCurrency(Object num);

    /**
     * Format the number with default grouping separator and fraction size for specified currency code
     *
     * @param num - number to be formatted
     * @param currencyCode - 3 letter ISO 4217 currency code
     * @return formatted number
     */
    String formatCurrency(Object num, String currencyCode);

    /**
     * Format the date as localized DateTime string, in the default time zone
     * @param date - date to be formatted
     * @param type - choice among "medium", "long", and "short"
     * @return formatted DateTime
     */
    String formatDate(Object date, String type);

    /**
     * Format the date as localized DateTime string
     * @param date - date to be formatted
     * @param type - choice among "medium", "long", and "short"
     * @param timeZoneID - TimeZone string
     * @return formatted DateTime
     */
    String formatDate(Object date, String type, String timeZoneID);
}
