/*
 * A health result laid out as a table: an array of column descriptions and an array of rows, on
 * top of the label handled by VsanClusterHealthResultBase. The constructor passes the label up and
 * stores both arrays by reference; the setters and public fields replace them the same way.
 * Nothing here keeps the number of columns in line with the number of values in each row. toString
 * prints the inherited dynamic properties and the label, then every column and every row,
 * recursing into each row's own output.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Health result holding tabular data made of columns and rows.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultTable")
@data
@propertyOrder({
   "columns",
   "rows",
})
public class VsanClusterHealthResultTable extends VsanClusterHealthResultBase {
   /**
    * Default no-arg constructor.
    */
   public VsanClusterHealthResultTable() {
   }

   /**
    * Primary constructor.
    *
    * @param label Label of the result.
    * @param columns Columns.
    * @param rows Rows.
    */
   public VsanClusterHealthResultTable(
         String label,
         VsanClusterHealthResultColumnInfo[] columns,
         VsanClusterHealthResultRow[] rows) {
      // The label goes to the base class constructor; this class has no label field of its own and
      // reads it back through getLabel in toString.
      super(label);
      this.columns = columns;
      this.rows = rows;
   }

   // Both arrays are marked optional, so either may be null, and a table may list columns with no
   // rows or rows with no columns.
   public VsanClusterHealthResultColumnInfo columns[];
   public VsanClusterHealthResultRow rows[];

   private static final long serialVersionUID = 1L;

   @list
   @optional
   @versionClass(version9.class)
   public VsanClusterHealthResultColumnInfo[] getColumns() {
      return this.columns;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setColumns(VsanClusterHealthResultColumnInfo[] columns) {
      this.columns = columns;
   }

   @list
   @optional
   @versionClass(version9.class)
   public VsanClusterHealthResultRow[] getRows() {
      return this.rows;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setRows(VsanClusterHealthResultRow[] rows) {
      this.rows = rows;
   }

   /**
    * @return Readable dump of this data object's contents.
    */
   @Override
   public String toString() {
      // 200 is only an initial capacity; each row expands into its full nested output, so large
      // tables far exceed it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterHealthResultTable) {\n");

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
      // label comes from VsanClusterHealthResultBase through getLabel and is printed between the
      // dynamic properties and the columns.
      objString.append("   ").append("label").append(" = ").append(this.getLabel()).append(",\n");
      objString.append("   ").append("columns").append(" = ");
         if (this.getColumns() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.VsanClusterHealthResultColumnInfo) [\n");
            for (int i = 0; i < this.getColumns().length; i++) {
               // Each column prints through its own toString, which lists label and type, and that
               // text is passed to StringUtil.indent before being appended.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getColumns()[i], true));
               if (i < this.getColumns().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("rows").append(" = ");
         if (this.getRows() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.VsanClusterHealthResultRow) [\n");
            for (int i = 0; i < this.getRows().length; i++) {
               // Each row prints its nested rows, links and actions too, so a single row can span
               // many lines of this output.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getRows()[i], true));
               if (i < this.getRows().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // rows is the last property, so the dump ends with a newline and brace and no trailing
         // comma.
         objString.append("\n}");
      return objString.toString();
   }

}
