/*
 * Defines an info data object that declares no members of its own. Its state is only the dynamic
 * type and the dynamic properties inherited from DynamicDataImpl, and toString prints just those
 * two.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseDescriptionInfo")
@data
public class LicenseDescriptionInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public LicenseDescriptionInfo() {
      super();
   }

   @Override
   public String toString() {
      // 0x50 (80) is only the starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(0x50);
      objString.append("(cis.license.LicenseDescriptionInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array still prints the bracketed
      // header with nothing between the brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null rather than throwing.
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
