package com.vmware.vise.plugin.discovery.event;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Plugin package failed to deploy after it was downloaded asynchronously.
 */
public class PluginPackageAsyncDeployFailedEvent extends PluginPackageAsyncEvent {

	/**
	 * Carries the package and the vCenter service it came from; the bus routes by this concrete
	 * type.
	 */
	public PluginPackageAsyncDeployFailedEvent(final PluginPackageInfo pluginPackageInfo,
			final VcService vcService) {
		super(pluginPackageInfo,vcService);
	}
}
