/*
 * Pairs one virtual machine reference with the labels of that machine's vnics, and serves as one
 * element of VsanVdsPgMigrationHostInfo.vmVnics. toString prints both fields in the same
 * bracketed, indented text format that the host and spec types use, so the text can be embedded in
 * their output.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Data object containing the information about VMs and their vnics connected to host.
 */
@versionClass(version3.class)
@wsdlName("VsanVdsPgMigrationVmInfo")
@data
@propertyOrder({ "vm", "vnicLabel" })
public class VsanVdsPgMigrationVmInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference vm;
   // Unlike the arrays in the host info type, the accessors do not mark this property optional.
   public String[] vnicLabel;

   public VsanVdsPgMigrationVmInfo() {
   }

   // Keeps the caller's label array itself, not a copy.
   public VsanVdsPgMigrationVmInfo(ManagedObjectReference vm, String[] vnicLabel) {
      this.vm = vm;
      this.vnicLabel = vnicLabel;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version3.class)
   public ManagedObjectReference getVm() { return vm; }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version3.class)
   public void setVm(ManagedObjectReference vm) { this.vm = vm; }

   @map
   @versionClass(version3.class)
   public String[] getVnicLabel() { return vnicLabel; }

   @map
   @versionClass(version3.class)
   public void setVnicLabel(String[] vnicLabel) { this.vnicLabel = vnicLabel; }

   // A null vm or a null label array prints as null. Otherwise the reference is indented and each
   // label is listed on its own line. 160 is only the starting capacity.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanVdsPgMigrationVmInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vnicLabel = ");
      if (getVnicLabel() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i < getVnicLabel().length; ++i) {
            // A null label inside the array prints as null, because StringBuilder.append accepts a
            // null String.
            objString.append("      ").append(getVnicLabel()[i]);
            if (i < getVnicLabel().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a newline and no comma, matching the closing format of the
      // other migration types.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
