/*
 * Data transfer object holding one datastore's name, type, free and total space, alias and
 * container identifiers.
 */
package com.vmware.vsphere.client.h5.wcp.storagepolicy;

import com.vmware.vise.core.model.annotation.Dto;

@Dto
public class DatastoreInfo {
    public String name;
    public String type;
    public Long freeSpace;
    public Long totalCapacity;
    public String aliasOf;
    public String containerId;

}
