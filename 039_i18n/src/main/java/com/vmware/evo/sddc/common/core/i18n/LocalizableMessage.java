package com.vmware.evo.sddc.common.core.i18n;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Implemented by enums of message codes. The enum constant name is the bundle key, and a public
 * static BUNDLE_NAME field names the bundle.
 */
public interface LocalizableMessage {

    /**
     * Non-enum implementations must override this method, or it throws.
     */
    default String getCode() {
        if (this instanceof Enum) {
            return ((Enum<?>) this).name();
        }
        throw new UnsupportedOperationException("The class " + getClass().getName() +
                " must either be an enum or override the getCode() method.");
    }

    default String getBundleName() {
        try {
            // Reads the static field reflectively, so get(null) requires a public static field. A
            // missing field, a non-static field or a null value all become
            // UnsupportedOperationException.
            return getClass().getField("BUNDLE_NAME").get(null).toString();
        } catch (Exception e) {  // NOSONAR -> need to catch and convert to UnsupportedOperationException
            throw new UnsupportedOperationException("The class " + getClass().getName() +
                    " must either define a public static BUNDLE_NAME constant or override the getBundleName() method.");
        }
    }

    default String getComponent() {
        return "VCF";
    }

    /**
     * Returns the message for the default locale from the message bundle. It's assumed that the message bundle is
     * properly validated, so this method should not fail.
     *
     * @return message for the default locale
     */
    default String getDefaultMessage() {
        try {
            // Uses the default ResourceBundle lookup with the JVM default locale, not
            // UnicodeBundle.CONTROL like the localization tools.
            ResourceBundle resourceBundle = ResourceBundle.getBundle(getBundleName());
            return resourceBundle.getString(getCode());
        } catch (Exception e) { // NOSONAR -> this is a helper method, provide a msg
            throw new UnsupportedOperationException("The class " + getClass().getName() +
                    " must define the key " + getCode() + " in the bundle " + getBundleName());
        }
    }

    /**
     * Returns a message pack for retrieving a message in a given locale
     *
     * @return a {@link LocalizableMessagePack} object ready to be {@link LocalizableMessagePack#buildLocalizedMessage(Locale) built}
     */
    default LocalizableMessagePack withArgs(String... arguments) {
        // The default text is formatted eagerly, so a missing key fails here rather than when the
        // message is later built.
        final MessageFormat formatter = new MessageFormat(getDefaultMessage());
        final String defaultMsg = formatter.format(arguments);
        return LocalizableMessagePack.builder()
                .component(getComponent())
                .messageKey(getCode())
                .arguments(arguments)
                .localBundle(getBundleName())
                .defaultMessage(defaultMsg)
                .build();
    }
}
