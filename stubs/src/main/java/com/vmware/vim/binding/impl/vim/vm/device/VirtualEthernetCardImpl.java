// Stand-in for the SOAP binding's implementation class vim.vm.device.VirtualEthernetCard.
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@fullyQualifiedVmodlName("vim.vm.device.VirtualEthernetCard")
@wsdlName("VirtualEthernetCardImpl")
public class VirtualEthernetCardImpl extends com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard {
   private static final long serialVersionUID = 1L;

   public VirtualEthernetCardImpl() {
   }

   @data
   @versionClass(com.vmware.vim.binding.vmodl.version.version0.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfoImpl")
   @wsdlName("VirtualEthernetCardImplDistributedVirtualPortBackingInfoImpl")
   public static class DistributedVirtualPortBackingInfoImpl extends com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfo {
      private static final long serialVersionUID = 1L;

      public DistributedVirtualPortBackingInfoImpl() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vmodl.version.version0.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualEthernetCard.NetworkBackingInfoImpl")
   @wsdlName("VirtualEthernetCardImplNetworkBackingInfoImpl")
   public static class NetworkBackingInfoImpl extends com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.NetworkBackingInfo {
      private static final long serialVersionUID = 1L;

      public NetworkBackingInfoImpl() {
      }
   }
}
