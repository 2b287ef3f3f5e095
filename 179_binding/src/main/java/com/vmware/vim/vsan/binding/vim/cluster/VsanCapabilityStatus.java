package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VSAN capability collection status.
 */
@versionClass({
   // Strings in VsanCapability.statuses are expected to use these names.
   version3.class
})
@wsdlName("VsanCapabilityStatus")
public enum VsanCapabilityStatus {

   /**
    * Unknown status.
    */
   unknown,

   /**
    * The host is running old version.
    */
   oldversion,

   /**
    * The host doesn't exist or disconnected/down.
    */
   disconnected,

   /**
    * The host's capability is calculated successfully.
    */
   calculated,

}
