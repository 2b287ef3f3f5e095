/*
 * Signals a manifest validation failure about custom categories and carries only the caller's
 * message text.
 */
package com.vmware.vise.extensionfw.impl.plugin.util;

public class PluginCustomCategoriesValidationException extends PluginManifestValidationException {

    private static final long serialVersionUID = 1L;

    public PluginCustomCategoriesValidationException(final String message) {
        super(message);
    }
}
