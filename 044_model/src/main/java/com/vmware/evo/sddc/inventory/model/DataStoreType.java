/*
 * Datastore kinds, with a parser that maps VMFS input to FC.
 */
package com.vmware.evo.sddc.inventory.model;

public enum DataStoreType {
    VSAN,
    VSAN_ESA,
    VSAN_MAX,
    VSAN_REMOTE,

    NFS,
    NFS41,
    FC,
    VMFS, // See FC

    VVOL,
    VVOL_FC,
    VVOL_ISCSI,
    VVOL_NFS;

    public static DataStoreType getValueOf(String type) {
      // Only VMFS matches ignoring case; other names must match exactly, or valueOf throws (null
      // gives NullPointerException).
      if ("VMFS".equalsIgnoreCase(type)) {
         return DataStoreType.FC;
      }
      return Enum.valueOf(DataStoreType.class, type);
    }
}
