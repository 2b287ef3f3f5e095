/*
 * Pairs a virtual machine reference with its migration eligible state as a data object;
 * @propertyOrder lists vm before vmEligibleState. Values come in through the two-argument
 * constructor, the setters, or the public fields directly. toString renders the inherited dynamic
 * type and dynamic properties first, then both fields, and writes "null" for any absent value.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

/**
 * Describe the VM eligible state to be migrated.
 */
@versionClass(VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationVmEligibleState")
@data
@propertyOrder({ "vm", "vmEligibleState" })
public class MigrationVmEligibleState extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Public, so callers can assign it without going through setVm.
   public ManagedObjectReference vm;
   public MigrationEligibleState vmEligibleState;

   // Leaves both fields null until set; toString then prints "null" for each.
   public MigrationVmEligibleState() {
   }

   // Stores both arguments as given, with no null or consistency checks.
   public MigrationVmEligibleState(
      ManagedObjectReference vm,
      MigrationEligibleState vmEligibleState
   ) {
      this.vm = vm;
      this.vmEligibleState = vmEligibleState;
   }

   /**
    * Get the VM object reference.
    * @return the value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * Set the VM object reference.
    * @param vm new value of the property
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Get the eligible state of the VM.
    * @return the value of the property
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public MigrationEligibleState getVmEligibleState() {
      return this.vmEligibleState;
   }

   /**
    * Set the eligible state of the VM.
    * @param vmEligibleState new value of the property
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public void setVmEligibleState(MigrationEligibleState vmEligibleState) {
      this.vmEligibleState = vmEligibleState;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows as the text needs.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.migration.MigrationVmEligibleState) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A missing dynamic property array prints as "null" instead of an empty bracket list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length;i ++) {
            // Concatenating with "" turns a null element into the text "null" before indenting.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last, so three properties give commas after
            // the first two only.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Runs after either branch, so the separator before vm is always written.
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmEligibleState = ");
      if (getVmEligibleState() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmEligibleState(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
