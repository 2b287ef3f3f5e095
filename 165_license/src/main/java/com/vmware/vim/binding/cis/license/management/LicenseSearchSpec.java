/*
 * A field-free DynamicDataImpl data object that LicenseSearchSpecByIds and
 * LicenseSearchSpecByProductId extend, each adding its own search value. Used on its own, it holds
 * only the inherited dynamic type and properties. Both of those subclasses override toString, so
 * this one prints only for plain instances.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base class for license search parameters.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementLicenseSearchSpec")
@data
public class LicenseSearchSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   /**
    * A fixed serial version keeps serialized forms of this class stable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Shows only the inherited values; the subclasses replace it to add their own fields and type
    * labels.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.license.management.LicenseSearchSpec) {\n");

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
      // No further properties follow, so the line closes with a newline rather than a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
