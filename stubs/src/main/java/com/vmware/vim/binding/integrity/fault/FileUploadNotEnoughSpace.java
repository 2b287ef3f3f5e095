// Stand-in for the SOAP binding's fault integrity.fault.FileUploadNotEnoughSpace.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.FileUploadNotEnoughSpace")
@wsdlName("FileUploadNotEnoughSpace")
public class FileUploadNotEnoughSpace extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public FileUploadNotEnoughSpace() {
   }

   public FileUploadNotEnoughSpace(String message) {
      super(message);
   }

   public FileUploadNotEnoughSpace(String message, Throwable cause) {
      super(message, cause);
   }
}
