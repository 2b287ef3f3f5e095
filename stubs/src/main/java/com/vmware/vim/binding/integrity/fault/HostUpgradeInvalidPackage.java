// Stand-in for the SOAP binding's fault integrity.fault.HostUpgradeInvalidPackage.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.HostUpgradeInvalidPackage")
@wsdlName("HostUpgradeInvalidPackage")
public class HostUpgradeInvalidPackage extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public HostUpgradeInvalidPackage() {
   }

   public HostUpgradeInvalidPackage(String message) {
      super(message);
   }

   public HostUpgradeInvalidPackage(String message, Throwable cause) {
      super(message, cause);
   }
}
