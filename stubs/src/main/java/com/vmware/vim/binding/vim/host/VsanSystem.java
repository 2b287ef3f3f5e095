// Stand-in for the SOAP binding's managed-object interface vim.host.VsanSystem: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.VsanSystem")
@managed
@wsdlName("VsanSystem")
public interface VsanSystem extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("config")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfig(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vsan.host.ConfigInfo> result);

   com.vmware.vim.binding.vim.vsan.host.ConfigInfo getConfig();

   @name("hostStatus")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getHostStatus(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vsan.host.ClusterStatus> result);

   com.vmware.vim.binding.vim.vsan.host.ClusterStatus getHostStatus();

   String fetchVsanSharedSecret();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FetchVsanSharedSecret")
   void fetchVsanSharedSecret(com.vmware.vim.vmomi.core.Future<String> result);

   com.vmware.vim.binding.vim.vsan.host.DiskResult[] queryDisksForVsan(String[] canonicalName);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryDisksForVsan")
   void queryDisksForVsan(@name("canonicalName") String[] canonicalName, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vsan.host.DiskResult[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference update(com.vmware.vim.binding.vim.vsan.host.ConfigInfo arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Update")
   void update(@name("arg0") com.vmware.vim.binding.vim.vsan.host.ConfigInfo arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vim.vsan.host.ClusterStatus queryHostStatus();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryHostStatus")
   void queryHostStatus(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vsan.host.ClusterStatus> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference removeDiskMapping(com.vmware.vim.binding.vim.vsan.host.DiskMapping[] mapping, com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec, Integer timeout);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RemoveDiskMapping")
   void removeDiskMapping(@name("mapping") com.vmware.vim.binding.vim.vsan.host.DiskMapping[] mapping, @name("maintenanceSpec") com.vmware.vim.binding.vim.host.MaintenanceSpec maintenanceSpec, @name("timeout") Integer timeout, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);
}
