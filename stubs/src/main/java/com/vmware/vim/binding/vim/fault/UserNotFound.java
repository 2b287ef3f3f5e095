// Stand-in for the SOAP binding's fault vim.fault.UserNotFound.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.UserNotFound")
@wsdlName("UserNotFound")
@propertyOrder({"principal"})
public class UserNotFound extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   private String principal;

   public UserNotFound() {
   }

   public UserNotFound(String message) {
      super(message);
   }

   public UserNotFound(String message, Throwable cause) {
      super(message, cause);
   }

   public String getPrincipal() {
      return this.principal;
   }

   public void setPrincipal(String principal) {
      this.principal = principal;
   }
}
