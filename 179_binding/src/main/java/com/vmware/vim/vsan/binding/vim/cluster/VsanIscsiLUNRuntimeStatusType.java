/*
 * Lists the runtime states a LUN may report: Online, Offline and a fallback unknown constant,
 * under a later version class.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("VsanIscsiLUNRuntimeStatusType")
public enum VsanIscsiLUNRuntimeStatusType {
   Online, 
   Offline, 
   VsanIscsiLUNRuntimeStatusType_Unknown, 
   
}
