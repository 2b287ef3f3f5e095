/*
 * Wraps one memory description as a data object, so it can travel as a single unit of compute
 * resources. Its memory property carries no @optional, yet neither the constructor nor the setter
 * checks for null. toString prints the inherited dynamic fields and then memory, passing memory's
 * own text through StringUtil.indent when it is set.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * The VsanHclComputeResource data object represents compute resources on the Hardware compatibility list (HCL).
 */
@versionClass(version20.class)
@wsdlName("VsanHclComputeResource")
@data
@propertyOrder("memory")
public class VsanHclComputeResource extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    * The sole property, stored by reference as given; both accessors return or replace this same
    * field.
    */
   public VsanHclMemInfo memory;

   /**
    * Default constructor for VsanHclComputeResource.
    */
   public VsanHclComputeResource() {
   }

   /**
    * Fully initializing constructor for VsanHclComputeResource.
    * 
    * @param memory initializing value for property memory
    */
   public VsanHclComputeResource(VsanHclMemInfo memory) {
      // Stores the argument unchanged, null included, exactly as setMemory does.
      this.memory = memory;
   }

   @versionClass(version20.class)
   public VsanHclMemInfo getMemory() {
      return this.memory;
   }

   @versionClass(version20.class)
   public void setMemory(VsanHclMemInfo memory) {
      this.memory = memory;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows if the nested text runs longer.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.host.VsanHclComputeResource) {\n");
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(
         getDynamicProperty() == null
         ? "null"
         : "(vmodl.DynamicProperty) [\n"
      );
      if (getDynamicProperty() != null) {
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes only between elements; the newline below is appended after every
            // element despite its indentation.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null memory prints as the text null; otherwise its toString passes through
      // StringUtil.indent with false, and no comma follows since it is the last property.
      objString.append("   ").append("memory = ").append(
         getMemory() == null
         ? "null"
         :
         StringUtil.indent("" + getMemory(), false)
      );
      objString.append("\n}");

      return objString.toString();
   }
}
