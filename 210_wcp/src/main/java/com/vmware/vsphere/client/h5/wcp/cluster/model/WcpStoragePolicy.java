/*
 * Pairs a storage policy name with a boxed Integer id, which may be null.
 */
package com.vmware.vsphere.client.h5.wcp.cluster.model;

public class WcpStoragePolicy {
    public String name;
    public Integer id;
}
