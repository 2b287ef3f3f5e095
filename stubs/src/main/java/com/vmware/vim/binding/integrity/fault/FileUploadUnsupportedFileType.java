// Stand-in for the SOAP binding's fault integrity.fault.FileUploadUnsupportedFileType.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.FileUploadUnsupportedFileType")
@wsdlName("FileUploadUnsupportedFileType")
public class FileUploadUnsupportedFileType extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public FileUploadUnsupportedFileType() {
   }

   public FileUploadUnsupportedFileType(String message) {
      super(message);
   }

   public FileUploadUnsupportedFileType(String message, Throwable cause) {
      super(message, cause);
   }
}
