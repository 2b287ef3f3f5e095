// Stand-in for the SOAP binding's managed-object interface vim.dvs.DistributedVirtualSwitchManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.DistributedVirtualSwitchManager")
@managed
@wsdlName("DistributedVirtualSwitchManager")
public interface DistributedVirtualSwitchManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vim.dvs.ProductSpec[] querySupportedSwitchSpec(Boolean arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QuerySupportedSwitchSpec")
   void querySupportedSwitchSpec(@name("arg0") Boolean arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.dvs.ProductSpec[]> result);

   com.vmware.vim.binding.vim.dvs.NetworkOffloadSpec[] querySupportedNetworkOffloadSpec(com.vmware.vim.binding.vim.dvs.ProductSpec arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QuerySupportedNetworkOffloadSpec")
   void querySupportedNetworkOffloadSpec(@name("arg0") com.vmware.vim.binding.vim.dvs.ProductSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.dvs.NetworkOffloadSpec[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference lookupPortgroup(String arg0, String arg1) throws com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("LookupPortgroup")
   void lookupPortgroup(@name("arg0") String arg0, @name("arg1") String arg1, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference querySwitchByUuid(String arg0) throws com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QuerySwitchByUuid")
   void querySwitchByUuid(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.DvsConfigTarget queryDvsConfigTarget(com.vmware.vim.binding.vmodl.ManagedObjectReference host, com.vmware.vim.binding.vmodl.ManagedObjectReference dvs);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryDvsConfigTarget")
   void queryDvsConfigTarget(@name("host") com.vmware.vim.binding.vmodl.ManagedObjectReference host, @name("dvs") com.vmware.vim.binding.vmodl.ManagedObjectReference dvs, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager.DvsConfigTarget> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.DistributedVirtualSwitchManager.DvsConfigTarget")
   @wsdlName("DistributedVirtualSwitchManagerDvsConfigTarget")
   @propertyOrder({"distributedVirtualSwitch"})
   public static class DvsConfigTarget extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo[] distributedVirtualSwitch;

      public DvsConfigTarget() {
      }

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch() {
         return this.distributedVirtualSwitch;
      }

      public void setDistributedVirtualSwitch(com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo[] distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }
   }
}
