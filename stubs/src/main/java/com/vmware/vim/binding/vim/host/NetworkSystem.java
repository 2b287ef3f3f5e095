// Stand-in for the SOAP binding's managed-object interface vim.host.NetworkSystem: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.NetworkSystem")
@managed
@wsdlName("NetworkSystem")
public interface NetworkSystem extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("networkInfo")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getNetworkInfo(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.NetworkInfo> result);

   com.vmware.vim.binding.vim.host.NetworkInfo getNetworkInfo();

   @name("dnsConfig")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDnsConfig(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.DnsConfig> result);

   com.vmware.vim.binding.vim.host.DnsConfig getDnsConfig();

   @name("networkConfig")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getNetworkConfig(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.NetworkConfig> result);

   com.vmware.vim.binding.vim.host.NetworkConfig getNetworkConfig();

   @name("ipRouteConfig")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getIpRouteConfig(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.IpRouteConfig> result);

   com.vmware.vim.binding.vim.host.IpRouteConfig getIpRouteConfig();

   void removeVirtualNic(String arg0) throws com.vmware.vim.binding.vim.fault.HostConfigFault, com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RemoveVirtualNic")
   void removeVirtualNic(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void removeVirtualSwitch(String arg0) throws com.vmware.vim.binding.vim.fault.HostConfigFault, com.vmware.vim.binding.vim.fault.NotFound, com.vmware.vim.binding.vim.fault.ResourceInUse;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RemoveVirtualSwitch")
   void removeVirtualSwitch(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void refresh();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Refresh")
   void refresh(com.vmware.vim.vmomi.core.Future<Void> result);

   void removePortGroup(String arg0) throws com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RemovePortGroup")
   void removePortGroup(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void updateVirtualSwitch(String arg0, com.vmware.vim.binding.vim.host.VirtualSwitch.Specification arg1) throws com.vmware.vim.binding.vim.fault.HostConfigFault, com.vmware.vim.binding.vim.fault.NotFound, com.vmware.vim.binding.vim.fault.ResourceInUse;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateVirtualSwitch")
   void updateVirtualSwitch(@name("arg0") String arg0, @name("arg1") com.vmware.vim.binding.vim.host.VirtualSwitch.Specification arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   void addPortGroup(com.vmware.vim.binding.vim.host.PortGroup.Specification arg0) throws com.vmware.vim.binding.vim.fault.AlreadyExists;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AddPortGroup")
   void addPortGroup(@name("arg0") com.vmware.vim.binding.vim.host.PortGroup.Specification arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void updateVirtualNic(String arg0, com.vmware.vim.binding.vim.host.VirtualNic.Specification arg1) throws com.vmware.vim.binding.vim.fault.HostConfigFault, com.vmware.vim.binding.vim.fault.InvalidState, com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateVirtualNic")
   void updateVirtualNic(@name("arg0") String arg0, @name("arg1") com.vmware.vim.binding.vim.host.VirtualNic.Specification arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   Object invokeHostTransactionCall(String arg0, int arg1, String arg2, com.vmware.vim.binding.vim.host.NetworkMigrationSpec arg3, String arg4, String arg5, String arg6);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("InvokeHostTransactionCall")
   void invokeHostTransactionCall(@name("arg0") String arg0, @name("arg1") int arg1, @name("arg2") String arg2, @name("arg3") com.vmware.vim.binding.vim.host.NetworkMigrationSpec arg3, @name("arg4") String arg4, @name("arg5") String arg5, @name("arg6") String arg6, com.vmware.vim.vmomi.core.Future<Object> result);

   void updateDnsConfig(com.vmware.vim.binding.vim.host.DnsConfig arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateDnsConfig")
   void updateDnsConfig(@name("arg0") com.vmware.vim.binding.vim.host.DnsConfig arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   String addVirtualNic(String arg0, com.vmware.vim.binding.vim.host.VirtualNic.Specification arg1) throws com.vmware.vim.binding.vim.fault.AlreadyExists;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AddVirtualNic")
   void addVirtualNic(@name("arg0") String arg0, @name("arg1") com.vmware.vim.binding.vim.host.VirtualNic.Specification arg1, com.vmware.vim.vmomi.core.Future<String> result);

   void addVirtualSwitch(String arg0, com.vmware.vim.binding.vim.host.VirtualSwitch.Specification arg1) throws com.vmware.vim.binding.vim.fault.AlreadyExists, com.vmware.vim.binding.vim.fault.HostConfigFault, com.vmware.vim.binding.vim.fault.ResourceInUse;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AddVirtualSwitch")
   void addVirtualSwitch(@name("arg0") String arg0, @name("arg1") com.vmware.vim.binding.vim.host.VirtualSwitch.Specification arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   void migrateManagementNetwork(com.vmware.vim.binding.vim.host.NetworkMigrationSpec arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("MigrateManagementNetwork")
   void migrateManagementNetwork(@name("arg0") com.vmware.vim.binding.vim.host.NetworkMigrationSpec arg0, com.vmware.vim.vmomi.core.Future<java.lang.Void> result);

   void updateIpRouteConfig(com.vmware.vim.binding.vim.host.IpRouteConfig arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateIpRouteConfig")
   void updateIpRouteConfig(@name("arg0") com.vmware.vim.binding.vim.host.IpRouteConfig arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void updatePortGroup(String arg0, com.vmware.vim.binding.vim.host.PortGroup.Specification arg1) throws com.vmware.vim.binding.vim.fault.AlreadyExists;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdatePortGroup")
   void updatePortGroup(@name("arg0") String arg0, @name("arg1") com.vmware.vim.binding.vim.host.PortGroup.Specification arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   /**
    * Both overloads give no result in this stub (void and Future<Void>). The vSphere
    * UpdateNetworkConfig operation returns a HostNetworkConfigResult.
    */
   void updateNetworkConfig(com.vmware.vim.binding.vim.host.NetworkConfig arg0, String arg1) throws com.vmware.vim.binding.vim.fault.AlreadyExists, com.vmware.vim.binding.vim.fault.HostConfigFault, com.vmware.vim.binding.vim.fault.NotFound, com.vmware.vim.binding.vim.fault.ResourceInUse;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateNetworkConfig")
   void updateNetworkConfig(@name("arg0") com.vmware.vim.binding.vim.host.NetworkConfig arg0, @name("arg1") String arg1, com.vmware.vim.vmomi.core.Future<Void> result);
}
