package com.vmware.vcenter.identity.broker.tenants.providers;

/**
 * The {@code StructDefinitions} class holds the structure definitions of the
 * {@code com.vmware.vcenter.identity.broker.tenants.providers} package; this
 * package defines none here.
 */
public class StructDefinitions {
}
