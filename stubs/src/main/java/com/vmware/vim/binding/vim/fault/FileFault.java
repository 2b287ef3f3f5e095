// Stand-in for the SOAP binding's fault vim.fault.FileFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * vSphere's file property is absent here.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.FileFault")
@wsdlName("FileFault")
public class FileFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public FileFault() {
   }

   public FileFault(String message) {
      super(message);
   }

   public FileFault(String message, Throwable cause) {
      super(message, cause);
   }
}
