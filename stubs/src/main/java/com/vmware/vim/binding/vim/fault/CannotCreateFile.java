// Stand-in for the SOAP binding's fault vim.fault.CannotCreateFile.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Not a FileFault here, unlike vSphere.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.CannotCreateFile")
@wsdlName("CannotCreateFile")
public class CannotCreateFile extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public CannotCreateFile() {
   }

   public CannotCreateFile(String message) {
      super(message);
   }

   public CannotCreateFile(String message, Throwable cause) {
      super(message, cause);
   }
}
