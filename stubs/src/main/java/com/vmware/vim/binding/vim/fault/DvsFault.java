// Stand-in for the SOAP binding's fault vim.fault.DvsFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.DvsFault")
@wsdlName("DvsFault")
public class DvsFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public DvsFault() {
   }

   public DvsFault(String message) {
      super(message);
   }

   public DvsFault(String message, Throwable cause) {
      super(message, cause);
   }
}
