/*
 * Groups the shared modals that one plugin version, reached through its extension context, needs
 * for a set of VC objects. The constructor requires a non-empty object set and version, and
 * equality over all four fields lets instances live in the per-object sets of the shared modals
 * map.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.sharedmodals;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginSingleInstanceExtensionContext;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Encapsulates shared modals that are needed for a set of VC objects.
 */

@Dto
public class RemotePluginVcObjectsSharedModalsInfo {

    public final Set<VcObjectInfo> vcObjects;
    public final String pluginVersion;

    /**
     * The extension context associated with the plugin registration of the plugin.
     */
    public final RemotePluginSingleInstanceExtensionContext extensionContext;

    public final Set<RemotePluginSharedModalInfo> sharedModals;

    public RemotePluginVcObjectsSharedModalsInfo(
            final Set<VcObjectInfo> vcObjects,
            final String pluginVersion,
            final RemotePluginSingleInstanceExtensionContext extensionContext,
            final Set<RemotePluginSharedModalInfo> sharedModals) {
        // At least one VC object is required, and the version must be a non-empty string;
        // whitespace-only versions still pass here, unlike the notBlank check in the per-instance
        // info.
        Validate.notEmpty(vcObjects);
        Validate.notEmpty(pluginVersion);
        Validate.notNull(extensionContext);
        Validate.notNull(sharedModals);

        // vcObjects keeps the caller's own set, so later changes to that set change this object's
        // equality and hash.
        this.vcObjects = vcObjects;
        this.pluginVersion = pluginVersion;
        this.extensionContext = extensionContext;
        // The modal set is an unmodifiable view: it cannot be changed through this object, but
        // changes to the original set still show through.
        this.sharedModals = Collections.unmodifiableSet(sharedModals);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemotePluginVcObjectsSharedModalsInfo that = (RemotePluginVcObjectsSharedModalsInfo) o;
        return Objects.equals(vcObjects, that.vcObjects) &&
                Objects.equals(pluginVersion, that.pluginVersion) &&
                Objects.equals(extensionContext, that.extensionContext) &&
                Objects.equals(sharedModals, that.sharedModals);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vcObjects, pluginVersion, extensionContext, sharedModals);
    }

}
