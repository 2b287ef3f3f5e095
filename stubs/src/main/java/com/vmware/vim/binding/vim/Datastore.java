// Stand-in for the SOAP binding's managed-object interface vim.Datastore: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.Datastore")
@managed
@wsdlName("Datastore")
public interface Datastore extends com.vmware.vim.binding.vim.ManagedEntity {

   @name("browser")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getBrowser(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getBrowser();

   @name("info")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getInfo(com.vmware.vim.vmomi.core.Future<Datastore.Info> result);

   Datastore.Info getInfo();

   @name("host")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getHost(com.vmware.vim.vmomi.core.Future<Datastore.HostMount[]> result);

   Datastore.HostMount[] getHost();

   @name("summary")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getSummary(com.vmware.vim.vmomi.core.Future<Datastore.Summary> result);

   Datastore.Summary getSummary();

   @name("vm")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getVm(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getVm();

   com.vmware.vim.binding.vmodl.ManagedObjectReference rename(String arg0) throws com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InvalidName;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Rename")
   void rename(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Datastore.HostMount")
   @wsdlName("DatastoreHostMount")
   @propertyOrder({"key", "mountInfo"})
   public static class HostMount extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vmodl.ManagedObjectReference key;
      public com.vmware.vim.binding.vim.host.MountInfo mountInfo;

      public HostMount() {
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getKey() {
         return this.key;
      }

      public void setKey(com.vmware.vim.binding.vmodl.ManagedObjectReference key) {
         this.key = key;
      }

      public com.vmware.vim.binding.vim.host.MountInfo getMountInfo() {
         return this.mountInfo;
      }

      public void setMountInfo(com.vmware.vim.binding.vim.host.MountInfo mountInfo) {
         this.mountInfo = mountInfo;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Datastore.Info")
   @wsdlName("DatastoreInfo")
   @propertyOrder({"containerId", "name", "freeSpace"})
   public static class Info extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String containerId;
      public String name;
      public long freeSpace;

      public Info() {
      }

      public String getContainerId() {
         return this.containerId;
      }

      public void setContainerId(String containerId) {
         this.containerId = containerId;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public long getFreeSpace() {
         return this.freeSpace;
      }

      public void setFreeSpace(long freeSpace) {
         this.freeSpace = freeSpace;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.Datastore.Summary")
   @wsdlName("DatastoreSummary")
   @propertyOrder({"capacity", "freeSpace", "uncommitted", "type", "datastore", "accessible"})
   public static class Summary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public long capacity;
      public long freeSpace;
      public Long uncommitted;
      public String type;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference datastore;
      public boolean accessible;

      public Summary() {
      }

      public long getCapacity() {
         return this.capacity;
      }

      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }

      public long getFreeSpace() {
         return this.freeSpace;
      }

      public void setFreeSpace(long freeSpace) {
         this.freeSpace = freeSpace;
      }

      public Long getUncommitted() {
         return this.uncommitted;
      }

      public void setUncommitted(Long uncommitted) {
         this.uncommitted = uncommitted;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      public void setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      public boolean isAccessible() {
         return this.accessible;
      }

      public void setAccessible(boolean accessible) {
         this.accessible = accessible;
      }
   }
}
