// Stand-in for the SOAP binding's managed-object interface vim.Folder: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.Folder")
@managed
@wsdlName("Folder")
public interface Folder extends com.vmware.vim.binding.vim.ManagedEntity {

   @name("childEntity")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getChildEntity(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getChildEntity();

   com.vmware.vim.binding.vmodl.ManagedObjectReference createClusterEx(String arg0, com.vmware.vim.binding.vim.cluster.ConfigSpecEx arg1);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateClusterEx")
   void createClusterEx(@name("arg0") String arg0, @name("arg1") com.vmware.vim.binding.vim.cluster.ConfigSpecEx arg1, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference addStandaloneHost(com.vmware.vim.binding.vim.host.ConnectSpec spec, com.vmware.vim.binding.vim.ComputeResource.ConfigSpec compResSpec, boolean addConnected, String license) throws com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.HostConnectFault, com.vmware.vim.binding.vim.fault.InvalidLogin;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AddStandaloneHost")
   void addStandaloneHost(@name("spec") com.vmware.vim.binding.vim.host.ConnectSpec spec, @name("compResSpec") com.vmware.vim.binding.vim.ComputeResource.ConfigSpec compResSpec, @name("addConnected") boolean addConnected, @name("license") String license, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference moveInto(com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0) throws com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InvalidFolder, com.vmware.vim.binding.vim.fault.InvalidState;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("MoveInto")
   void moveInto(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference createDatacenter(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateDatacenter")
   void createDatacenter(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference createDistributedVirtualSwitch(com.vmware.vim.binding.vim.DistributedVirtualSwitch.CreateSpec arg0) throws com.vmware.vim.binding.vim.fault.DvsFault, com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InvalidName, com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateDistributedVirtualSwitch")
   void createDistributedVirtualSwitch(@name("arg0") com.vmware.vim.binding.vim.DistributedVirtualSwitch.CreateSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference unregisterAndDestroy() throws com.vmware.vim.binding.vim.fault.ConcurrentAccess, com.vmware.vim.binding.vim.fault.InvalidState;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UnregisterAndDestroy")
   void unregisterAndDestroy(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference createFolder(String arg0) throws com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InvalidName;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateFolder")
   void createFolder(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference destroy() throws com.vmware.vim.binding.vim.fault.VimFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Destroy")
   void destroy(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference batchAddStandaloneHosts(com.vmware.vim.binding.vim.Folder.NewHostSpec[] newHosts, com.vmware.vim.binding.vim.ComputeResource.ConfigSpec compResSpec, boolean addConnected);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("BatchAddStandaloneHosts")
   void batchAddStandaloneHosts(@name("newHosts") com.vmware.vim.binding.vim.Folder.NewHostSpec[] newHosts, @name("compResSpec") com.vmware.vim.binding.vim.ComputeResource.ConfigSpec compResSpec, @name("addConnected") boolean addConnected, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Folder.BatchAddHostsToClusterResult")
   @wsdlName("FolderBatchAddHostsToClusterResult")
   public static class BatchAddHostsToClusterResult extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public BatchAddHostsToClusterResult() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Folder.NewHostSpec")
   @wsdlName("FolderNewHostSpec")
   @propertyOrder({"esxLicense"})
   public static class NewHostSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // The real binding types esxLicense as String and also carries hostCnxSpec.
      public CharSequence esxLicense;

      public NewHostSpec() {
      }

      public CharSequence getEsxLicense() {
         return this.esxLicense;
      }

      public void setEsxLicense(CharSequence esxLicense) {
         this.esxLicense = esxLicense;
      }
   }
}
