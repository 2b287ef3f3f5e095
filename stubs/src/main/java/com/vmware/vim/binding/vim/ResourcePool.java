// Stand-in for the SOAP binding's managed-object interface vim.ResourcePool: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ResourcePool")
@managed
@wsdlName("ResourcePool")
public interface ResourcePool extends com.vmware.vim.binding.vim.ManagedEntity {

   @name("summary")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getSummary(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.ResourcePool.Summary> result);

   com.vmware.vim.binding.vim.ResourcePool.Summary getSummary();

   @name("runtime")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getRuntime(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo> result);

   com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo getRuntime();

   @name("resourcePool")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getResourcePool(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getResourcePool();

   @name("vm")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getVm(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getVm();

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

   /**
    * The vSphere API names this operation MoveIntoResourcePool, but this stub gives the wire name
    * MoveInto.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("MoveInto")
   void moveInto(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   /**
    * This stub returns nothing, while CreateResourcePool in the vSphere API returns a reference to
    * the new child pool. The Future<Void> variant below also gives no reference.
    */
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
   @propertyOrder({"memory", "cpu", "overallStatus"})
   public static class RuntimeInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.ResourcePool.ResourceUsage memory;
      public com.vmware.vim.binding.vim.ResourcePool.ResourceUsage cpu;
      public com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus;

      public RuntimeInfo() {
      }

      public com.vmware.vim.binding.vim.ResourcePool.ResourceUsage getMemory() {
         return this.memory;
      }

      public void setMemory(com.vmware.vim.binding.vim.ResourcePool.ResourceUsage memory) {
         this.memory = memory;
      }

      public com.vmware.vim.binding.vim.ResourcePool.ResourceUsage getCpu() {
         return this.cpu;
      }

      public void setCpu(com.vmware.vim.binding.vim.ResourcePool.ResourceUsage cpu) {
         this.cpu = cpu;
      }

      public com.vmware.vim.binding.vim.ManagedEntity.Status getOverallStatus() {
         return this.overallStatus;
      }

      public void setOverallStatus(com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus) {
         this.overallStatus = overallStatus;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.ResourcePool.ResourceUsage")
   @wsdlName("ResourcePoolResourceUsage")
   @propertyOrder({"reservationUsed", "maxUsage", "overallUsage"})
   public static class ResourceUsage extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public long reservationUsed;
      public long maxUsage;
      public long overallUsage;

      public ResourceUsage() {
      }

      public long getReservationUsed() {
         return this.reservationUsed;
      }

      public void setReservationUsed(long reservationUsed) {
         this.reservationUsed = reservationUsed;
      }

      public long getMaxUsage() {
         return this.maxUsage;
      }

      public void setMaxUsage(long maxUsage) {
         this.maxUsage = maxUsage;
      }

      public long getOverallUsage() {
         return this.overallUsage;
      }

      public void setOverallUsage(long overallUsage) {
         this.overallUsage = overallUsage;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.ResourcePool.Summary")
   @wsdlName("ResourcePoolSummary")
   @propertyOrder({"name", "config", "runtime"})
   public static class Summary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;
      public com.vmware.vim.binding.vim.ResourceConfigSpec config;
      public com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo runtime;

      public Summary() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public com.vmware.vim.binding.vim.ResourceConfigSpec getConfig() {
         return this.config;
      }

      public void setConfig(com.vmware.vim.binding.vim.ResourceConfigSpec config) {
         this.config = config;
      }

      public com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo getRuntime() {
         return this.runtime;
      }

      public void setRuntime(com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo runtime) {
         this.runtime = runtime;
      }
   }
}
