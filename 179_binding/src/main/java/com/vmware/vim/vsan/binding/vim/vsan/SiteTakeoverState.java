/*
 * Lists the site-takeover states as enum constants, ending with an Unknown constant; declaration
 * order sets each constant's ordinal.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteTakeoverState")
public enum SiteTakeoverState {
   Initializing,
   Preparing,
   Recovery,
   PostRecovery,
   Done,
   Failed,
   Aborted,
   /**
    * The catch-all comes last.
    */
   SiteTakeoverState_Unknown,
}
