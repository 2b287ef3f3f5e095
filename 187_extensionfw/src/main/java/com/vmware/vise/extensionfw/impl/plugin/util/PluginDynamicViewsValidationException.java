/*
 * Manifest validation failure for dynamic views; the message is passed up unchanged.
 */
package com.vmware.vise.extensionfw.impl.plugin.util;

public class PluginDynamicViewsValidationException extends PluginManifestValidationException {

    public PluginDynamicViewsValidationException(final String message) {
        super(message);
    }
}
