/*
 * Represents a vSAN validation result whose only data is the array of localizable info messages
 * inherited from ClusterComputeResource.ValidationResultBase. It declares no fields of its own.
 * The full constructor hands the array to the base class, and toString reads it back through the
 * inherited getInfo. The printed form lists the dynamic type, the dynamic properties, then each
 * info message, using the same bracket and comma layout as the other data objects.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * A VsanValidationItem is a VSAN-specific validation item.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanValidationItem")
@data
public class VsanValidationItem extends ClusterComputeResource.ValidationResultBase {

   /**
    * Kept at 1L; changing it would stop earlier serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   // - Constructor
   /**
    * Default constructor.
    */
   public VsanValidationItem() {}

   /**
    * Fully initializing constructor.
    * 
    */
   public VsanValidationItem(
         final LocalizableMessage[] info) {
      // The array itself is passed to the base class constructor; this class keeps no copy of its
      // own.
      super(info);
   }

   // - Methods

   @Override
   public String toString()   {
      // 120 is only a starting capacity; the builder grows as the message list gets longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanValidationItem) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      // A null info array prints as null, while an empty array prints an opening and a closing
      // bracket with no entries between them.
      if (this.getInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < this.getInfo().length; i++) {
            // String concatenation turns each message into text, so a null entry prints as null
            // instead of throwing.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getInfo()[i], true));
            // Places commas between messages only; two messages give a single comma after index 0.
            if (i < (this.getInfo().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // info is the last property, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
