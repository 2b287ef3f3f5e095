// Stand-in for the API runtime's localization: fills the arguments into a message template.
package com.vmware.vapi.l10n;

import java.util.Locale;

public interface TemplateFormatter {
    String format(String template, Object[] args, Locale locale);
}
