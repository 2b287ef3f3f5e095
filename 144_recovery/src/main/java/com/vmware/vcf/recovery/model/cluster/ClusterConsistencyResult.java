/*
 * Holds one cluster's consistency-check outcome: the inherited identifier, description and
 * consolidated status, plus a SubComponentResult for its name, stretch, VDS, datastore, datacenter
 * name and ESXi count.
 */
package com.vmware.vcf.recovery.model.cluster;

import com.vmware.vcf.recovery.model.BaseConsistencyResultSet;
import com.vmware.vcf.recovery.model.SubComponentResult;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Only a no-argument constructor is generated, so every component field stays null until its
 * setter is called.
 */
@Getter
@Setter
@NoArgsConstructor
public class ClusterConsistencyResult extends BaseConsistencyResultSet {
    /**
     * Name component
     */
    SubComponentResult nameComponent;
    /**
     * Stretch component
     */
    SubComponentResult stretchComponent;
    /**
     * VDS component
     */
    SubComponentResult vDSComponent;
    /**
     * Storage component
     */
    SubComponentResult dataStoreComponent;
    /**
     * Name of datacenter
     */
    SubComponentResult dataCenterNameComponent;
    /**
     * ESXi count component
     */
    SubComponentResult esxiCountComponent;
}
