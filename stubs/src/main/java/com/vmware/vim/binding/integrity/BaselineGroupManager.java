// Stand-in for the SOAP binding's managed-object interface integrity.BaselineGroupManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.BaselineGroupManager")
@managed
@wsdlName("BaselineGroupManager")
public interface BaselineGroupManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("baselinegroup")
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   void getBaselinegroup(com.vmware.vim.vmomi.core.Future<BaselineGroupManager.BaselineGroupInfo[]> result);

   BaselineGroupManager.BaselineGroupInfo[] getBaselinegroup();

   void assignToEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, int[] arg1);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("AssignToEntity")
   void assignToEntity(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") int[] arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.integrity.BaselineGroupManager.TargetBaselineGroup[] queryForEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, boolean arg1, boolean arg2);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("QueryForEntity")
   void queryForEntity(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") boolean arg1, @name("arg2") boolean arg2, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.integrity.BaselineGroupManager.TargetBaselineGroup[]> result);

   void delete(int arg0) throws com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("Delete")
   void delete(@name("arg0") int arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void removeFromEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, int[] arg1);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("RemoveFromEntity")
   void removeFromEntity(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") int[] arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   int create(com.vmware.vim.binding.integrity.BaselineGroupManager.BaselineGroupSpec arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("Create")
   void create(@name("arg0") com.vmware.vim.binding.integrity.BaselineGroupManager.BaselineGroupSpec arg0, com.vmware.vim.vmomi.core.Future<Integer> result);

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.BaselineGroupManager.BaselineGroupSpec")
   @wsdlName("BaselineGroupManagerBaselineGroupSpec")
   @propertyOrder({"name", "description", "baseline", "targetType"})
   public static class BaselineGroupSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;
      public String description;
      public int[] baseline;
      public String targetType;

      public BaselineGroupSpec() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public int[] getBaseline() {
         return this.baseline;
      }

      public void setBaseline(int[] baseline) {
         this.baseline = baseline;
      }

      public String getTargetType() {
         return this.targetType;
      }

      public void setTargetType(String targetType) {
         this.targetType = targetType;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.BaselineGroupManager.TargetBaselineGroup")
   @wsdlName("BaselineGroupManagerTargetBaselineGroup")
   @propertyOrder({"groupId", "entity"})
   public static class TargetBaselineGroup extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int[] groupId;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;

      public TargetBaselineGroup() {
      }

      public int[] getGroupId() {
         return this.groupId;
      }

      public void setGroupId(int[] groupId) {
         this.groupId = groupId;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
         this.entity = entity;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.BaselineGroupManager.BaselineGroupInfo")
   @wsdlName("BaselineGroupManagerBaselineGroupInfo")
   @propertyOrder({"baseline", "name", "key", "lastUpdateTime"})
   public static class BaselineGroupInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int[] baseline;
      public String name;
      public int key;
      public java.util.Calendar lastUpdateTime;

      public BaselineGroupInfo() {
      }

      public int[] getBaseline() {
         return this.baseline;
      }

      public void setBaseline(int[] baseline) {
         this.baseline = baseline;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public int getKey() {
         return this.key;
      }

      public void setKey(int key) {
         this.key = key;
      }

      public java.util.Calendar getLastUpdateTime() {
         return this.lastUpdateTime;
      }

      public void setLastUpdateTime(java.util.Calendar lastUpdateTime) {
         this.lastUpdateTime = lastUpdateTime;
      }
   }
}
