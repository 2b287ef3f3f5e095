// Stand-in for the SOAP binding's fault vim.fault.InvalidDatastorePath.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * vSphere's datastorePath property is absent here.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InvalidDatastorePath")
@wsdlName("InvalidDatastorePath")
public class InvalidDatastorePath extends com.vmware.vim.binding.vim.fault.InvalidDatastore {
   private static final long serialVersionUID = 1L;

   public InvalidDatastorePath() {
   }

   public InvalidDatastorePath(String message) {
      super(message);
   }

   public InvalidDatastorePath(String message, Throwable cause) {
      super(message, cause);
   }
}
