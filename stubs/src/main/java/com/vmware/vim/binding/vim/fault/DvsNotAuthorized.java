// Stand-in for the SOAP binding's fault vim.fault.DvsNotAuthorized.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Not a DvsFault here, unlike vSphere.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.DvsNotAuthorized")
@wsdlName("DvsNotAuthorized")
public class DvsNotAuthorized extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public DvsNotAuthorized() {
   }

   public DvsNotAuthorized(String message) {
      super(message);
   }

   public DvsNotAuthorized(String message, Throwable cause) {
      super(message, cause);
   }
}
