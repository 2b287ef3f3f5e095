/*
 * Manifest validation failure for dynamic actions; the caller's message is passed up unchanged.
 */
package com.vmware.vise.extensionfw.impl.plugin.util;

public class PluginDynamicActionsValidationException extends PluginManifestValidationException {

    public PluginDynamicActionsValidationException(final String message) {
        super(message);
    }
}
