// Stand-in for the SOAP binding's data object vim.vm.device.VirtualDevice: the properties its callers use.
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.device.VirtualDevice")
@wsdlName("VirtualDevice")
@propertyOrder({"deviceInfo", "backing", "connectable"})
public class VirtualDevice extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // In the vSphere API, key, controllerKey and unitNumber belong to VirtualDevice itself; this
   // stub declares them on the subclasses instead.
   public com.vmware.vim.binding.vim.Description deviceInfo;
   public VirtualDevice.BackingInfo backing;
   public com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable;

   public VirtualDevice() {
   }

   public com.vmware.vim.binding.vim.Description getDeviceInfo() {
      return this.deviceInfo;
   }

   public void setDeviceInfo(com.vmware.vim.binding.vim.Description deviceInfo) {
      this.deviceInfo = deviceInfo;
   }

   public VirtualDevice.BackingInfo getBacking() {
      return this.backing;
   }

   public void setBacking(VirtualDevice.BackingInfo backing) {
      this.backing = backing;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo getConnectable() {
      return this.connectable;
   }

   public void setConnectable(com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable) {
      this.connectable = connectable;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualDevice.BackingInfo")
   @wsdlName("VirtualDeviceBackingInfo")
   public static class BackingInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public BackingInfo() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.device.VirtualDevice.ConnectInfo")
   @wsdlName("VirtualDeviceConnectInfo")
   @propertyOrder({"startConnected", "connected"})
   public static class ConnectInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean startConnected;
      public boolean connected;

      public ConnectInfo() {
      }

      public boolean isStartConnected() {
         return this.startConnected;
      }

      public void setStartConnected(boolean startConnected) {
         this.startConnected = startConnected;
      }

      public boolean isConnected() {
         return this.connected;
      }

      public void setConnected(boolean connected) {
         this.connected = connected;
      }
   }
}
