// Stand-in for the SOAP binding's data object vim.dvs.DistributedVirtualPort: the properties its callers use.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPort")
@wsdlName("DistributedVirtualPort")
@propertyOrder({"proxyHost", "key", "portgroupKey", "connectee", "config"})
public class DistributedVirtualPort extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference proxyHost;
   public String key;
   public String portgroupKey;
   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Connectee connectee;
   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigInfo config;

   public DistributedVirtualPort() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getProxyHost() {
      return this.proxyHost;
   }

   public void setProxyHost(com.vmware.vim.binding.vmodl.ManagedObjectReference proxyHost) {
      this.proxyHost = proxyHost;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getPortgroupKey() {
      return this.portgroupKey;
   }

   public void setPortgroupKey(String portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Connectee getConnectee() {
      return this.connectee;
   }

   public void setConnectee(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.Connectee connectee) {
      this.connectee = connectee;
   }

   public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigInfo getConfig() {
      return this.config;
   }

   public void setConfig(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.ConfigInfo config) {
      this.config = config;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPort.State")
   @wsdlName("DistributedVirtualPortState")
   @propertyOrder({"runtimeInfo"})
   public static class State extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo runtimeInfo;

      public State() {
      }

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo getRuntimeInfo() {
         return this.runtimeInfo;
      }

      public void setRuntimeInfo(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.RuntimeInfo runtimeInfo) {
         this.runtimeInfo = runtimeInfo;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPort.RuntimeInfo")
   @wsdlName("DistributedVirtualPortRuntimeInfo")
   @propertyOrder({"linkUp"})
   public static class RuntimeInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean linkUp;

      public RuntimeInfo() {
      }

      public boolean isLinkUp() {
         return this.linkUp;
      }

      public void setLinkUp(boolean linkUp) {
         this.linkUp = linkUp;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPort.ConfigInfo")
   @wsdlName("DistributedVirtualPortConfigInfo")
   @propertyOrder({"name"})
   public static class ConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;

      public ConfigInfo() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPort.VendorSpecificConfig")
   @wsdlName("DistributedVirtualPortVendorSpecificConfig")
   @propertyOrder({"keyValue"})
   public static class VendorSpecificConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] keyValue;

      public VendorSpecificConfig() {
      }

      public com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] getKeyValue() {
         return this.keyValue;
      }

      public void setKeyValue(com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] keyValue) {
         this.keyValue = keyValue;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.DistributedVirtualPort.Connectee")
   @wsdlName("DistributedVirtualPortConnectee")
   @propertyOrder({"nicKey"})
   public static class Connectee extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String nicKey;

      public Connectee() {
      }

      public String getNicKey() {
         return this.nicKey;
      }

      public void setNicKey(String nicKey) {
         this.nicKey = nicKey;
      }
   }
}
