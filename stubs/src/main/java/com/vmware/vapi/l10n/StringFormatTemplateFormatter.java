// Stand-in for the API runtime's localization: templates in java.util.Formatter syntax ("%s").
package com.vmware.vapi.l10n;

import java.util.IllegalFormatException;
import java.util.Locale;

public class StringFormatTemplateFormatter implements TemplateFormatter {
    public String format(String template, Object[] args, Locale locale) {
        if (args == null || args.length == 0) {
            return template;
        }
        try {
            return String.format(locale == null ? Locale.ENGLISH : locale, template, args);
        } catch (IllegalFormatException e) {
            return template;
        }
    }
}
