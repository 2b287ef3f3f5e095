/*
 * Holds an optional array of references to virtual machine managed objects as a data object whose
 * only declared property is vms, with the type and its accessors tied to v9_1_0_0. The getter and
 * setter read and write the public field directly. toString renders the dynamic type, the dynamic
 * properties and then vms as a bracketed, indented block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("VsanQueryPhysicalPlacementSpecs") @data
@propertyOrder({
    "vms",
})
public class VsanQueryPhysicalPlacementSpecs extends DynamicDataImpl  {
   private static final long serialVersionUID = 1L;


   public ManagedObjectReference[] vms;


   /**
    * Constructor for VsanQueryPhysicalPlacementSpecs<br>
    * Sets all fields to their defaults.
    */
   public VsanQueryPhysicalPlacementSpecs() {
   }


   /**
    * Constructor for VsanQueryPhysicalPlacementSpecs<br>
    * Sets all fields to the given values.
    */
   public VsanQueryPhysicalPlacementSpecs(
       final ManagedObjectReference[] vms
   ) {
      // Keeps the array reference as given rather than a copy, so later changes to the caller's
      // array show through this object.
      this.vms = vms;
   }


   /**
    * VM managed objects.<br>
    * <b>Required:</b> <code>false</code> <br>
   */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public ManagedObjectReference[] getVms() {
      return this.vms;
   }


   /**
    * VM managed objects.<br>
    * <b>Required:</b> <code>false</code> <br>
   */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setVms(final ManagedObjectReference[] vms) {
      this.vms = vms;
   }


   public String toString() {
      // 120 is only the starting capacity; the builder grows as the text needs.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanQueryPhysicalPlacementSpecs) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints the header and an empty
      // pair of brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is turned into text by string concatenation, so a null element prints
            // as null instead of throwing.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Commas separate elements but none follows the last; with three elements, indexes 0
            // and 1 get one and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vms = ");
      // The same null-or-bracketed rule applies to vms, whose elements are labelled with the
      // VirtualMachine type named in the getter's annotation.
      if (this.getVms() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < this.getVms().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVms()[i], true));
            if (i < this.getVms().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // The last field ends without a comma, so the closing brace follows it on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
