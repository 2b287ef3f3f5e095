// Stand-in for the SOAP binding's fault vim.fault.MksConnectionLimitReached.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.MksConnectionLimitReached")
@wsdlName("MksConnectionLimitReached")
@propertyOrder({"connectionLimit"})
public class MksConnectionLimitReached extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   // Typed Object here; the public fault declares an int.
   private Object connectionLimit;

   public MksConnectionLimitReached() {
   }

   public MksConnectionLimitReached(String message) {
      super(message);
   }

   public MksConnectionLimitReached(String message, Throwable cause) {
      super(message, cause);
   }

   public Object getConnectionLimit() {
      return this.connectionLimit;
   }

   public void setConnectionLimit(Object connectionLimit) {
      this.connectionLimit = connectionLimit;
   }
}
