/*
 * Data transfer object for one storage policy: its id, name, capacity totals and the datastores
 * listed for it.
 */
package com.vmware.vsphere.client.h5.wcp.storagepolicy;

import com.vmware.vise.core.model.annotation.Dto;

@Dto
public class NamespaceStoragePolicyData {
    public String id;
    public String name;
    public long totalCapacity;
    public long freeCapacity;
    public DatastoreInfo[] availableDatastores;
}
