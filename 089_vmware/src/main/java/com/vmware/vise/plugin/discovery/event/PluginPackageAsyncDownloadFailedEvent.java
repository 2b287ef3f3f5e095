/*
 * Event marking a failed asynchronous download; it adds no state and only passes the package info
 * and vCenter service up to the shared base.
 */
package com.vmware.vise.plugin.discovery.event;

import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Asynchronous plugin package download failed.
 */
public class PluginPackageAsyncDownloadFailedEvent extends PluginPackageAsyncEvent {

	public PluginPackageAsyncDownloadFailedEvent(final PluginPackageInfo pluginPackageInfo,
			final VcService vcService) {
		super(pluginPackageInfo,vcService);
	}
}
