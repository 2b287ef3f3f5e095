package com.vmware.evo.sddc.common.core.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource bundles read from UTF-8 ".properties" files only (no class bundles).
 */
public final class UnicodeBundle {

    /**
     * Pass this to ResourceBundle.getBundle so that properties files are decoded as UTF-8.
     */
    public static final ResourceBundle.Control CONTROL = new Utf8PropertiesControl();

    private UnicodeBundle() {
    }

    private static final class Utf8PropertiesControl extends ResourceBundle.Control {

        @Override
        public List<String> getFormats(String baseName) {
            // Only the properties format is offered, so class-based bundles are never looked up.
            return FORMAT_PROPERTIES;
        }

        @Override
        public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader,
                                        boolean reload) throws IOException {
            // For example, base name "com.x.messages" with locale de_DE becomes
            // "com/x/messages_de_DE.properties".
            String resource = toResourceName(toBundleName(baseName, locale), "properties");
            InputStream in = loader.getResourceAsStream(resource);
            if (in == null) {
                // Returning null lets ResourceBundle move on to the next candidate locale.
                return null;
            }
            // Closing the reader also closes the underlying stream.
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new PropertyResourceBundle(reader);
            }
        }
    }
}
