// Stand-in for the SOAP binding's fault integrity.fault.TooManyBaselinegroups.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.TooManyBaselinegroups")
@wsdlName("TooManyBaselinegroups")
public class TooManyBaselinegroups extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public TooManyBaselinegroups() {
   }

   public TooManyBaselinegroups(String message) {
      super(message);
   }

   public TooManyBaselinegroups(String message, Throwable cause) {
      super(message, cause);
   }
}
