// Stand-in for the SOAP binding's fault lookup.fault.ServiceFault.
package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.lookup.version.version2.class)
@fullyQualifiedVmodlName("lookup.fault.ServiceFault")
@wsdlName("ServiceFault")
public class ServiceFault extends com.vmware.vim.binding.vmodl.RuntimeFault {
   private static final long serialVersionUID = 1L;

   public ServiceFault() {
   }

   public ServiceFault(String message) {
      super(message);
   }

   public ServiceFault(String message, Throwable cause) {
      super(message, cause);
   }
}
