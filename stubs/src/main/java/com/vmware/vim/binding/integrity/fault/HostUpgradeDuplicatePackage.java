// Stand-in for the SOAP binding's fault integrity.fault.HostUpgradeDuplicatePackage.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.HostUpgradeDuplicatePackage")
@wsdlName("HostUpgradeDuplicatePackage")
public class HostUpgradeDuplicatePackage extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public HostUpgradeDuplicatePackage() {
   }

   public HostUpgradeDuplicatePackage(String message) {
      super(message);
   }

   public HostUpgradeDuplicatePackage(String message, Throwable cause) {
      super(message, cause);
   }
}
