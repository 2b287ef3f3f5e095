// Stand-in for the SOAP binding's data object integrity.VcIntegrityRemediateOption: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.VcIntegrityRemediateOption")
@wsdlName("VcIntegrityRemediateOption")
@propertyOrder({"hostScheduler", "checkHostHealthAfterInstallation"})
public class VcIntegrityRemediateOption extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.integrity.HostRemediationScheduleOption hostScheduler;
   public boolean checkHostHealthAfterInstallation;

   public VcIntegrityRemediateOption() {
   }

   public com.vmware.vim.binding.integrity.HostRemediationScheduleOption getHostScheduler() {
      return this.hostScheduler;
   }

   public void setHostScheduler(com.vmware.vim.binding.integrity.HostRemediationScheduleOption hostScheduler) {
      this.hostScheduler = hostScheduler;
   }

   public boolean isCheckHostHealthAfterInstallation() {
      return this.checkHostHealthAfterInstallation;
   }

   public void setCheckHostHealthAfterInstallation(boolean checkHostHealthAfterInstallation) {
      this.checkHostHealthAfterInstallation = checkHostHealthAfterInstallation;
   }
}
