// Stand-in for the SOAP binding's data object vim.host.VvolVolume: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.VvolVolume")
@wsdlName("VvolVolume")
@propertyOrder({"type", "hostPE", "name"})
public class VvolVolume extends com.vmware.vim.binding.vim.host.FileSystemVolume {
   private static final long serialVersionUID = 1L;

   public String type;
   public com.vmware.vim.binding.vim.host.VvolVolume.HostProtocolEndpoint[] hostPE;
   public String name;

   public VvolVolume() {
   }

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public com.vmware.vim.binding.vim.host.VvolVolume.HostProtocolEndpoint[] getHostPE() {
      return this.hostPE;
   }

   public void setHostPE(com.vmware.vim.binding.vim.host.VvolVolume.HostProtocolEndpoint[] hostPE) {
      this.hostPE = hostPE;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VvolVolume.HostProtocolEndpoint")
   @wsdlName("VvolVolumeHostProtocolEndpoint")
   @propertyOrder({"protocolEndpoint", "key"})
   public static class HostProtocolEndpoint extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.ProtocolEndpoint[] protocolEndpoint;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference key;

      public HostProtocolEndpoint() {
      }

      public com.vmware.vim.binding.vim.host.ProtocolEndpoint[] getProtocolEndpoint() {
         return this.protocolEndpoint;
      }

      public void setProtocolEndpoint(com.vmware.vim.binding.vim.host.ProtocolEndpoint[] protocolEndpoint) {
         this.protocolEndpoint = protocolEndpoint;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getKey() {
         return this.key;
      }

      public void setKey(com.vmware.vim.binding.vmodl.ManagedObjectReference key) {
         this.key = key;
      }
   }
}
