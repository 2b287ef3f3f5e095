/*
 * A health result that carries a label plus a flat array of strings, with no columns or nested
 * structure, and is marked internal. The label is kept by VsanClusterHealthResultBase through the
 * super call, while the values array is stored here by reference. The public field and the setter
 * replace that array the same way, without copying. toString prints the inherited dynamic
 * properties, the label and then each string on its own line.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Health result holding a list of string values.
 *
 */
@internal
@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultValues")
@data
@propertyOrder({
   "values",
})
public class VsanClusterHealthResultValues extends VsanClusterHealthResultBase {
   /**
    * Default no-arg constructor.
    */
   public VsanClusterHealthResultValues() {
   }
   // Passes label to the base constructor first, as Java requires of a super call, then keeps the
   // values array itself rather than a copy.
   public VsanClusterHealthResultValues(
         String label,
         String[] values) {
      super(label);
      this.values = values;
   }

   public String values[];

   private static final long serialVersionUID = 1L;

   // values is marked both map and optional, so a null array is allowed and toString prints it as
   // null.
   @map
   @optional
   @versionClass(version9.class)
   public String[] getValues() {
      return this.values;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setValues(String[] values) {
      this.values = values;
   }

   /**
    * @return Readable dump of this data object's contents.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterHealthResultValues) {\n");

      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("label").append(" = ").append(this.getLabel()).append(",\n");
      objString.append("   ").append("values").append(" = ");
         if (this.getValues() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // Strings are appended as they are, with no StringUtil.indent step; for {"x"} the
            // output is "(STRING) [", then "      x", then "   ]".
            for (int i = 0; i < this.getValues().length; i++) {
               objString.append("      ").append(this.getValues()[i]);
               if (i < this.getValues().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // values is the only property after label, so it closes the block with a newline and
         // brace.
         objString.append("\n}");
      return objString.toString();
   }

}
