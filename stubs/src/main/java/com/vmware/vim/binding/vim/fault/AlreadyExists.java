// Stand-in for the SOAP binding's fault vim.fault.AlreadyExists.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * vSphere's name property is absent here.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.AlreadyExists")
@wsdlName("AlreadyExists")
public class AlreadyExists extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public AlreadyExists() {
   }

   public AlreadyExists(String message) {
      super(message);
   }

   public AlreadyExists(String message, Throwable cause) {
      super(message, cause);
   }
}
