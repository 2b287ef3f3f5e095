// Stand-in for the SOAP binding's fault vim.fault.Timedout.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.Timedout")
@wsdlName("Timedout")
public class Timedout extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public Timedout() {
   }

   public Timedout(String message) {
      super(message);
   }

   public Timedout(String message, Throwable cause) {
      super(message, cause);
   }
}
