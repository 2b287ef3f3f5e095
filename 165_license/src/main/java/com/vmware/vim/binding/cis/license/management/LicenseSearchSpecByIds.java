/*
 * Extends LicenseSearchSpec with an array of URI license ids, held as a DynamicDataImpl data
 * object. The array is set through the constructor, the public field or setLicenseIds, and
 * getLicenseIds and toString read it. The @list marks on the accessors tag the property as a list.
 * The class keeps a reference to the array it is given and copies nothing, so the caller and this
 * object share one array.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Search for the known licenses that match given ids.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementLicenseSearchSpecByIds")
@data
@propertyOrder("licenseIds")
public class LicenseSearchSpecByIds extends LicenseSearchSpec {

   /**
    * A fixed serial version keeps Java serialization of this subclass stable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * List of license ids to match.
    */
   public java.net.URI[] licenseIds;

   public LicenseSearchSpecByIds() {
   }

   /**
    * Stores the caller's array reference itself; later changes to that array show up here.
    */
   public LicenseSearchSpecByIds(final java.net.URI[] licenseIds) {
      this.licenseIds = licenseIds;
   }

   /**
    * List of license ids to match.
    */
   @list
   @versionClass(version1.class)
   public java.net.URI[] getLicenseIds() {
      // Returns the stored array itself, so writes to its elements alter this spec.
      return licenseIds;
   }

   /**
    * List of license ids to match.
    */
   @list
   @versionClass(version1.class)
   public void setLicenseIds(final java.net.URI[] licenseIds) {
      this.licenseIds = licenseIds;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.LicenseSearchSpecByIds) {\n");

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

      objString.append("   ").append("licenseIds = ");
      // A null array prints as null, which differs from an empty array printing "(URI) [" then a
      // closing bracket line.
      if (this.getLicenseIds() == null) {
         objString.append("null");
      } else {
         objString.append("(URI) [\n");
         // For ids a and b, the output lines are a followed by a comma, then b with no comma.
         for (int i = 0 ; i < this.getLicenseIds().length; i++) {
            // Each URI is appended directly without StringUtil.indent, and a null element prints
            // as null.
            objString.append("      ").append(this.getLicenseIds()[i]);
            if (i < this.getLicenseIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
