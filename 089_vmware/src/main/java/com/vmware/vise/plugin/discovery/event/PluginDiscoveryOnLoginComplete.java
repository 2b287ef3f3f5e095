package com.vmware.vise.plugin.discovery.event;

/** Notification that the plugin discovery on user login has completed. */
public class PluginDiscoveryOnLoginComplete {
}
