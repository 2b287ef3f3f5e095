// Stand-in for the SOAP binding's managed-object interface integrity.BaselineManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.BaselineManager")
@managed
@wsdlName("BaselineManager")
public interface BaselineManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("baseline")
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   void getBaseline(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.integrity.BaselineInfo[]> result);

   com.vmware.vim.binding.integrity.BaselineInfo[] getBaseline();

   int create(com.vmware.vim.binding.integrity.BaselineSpec arg0) throws com.vmware.vim.binding.vim.fault.AlreadyExists;

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("Create")
   void create(@name("arg0") com.vmware.vim.binding.integrity.BaselineSpec arg0, com.vmware.vim.vmomi.core.Future<Integer> result);

   void assignToEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, int[] arg1);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("AssignToEntity")
   void assignToEntity(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") int[] arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   void delete(int arg0) throws com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("Delete")
   void delete(@name("arg0") int arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.integrity.BaselineManager.TargetBaselineGroup[] queryForEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, com.vmware.vim.binding.integrity.BaselineManager.BaselinesSearchSpec arg1);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("QueryForEntity")
   void queryForEntity(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") com.vmware.vim.binding.integrity.BaselineManager.BaselinesSearchSpec arg1, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.integrity.BaselineManager.TargetBaselineGroup[]> result);

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.BaselineManager.BaselinesSearchSpec")
   @wsdlName("BaselineManagerBaselinesSearchSpec")
   @propertyOrder({"includeBaselineGroup", "includeChild", "inheritFromParent"})
   public static class BaselinesSearchSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean includeBaselineGroup;
      public boolean includeChild;
      public boolean inheritFromParent;

      public BaselinesSearchSpec() {
      }

      public boolean isIncludeBaselineGroup() {
         return this.includeBaselineGroup;
      }

      public void setIncludeBaselineGroup(boolean includeBaselineGroup) {
         this.includeBaselineGroup = includeBaselineGroup;
      }

      public boolean isIncludeChild() {
         return this.includeChild;
      }

      public void setIncludeChild(boolean includeChild) {
         this.includeChild = includeChild;
      }

      public boolean isInheritFromParent() {
         return this.inheritFromParent;
      }

      public void setInheritFromParent(boolean inheritFromParent) {
         this.inheritFromParent = inheritFromParent;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.BaselineManager.TargetBaselineGroup")
   @wsdlName("BaselineManagerTargetBaselineGroup")
   @propertyOrder({"baselineId", "entity"})
   public static class TargetBaselineGroup extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int[] baselineId;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;

      public TargetBaselineGroup() {
      }

      public int[] getBaselineId() {
         return this.baselineId;
      }

      public void setBaselineId(int[] baselineId) {
         this.baselineId = baselineId;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
         this.entity = entity;
      }
   }
}
