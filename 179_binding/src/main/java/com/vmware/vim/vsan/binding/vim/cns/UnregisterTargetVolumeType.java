/*
 * Declares the two target kinds, FCD and LEGACY_DISK, published under the wire name
 * CnsUnregisterTargetVolumeType.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("CnsUnregisterTargetVolumeType")
public enum UnregisterTargetVolumeType {

   FCD,
   LEGACY_DISK;

}
