package com.vmware.vise.plugin.discovery.event;

/**
 * Notification to trigger a re-deploy of supervisor plugin packages that failed to deploy.
 */
public class WcpFailedPackagesRetryEvent {
}
