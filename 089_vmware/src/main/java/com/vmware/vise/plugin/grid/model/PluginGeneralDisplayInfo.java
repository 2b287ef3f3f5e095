package com.vmware.vise.plugin.grid.model;

import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.plugin.grid.status.PluginAggregatedCertificationStatus;
import com.vmware.vise.plugin.grid.status.PluginAggregatedDeploymentStatus;

import java.util.Objects;

/**
 * Container object containing all general plugin fields
 * that need to be rendered in Manage grid
 */
public class PluginGeneralDisplayInfo {

    public final String id;
    public final PluginNamespace namespace;
    public final String name;
    public final String vendor;
    public final String description;
    public final boolean remotePlugin;
    public final String icon;
    public final String globalViewUid;
    public final PluginAggregatedDeploymentStatus deploymentStatus;
    public final PluginAggregatedCertificationStatus certificationStatus;

    /**
     * Retrieves general plugin info from a local plugin package info
     * object and leverages the given plugin display data
     * @param pluginPackageInfo local plugin package info whose details
     *                          should be taken
     * @param displayStatus additional plugin display data
     */
    public PluginGeneralDisplayInfo(final PluginPackageInfo pluginPackageInfo,
                                    final PluginAggregatedDeploymentStatus displayStatus,
                                    final PluginAggregatedCertificationStatus certificationStatus) {
        // Local packages carry no icon or global view UID, so both are passed as null.
        this(pluginPackageInfo.getPackageRef().product().name(),
           pluginPackageInfo.getPackageRef().namespace(),
           pluginPackageInfo.getName(),
           pluginPackageInfo.getVendor(),
           pluginPackageInfo.getDescription(),
           pluginPackageInfo.isRemotePluginPackage(),
           null, null ,displayStatus, certificationStatus);
    }


    /**
     * Retrieves general plugin info from a remote plugin package info
     * object and leverages the given plugin display data
     * @param pluginPackageInfo remote plugin package info whose details
     *                          should be taken
     * @param icon main plugin icon.
     * @param globalViewUid global remote plugin view UID.
     * @param deploymentStatus aggregated plugin deployment status
     * @param certificationStatus aggregated plugin certification status
     */
    public PluginGeneralDisplayInfo(final PluginPackageInfo pluginPackageInfo,
                                    final String icon,
                                    final String globalViewUid,
                                    final PluginAggregatedDeploymentStatus deploymentStatus,
                                    final PluginAggregatedCertificationStatus certificationStatus) {
        // Same field mapping as the local constructor, plus the caller's icon and global view UID.
        this(pluginPackageInfo.getPackageRef().product().name(),
           pluginPackageInfo.getPackageRef().namespace(),
           pluginPackageInfo.getName(),
           pluginPackageInfo.getVendor(),
           pluginPackageInfo.getDescription(),
           pluginPackageInfo.isRemotePluginPackage(),
           icon, globalViewUid, deploymentStatus, certificationStatus);
    }

    /**
     * Constructs a plugin data object from all needed display fields.
     *
     * @param id plugin id
     * @param namespace plugin namespace
     * @param name plugin name
     * @param vendor plugin vendor
     * @param description plugin description
     * @param remotePlugin whether the plugin is local or remote
     * @param icon main plugin icon
     * @param globalViewUid global remote plugin view UID.
     * @param deploymentStatus aggregated plugin deployment status
     * @param certificationStatus aggregated plugin certification status
     */
    public PluginGeneralDisplayInfo(final String id,
                                    final PluginNamespace namespace,
                                    final String name,
                                    final String vendor,
                                    final String description,
                                    final boolean remotePlugin,
                                    final String icon,
                                    final String globalViewUid,
                                    final PluginAggregatedDeploymentStatus deploymentStatus,
                                    final PluginAggregatedCertificationStatus certificationStatus) {
        this.id = id;
        this.namespace = namespace;
        this.name = name;
        this.vendor = vendor;
        this.description = description;
        this.remotePlugin = remotePlugin;
        this.icon = icon;
        this.globalViewUid = globalViewUid;
        this.deploymentStatus = deploymentStatus;
        this.certificationStatus = certificationStatus;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PluginGeneralDisplayInfo other = (PluginGeneralDisplayInfo) obj;
        // globalViewUid is left out, so two infos differing only in that UID compare equal;
        // hashCode leaves it out too, which keeps the two consistent.
        return Objects.equals(this.id, other.id)
           && Objects.equals(this.namespace, other.namespace)
           && Objects.equals(this.name, other.name)
           && Objects.equals(this.vendor, other.vendor)
           && Objects.equals(this.description, other.description)
           && Objects.equals(this.remotePlugin, other.remotePlugin)
           && Objects.equals(this.icon, other.icon)
           && Objects.equals(this.deploymentStatus, other.deploymentStatus)
           && Objects.equals(this.certificationStatus, other.certificationStatus);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Fields must stay in step with equals: adding one here but not there would make equal
        // objects hash apart.
        return Objects.hash(
           this.id,
           this.namespace,
           this.name,
           this.vendor,
           this.description,
           this.remotePlugin,
           this.icon,
           this.deploymentStatus,
           this.certificationStatus
        );
    }
}
