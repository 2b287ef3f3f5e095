/*
 * Names the entity kinds that space reporting can cover, with a trailing
 * VsanSpaceReportingEntityType_Unknown constant after the four named kinds.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanSpaceReportingEntityType")
public enum VsanSpaceReportingEntityType {
   VM,
   FileShare,
   Host,
   FaultDomain,
   VsanSpaceReportingEntityType_Unknown,
}
