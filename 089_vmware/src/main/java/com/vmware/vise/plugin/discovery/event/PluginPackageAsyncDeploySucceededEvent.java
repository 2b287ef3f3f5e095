package com.vmware.vise.plugin.discovery.event;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Plugin package successfully deployed after it was downloaded asynchronously.
 */
public class PluginPackageAsyncDeploySucceededEvent extends PluginPackageAsyncEvent {

	/**
	 * Posted with the same package and service as the download events, so subscribers can
	 * correlate them.
	 */
	public PluginPackageAsyncDeploySucceededEvent(final PluginPackageInfo pluginPackageInfo,
			final VcService vcService) {
		super(pluginPackageInfo,vcService);
	}
}
