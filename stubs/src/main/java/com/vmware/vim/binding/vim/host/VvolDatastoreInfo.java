// Stand-in for the SOAP binding's data object vim.host.VvolDatastoreInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.VvolDatastoreInfo")
@wsdlName("VvolDatastoreInfo")
@propertyOrder({"vvolDS"})
public class VvolDatastoreInfo extends com.vmware.vim.binding.vim.Datastore.Info {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.VvolVolume vvolDS;

   public VvolDatastoreInfo() {
   }

   public com.vmware.vim.binding.vim.host.VvolVolume getVvolDS() {
      return this.vvolDS;
   }

   public void setVvolDS(com.vmware.vim.binding.vim.host.VvolVolume vvolDS) {
      this.vvolDS = vvolDS;
   }
}
