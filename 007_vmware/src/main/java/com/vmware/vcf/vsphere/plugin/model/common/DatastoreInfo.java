/*
 * Mutable value holder for one datastore: identifiers, remote location, storage and transport
 * kinds, and space figures, with Lombok accessors, builder, all-field equality and string form.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder
public class DatastoreInfo {

    private String datastoreMor;
    private String datastoreName;
    private String remoteHost;
    private String remotePath;
    private StorageType datastoreType;
    private TargetTransportType targetTransportType;

    /**
     * Boxed Double, so each space figure can stay null when unset.
     */
    private Double freeSpace;

    private Double capacity;

    private Double used;

    private Double unallocated;

    private String unit;
}
