/*
 * Extends the serial-key license add spec with an array of MyVMwareLicenseDetails, one more field
 * beyond the name and serialKeys that the parent constructor receives. The three-argument
 * constructor passes name and serialKeys up and keeps the details array here. toString prints the
 * dynamic type, dynamic properties, name, serialKeys and licenseDetails, expanding both arrays one
 * entry per line.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.MyVMwareLicenseDetails;
import com.vmware.vim.binding.cis.license.management.MyVMwareSerialKeyLicenseAddSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MyVMwareSerialKeyLicenseAddSpecImpl extends
         SerialKeyLicenseAddSpecImpl      implements MyVMwareSerialKeyLicenseAddSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Stores the caller's array reference directly; its entries are not checked and may be null.
    */
   private               MyVMwareLicenseDetails[] licenseDetails;

   public MyVMwareSerialKeyLicenseAddSpecImpl() {
   }

   public MyVMwareSerialKeyLicenseAddSpecImpl(
            String name,
            String[] serialKeys,
            MyVMwareLicenseDetails[] licenseDetails) {
      // name and serialKeys are held by SerialKeyLicenseAddSpecImpl and are read back here only
      // through getName and getSerialKeys.
      super(
               name,
               serialKeys);
      this.licenseDetails = licenseDetails;
   }

   /**
    * Gets the MyVMware details of the license.
    */
   public MyVMwareLicenseDetails[] getLicenseDetails() {
      return licenseDetails;
   }

   /**
    * Sets the MyVMware details of the license.
    */
   public void setLicenseDetails(MyVMwareLicenseDetails[] licenseDetails) {
      this.licenseDetails = licenseDetails;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.MyVMwareSerialKeyLicenseAddSpec) {\n");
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
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      // Serial keys are plain strings, so each is appended as-is after six spaces; a null array
      // prints null.
      objString.append("   ").append("serialKeys = ");
      if (this.getSerialKeys() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getSerialKeys().length; i++) {
            objString.append("      ").append(this.getSerialKeys()[i]);
            if (i < this.getSerialKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("licenseDetails = ");
      // Each details entry is turned into text by string concatenation, so a null entry becomes
      // the text null, and the result is passed through StringUtil.indent. With two entries the
      // first line ends with a comma and the second does not.
      if (this.getLicenseDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.MyVMwareLicenseDetails) [\n");
         for (int i = 0; i < this.getLicenseDetails().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getLicenseDetails()[i], true));
            if (i < this.getLicenseDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This is the last field, so only a newline comes before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
