// Stand-in for the SOAP binding's fault vim.fault.FileNotFound.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Not a FileFault here, unlike vSphere.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.FileNotFound")
@wsdlName("FileNotFound")
public class FileNotFound extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public FileNotFound() {
   }

   public FileNotFound(String message) {
      super(message);
   }

   public FileNotFound(String message, Throwable cause) {
      super(message, cause);
   }
}
