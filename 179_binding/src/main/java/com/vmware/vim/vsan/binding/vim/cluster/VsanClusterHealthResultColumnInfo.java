/*
 * Holds one column description for a health result table, a label and a type string, as a
 * serializable data object built on DynamicDataImpl. Callers either pass both strings to the
 * two-argument constructor or create it empty and fill it through the setters. The public fields
 * and the accessors read and write the same state, so neither path checks or copies anything.
 * toString renders the inherited dynamicType and dynamicProperty values first, then label and
 * type, in the order the propertyOrder annotation lists them.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Used to describe each column in the {@link
 * VsanClusterHealthResultTable table}.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultColumnInfo")
@data
@propertyOrder({
   "label",
   "type",
})
public class VsanClusterHealthResultColumnInfo extends DynamicDataImpl {
   /**
    * Default no-arg constructor.
    */
   public VsanClusterHealthResultColumnInfo() {
   }

   /**
    * Primary constructor.
    * 
    * @param label Initialization value.
    * @param type Initialization value.
    */
   public VsanClusterHealthResultColumnInfo(
         String label,
         String type) {
      // Both arguments are stored as given, null included; nothing checks that type holds any
      // particular value.
      this.label = label;
      this.type = type;
   }

   public String label;
   public String type;

   private static final long serialVersionUID = 1L;

   @versionClass(version9.class)
   public String getLabel() {
      return this.label;
   }

   @versionClass(version9.class)
   public void setLabel(String label) {
      this.label = label;
   }

   @versionClass(version9.class)
   public String getType() {
      return this.type;
   }

   @versionClass(version9.class)
   public void setType(String type) {
      this.type = type;
   }

   /**
    * @return Readable dump of this data object's contents.
    */
   @Override
   public String toString() {
      // 160 is only the builder's starting capacity; longer output makes it grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterHealthResultColumnInfo) {\n");

      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
         // A null dynamicProperty array prints as the word null, while an empty one prints the
         // list header and the closing bracket with no entries between them.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
               // The comma goes after every entry but the last; with two properties the first line
               // ends in a comma and the second does not.
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("label").append(" = ").append(this.getLabel()).append(",\n");
      // type is the final property, so it closes with a newline and brace instead of a comma.
      objString.append("   ").append("type").append(" = ").append(this.getType()).append("\n}");
      return objString.toString();
   }

}
