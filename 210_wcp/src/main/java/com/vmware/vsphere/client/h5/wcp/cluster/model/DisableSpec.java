package com.vmware.vsphere.client.h5.wcp.cluster.model;

/**
 * Marker spec without fields.
 */
public class DisableSpec {
}
