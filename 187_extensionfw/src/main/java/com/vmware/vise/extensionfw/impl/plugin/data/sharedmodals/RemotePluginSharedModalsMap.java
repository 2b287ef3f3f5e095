package com.vmware.vise.extensionfw.impl.plugin.data.sharedmodals;

import com.vmware.vise.core.model.annotation.Dto;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Shared-modal data for remote plugins, indexed both per vSphere instance and per vSphere object.
 */
@Dto
public class RemotePluginSharedModalsMap {
    /**
     * This map maps vSphere instance to an info describing which shared modals are used by certain remote plugin
     * instances available in that vCenter instance. The key is the uuid of the vSphere instance.
     */
    public final Map<String, RemotePluginVcSharedModalsInfo> sharedModalsInfoByVcGuid;

    /**
     * This map maps vSphere objects to an info describing which shared modals are used by certain remote plugin
     * instances available in that vCenter instance. The key is the uuid of the vSphere object.
     */
    public final Map<String, Set<RemotePluginVcObjectsSharedModalsInfo>> sharedModalsInfoByVcObjects;

    /**
     * Creates a new instance of {@link RemotePluginSharedModalsMap}
     *
     * @param sharedModalsInfoByVcGuid    Map containing information about shared modals, provided by plugins associated
     *                                  with the vSphere instance.
     * @param sharedModalsInfoByVcObjects  Map containing information about shared modals per vSphere object
     */
    public RemotePluginSharedModalsMap(
            final Map<String, RemotePluginVcSharedModalsInfo> sharedModalsInfoByVcGuid,
            final Map<String, Set<RemotePluginVcObjectsSharedModalsInfo>> sharedModalsInfoByVcObjects) {
        // Both maps are required but may be empty.
        Validate.notNull(sharedModalsInfoByVcGuid);
        Validate.notNull(sharedModalsInfoByVcObjects);

        // The wrappers block changes made through this object only. The caller's maps are still
        // shared, so changes the caller makes afterwards remain visible here. The sets inside the
        // second map are not wrapped and stay mutable.
        this.sharedModalsInfoByVcGuid = Collections.unmodifiableMap(sharedModalsInfoByVcGuid);
        this.sharedModalsInfoByVcObjects = Collections.unmodifiableMap(sharedModalsInfoByVcObjects);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemotePluginSharedModalsMap that = (RemotePluginSharedModalsMap) o;
        return Objects.equals(sharedModalsInfoByVcGuid, that.sharedModalsInfoByVcGuid) &&
                Objects.equals(sharedModalsInfoByVcObjects, that.sharedModalsInfoByVcObjects);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sharedModalsInfoByVcGuid, sharedModalsInfoByVcObjects);
    }
}
