/*
 * Reports a plugin manifest that failed JSON schema validation. The message names the manifest URL
 * and lists each error, and the errors stay available as an unmodifiable view in a public field.
 */
package com.vmware.vise.extensionfw.impl.plugin.util;

import com.networknt.schema.ValidationMessage;

import java.net.URL;
import java.util.Collections;
import java.util.Set;

public class PluginManifestSchemaValidationException extends PluginManifestValidationException {

    private static final long serialVersionUID = 1L;

    public final Set<ValidationMessage>     errors;

    public PluginManifestSchemaValidationException(final URL pluginManifest, final Set<ValidationMessage> errors) {
        super(buildErrorMessage(pluginManifest, errors));
        this.errors = Collections.unmodifiableSet(errors);
    }

    private static String buildErrorMessage(final URL pluginManifest,  final Set<ValidationMessage> errors) {
        StringBuilder builder = new StringBuilder("Plugin manifest failed schema validation: " + pluginManifest.toString() + "\nErrors:\n");
        // Each error becomes its own line: three spaces, then the message in double quotes. An
        // empty set leaves only the header.
        for (ValidationMessage msg: errors) {
            builder.append("   \"").append(msg.getMessage()).append("\"\n");
        }
        return builder.toString();
    }
}
