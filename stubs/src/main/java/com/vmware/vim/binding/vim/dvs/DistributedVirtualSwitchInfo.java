// Stand-in for the SOAP binding's data object vim.dvs.DistributedVirtualSwitchInfo: the properties its callers use.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.DistributedVirtualSwitchInfo")
@wsdlName("DistributedVirtualSwitchInfo")
@propertyOrder({"distributedVirtualSwitch"})
public class DistributedVirtualSwitchInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference distributedVirtualSwitch;

   public DistributedVirtualSwitchInfo() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDistributedVirtualSwitch() {
      return this.distributedVirtualSwitch;
   }

   public void setDistributedVirtualSwitch(com.vmware.vim.binding.vmodl.ManagedObjectReference distributedVirtualSwitch) {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }
}
