// Stand-in for the SOAP binding's fault lookup.fault.UnsupportedSiteFault.
package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.lookup.version.version2.class)
@fullyQualifiedVmodlName("lookup.fault.UnsupportedSiteFault")
@wsdlName("UnsupportedSiteFault")
public class UnsupportedSiteFault extends com.vmware.vim.binding.lookup.fault.ServiceFault {
   private static final long serialVersionUID = 1L;

   public UnsupportedSiteFault() {
   }

   public UnsupportedSiteFault(String message) {
      super(message);
   }

   public UnsupportedSiteFault(String message, Throwable cause) {
      super(message, cause);
   }
}
