// Stand-in for the SOAP binding's fault idp.provision.fault.DuplicateIdpNameFault.
package com.vmware.vim.binding.idp.provision.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vmodl.version.version0.class)
@fullyQualifiedVmodlName("idp.provision.fault.DuplicateIdpNameFault")
@wsdlName("DuplicateIdpNameFault")
public class DuplicateIdpNameFault extends com.vmware.vim.binding.vmodl.MethodFault {
   private static final long serialVersionUID = 1L;

   public DuplicateIdpNameFault() {
   }

   public DuplicateIdpNameFault(String message) {
      super(message);
   }

   public DuplicateIdpNameFault(String message, Throwable cause) {
      super(message, cause);
   }
}
