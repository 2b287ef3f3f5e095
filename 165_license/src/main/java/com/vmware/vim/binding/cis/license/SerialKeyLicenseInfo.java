/*
 * Extends LicenseInfo with an array of serial key strings. The five-argument constructor hands
 * name, expiration, restrictions and properties to the LicenseInfo constructor and keeps only
 * serialKeys itself. toString reads those four values back through inherited getters and prints
 * them after the dynamic fields, followed by the serial keys, with each array element on its own
 * line.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
@wsdlName("CisLicenseSerialKeyLicenseInfo")
@data
// order properties
@propertyOrder(value={"serialKeys"})
public class SerialKeyLicenseInfo extends LicenseInfo {
private static final long serialVersionUID = 1L;
   
   // The only state this class adds; it is stored and returned by reference, and its accessors
   // carry @map but not @optional.
   public String[] serialKeys;

   // Leaves serialKeys null; the inherited fields are set up by LicenseInfo's no-argument
   // constructor, which Java calls implicitly.
   public SerialKeyLicenseInfo() {}

   public SerialKeyLicenseInfo(
      String name,
      Calendar expiration,
      LicenseProductRestriction[] restrictions,
      KeyAnyValue[] properties,
      String[] serialKeys) {
      // The super call must come first, so the inherited values are set before serialKeys is
      // assigned.
      super(name, expiration, restrictions, properties);
      this.serialKeys = serialKeys;
   }
   
   @map
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public String[] getSerialKeys() {
      return serialKeys;
   }
   
   @map
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setSerialKeys(String[] serialKeys) {
      this.serialKeys = serialKeys;
   }

   // @propertyOrder here lists only serialKeys, yet the output also shows the inherited name,
   // expiration, restrictions and properties before it.
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(cis.license.SerialKeyLicenseInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("expiration = ");
      // getExpiration gives a Calendar, which append(Object) prints through Calendar's own
      // toString rather than as a formatted date; null prints "null".
      objString.append(getExpiration());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restrictions = ");
      // restrictions and properties share one list layout: null prints "null", and otherwise each
      // element gets its own line with a comma after all but the last.
      if (getRestrictions() == null) {
         objString.append("null");
      }
      else {
         objString.append("(cis.license.LicenseProductRestriction) [\n");
         for (int i = 0; i < getRestrictions().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getRestrictions()[i], true));
            if (i < getRestrictions().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("properties = ");
      if (getProperties() == null) {
         objString.append("null");   
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < getProperties().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProperties()[i], true));
            if (i < getProperties().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("serialKeys = ");
      if (getSerialKeys() == null) {
         objString.append("null");
      } else {
         // Serial keys are labelled "(STRING)" and appended as raw strings, without the
         // StringUtil.indent call used for the object lists above; a null key prints "null".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSerialKeys().length; i++) {
            objString.append("      ");
            objString.append(getSerialKeys()[i]);
            // With two keys the first key line ends in a comma and the second does not, so the
            // output is the header, two key lines, then "   ]".
            if (i < getSerialKeys().length - 1) {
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
