/*
 * Enumerates five constants under the wire name VsanPerfsvcRemediateAction, with the names kept
 * exactly as written, lowercase and underscores included.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanPerfsvcRemediateAction")
public enum PerfsvcRemediateAction {
   enable, disable, update_profile, no_action, PerfsvcRemediateAction_Unknown;

   private PerfsvcRemediateAction() {
   }
}
