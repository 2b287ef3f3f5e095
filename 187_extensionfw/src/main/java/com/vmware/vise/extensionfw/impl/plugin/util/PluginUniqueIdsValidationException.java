/*
 * Manifest validation failure for unique ids, holding just the caller's message.
 */
package com.vmware.vise.extensionfw.impl.plugin.util;

public class PluginUniqueIdsValidationException extends PluginManifestValidationException {
    public PluginUniqueIdsValidationException(final String message) {
        super(message);
    }
}
