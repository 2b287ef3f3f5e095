// Stand-in for the SOAP binding's fault integrity.fault.NoEntities.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.NoEntities")
@wsdlName("NoEntities")
public class NoEntities extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public NoEntities() {
   }

   public NoEntities(String message) {
      super(message);
   }

   public NoEntities(String message, Throwable cause) {
      super(message, cause);
   }
}
