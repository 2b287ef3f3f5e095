// Stand-in for the SOAP binding's data object vim.host.NetworkInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.NetworkInfo")
@wsdlName("NetworkInfo")
@propertyOrder({"proxySwitch", "pnic", "portgroup", "vnic", "vswitch", "netStackInstance", "routeTableInfo", "dnsConfig", "ipRouteConfig"})
public class NetworkInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.HostProxySwitch[] proxySwitch;
   public com.vmware.vim.binding.vim.host.PhysicalNic[] pnic;
   public com.vmware.vim.binding.vim.host.PortGroup[] portgroup;
   public com.vmware.vim.binding.vim.host.VirtualNic[] vnic;
   public com.vmware.vim.binding.vim.host.VirtualSwitch[] vswitch;
   public com.vmware.vim.binding.vim.host.NetStackInstance[] netStackInstance;
   public com.vmware.vim.binding.vim.host.IpRouteTableInfo routeTableInfo;
   public com.vmware.vim.binding.vim.host.DnsConfig dnsConfig;
   public com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig;

   public NetworkInfo() {
   }

   public com.vmware.vim.binding.vim.host.HostProxySwitch[] getProxySwitch() {
      return this.proxySwitch;
   }

   public void setProxySwitch(com.vmware.vim.binding.vim.host.HostProxySwitch[] proxySwitch) {
      this.proxySwitch = proxySwitch;
   }

   public com.vmware.vim.binding.vim.host.PhysicalNic[] getPnic() {
      return this.pnic;
   }

   public void setPnic(com.vmware.vim.binding.vim.host.PhysicalNic[] pnic) {
      this.pnic = pnic;
   }

   public com.vmware.vim.binding.vim.host.PortGroup[] getPortgroup() {
      return this.portgroup;
   }

   public void setPortgroup(com.vmware.vim.binding.vim.host.PortGroup[] portgroup) {
      this.portgroup = portgroup;
   }

   public com.vmware.vim.binding.vim.host.VirtualNic[] getVnic() {
      return this.vnic;
   }

   public void setVnic(com.vmware.vim.binding.vim.host.VirtualNic[] vnic) {
      this.vnic = vnic;
   }

   public com.vmware.vim.binding.vim.host.VirtualSwitch[] getVswitch() {
      return this.vswitch;
   }

   public void setVswitch(com.vmware.vim.binding.vim.host.VirtualSwitch[] vswitch) {
      this.vswitch = vswitch;
   }

   public com.vmware.vim.binding.vim.host.NetStackInstance[] getNetStackInstance() {
      return this.netStackInstance;
   }

   public void setNetStackInstance(com.vmware.vim.binding.vim.host.NetStackInstance[] netStackInstance) {
      this.netStackInstance = netStackInstance;
   }

   public com.vmware.vim.binding.vim.host.IpRouteTableInfo getRouteTableInfo() {
      return this.routeTableInfo;
   }

   public void setRouteTableInfo(com.vmware.vim.binding.vim.host.IpRouteTableInfo routeTableInfo) {
      this.routeTableInfo = routeTableInfo;
   }

   public com.vmware.vim.binding.vim.host.DnsConfig getDnsConfig() {
      return this.dnsConfig;
   }

   public void setDnsConfig(com.vmware.vim.binding.vim.host.DnsConfig dnsConfig) {
      this.dnsConfig = dnsConfig;
   }

   public com.vmware.vim.binding.vim.host.IpRouteConfig getIpRouteConfig() {
      return this.ipRouteConfig;
   }

   public void setIpRouteConfig(com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }
}
