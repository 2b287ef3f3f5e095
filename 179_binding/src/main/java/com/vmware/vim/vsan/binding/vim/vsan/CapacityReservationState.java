/*
 * Declares five enum constants, tagged by annotations with a version class and a WSDL name;
 * State_Unknown comes first, so its ordinal is 0.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanCapacityReservationState")
public enum CapacityReservationState {

   State_Unknown,
   
   Enforced,
   
   Reported,
   
   Disabled,
   
   Unsupported
   
}
