// Stand-in for the SOAP binding's fault integrity.fault.FileDownloadFailure.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.FileDownloadFailure")
@wsdlName("FileDownloadFailure")
public class FileDownloadFailure extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public FileDownloadFailure() {
   }

   public FileDownloadFailure(String message) {
      super(message);
   }

   public FileDownloadFailure(String message, Throwable cause) {
      super(message, cause);
   }
}
