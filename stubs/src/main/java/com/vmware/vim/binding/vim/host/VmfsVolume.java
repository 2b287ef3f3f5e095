// Stand-in for the SOAP binding's data object vim.host.VmfsVolume: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.VmfsVolume")
@wsdlName("VmfsVolume")
@propertyOrder({"extent"})
public class VmfsVolume extends com.vmware.vim.binding.vim.host.FileSystemVolume {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] extent;

   public VmfsVolume() {
   }

   public com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] getExtent() {
      return this.extent;
   }

   public void setExtent(com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] extent) {
      this.extent = extent;
   }
}
