package com.vmware.vcf.recovery.model.cluster;

import com.vmware.vcf.recovery.model.BaseConsistencyInput;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * class with captured data from vCenter
 *
 */
@Setter
@Getter
@NoArgsConstructor
public class ClusterConsistencyInput extends BaseConsistencyInput {
    /**
     * Name of the cluster in the inventory
     */
    String inventoryClusterName;
    /**
     * ID of the source expected for the cluster
     */
    String inventoryClusterSourceId;
    /**
     * Number of ESXi hosts in the cluster
     */
    int inventoryClusterESXiCount;
    /**
     * VDS id
     */
    String inventoryClusterVDSSourceId;
    /**
     * Name of datacenter where cluster would be in vCenter
     */
    String inventoryDataCenterName;
    /**
     * ID of datacenter in vCenter
     */
    String inventoryDataCenterSourceId;
    /**
     * flag to identify if cluster is stretched
     */
    Boolean isClusterStretched;
    /**
     * primary datastore in vCenter
     */
    String primaryDataStoreSourceId;
}
