package com.vmware.vise.extensionfw.impl.plugin.data;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * Navigation data for remote plugins, indexed both per vCenter instance and per vCenter object.
 */
public class RemotePluginNavigationMap {

    /**
     * This map maps vCenter instance to an info describing which views are provided by certain plugin instances
     * available in that vCenter instance. The key is the uuid of the vCenter instance.
     */
    public final Map<String, RemotePluginVcNavigationInfo> navigationInfoByVcGuid;

    /**
     * This map maps the vc objects to a list of info objects describing the ids of the views that should be shown
     * for that object.
     */
    public final Map<String, List<RemotePluginVcNavigationInfoForVcObjects>> navigationInfoByVcObject;

    /**
     * Creates a new instance of {@link RemotePluginNavigationMap}
     *
     * @param navigationInfoByVcGuid    Map containing information about navigation views, provided by plugins associated
     *                                  with the vCenter instance.
     * @param navigationInfoByVcObject  Map containing information about navigation views per VC object
     */
    public RemotePluginNavigationMap(
            final Map<String, RemotePluginVcNavigationInfo> navigationInfoByVcGuid,
            final Map<String, List<RemotePluginVcNavigationInfoForVcObjects>> navigationInfoByVcObject) {
        // Both maps are required but may be empty.
        Validate.notNull(navigationInfoByVcGuid);
        Validate.notNull(navigationInfoByVcObject);

        // The maps are stored as given, not copied or wrapped. Later changes by the caller show
        // through, and they also change equals and hashCode.
        this.navigationInfoByVcGuid = navigationInfoByVcGuid;
        this.navigationInfoByVcObject = navigationInfoByVcObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemotePluginNavigationMap that = (RemotePluginNavigationMap) o;
        return Objects.equals(navigationInfoByVcGuid, that.navigationInfoByVcGuid) &&
                Objects.equals(navigationInfoByVcObject, that.navigationInfoByVcObject);
    }

    @Override
    public int hashCode() {
        return Objects.hash(navigationInfoByVcGuid, navigationInfoByVcObject);
    }
}
