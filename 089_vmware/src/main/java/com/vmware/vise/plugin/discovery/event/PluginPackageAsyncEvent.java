/*
 * Base holding the package info and vCenter service shared by the async download and deploy
 * events.
 */
package com.vmware.vise.plugin.discovery.event;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.vim.commons.vcservice.VcService;

/* Base class for events about asynchronously downloaded plugin packages. */
public abstract class PluginPackageAsyncEvent {

   public final PluginPackageInfo pluginPackageInfo;
   public final VcService vcService;

	/**
	 * Package-private constructor; both arguments are stored unchecked, so either may be null.
	 */
	PluginPackageAsyncEvent(final PluginPackageInfo pluginPackageInfo,
			final VcService vcService) {
		this.pluginPackageInfo = pluginPackageInfo;
		this.vcService = vcService;
	}
}
