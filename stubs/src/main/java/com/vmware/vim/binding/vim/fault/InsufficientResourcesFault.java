// Stand-in for the SOAP binding's fault vim.fault.InsufficientResourcesFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InsufficientResourcesFault")
@wsdlName("InsufficientResourcesFault")
@propertyOrder({"message"})
public class InsufficientResourcesFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   private String message;

   public InsufficientResourcesFault() {
   }

   public InsufficientResourcesFault(String message) {
      super(message);
   }

   public InsufficientResourcesFault(String message, Throwable cause) {
      super(message, cause);
   }

   public String getMessage() {
      return this.message;
   }

   public void setMessage(String message) {
      this.message = message;
   }
}
