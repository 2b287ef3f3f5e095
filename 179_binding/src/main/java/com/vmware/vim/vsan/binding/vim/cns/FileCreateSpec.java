/*
 * Marks a create spec of the file kind: it adds no fields to BaseCreateSpec and only defines its
 * own type name and text form.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code vim.cns.FileCreateSpec} data object represents a Cloud Native
 * Storage file backing object create spec.
 */
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
@wsdlName("CnsFileCreateSpec")
@data
public class FileCreateSpec extends com.vmware.vim.vsan.binding.vim.cns.BaseCreateSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing here; any state comes from the superclass.
    */
   public FileCreateSpec() {
   }

   @Override
   public java.lang.String toString() {
      // toString prints only the dynamic type and dynamic properties, so fields held by
      // BaseCreateSpec do not appear in this output.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(80);
      objString.append("(vim.cns.FileCreateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // With three dynamic properties, the first two lines end in a comma and the third does not;
      // a null array prints as null.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
