// Stand-in for the SOAP binding's fault vim.fault.InvalidDatastore.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * vSphere's datastore and name properties are absent.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InvalidDatastore")
@wsdlName("InvalidDatastore")
public class InvalidDatastore extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public InvalidDatastore() {
   }

   public InvalidDatastore(String message) {
      super(message);
   }

   public InvalidDatastore(String message, Throwable cause) {
      super(message, cause);
   }
}
