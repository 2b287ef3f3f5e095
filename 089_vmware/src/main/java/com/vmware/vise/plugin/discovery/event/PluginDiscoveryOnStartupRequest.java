package com.vmware.vise.plugin.discovery.event;

/** Notification to perform the initial plugin discovery on startup. */
public class PluginDiscoveryOnStartupRequest {
}
