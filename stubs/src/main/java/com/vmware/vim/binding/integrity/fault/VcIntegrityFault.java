// Stand-in for the SOAP binding's fault integrity.fault.VcIntegrityFault.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.VcIntegrityFault")
@wsdlName("VcIntegrityFault")
public class VcIntegrityFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public VcIntegrityFault() {
   }

   public VcIntegrityFault(String message) {
      super(message);
   }

   public VcIntegrityFault(String message, Throwable cause) {
      super(message, cause);
   }
}
