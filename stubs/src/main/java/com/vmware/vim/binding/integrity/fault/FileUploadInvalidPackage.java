// Stand-in for the SOAP binding's fault integrity.fault.FileUploadInvalidPackage.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.FileUploadInvalidPackage")
@wsdlName("FileUploadInvalidPackage")
public class FileUploadInvalidPackage extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public FileUploadInvalidPackage() {
   }

   public FileUploadInvalidPackage(String message) {
      super(message);
   }

   public FileUploadInvalidPackage(String message, Throwable cause) {
      super(message, cause);
   }
}
