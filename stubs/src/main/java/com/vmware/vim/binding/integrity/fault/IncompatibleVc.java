// Stand-in for the SOAP binding's fault integrity.fault.IncompatibleVc.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.IncompatibleVc")
@wsdlName("IncompatibleVc")
public class IncompatibleVc extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public IncompatibleVc() {
   }

   public IncompatibleVc(String message) {
      super(message);
   }

   public IncompatibleVc(String message, Throwable cause) {
      super(message, cause);
   }
}
