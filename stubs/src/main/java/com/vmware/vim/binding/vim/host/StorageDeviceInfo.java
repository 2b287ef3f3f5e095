// Stand-in for the SOAP binding's data object vim.host.StorageDeviceInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The vSphere WSDL names this type HostStorageDeviceInfo.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.StorageDeviceInfo")
@wsdlName("StorageDeviceInfo")
@propertyOrder({"plugStoreTopology", "scsiLun", "hostBusAdapter"})
public class StorageDeviceInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.PlugStoreTopology plugStoreTopology;
   public com.vmware.vim.binding.vim.host.ScsiLun[] scsiLun;
   public com.vmware.vim.binding.vim.host.HostBusAdapter[] hostBusAdapter;

   public StorageDeviceInfo() {
   }

   public com.vmware.vim.binding.vim.host.PlugStoreTopology getPlugStoreTopology() {
      return this.plugStoreTopology;
   }

   public void setPlugStoreTopology(com.vmware.vim.binding.vim.host.PlugStoreTopology plugStoreTopology) {
      this.plugStoreTopology = plugStoreTopology;
   }

   public com.vmware.vim.binding.vim.host.ScsiLun[] getScsiLun() {
      return this.scsiLun;
   }

   public void setScsiLun(com.vmware.vim.binding.vim.host.ScsiLun[] scsiLun) {
      this.scsiLun = scsiLun;
   }

   public com.vmware.vim.binding.vim.host.HostBusAdapter[] getHostBusAdapter() {
      return this.hostBusAdapter;
   }

   public void setHostBusAdapter(com.vmware.vim.binding.vim.host.HostBusAdapter[] hostBusAdapter) {
      this.hostBusAdapter = hostBusAdapter;
   }
}
