/*
 * Holds the shared modals that one plugin version offers across a whole vSphere instance, together
 * with the extension context of that plugin's registration. The modal set is read-only through
 * this object, and all three fields define equality.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.sharedmodals;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginSingleInstanceExtensionContext;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Encapsulates shared modals available per vSphere instance.
 */

@Dto
public class RemotePluginVcSharedModalsInfo {

    public final String pluginVersion;

    /**
     * The extension context associated with the plugin registration of the plugin.
     */
    public final RemotePluginSingleInstanceExtensionContext extensionContext;
    public final Set<RemotePluginSharedModalInfo> sharedModals;

    public RemotePluginVcSharedModalsInfo(
            final String pluginVersion,
            final RemotePluginSingleInstanceExtensionContext extensionContext,
            final Set<RemotePluginSharedModalInfo> sharedModals) {

        // The version must contain non-whitespace text; notBlank throws NullPointerException for
        // null and IllegalArgumentException for empty or blank strings.
        Validate.notBlank(pluginVersion);
        Validate.notNull(extensionContext);
        Validate.notNull(sharedModals);

        this.pluginVersion = pluginVersion;
        this.extensionContext = extensionContext;
        // Wrapping gives a read-only view, not a copy, so changes made through the caller's
        // original set stay visible here and in equals and hashCode.
        this.sharedModals = Collections.unmodifiableSet(sharedModals);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemotePluginVcSharedModalsInfo that = (RemotePluginVcSharedModalsInfo) o;
        return Objects.equals(pluginVersion, that.pluginVersion) &&
                Objects.equals(extensionContext, that.extensionContext) &&
                Objects.equals(sharedModals, that.sharedModals);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pluginVersion, extensionContext, sharedModals);
    }
}
