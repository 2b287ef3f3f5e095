// Stand-in for the SOAP binding's data object vim.host.VirtualNic: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.VirtualNic")
@wsdlName("VirtualNic")
@propertyOrder({"spec", "device", "key", "portgroup", "port"})
public class VirtualNic extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.VirtualNic.Specification spec;
   public String device;
   public String key;
   public String portgroup;
   // This stub types the port as Object. In the vSphere API this property is a string naming the
   // port on the port group.
   public Object port;

   public VirtualNic() {
   }

   public com.vmware.vim.binding.vim.host.VirtualNic.Specification getSpec() {
      return this.spec;
   }

   public void setSpec(com.vmware.vim.binding.vim.host.VirtualNic.Specification spec) {
      this.spec = spec;
   }

   public String getDevice() {
      return this.device;
   }

   public void setDevice(String device) {
      this.device = device;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getPortgroup() {
      return this.portgroup;
   }

   public void setPortgroup(String portgroup) {
      this.portgroup = portgroup;
   }

   public Object getPort() {
      return this.port;
   }

   public void setPort(Object port) {
      this.port = port;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualNic.Specification")
   @wsdlName("VirtualNicSpecification")
   @propertyOrder({"ip", "ipRouteSpec", "distributedVirtualPort", "mtu", "netStackInstanceKey", "portgroup", "mac", "opaqueNetwork"})
   public static class Specification extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.IpConfig ip;
      public com.vmware.vim.binding.vim.host.VirtualNic.IpRouteSpec ipRouteSpec;
      public com.vmware.vim.binding.vim.dvs.PortConnection distributedVirtualPort;
      public int mtu;
      public String netStackInstanceKey;
      public String portgroup;
      public String mac;
      public com.vmware.vim.binding.vim.host.VirtualNic.OpaqueNetworkSpec opaqueNetwork;

      public Specification() {
      }

      public com.vmware.vim.binding.vim.host.IpConfig getIp() {
         return this.ip;
      }

      public void setIp(com.vmware.vim.binding.vim.host.IpConfig ip) {
         this.ip = ip;
      }

      public com.vmware.vim.binding.vim.host.VirtualNic.IpRouteSpec getIpRouteSpec() {
         return this.ipRouteSpec;
      }

      public void setIpRouteSpec(com.vmware.vim.binding.vim.host.VirtualNic.IpRouteSpec ipRouteSpec) {
         this.ipRouteSpec = ipRouteSpec;
      }

      public com.vmware.vim.binding.vim.dvs.PortConnection getDistributedVirtualPort() {
         return this.distributedVirtualPort;
      }

      public void setDistributedVirtualPort(com.vmware.vim.binding.vim.dvs.PortConnection distributedVirtualPort) {
         this.distributedVirtualPort = distributedVirtualPort;
      }

      public int getMtu() {
         return this.mtu;
      }

      public void setMtu(int mtu) {
         this.mtu = mtu;
      }

      public String getNetStackInstanceKey() {
         return this.netStackInstanceKey;
      }

      public void setNetStackInstanceKey(String netStackInstanceKey) {
         this.netStackInstanceKey = netStackInstanceKey;
      }

      public String getPortgroup() {
         return this.portgroup;
      }

      public void setPortgroup(String portgroup) {
         this.portgroup = portgroup;
      }

      public String getMac() {
         return this.mac;
      }

      public void setMac(String mac) {
         this.mac = mac;
      }

      public com.vmware.vim.binding.vim.host.VirtualNic.OpaqueNetworkSpec getOpaqueNetwork() {
         return this.opaqueNetwork;
      }

      public void setOpaqueNetwork(com.vmware.vim.binding.vim.host.VirtualNic.OpaqueNetworkSpec opaqueNetwork) {
         this.opaqueNetwork = opaqueNetwork;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualNic.IpRouteSpec")
   @wsdlName("VirtualNicIpRouteSpec")
   @propertyOrder({"ipRouteConfig"})
   public static class IpRouteSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig;

      public IpRouteSpec() {
      }

      public com.vmware.vim.binding.vim.host.IpRouteConfig getIpRouteConfig() {
         return this.ipRouteConfig;
      }

      public void setIpRouteConfig(com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig) {
         this.ipRouteConfig = ipRouteConfig;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualNic.Config")
   @wsdlName("VirtualNicConfig")
   @propertyOrder({"device", "spec", "portgroup", "changeOperation"})
   public static class Config extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String device;
      public com.vmware.vim.binding.vim.host.VirtualNic.Specification spec;
      public String portgroup;
      public String changeOperation;

      public Config() {
      }

      public String getDevice() {
         return this.device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      public com.vmware.vim.binding.vim.host.VirtualNic.Specification getSpec() {
         return this.spec;
      }

      public void setSpec(com.vmware.vim.binding.vim.host.VirtualNic.Specification spec) {
         this.spec = spec;
      }

      public String getPortgroup() {
         return this.portgroup;
      }

      public void setPortgroup(String portgroup) {
         this.portgroup = portgroup;
      }

      public String getChangeOperation() {
         return this.changeOperation;
      }

      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualNic.OpaqueNetworkSpec")
   @wsdlName("VirtualNicOpaqueNetworkSpec")
   @propertyOrder({"opaqueNetworkId", "opaqueNetworkType"})
   public static class OpaqueNetworkSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String opaqueNetworkId;
      public String opaqueNetworkType;

      public OpaqueNetworkSpec() {
      }

      public String getOpaqueNetworkId() {
         return this.opaqueNetworkId;
      }

      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }

      public String getOpaqueNetworkType() {
         return this.opaqueNetworkType;
      }

      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }
   }
}
