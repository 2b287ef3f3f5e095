/*
 * Manifest validation failure for expanded categories, carrying only the caller's message.
 */
package com.vmware.vise.extensionfw.impl.plugin.util;

public class PluginExpandedCategoriesValidationException extends PluginManifestValidationException {
    public PluginExpandedCategoriesValidationException(final String message) {
        super(message);
    }
}
