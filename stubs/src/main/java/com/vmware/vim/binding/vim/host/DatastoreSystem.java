// Stand-in for the SOAP binding's managed-object interface vim.host.DatastoreSystem: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.DatastoreSystem")
@managed
@wsdlName("DatastoreSystem")
public interface DatastoreSystem extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("datastore")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDatastore(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getDatastore();

   void removeDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0) throws com.vmware.vim.binding.vim.fault.HostConfigFault, com.vmware.vim.binding.vim.fault.NotFound, com.vmware.vim.binding.vim.fault.ResourceInUse;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RemoveDatastore")
   void removeDatastore(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference createVvolDatastore(com.vmware.vim.binding.vim.host.DatastoreSystem.VvolDatastoreSpec arg0) throws com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.HostConfigFault, com.vmware.vim.binding.vim.fault.InvalidName, com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateVvolDatastore")
   void createVvolDatastore(@name("arg0") com.vmware.vim.binding.vim.host.DatastoreSystem.VvolDatastoreSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   /**
    * Unlike createVvolDatastore, this declares no faults, although the service's
    * CreateNasDatastore can fail with DuplicateName, AlreadyExists or HostConfigFault.
    */
   com.vmware.vim.binding.vmodl.ManagedObjectReference createNasDatastore(com.vmware.vim.binding.vim.host.NasVolume.Specification arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateNasDatastore")
   void createNasDatastore(@name("arg0") com.vmware.vim.binding.vim.host.NasVolume.Specification arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreSystem.VmFileAccessibilityResult")
   @wsdlName("DatastoreSystemVmFileAccessibilityResult")
   public static class VmFileAccessibilityResult extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public VmFileAccessibilityResult() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.DatastoreSystem.VvolDatastoreSpec")
   @wsdlName("DatastoreSystemVvolDatastoreSpec")
   @propertyOrder({"name", "scId"})
   public static class VvolDatastoreSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;
      public String scId;

      public VvolDatastoreSpec() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getScId() {
         return this.scId;
      }

      public void setScId(String scId) {
         this.scId = scId;
      }
   }
}
