// Stand-in for the SOAP binding's data object vim.vm.device.VirtualEthernetCard: the properties its callers use.
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.device.VirtualEthernetCard")
@wsdlName("VirtualEthernetCard")
@propertyOrder({"key", "unitNumber"})
public class VirtualEthernetCard extends com.vmware.vim.binding.vim.vm.device.VirtualDevice {
   private static final long serialVersionUID = 1L;

   // In the API, key and unitNumber are inherited from VirtualDevice rather than declared on the
   // card.
   public int key;
   public Integer unitNumber;

   public VirtualEthernetCard() {
   }

   public int getKey() {
      return this.key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public Integer getUnitNumber() {
      return this.unitNumber;
   }

   public void setUnitNumber(Integer unitNumber) {
      this.unitNumber = unitNumber;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfo")
   @wsdlName("VirtualEthernetCardDistributedVirtualPortBackingInfo")
   @propertyOrder({"port"})
   public static class DistributedVirtualPortBackingInfo extends com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.dvs.PortConnection port;

      public DistributedVirtualPortBackingInfo() {
      }

      public com.vmware.vim.binding.vim.dvs.PortConnection getPort() {
         return this.port;
      }

      public void setPort(com.vmware.vim.binding.vim.dvs.PortConnection port) {
         this.port = port;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualEthernetCard.NetworkBackingInfo")
   @wsdlName("VirtualEthernetCardNetworkBackingInfo")
   @propertyOrder({"deviceName", "network"})
   public static class NetworkBackingInfo extends com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo {
      private static final long serialVersionUID = 1L;

      public String deviceName;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference network;

      public NetworkBackingInfo() {
      }

      public String getDeviceName() {
         return this.deviceName;
      }

      public void setDeviceName(String deviceName) {
         this.deviceName = deviceName;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getNetwork() {
         return this.network;
      }

      public void setNetwork(com.vmware.vim.binding.vmodl.ManagedObjectReference network) {
         this.network = network;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualEthernetCard.OpaqueNetworkBackingInfo")
   @wsdlName("VirtualEthernetCardOpaqueNetworkBackingInfo")
   @propertyOrder({"opaqueNetworkType", "opaqueNetworkId"})
   public static class OpaqueNetworkBackingInfo extends com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo {
      private static final long serialVersionUID = 1L;

      public String opaqueNetworkType;
      public String opaqueNetworkId;

      public OpaqueNetworkBackingInfo() {
      }

      public String getOpaqueNetworkType() {
         return this.opaqueNetworkType;
      }

      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }

      public String getOpaqueNetworkId() {
         return this.opaqueNetworkId;
      }

      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }
   }
}
