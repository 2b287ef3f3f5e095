// Stand-in for the SOAP binding's data object vim.host.NasDatastoreInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.NasDatastoreInfo")
@wsdlName("NasDatastoreInfo")
@propertyOrder({"nas"})
public class NasDatastoreInfo extends com.vmware.vim.binding.vim.Datastore.Info {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.NasVolume nas;

   public NasDatastoreInfo() {
   }

   public com.vmware.vim.binding.vim.host.NasVolume getNas() {
      return this.nas;
   }

   public void setNas(com.vmware.vim.binding.vim.host.NasVolume nas) {
      this.nas = nas;
   }
}
