/*
 * Reports how one license is used: the License itself, whether it is assigned, and a set of
 * ProductUsage entries, plus the inherited dynamic type and properties. Values are stored and
 * returned by reference through the constructor, the setters or the public fields, with no
 * validation. toString prints the inherited members and then license, isLicenseAssigned and usage
 * in propertyOrder sequence.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.set;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseUtilization")
@data
@propertyOrder({
    "license",
    "isLicenseAssigned",
    "usage",
})
public class LicenseUtilization extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // License and usage start null and isLicenseAssigned starts false.
   public LicenseUtilization() {
      super();
   }

   // Stores the three arguments directly; license and usage may be null, and usage is not copied.
   public LicenseUtilization(
            final com.vmware.vim.binding.cis.license.License license,
            final boolean isLicenseAssigned,
            final com.vmware.vim.binding.cis.license.ProductUsage[] usage) {
      this.license = license;
      this.isLicenseAssigned = isLicenseAssigned;
      this.usage = usage;
   }

   public com.vmware.vim.binding.cis.license.License license;

   @versionClass(version1.class)
   public com.vmware.vim.binding.cis.license.License getLicense() {
      return this.license;
   }

   @versionClass(version1.class)
   public void setLicense(final com.vmware.vim.binding.cis.license.License license) {
      this.license = license;
   }

   // A primitive, so it cannot be null and defaults to false; toString always prints true or false
   // for it.
   public boolean isLicenseAssigned;

   // The getter name prefixes is to the field name, giving isIsLicenseAssigned; the setter
   // likewise becomes setIsLicenseAssigned.
   @versionClass(version1.class)
   public boolean isIsLicenseAssigned() {
      return this.isLicenseAssigned;
   }

   @versionClass(version1.class)
   public void setIsLicenseAssigned(final boolean isLicenseAssigned) {
      this.isLicenseAssigned = isLicenseAssigned;
   }

   public com.vmware.vim.binding.cis.license.ProductUsage[] usage;

   // Set-tagged; duplicates are not removed in this class.
   @set
   @versionClass(version1.class)
   public com.vmware.vim.binding.cis.license.ProductUsage[] getUsage() {
      return this.usage;
   }

   @set
   @versionClass(version1.class)
   public void setUsage(final com.vmware.vim.binding.cis.license.ProductUsage[] usage) {
      this.usage = usage;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.LicenseUtilization) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("license = ");
      if (this.getLicense() == null) {
         objString.append("null");
      } else {
         // A non-null license prints its own toString through StringUtil.indent with the flag
         // false.
         objString.append(StringUtil.indent("" + this.getLicense(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("isLicenseAssigned = ");
      objString.append(this.isIsLicenseAssigned());
      objString.append(",\n");
      objString.append("   ");
      objString.append("usage = ");
      if (this.getUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.ProductUsage) [\n");
         // With an empty usage array the loop does not run, so the output is the header, a
         // newline, three spaces and the closing bracket.
         for (int i = 0; i < this.getUsage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getUsage()[i], true));
            if (i < this.getUsage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Closes the outer brace on its own line, with no comma after the last member.
      objString.append("\n}");
      return objString.toString();
   }
}
