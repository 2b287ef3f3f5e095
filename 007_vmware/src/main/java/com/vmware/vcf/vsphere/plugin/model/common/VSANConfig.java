/*
 * Immutable vSAN datastore settings, created via the Lombok builder or all-args constructor, that
 * always report StorageType.VSAN when handled as a DatastoreSpec.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * VSAN configuration
 */
@Value
@NonFinal
@Builder
@AllArgsConstructor
public class VSANConfig implements DatastoreSpec {
    String vsanId;
    String defaultStoragePolicy;
    boolean vsanForceProvision;
    boolean vsanDedup;

    @Override
    public StorageType getType() {
        return StorageType.VSAN;
    }
}
