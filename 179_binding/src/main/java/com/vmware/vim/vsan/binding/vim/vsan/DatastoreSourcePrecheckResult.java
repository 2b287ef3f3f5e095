/*
 * Defines a precheck result type that adds no state of its own to MountPrecheckResult. Its
 * constructor forwards the item array to the parent. Its toString prints the inherited dynamic
 * data and the result array under its own type label. Each item is printed through its own
 * toString, so a DatastoreSourcePrecheckItem in the array shows its own label.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("VsanDatastoreSourcePrecheckResult")
@data
public class DatastoreSourcePrecheckResult extends MountPrecheckResult {
   private static final long serialVersionUID = 1L;

   public DatastoreSourcePrecheckResult()
   {}

   public DatastoreSourcePrecheckResult(
      MountPrecheckItem[] result)
   {
      // The array is handed to the parent as given, and a null array is passed through unchanged.
      super(result);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vsan.DatastoreSourcePrecheckResult) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("result = ");
      // A null result prints "null"; an empty one prints the header and "   ]" with nothing
      // between them.
      if (this.getResult() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.MountPrecheckItem) [\n");
         for (int i = 0; i < this.getResult().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getResult()[i], true));
            if (i < this.getResult().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // result is the only property after dynamicProperty, so it closes with a bare newline and no
      // comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
