/*
 * Contract for gathering the plugin data a plugin grid shows: general display info for every
 * plugin, detailed registration data for one local or remote product id, and the plugins currently
 * deployed.
 */
package com.vmware.vise.plugin.grid;

import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.plugin.grid.model.Plugin;
import com.vmware.vise.plugin.grid.model.PluginGeneralDisplayInfo;
import com.vmware.vise.plugin.grid.registration.model.PluginDetails;

import java.util.List;

public interface GridPluginsCollector {

    public List<PluginGeneralDisplayInfo> getAllPluginGeneralDisplayInfos();

    public PluginDetails getRemotePluginDetails(final PluginProductId pluginId);

    public PluginDetails getLocalPluginDetails(final PluginProductId pluginId);

    public List<Plugin> getDeployedPluginsInstances();

}
