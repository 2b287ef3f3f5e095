// Stand-in for the translation service client's locale holder: the locale set for this thread,
// else the JVM default.
package com.vmware.vipclient.i18n.util;

import java.util.Locale;

public final class LocaleUtility {

    private static final ThreadLocal<Locale> LOCALE = new ThreadLocal<>();

    private LocaleUtility() {
    }

    public static Locale getLocale() {
        Locale locale = LOCALE.get();
        return locale != null ? locale : Locale.getDefault();
    }

    public static void setLocale(Locale locale) {
        LOCALE.set(locale);
    }
}
