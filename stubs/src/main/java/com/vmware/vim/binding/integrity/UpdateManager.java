// Stand-in for the SOAP binding's managed-object interface integrity.UpdateManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.UpdateManager")
@managed
@wsdlName("UpdateManager")
public interface UpdateManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.integrity.SoftwareUpdate[] getSoftwareUpdate(int[] arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("GetSoftwareUpdate")
   void getSoftwareUpdate(@name("arg0") int[] arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.integrity.SoftwareUpdate[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference scan(com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, com.vmware.vim.binding.integrity.UpdateManager.ScanSpec arg1);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("Scan")
   void scan(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, @name("arg1") com.vmware.vim.binding.integrity.UpdateManager.ScanSpec arg1, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   int[] searchUpdate(com.vmware.vim.binding.integrity.UpdateManager.SearchSpec arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("SearchUpdate")
   void searchUpdate(@name("arg0") com.vmware.vim.binding.integrity.UpdateManager.SearchSpec arg0, com.vmware.vim.vmomi.core.Future<int[]> result);

   void deleteUpdatePackage(int arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("DeleteUpdatePackage")
   void deleteUpdatePackage(@name("arg0") int arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference remediate(com.vmware.vim.binding.vmodl.ManagedObjectReference[] entity, int[] baseline, com.vmware.vim.binding.integrity.UpdateManager.RemediationSpec spec);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("Remediate")
   void remediate(@name("entity") com.vmware.vim.binding.vmodl.ManagedObjectReference[] entity, @name("baseline") int[] baseline, @name("spec") com.vmware.vim.binding.integrity.UpdateManager.RemediationSpec spec, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.UpdateManager.ScanSpec")
   @wsdlName("UpdateManagerScanSpec")
   @propertyOrder({"scanTypes"})
   public static class ScanSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.integrity.UpdateManager.ScanType[] scanTypes;

      public ScanSpec() {
      }

      public com.vmware.vim.binding.integrity.UpdateManager.ScanType[] getScanTypes() {
         return this.scanTypes;
      }

      public void setScanTypes(com.vmware.vim.binding.integrity.UpdateManager.ScanType[] scanTypes) {
         this.scanTypes = scanTypes;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.UpdateManager.RemediationSpec")
   @wsdlName("UpdateManagerRemediationSpec")
   @propertyOrder({"baselineId", "option", "baselineGroupUnit"})
   public static class RemediationSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int[] baselineId;
      public com.vmware.vim.binding.integrity.VcIntegrityRemediateOption option;
      public com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit baselineGroupUnit;

      public RemediationSpec() {
      }

      public int[] getBaselineId() {
         return this.baselineId;
      }

      public void setBaselineId(int[] baselineId) {
         this.baselineId = baselineId;
      }

      public com.vmware.vim.binding.integrity.VcIntegrityRemediateOption getOption() {
         return this.option;
      }

      public void setOption(com.vmware.vim.binding.integrity.VcIntegrityRemediateOption option) {
         this.option = option;
      }

      public com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit getBaselineGroupUnit() {
         return this.baselineGroupUnit;
      }

      public void setBaselineGroupUnit(com.vmware.vim.binding.integrity.UpdateManager.BaselineGroupUnit baselineGroupUnit) {
         this.baselineGroupUnit = baselineGroupUnit;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.UpdateManager.SearchSpec")
   @wsdlName("UpdateManagerSearchSpec")
   public static class SearchSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public SearchSpec() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.UpdateManager.ScanType")
   @wsdlName("UpdateManagerScanType")
   @propertyOrder({"type", "targetComponent"})
   public static class ScanType extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String type;
      public String targetComponent;

      public ScanType() {
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getTargetComponent() {
         return this.targetComponent;
      }

      public void setTargetComponent(String targetComponent) {
         this.targetComponent = targetComponent;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @fullyQualifiedVmodlName("integrity.UpdateManager.BaselineGroupUnit")
   @wsdlName("UpdateManagerBaselineGroupUnit")
   @propertyOrder({"baselinegroup", "baseline"})
   public static class BaselineGroupUnit extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int baselinegroup;
      public int[] baseline;

      public BaselineGroupUnit() {
      }

      public BaselineGroupUnit(int baselinegroup, int[] baseline) {
         this.baselinegroup = baselinegroup;
         this.baseline = baseline;
      }

      public int getBaselinegroup() {
         return this.baselinegroup;
      }

      public void setBaselinegroup(int baselinegroup) {
         this.baselinegroup = baselinegroup;
      }

      public int[] getBaseline() {
         return this.baseline;
      }

      public void setBaseline(int[] baseline) {
         this.baseline = baseline;
      }
   }
}
