/*
 * A DynamicDataImpl data object with no fields of its own, so only the inherited dynamic type and
 * dynamic properties can carry anything. It relies on the implicit no-argument constructor, and
 * its toString prints just those two inherited values.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Add a new license description. This data object has no fields.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementLicenseDescriptionAddSpec")
@data
public class LicenseDescriptionAddSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   /**
    * A fixed serial version keeps Java serialization stable even with no declared fields.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      // A smaller starting capacity than the other specs, since there are no own properties to
      // print.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.license.management.LicenseDescriptionAddSpec) {\n");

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
      // The dynamic property entry is the last one, so it ends with a bare newline instead of a
      // comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
