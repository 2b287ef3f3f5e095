package com.vmware.esx.settings.hosts.internal;

/**
 * Holder class for response data classes for all services.
 */
public class StructDefinitions {
}
