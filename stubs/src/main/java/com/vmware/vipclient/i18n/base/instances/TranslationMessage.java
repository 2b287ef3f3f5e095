// Stand-in for the translation service client's message lookup: reads the local resource bundle
// and, like the client, returns the key itself when there is no message for it.
package com.vmware.vipclient.i18n.base.instances;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslationMessage {

    public String getString2(String component, String bundle, Locale locale, String key, Object[] args) {
        String pattern = lookup(bundle, locale, key);
        if (pattern == null) {
            return key;
        }
        return args == null || args.length == 0 ? pattern : new MessageFormat(pattern, locale).format(args);
    }

    public String getString2(String component, String bundle, Locale locale, String key, Map<String, Object> args) {
        String pattern = lookup(bundle, locale, key);
        if (pattern == null) {
            return key;
        }
        String message = pattern;
        if (args != null) {
            for (Map.Entry<String, Object> e : args.entrySet()) {
                message = message.replace("{" + e.getKey() + "}", String.valueOf(e.getValue()));
            }
        }
        return message;
    }

    private static String lookup(String bundle, Locale locale, String key) {
        if (bundle == null || key == null) {
            return null;
        }
        try {
            ResourceBundle rb = ResourceBundle.getBundle(bundle, locale == null ? Locale.getDefault() : locale);
            return rb.containsKey(key) ? rb.getString(key) : null;
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
