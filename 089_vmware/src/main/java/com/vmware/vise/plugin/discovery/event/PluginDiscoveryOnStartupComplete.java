package com.vmware.vise.plugin.discovery.event;

/** Notification that the initial plugin discovery on startup has completed. */
public class PluginDiscoveryOnStartupComplete {
}
