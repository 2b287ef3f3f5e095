/*
 * Lists the error codes a relayout of objects can report: out of resources, generic, and a third
 * constant, VsanRelayoutObjectsErrorCode_Unknown, which has no description.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

@versionClass(version14.class)
@wsdlName("VsanRelayoutObjectsErrorCode")
public enum VsanRelayoutObjectsErrorCode {
   /**
    * Not enough resources for the relayout.<br>
    */
   outOfResources,
   /**
    * Generic error<br>
    */
   generic,
   VsanRelayoutObjectsErrorCode_Unknown,
}
