// Stand-in for the SOAP binding's data object vim.vsan.host.DiskMapping: the properties its callers use.
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vsan.host.DiskMapping")
@wsdlName("DiskMapping")
@propertyOrder({"nonSsd", "ssd"})
public class DiskMapping extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.ScsiDisk[] nonSsd;
   public com.vmware.vim.binding.vim.host.ScsiDisk ssd;

   public DiskMapping() {
   }

   public com.vmware.vim.binding.vim.host.ScsiDisk[] getNonSsd() {
      return this.nonSsd;
   }

   public void setNonSsd(com.vmware.vim.binding.vim.host.ScsiDisk[] nonSsd) {
      this.nonSsd = nonSsd;
   }

   public com.vmware.vim.binding.vim.host.ScsiDisk getSsd() {
      return this.ssd;
   }

   public void setSsd(com.vmware.vim.binding.vim.host.ScsiDisk ssd) {
      this.ssd = ssd;
   }
}
