package com.vmware.vise.plugin.discovery.event;

/**
 * Notification to trigger the discovery of new supervisor plugin packages.
 */
public class WcpDiscoverNewPackagesEvent {
}
