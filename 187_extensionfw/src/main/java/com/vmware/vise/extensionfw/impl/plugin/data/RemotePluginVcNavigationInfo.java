package com.vmware.vise.extensionfw.impl.plugin.data;

import com.vmware.vise.extensionfw.impl.remote.RemotePluginSingleInstanceExtensionContext;

import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Describes which views one plugin instance contributes within one vCenter instance.
 */
public class RemotePluginVcNavigationInfo {
    public final RemotePluginSingleInstanceExtensionContext extensionContext;
    public final String manifestUrl;
    public final String pluginVersion;
    public final Set<String> viewsIds;

    /**
     * Creates a new {@link RemotePluginVcNavigationInfo}
     *
     * @param extensionContext
     *          A context of the remote plugin that provides views as specified below
     * @param manifestUrl
     *          The URL manifest of the plugin's UI without any query parameters - used to match to a plugin instance
     *          later.
     * @param pluginVersion
     *          The version of the plugin
     * @param viewsIds
     *          A set containing identifiers of remote views
     */
    public RemotePluginVcNavigationInfo(
            final RemotePluginSingleInstanceExtensionContext extensionContext,
            final String manifestUrl,
            final String pluginVersion,
            final Set<String> viewsIds) {
        Validate.notNull(extensionContext);
        // Manifest url and version must be non-blank. The views set may be empty but not null.
        Validate.notBlank(manifestUrl);
        Validate.notBlank(pluginVersion);
        Validate.notNull(viewsIds);

        this.extensionContext = extensionContext;
        this.manifestUrl = manifestUrl;
        this.pluginVersion = pluginVersion;
        // The set is kept as passed, so a mutable set the caller changes later alters equality and
        // hashing.
        this.viewsIds = viewsIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemotePluginVcNavigationInfo that = (RemotePluginVcNavigationInfo) o;
        return Objects.equals(extensionContext, that.extensionContext) &&
                Objects.equals(manifestUrl, that.manifestUrl) &&
                Objects.equals(pluginVersion, that.pluginVersion) &&
                Objects.equals(viewsIds, that.viewsIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(extensionContext, manifestUrl, pluginVersion, viewsIds);
    }
}
