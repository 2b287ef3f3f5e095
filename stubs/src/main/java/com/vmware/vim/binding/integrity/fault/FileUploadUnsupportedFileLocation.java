// Stand-in for the SOAP binding's fault integrity.fault.FileUploadUnsupportedFileLocation.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.FileUploadUnsupportedFileLocation")
@wsdlName("FileUploadUnsupportedFileLocation")
public class FileUploadUnsupportedFileLocation extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public FileUploadUnsupportedFileLocation() {
   }

   public FileUploadUnsupportedFileLocation(String message) {
      super(message);
   }

   public FileUploadUnsupportedFileLocation(String message, Throwable cause) {
      super(message, cause);
   }
}
