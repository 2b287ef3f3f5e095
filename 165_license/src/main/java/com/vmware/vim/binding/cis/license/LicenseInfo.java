/*
 * Describes one license as a data object: a name, an optional expiration, a set of product
 * restrictions and an optional map of extra properties, plus the inherited dynamic type and
 * properties. Fields are public, and the getters and setters pass references straight through
 * without copying or checking them, so an array changed after a get or set also changes this
 * object. toString renders the inherited members, then the four fields in propertyOrder sequence,
 * expanding each array one element per line. The properties member is tagged version3, while the
 * class and the other members carry version1.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.cis.license.version.version3;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.set;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseInfo")
@data
@propertyOrder({
    "name",
    "expiration",
    "restrictions",
    "properties",
})
public class LicenseInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public LicenseInfo() {
      super();
   }

   // Assigns all four values as given; no argument is checked, so nulls and empty arrays are
   // stored unchanged.
   public LicenseInfo(
            final String name,
            final java.util.Calendar expiration,
            final com.vmware.vim.binding.cis.license.LicenseProductRestriction[] restrictions,
            final com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
      this.name = name;
      this.expiration = expiration;
      this.restrictions = restrictions;
      this.properties = properties;
   }

   public String name;

   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version1.class)
   public void setName(final String name) {
      this.name = name;
   }

   // Its accessors are marked optional, so null is an expected value here, and toString then
   // prints null.
   public java.util.Calendar expiration;

   @optional
   @versionClass(version1.class)
   public java.util.Calendar getExpiration() {
      return this.expiration;
   }

   @optional
   @versionClass(version1.class)
   public void setExpiration(final java.util.Calendar expiration) {
      this.expiration = expiration;
   }

   // The accessors carry the set annotation, but nothing in this class removes or rejects
   // duplicates; the array is kept exactly as stored.
   public com.vmware.vim.binding.cis.license.LicenseProductRestriction[] restrictions;

   @set
   @versionClass(version1.class)
   public com.vmware.vim.binding.cis.license.LicenseProductRestriction[] getRestrictions() {
      return this.restrictions;
   }

   @set
   @versionClass(version1.class)
   public void setRestrictions(
            final com.vmware.vim.binding.cis.license.LicenseProductRestriction[] restrictions) {
      this.restrictions = restrictions;
   }

   // Key/value pairs tagged as a map; duplicate keys are not checked here.
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] properties;

   @map
   @optional
   @versionClass(version3.class)
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getProperties() {
      return this.properties;
   }

   @map
   @optional
   @versionClass(version3.class)
   public void setProperties(final com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
      this.properties = properties;
   }

   @Override
   public String toString() {
      // 0xF0 (240) is only an initial capacity and does not limit the length of the output.
      final StringBuilder objString = new StringBuilder(0xF0);
      objString.append("(cis.license.LicenseInfo) {\n");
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("expiration = ");
      // Appends the default Calendar.toString text, not a formatted date; a null expiration
      // appends null.
      objString.append(this.getExpiration());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restrictions = ");
      // Same layout as the dynamic properties: null prints null, and three restrictions print as
      // three indented lines, with commas after the first two only.
      if (this.getRestrictions() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.LicenseProductRestriction) [\n");
         for (int i = 0; i < this.getRestrictions().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getRestrictions()[i], true));
            if (i < this.getRestrictions().length - 1) {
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
      // The properties array follows the same rules; an empty array prints its header and then a
      // closing bracket with no entries.
      if (this.getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < this.getProperties().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getProperties()[i], true));
            if (i < this.getProperties().length - 1) {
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
