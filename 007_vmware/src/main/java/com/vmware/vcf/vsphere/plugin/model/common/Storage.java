/*
 * Holds storage capacity totals in megabytes, a list of SCSI disks and a map of datastore details,
 * with Lombok generating accessors, equality, a builder and both constructors.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Storage {
  private double totalStorageCapacityInMB;
  private double usedStorageCapacityInMB;
  private List<ScsiDisk> scsiDisks;
  /* Datastore MOR to DatastoreInfo mappings. */
  private Map<String, DatastoreInfo> datastoreMorToInfoMap;
}
