/*
 * Manifest validation failure for navigation actions, carrying only the caller's message.
 */
package com.vmware.vise.extensionfw.impl.plugin.util;

public class PluginNavigationActionsValidationException extends PluginManifestValidationException {
    public PluginNavigationActionsValidationException(final String message) {
        super(message);
    }
}
