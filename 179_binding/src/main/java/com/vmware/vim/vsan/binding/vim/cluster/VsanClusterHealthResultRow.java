/*
 * Describes one row of a health result table: its cell strings in values, child rows in
 * nestedRows, and per-row links and actions. Because nestedRows holds more instances of this same
 * class, rows form a tree of any depth, and toString walks it by string-concatenating each child,
 * which calls the child's own toString. The four arrays are public and also reached through paired
 * getters and setters that share the same references, none copied or checked. The versionClass
 * annotations differ per property: values and nestedRows carry version9, links VSAN_OBJ_HEALTH_V2
 * and actions version23.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Used to describe each row in the {@link
 * VsanClusterHealthResultTable}.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultRow")
@data
@propertyOrder({
   "values",
   "nestedRows",
   "links",
   "actions",
})
public class VsanClusterHealthResultRow extends DynamicDataImpl {
   /**
    * Default no-arg constructor.
    */
   public VsanClusterHealthResultRow() {
   }
   // Stores the four array references as handed in, so a caller that later changes an element of
   // one of those arrays changes this row too.
   public VsanClusterHealthResultRow(
         String[] values,
         VsanClusterHealthResultRow[] nestedRows,
         VsanClusterHealthLinkBase[] links,
         VsanHealthDataDrivenAction[] actions) {
      this.values = values;
      this.nestedRows = nestedRows;
      this.links = links;
      this.actions = actions;
   }

   // Unlike the other three arrays, the accessors for values carry map and not optional or list.
   public String values[];
   // Holding rows of its own type is what lets a row contain sub-rows, each of which may again
   // hold sub-rows.
   public VsanClusterHealthResultRow nestedRows[];
   public VsanClusterHealthLinkBase links[];
   public VsanHealthDataDrivenAction actions[];

   private static final long serialVersionUID = 1L;

   @map
   @versionClass(version9.class)
   public String[] getValues() {
      return this.values;
   }

   @map
   @versionClass(version9.class)
   public void setValues(String[] values) {
      this.values = values;
   }

   @list
   @optional
   @versionClass(version9.class)
   public VsanClusterHealthResultRow[] getNestedRows() {
      return this.nestedRows;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setNestedRows(VsanClusterHealthResultRow[] nestedRows) {
      this.nestedRows = nestedRows;
   }

   @list
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public VsanClusterHealthLinkBase[] getLinks() {
      return this.links;
   }

   @list
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public void setLinks(VsanClusterHealthLinkBase[] links) {
      this.links = links;
   }

   @list
   @optional
   @versionClass(version23.class)
   public VsanHealthDataDrivenAction[] getActions() {
      return this.actions;
   }

   @list
   @optional
   @versionClass(version23.class)
   public void setActions(VsanHealthDataDrivenAction[] actions) {
      this.actions = actions;
   }

   /**
    * @return Readable dump of this data object's contents.
    */
   @Override
   public String toString() {
      // 240 sets the starting capacity only; a row with many cells or deep nesting grows the
      // builder well past it.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterHealthResultRow) {\n");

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
      objString.append("   ").append("values").append(" = ");
         if (this.getValues() == null) {
            objString.append("null");
         } else {
            // Cells are strings, so they are appended directly without StringUtil.indent; an
            // element that is null prints as null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getValues().length; i++) {
               objString.append("      ").append(this.getValues()[i]);
               // Worked case: values {"a","b"} yields the lines "      a," and "      b" followed
               // by "   ]", with the comma left off the last cell.
               if (i < this.getValues().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("nestedRows").append(" = ");
         if (this.getNestedRows() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.VsanClusterHealthResultRow) [\n");
            for (int i = 0; i < this.getNestedRows().length; i++) {
               // Concatenating with "" turns each nested row into its own toString output, so
               // printing a row prints its whole subtree; a null child prints as null rather than
               // throwing.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getNestedRows()[i], true));
               if (i < this.getNestedRows().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("links").append(" = ");
         if (this.getLinks() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.VsanClusterHealthLinkBase) [\n");
            for (int i = 0; i < this.getLinks().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getLinks()[i], true));
               if (i < this.getLinks().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("actions").append(" = ");
         // An actions array of length zero prints its type header and an empty bracket pair, which
         // differs from the plain null shown when the array is absent.
         if (this.getActions() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.VsanHealthDataDrivenAction) [\n");
            for (int i = 0; i < this.getActions().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getActions()[i], true));
               if (i < this.getActions().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // actions is printed last, so the block closes with a newline and brace instead of the
         // ",\n" separator used after the earlier properties.
         objString.append("\n}");
      return objString.toString();
   }

}
