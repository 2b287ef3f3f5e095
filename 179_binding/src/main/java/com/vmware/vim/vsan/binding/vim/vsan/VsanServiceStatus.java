package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Possible status for a vSAN service
 */
@versionClass(version9.class)
@wsdlName("VsanServiceStatus")
public enum VsanServiceStatus {
   /**
    * Service is running
    *
    */
   started,
   /**
    * Service is stopped
    *
    */
   stopped,
   /**
    * The only undocumented constant. valueOf is case-sensitive, so lookups must match its
    * mixed-case name exactly.
    */
   VsanServiceStatus_Unknown,
}
