/*
 * Lists the backing object types a CNS volume may use, under wsdl name CnsVolumeBackingType and
 * gated by the CNS_SHARED_DISK_SUPPORT version.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.CNS_SHARED_DISK_SUPPORT;

/**
 * Enum of supported backing object types.
 *
 */

@versionClass(CNS_SHARED_DISK_SUPPORT.class)
@wsdlName("CnsVolumeBackingType")
public enum VolumeBackingType {
  FlatVer1BackingInfo,
  FlatVer2BackingInfo,
  SparseVer1BackingInfo,
  SparseVer2BackingInfo,
  RawDiskMappingVer1BackingInfo,
  SeSparseBackingInfo,
  LocalPMemBackingInfo,
}
