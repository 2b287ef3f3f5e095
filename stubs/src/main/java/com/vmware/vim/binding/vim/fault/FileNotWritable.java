// Stand-in for the SOAP binding's fault vim.fault.FileNotWritable.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Not a FileFault here, unlike vSphere.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.FileNotWritable")
@wsdlName("FileNotWritable")
public class FileNotWritable extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public FileNotWritable() {
   }

   public FileNotWritable(String message) {
      super(message);
   }

   public FileNotWritable(String message, Throwable cause) {
      super(message, cause);
   }
}
