/*
 * Groups a precheck outcome into an overall status string and an optional list of precheck item
 * objects. The constructor and setters store both values as given, and the getters return them.
 * toString prints the inherited dynamic members, then overallStatus, then each item's own
 * multi-line toString passed through StringUtil.indent. Nested items therefore appear indented one
 * level deeper inside this object's output.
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
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * The property order here matches the order toString prints in.
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteTakeoverPrecheckResult")
@data
@propertyOrder({
   "overallStatus",
   "checkItems",
})
public class SiteTakeoverPrecheckResult extends DynamicDataImpl {
   // Serialization id, fixed at 1.
   private static final long serialVersionUID = 1L;

   // overallStatus starts null despite having no optional marking; no check enforces it.
   public SiteTakeoverPrecheckResult() {
   }

   // The checkItems array is stored by reference, not copied.
   public SiteTakeoverPrecheckResult(
         String overallStatus,
         SiteTakeoverPrecheckItem [] checkItems) {
      this.overallStatus = overallStatus;
      this.checkItems = checkItems;
   }

   public String overallStatus;
   // Marked as a list, not a map, unlike the message arrays in the item class.
   public SiteTakeoverPrecheckItem [] checkItems;

   @versionClass(v9_0_0_0.class)
   public String getOverallStatus() {
      return this.overallStatus;
   }

   @versionClass(v9_0_0_0.class)
   public void setOverallStatus(String overallStatus) {
      this.overallStatus = overallStatus;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public SiteTakeoverPrecheckItem [] getCheckItems() {
      // The returned array is the field itself, so edits to its elements affect this result.
      return this.checkItems;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setCheckItems(SiteTakeoverPrecheckItem [] checkItems) {
      this.checkItems = checkItems;
   }

   public String toString() {
      // 160 is only a starting capacity; longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.SiteTakeoverPrecheckResult) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("overallStatus = ");
         objString.append(getOverallStatus());
         objString.append(",\n");
         objString.append("   ");
         objString.append("checkItems = ");
         // A null list prints "null", while an empty array prints only the header and closing
         // bracket.
         if(getCheckItems() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.SiteTakeoverPrecheckItem) [\n");
            for(int i = 0; i < getCheckItems().length; i++) {
               objString.append("      ");
               // Each item renders its own fields and nested arrays, and indent shifts that whole
               // block right.
               objString.append(StringUtil.indent("" + getCheckItems()[i], true));
               // No comma after the last item.
               if(i < getCheckItems().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Newline without a comma closes the last field.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
