// Stand-in for the SOAP binding's fault integrity.fault.FileUploadNoSessionMatch.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.FileUploadNoSessionMatch")
@wsdlName("FileUploadNoSessionMatch")
public class FileUploadNoSessionMatch extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public FileUploadNoSessionMatch() {
   }

   public FileUploadNoSessionMatch(String message) {
      super(message);
   }

   public FileUploadNoSessionMatch(String message, Throwable cause) {
      super(message, cause);
   }
}
