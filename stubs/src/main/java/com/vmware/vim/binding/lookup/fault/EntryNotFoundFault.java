// Stand-in for the SOAP binding's fault lookup.fault.EntryNotFoundFault.
package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.lookup.version.version2.class)
@fullyQualifiedVmodlName("lookup.fault.EntryNotFoundFault")
@wsdlName("EntryNotFoundFault")
public class EntryNotFoundFault extends com.vmware.vim.binding.lookup.fault.ServiceFault {
   private static final long serialVersionUID = 1L;

   public EntryNotFoundFault() {
   }

   public EntryNotFoundFault(String message) {
      super(message);
   }

   public EntryNotFoundFault(String message, Throwable cause) {
      super(message, cause);
   }
}
