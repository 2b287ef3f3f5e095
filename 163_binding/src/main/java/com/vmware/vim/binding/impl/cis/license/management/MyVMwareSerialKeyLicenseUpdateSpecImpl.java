/*
 * Extends the serial-key license update spec, which takes a URI licenseId, a name and serialKeys,
 * with an array of MyVMwareLicenseDetails. The four-argument constructor hands the first three
 * values to SerialKeyLicenseUpdateSpecImpl and keeps the details array here. toString prints the
 * dynamic type and dynamic properties, then licenseId, name, serialKeys and licenseDetails in that
 * order.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.MyVMwareLicenseDetails;
import com.vmware.vim.binding.cis.license.management.MyVMwareSerialKeyLicenseUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class MyVMwareSerialKeyLicenseUpdateSpecImpl extends
         SerialKeyLicenseUpdateSpecImpl      implements MyVMwareSerialKeyLicenseUpdateSpec {

   private static final long serialVersionUID = 1L;

   /**
    * The array reference is kept as given, so later writes to the caller's array are visible here.
    */
   private               MyVMwareLicenseDetails[] licenseDetails;

   public MyVMwareSerialKeyLicenseUpdateSpecImpl() {
   }

   public MyVMwareSerialKeyLicenseUpdateSpecImpl(
            URI licenseId,
            String name,
            String[] serialKeys,
            MyVMwareLicenseDetails[] licenseDetails) {
      // The parent constructor must receive licenseId, name and serialKeys; this class only reads
      // them back through the inherited getters.
      super(
               licenseId,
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
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(cis.license.management.MyVMwareSerialKeyLicenseUpdateSpec) {\n");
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
      // The URI is appended through its own toString, or as null when unset.
      objString.append("   ").append("licenseId = ").append(this.getLicenseId()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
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
      // As with serial keys, a null array prints null, and each present entry gets its own line
      // with a comma after all but the last. The "" + entry step turns a null element into the
      // text null before StringUtil.indent sees it.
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
      // A bare newline ends the last field, so no trailing comma appears before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
