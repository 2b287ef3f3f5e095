// Stand-in for the SOAP binding's data object vim.cluster.PlacementSpec: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.PlacementSpec")
@wsdlName("PlacementSpec")
@propertyOrder({"placementType", "configSpec", "relocateSpec", "datastores"})
public class PlacementSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String placementType;
   public com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;
   public com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] datastores;

   public PlacementSpec() {
   }

   public String getPlacementType() {
      return this.placementType;
   }

   public void setPlacementType(String placementType) {
      this.placementType = placementType;
   }

   public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   public void setConfigSpec(com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   public com.vmware.vim.binding.vim.vm.RelocateSpec getRelocateSpec() {
      return this.relocateSpec;
   }

   public void setRelocateSpec(com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec) {
      this.relocateSpec = relocateSpec;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getDatastores() {
      return this.datastores;
   }

   public void setDatastores(com.vmware.vim.binding.vmodl.ManagedObjectReference[] datastores) {
      this.datastores = datastores;
   }
}
