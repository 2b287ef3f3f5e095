/*
 * Enumerates four check states plus a trailing ComplianceResourceCheckStatusType_Unknown constant,
 * declared last so that the four states keep ordinals 0 to 3.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/*
 * Source Enum.
 */
@versionClass(version7.class)
@wsdlName("VimVsanClusterComplianceResourceCheckStatusType")
public enum ComplianceResourceCheckStatusType {
   inProgress,

   aborted,

   completed,

   uninitialized,

   ComplianceResourceCheckStatusType_Unknown,
}
