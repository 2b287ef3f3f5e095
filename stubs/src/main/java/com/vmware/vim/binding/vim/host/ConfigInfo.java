// Stand-in for the SOAP binding's data object vim.host.ConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.ConfigInfo")
@wsdlName("HostConfigInfo")
@propertyOrder({"network", "product", "lockdownMode", "storageDevice", "graphicsInfo", "certificate", "host", "virtualNicManagerInfo", "enabled"})
public class ConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.NetworkInfo network;
   public com.vmware.vim.binding.vim.AboutInfo product;
   public com.vmware.vim.binding.vim.host.HostAccessManager.LockdownMode lockdownMode;
   public com.vmware.vim.binding.vim.host.StorageDeviceInfo storageDevice;
   public com.vmware.vim.binding.vim.host.GraphicsInfo[] graphicsInfo;
   public byte[] certificate;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference host;
   public com.vmware.vim.binding.vim.host.VirtualNicManager.Info virtualNicManagerInfo;
   public boolean enabled;

   public ConfigInfo() {
   }

   public com.vmware.vim.binding.vim.host.NetworkInfo getNetwork() {
      return this.network;
   }

   public void setNetwork(com.vmware.vim.binding.vim.host.NetworkInfo network) {
      this.network = network;
   }

   public com.vmware.vim.binding.vim.AboutInfo getProduct() {
      return this.product;
   }

   public void setProduct(com.vmware.vim.binding.vim.AboutInfo product) {
      this.product = product;
   }

   public com.vmware.vim.binding.vim.host.HostAccessManager.LockdownMode getLockdownMode() {
      return this.lockdownMode;
   }

   public void setLockdownMode(com.vmware.vim.binding.vim.host.HostAccessManager.LockdownMode lockdownMode) {
      this.lockdownMode = lockdownMode;
   }

   public com.vmware.vim.binding.vim.host.StorageDeviceInfo getStorageDevice() {
      return this.storageDevice;
   }

   public void setStorageDevice(com.vmware.vim.binding.vim.host.StorageDeviceInfo storageDevice) {
      this.storageDevice = storageDevice;
   }

   public com.vmware.vim.binding.vim.host.GraphicsInfo[] getGraphicsInfo() {
      return this.graphicsInfo;
   }

   public void setGraphicsInfo(com.vmware.vim.binding.vim.host.GraphicsInfo[] graphicsInfo) {
      this.graphicsInfo = graphicsInfo;
   }

   public byte[] getCertificate() {
      return this.certificate;
   }

   public void setCertificate(byte[] certificate) {
      this.certificate = certificate;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
      this.host = host;
   }

   public com.vmware.vim.binding.vim.host.VirtualNicManager.Info getVirtualNicManagerInfo() {
      return this.virtualNicManagerInfo;
   }

   public void setVirtualNicManagerInfo(com.vmware.vim.binding.vim.host.VirtualNicManager.Info virtualNicManagerInfo) {
      this.virtualNicManagerInfo = virtualNicManagerInfo;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
