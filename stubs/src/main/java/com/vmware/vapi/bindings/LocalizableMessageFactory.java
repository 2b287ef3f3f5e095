// Stand-in for the API runtime's bindings: builds LocalizableMessages from a resource bundle,
// the default message being the bundle's template filled with the arguments.
package com.vmware.vapi.bindings;

import com.vmware.vapi.l10n.TemplateFormatter;
import com.vmware.vapi.std.LocalizableMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LocalizableMessageFactory {
    private final ResourceBundle bundle;
    private final TemplateFormatter formatter;

    public LocalizableMessageFactory(ResourceBundle bundle, TemplateFormatter formatter) {
        this.bundle = bundle;
        this.formatter = formatter;
    }

    /** A message of the given id; an id the bundle lacks gives a message saying so. */
    public LocalizableMessage getLocalizableMessage(String id, Object... args) {
        List<String> argStrings = new ArrayList<>();
        if (args != null) {
            for (Object a : args) {
                argStrings.add(String.valueOf(a));
            }
        }
        String text;
        try {
            String template = bundle.getString(id);
            text = formatter.format(template, args, bundle.getLocale() == null ? Locale.ENGLISH : bundle.getLocale());
        } catch (MissingResourceException e) {
            text = "Unknown message id " + id + (argStrings.isEmpty() ? "" : " " + argStrings);
        }
        return new LocalizableMessage(id, text, argStrings);
    }
}
