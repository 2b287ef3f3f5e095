/*
 * Reports a plugin package's use of an internal API by formatting the API name and the package's
 * product name into a fixed message; packageId must be non-null because its product is read.
 */
package com.vmware.vise.extensionfw.impl.plugin.util;

import com.vmware.vise.extensionfw.PluginPackageId;

public class PluginInternalApiUsageValidationException extends PluginManifestValidationException {

    private static final String MESSAGE_TEMPLATE = "Usage of internal API \"%s\" by plugin package " +
            "\"%s\" is not allowed.";

    public PluginInternalApiUsageValidationException(final String internalApi, final PluginPackageId packageId) {
        super(String.format(MESSAGE_TEMPLATE, internalApi, packageId.product().name()));
    }
}
