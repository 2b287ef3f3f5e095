package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * This structure consists of a license key assigned to an asset together
 * with its license info.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseLicense")
@data
@propertyOrder({"id", "info"})
public class License extends DynamicDataImpl {

   // Serialization version ID.
   private static final long serialVersionUID = 1L;

   // Unlike the other ids in this package this one is a URI, so its text comes from URI.toString
   // when printed.
   public URI id;

   public LicenseInfo info;

   public License() {
   }

   // Both values are stored by reference; the LicenseInfo is shared with the caller, not copied.
   public License (
         URI id,
         LicenseInfo info) {
      this.id = id;
      this.info = info;
   }

   /**
    * License key encoded as a URI.
    *
    * @return URI
    */
   @versionClass(version1.class)
   public URI getId() {
      return this.id;
   }

   /**
    * License key encoded as a URI.
    *
    * @param id
    */
   @versionClass(version1.class)
   public void setId(URI id) {
      this.id = id;
   }

   /**
    * @return LicenseInfo
    */
   @versionClass(version1.class)
   public LicenseInfo getInfo() {
      return this.info;
   }

   /**
    * @param info
    */
   @versionClass(version1.class)
   public void setInfo(LicenseInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      // A new StringBuilder has capacity of 16 characters, which will require
      // resizing. A StringBuilder created with the size below should not be
      // resized (but can be if required)
      StringBuilder objString = new StringBuilder(160);

      objString.append("(cis.license.License) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null URI prints as "null" here, since StringBuilder.append(Object) handles null that
      // way.
      objString.append("   ").append("id = ").append(getId()).append(",\n");

      objString.append("   ").append("info = ");
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInfo(), false));
      }
      // Info is the last property, so it ends with a newline and no comma.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
