// Stand-in for the SOAP binding's data object vim.host.VmfsDatastoreInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.VmfsDatastoreInfo")
@wsdlName("VmfsDatastoreInfo")
@propertyOrder({"vmfs"})
public class VmfsDatastoreInfo extends com.vmware.vim.binding.vim.Datastore.Info {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.VmfsVolume vmfs;

   public VmfsDatastoreInfo() {
   }

   public com.vmware.vim.binding.vim.host.VmfsVolume getVmfs() {
      return this.vmfs;
   }

   public void setVmfs(com.vmware.vim.binding.vim.host.VmfsVolume vmfs) {
      this.vmfs = vmfs;
   }
}
