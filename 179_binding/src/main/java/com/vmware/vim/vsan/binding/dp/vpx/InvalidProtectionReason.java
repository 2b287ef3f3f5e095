package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * The reasons why protection is invalid.
 */
@versionClass(version21.class)
@wsdlName("DpInvalidProtectionReason")
public enum InvalidProtectionReason {
   /** The protection is degraded. */
   protectionDegraded,
   /** The Protected Entity is not protected. */
   notProtected,
   /** Invalid protection information due to unknown reason. */
   invalidProtectionReasonUnknown,
   /**
    * The last constant covers invalid protection with no reason listed; the trailing semicolon
    * ends the list.
    */
   ;
}
