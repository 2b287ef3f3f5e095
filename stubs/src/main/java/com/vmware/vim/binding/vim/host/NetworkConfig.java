// Stand-in for the SOAP binding's data object vim.host.NetworkConfig: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.NetworkConfig")
@wsdlName("NetworkConfig")
@propertyOrder({"proxySwitch", "netStackSpec", "vswitch", "vnic", "portgroup"})
public class NetworkConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] proxySwitch;
   public com.vmware.vim.binding.vim.host.NetworkConfig.NetStackSpec[] netStackSpec;
   public com.vmware.vim.binding.vim.host.VirtualSwitch.Config[] vswitch;
   public com.vmware.vim.binding.vim.host.VirtualNic.Config[] vnic;
   public com.vmware.vim.binding.vim.host.PortGroup.Config[] portgroup;

   public NetworkConfig() {
   }

   public com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] getProxySwitch() {
      return this.proxySwitch;
   }

   public void setProxySwitch(com.vmware.vim.binding.vim.host.HostProxySwitch.Config[] proxySwitch) {
      this.proxySwitch = proxySwitch;
   }

   public com.vmware.vim.binding.vim.host.NetworkConfig.NetStackSpec[] getNetStackSpec() {
      return this.netStackSpec;
   }

   public void setNetStackSpec(com.vmware.vim.binding.vim.host.NetworkConfig.NetStackSpec[] netStackSpec) {
      this.netStackSpec = netStackSpec;
   }

   public com.vmware.vim.binding.vim.host.VirtualSwitch.Config[] getVswitch() {
      return this.vswitch;
   }

   public void setVswitch(com.vmware.vim.binding.vim.host.VirtualSwitch.Config[] vswitch) {
      this.vswitch = vswitch;
   }

   public com.vmware.vim.binding.vim.host.VirtualNic.Config[] getVnic() {
      return this.vnic;
   }

   public void setVnic(com.vmware.vim.binding.vim.host.VirtualNic.Config[] vnic) {
      this.vnic = vnic;
   }

   public com.vmware.vim.binding.vim.host.PortGroup.Config[] getPortgroup() {
      return this.portgroup;
   }

   public void setPortgroup(com.vmware.vim.binding.vim.host.PortGroup.Config[] portgroup) {
      this.portgroup = portgroup;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkConfig.NetStackSpec")
   @wsdlName("NetworkConfigNetStackSpec")
   @propertyOrder({"netStackInstance", "operation"})
   public static class NetStackSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.NetStackInstance netStackInstance;
      public String operation;

      public NetStackSpec() {
      }

      public NetStackSpec(com.vmware.vim.binding.vim.host.NetStackInstance netStackInstance, String operation) {
         this.netStackInstance = netStackInstance;
         this.operation = operation;
      }

      public com.vmware.vim.binding.vim.host.NetStackInstance getNetStackInstance() {
         return this.netStackInstance;
      }

      public void setNetStackInstance(com.vmware.vim.binding.vim.host.NetStackInstance netStackInstance) {
         this.netStackInstance = netStackInstance;
      }

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }
   }
}
