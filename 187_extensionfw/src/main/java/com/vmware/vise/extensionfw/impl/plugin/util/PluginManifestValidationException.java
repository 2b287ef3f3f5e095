/*
 * Checked base type for the manifest validation exceptions, holding only a message.
 */
package com.vmware.vise.extensionfw.impl.plugin.util;

public class PluginManifestValidationException extends Exception {

    public PluginManifestValidationException(final String message) {
        super(message);
    }
}
