// Stand-in for the SOAP binding's fault integrity.fault.EnterMaintenanceModeFailure.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.EnterMaintenanceModeFailure")
@wsdlName("EnterMaintenanceModeFailure")
public class EnterMaintenanceModeFailure extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public EnterMaintenanceModeFailure() {
   }

   public EnterMaintenanceModeFailure(String message) {
      super(message);
   }

   public EnterMaintenanceModeFailure(String message, Throwable cause) {
      super(message, cause);
   }
}
