// Stand-in for the SOAP binding's managed-object interface vim.ResourcePool: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ResourcePool")
@managed
@wsdlName("ResourcePool")
public interface ResourcePool extends com.vmware.vim.binding.vim.ManagedEntity {

   @name("resourcePool")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getResourcePool(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getResourcePool();

   @name("config")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfig(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.ResourceConfigSpec> result);

   com.vmware.vim.binding.vim.ResourceConfigSpec getConfig();

   @name("tag")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getTag(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.Tag[]> result);

   com.vmware.vim.binding.vim.Tag[] getTag();

   @name("owner")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getOwner(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getOwner();

   void moveInto(com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("MoveInto")
   void moveInto(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void createResourcePool(String arg0, com.vmware.vim.binding.vim.ResourceConfigSpec arg1) throws com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InsufficientResourcesFault, com.vmware.vim.binding.vim.fault.InvalidName;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateResourcePool")
   void createResourcePool(@name("arg0") String arg0, @name("arg1") com.vmware.vim.binding.vim.ResourceConfigSpec arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   void addTag(com.vmware.vim.binding.vim.Tag[] arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AddTag")
   void addTag(@name("arg0") com.vmware.vim.binding.vim.Tag[] arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void updateConfig(String name, com.vmware.vim.binding.vim.ResourceConfigSpec config) throws com.vmware.vim.binding.vim.fault.InvalidName, com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.ConcurrentAccess;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateConfig")
   void updateConfig(@name("name") String name, @name("config") com.vmware.vim.binding.vim.ResourceConfigSpec config, com.vmware.vim.vmomi.core.Future<Void> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.ResourcePool.RuntimeInfo")
   @wsdlName("ResourcePoolRuntimeInfo")
   public static class RuntimeInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public RuntimeInfo() {
      }
   }
}
