/*
 * Formats numbers, percentages, currencies and dates for the locale returned by LocaleUtility.
 * Each method reads that locale on every call, takes a NumberFormatting or DateFormatting instance
 * from the shared I18nFactory held by VipLocalizationTools, and passes the value and locale to it.
 * The percentage overload with a fraction size is the one exception: it uses the JDK NumberFormat
 * directly instead of the VIP formatter.
 */
package com.vmware.evo.sddc.common.core.i18n;

import com.vmware.vipclient.i18n.base.instances.DateFormatting;
import com.vmware.vipclient.i18n.base.instances.NumberFormatting;
import com.vmware.vipclient.i18n.util.LocaleUtility;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * A wrapper class for the Vip Format tool implementation.
 */
public class VipFormatTools implements IFormatTools {

    /**
     * @{inheritDoc}
     */
    @Override
    public String formatNumber(Object num) {
        // The locale is looked up per call rather than cached, so a change in LocaleUtility's
        // locale applies to the next call.
        Locale locale = LocaleUtility.getLocale();
        // The first call to getI18nFactoryInstance builds the factory through the holder class; if
        // VIP setup failed, this is the factory from I18nFactory.getInstance() with no
        // configuration.
        NumberFormatting formatting = (NumberFormatting) VipLocalizationTools.getI18nFactoryInstance()
                .getFormattingInstance(NumberFormatting.class);
        return formatting.formatNumber(num, locale);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public String formatNumber(Object num, int fractionSize) {
        Locale locale = LocaleUtility.getLocale();
        NumberFormatting formatting = (NumberFormatting) VipLocalizationTools.getI18nFactoryInstance()
                .getFormattingInstance(NumberFormatting.class);
        return formatting.formatNumber(num, fractionSize, locale);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public String formatPercent(Object num) {
        Locale locale = LocaleUtility.getLocale();
        NumberFormatting formatting = (NumberFormatting) VipLocalizationTools.getI18nFactoryInstance()
                .getFormattingInstance(NumberFormatting.class);
        return formatting.formatPercent(num, locale);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public String formatPercent(Object num, int fractionSize) {
        Locale locale = LocaleUtility.getLocale();
        // A percent instance multiplies by 100, and setting the minimum and maximum fraction
        // digits to the same value fixes the digit count: with fractionSize 1, 0.1234 gives 12.3%
        // and 0.5 gives 50.0% in an English locale.
        NumberFormat percentFormat = NumberFormat.getPercentInstance(locale);
        percentFormat.setMinimumFractionDigits(fractionSize);
        percentFormat.setMaximumFractionDigits(fractionSize);
        // NumberFormat.format(Object) throws IllegalArgumentException when num is not a Number.
        return percentFormat.format(num);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public String formatCurrency(Object num) {
        Locale locale = LocaleUtility.getLocale();
        NumberFormatting formatting =(NumberFormatting) VipLocalizationTools.getI18nFactoryInstance()
                .getFormattingInstance(NumberFormatting.class);
        return formatting.formatCurrency(num, locale);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public String formatCurrency(Object num, String currencyCode) {
        Locale locale = LocaleUtility.getLocale();
        NumberFormatting formatting = (NumberFormatting) VipLocalizationTools.getI18nFactoryInstance()
                .getFormattingInstance(NumberFormatting.class);
        return formatting.formatCurrency(num, currencyCode, locale);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public String formatDate(Object date, String type) {
        Locale locale = LocaleUtility.getLocale();
        DateFormatting formatting = (DateFormatting) VipLocalizationTools.getI18nFactoryInstance()
                .getFormattingInstance(DateFormatting.class);
        return formatting.formatDate(date, type, locale);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public String formatDate(Object date, String type, String timeZoneID) {
        Locale locale = LocaleUtility.getLocale();
        DateFormatting formatting = (DateFormatting) VipLocalizationTools.getI18nFactoryInstance()
                .getFormattingInstance(DateFormatting.class);
        // The time zone ID is passed on unchanged; the locale still comes from LocaleUtility.
        return formatting.formatDate(date, type, timeZoneID, locale);
    }
}
