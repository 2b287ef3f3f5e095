/*
 * A data object that asks for an existing license, identified by a URI, to be updated using only
 * serial keys. The license id and name are held by the parent class, and this class adds an array
 * of keys. Here the key array is marked optional, unlike the add spec. toString prints the dynamic
 * fields, licenseId, name and keys in that order.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents license's specification for updating an already existing license with serial keys only.
 * No other license type can be combined with serial keys only license.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementSerialKeyLicenseUpdateSpec")
@data
@propertyOrder({
   "serialKeys"
})
public class SerialKeyLicenseUpdateSpec extends LicenseUpdateSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Serial keys to be updated.
    */
   public String[] serialKeys;

   // Leaves licenseId, name and serialKeys unset, so toString shows "null" for each.
   public SerialKeyLicenseUpdateSpec() {
   }

   public SerialKeyLicenseUpdateSpec(
      java.net.URI licenseId,
      String name,
      String[] serialKeys
   ) {
      // licenseId and name are handed to the parent constructor, and the caller's array is kept by
      // reference without copying.
      super(licenseId, name);
      this.serialKeys = serialKeys;
   }


   /**
    * Returns the <code>serialKeys</code> property.
    * <p>
    *
    * Optional
    * @return  Serial keys to be updated.
    */
   @map
   @optional
   @versionClass(version1.class)
   public String[] getSerialKeys() {
      // The getter returns the live array, not a copy, so edits to it affect this object.
      return this.serialKeys;
   }

   /**
    * Assigns the <code>serialKeys</code> property.
    * <p>
    *
    * @param serialKeys Serial keys to be updated.
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setSerialKeys(String[] serialKeys) {
      // Accepts null, which toString then renders as "null".
      this.serialKeys = serialKeys;
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity hint; the buffer grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.SerialKeyLicenseUpdateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // ""+ makes a null DynamicProperty print as "null", and each element is run through
            // StringUtil.indent.
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // A comma is written after every element but the last, so three elements produce two
            // commas.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("licenseId = ");
      // The URI is appended through its string form; a null id prints "null".
      objString.append(this.getLicenseId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serialKeys = ");
      // A null array prints "null", and an empty array prints an opening and a closing bracket
      // with nothing between them.
      if(this.getSerialKeys() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < this.getSerialKeys().length; i++) {
            objString.append("      ");
            // Keys are written raw with no indent call; a null entry shows as "null".
            objString.append(this.getSerialKeys()[i]);
            if(i < this.getSerialKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // Closes the block that the header line opened.
      objString.append("\n}");
      return objString.toString();
   }

}
