/*
 * Names storage kinds, with a catch-all constant for unsupported ones.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

public enum StorageType {
  VSAN, VSAN_ESA, VSAN_MAX, VSAN_REMOTE, NFS, NFS41, FC, VMFS, VVOL, UNSUPPORTED_STORAGE_TYPE
}
