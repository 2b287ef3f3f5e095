/*
 * Event marking a successful asynchronous download; the subclass type alone tells subscribers the
 * outcome, while the package info and vCenter service live in the base.
 */
package com.vmware.vise.plugin.discovery.event;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Plugin package successfully downloaded asynchronously.
 */
public class PluginPackageAsyncDownloadSucceededEvent extends PluginPackageAsyncEvent {
	public PluginPackageAsyncDownloadSucceededEvent(final PluginPackageInfo pluginPackageInfo,
			final VcService vcService) {
		super(pluginPackageInfo,vcService);
	}
}
