/*
 * Adds only its own type name and serial version to ScopedManagementDataImportSpec; the
 * ManagementData and scope id it carries live in the parent. Its constructor hands both values
 * upward, and its toString reads them back through the inherited getData and getScopeId. It is
 * marked internal and tied to version1.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Declares no fields, so data and scopeId come only from the superclass accessors used in
 * toString.
 */
@internal
@versionClass(version1.class)
@wsdlName("CisLicenseManagementLegacyManagementDataImportSpec")
@data
public class LegacyManagementDataImportSpec extends ScopedManagementDataImportSpec {

   /**
    * A fixed serial version keeps Java serialization of this subclass stable.
    */
   private static final long serialVersionUID = 1L;

   public LegacyManagementDataImportSpec() {
   }

   /**
    * Passes both values straight to the parent constructor, which decides how they are stored.
    */
   public LegacyManagementDataImportSpec(final ManagementData data, final String scopeId) {
      super(data, scopeId);
   }

   /**
    * Labels the output with this class name even though every printed property is inherited.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.LegacyManagementDataImportSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("data = ");
      // A null ManagementData prints as null; otherwise its text is indented with the false flag
      // before the scope id line.
      if (this.getData() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getData(), false));
      }
      objString.append(",\n");

      // The scope id is appended as a plain string and closes the property list with a newline.
      objString.append("   ").append("scopeId = ").append(this.getScopeId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
