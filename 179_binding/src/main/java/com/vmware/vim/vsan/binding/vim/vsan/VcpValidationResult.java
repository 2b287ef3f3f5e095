/*
 * Groups the results of a VCP configuration validation: an optional list of validation items and
 * an optional nested result-data object. Both are set through the constructor or the setters and
 * read through the getters, with no copying or checks. toString prints the list element by
 * element, then indents the nested object as one block, so the output nests the text of each
 * item's own toString.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * The <code>VcpValidationResult</code> class contains all VCP configuration
 * validation issues and their details.
 *
 * <p>This class is found in <code>vim.vsan</code>.</p>
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanVcpValidationResult")
@data
@propertyOrder({"items", "data"})
public class VcpValidationResult extends DynamicDataImpl {
   // Fixed serialization version; altering it invalidates streams written with 1L.
   private static final long serialVersionUID = 1L;
   // Array of items, each rendered by its own toString inside this object's output.
   public VcpValidationItem[] items;
   // Named data, the same as the data annotation on the class; the field holds a
   // VcpValidationResultData and the annotation is unrelated to it.
   public VcpValidationResultData data;

   // Both fields start null; toString then prints null for each.
   public VcpValidationResult() { }
   
   // Keeps both references as passed, so the items array is shared with the caller.
   public VcpValidationResult(VcpValidationItem[] items, VcpValidationResultData data) {
      this.items = items;
      this.data = data;
   }

   // Getters and setters
   @list @optional
   @versionClass(v9_1_0_0.class)
   public VcpValidationItem[] getItems() { return items; }
   @list @optional
   @versionClass(v9_1_0_0.class)
   public void setItems(VcpValidationItem[] items) { this.items = items; }
   @optional
   @versionClass(v9_1_0_0.class)
   public VcpValidationResultData getData() { return data; }
   @optional
   @versionClass(v9_1_0_0.class)
   public void setData(VcpValidationResultData data) { this.data = data; }

   @Override
   public String toString() {
      // 160 is only a starting capacity, since nested items can render far longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VcpValidationResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("items = ");
      // A null items array prints null; an empty array prints an opening bracket line followed
      // directly by the closing bracket.
      if (this.getItems() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VcpValidationItem) [\n");
         for (int i = 0; i < this.getItems().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getItems()[i], true));
            // The comma goes after every item but the last, so a single item is printed with no
            // comma.
            if (i < this.getItems().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("data = ");
      if (this.getData() == null) {
         objString.append("null");
      } else {
         // The nested object is indented with false, unlike list elements, and its own toString
         // supplies its type tag and braces.
         objString.append(StringUtil.indent("" + this.getData(), false));
      }
      // data is the last property, so only a newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
