/*
 * Enumerates three volume types, BLOCK, FILE and VolumeType_Unknown, mapped to the CnsVolumeType
 * WSDL name under version11.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * The type of a CNS volume.
 */
@wsdlName("CnsVolumeType")
@versionClass(version11.class)
public enum VolumeType {
   BLOCK,
   FILE,
   VolumeType_Unknown,
}
