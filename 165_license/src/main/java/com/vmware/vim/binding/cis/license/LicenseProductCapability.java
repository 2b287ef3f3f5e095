/*
 * Represents what a licensed product may do for one version string: an optional list of features
 * and an optional map of extra properties, alongside the inherited dynamic type and properties.
 * Values pass through the constructor, the setters or the public fields unchanged, and the getters
 * return the stored arrays themselves, so callers share them. toString lists the inherited members
 * and then version, features and properties in propertyOrder sequence, expanding each array one
 * element per line. Instances are held in the capability array of LicenseProductRestriction.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseProductCapability")
@data
@propertyOrder({
    "version",
    "features",
    "properties",
})
public class LicenseProductCapability extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public LicenseProductCapability() {
      super();
   }

   // Stores each argument as given; the arrays are kept by reference, not copied.
   public LicenseProductCapability(
            final String version,
            final com.vmware.vim.binding.cis.license.Feature[] features,
            final com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
      this.version = version;
      this.features = features;
      this.properties = properties;
   }

   // Not marked optional, unlike the two arrays, yet nothing in this class rejects null.
   public String version;

   @versionClass(version1.class)
   public String getVersion() {
      return this.version;
   }

   @versionClass(version1.class)
   public void setVersion(final String version) {
      this.version = version;
   }

   // Tagged list, while LicenseProductRestriction tags its capability array as set; this class
   // keeps the array order and any duplicates exactly as stored.
   public com.vmware.vim.binding.cis.license.Feature[] features;

   @list
   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.cis.license.Feature[] getFeatures() {
      return this.features;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setFeatures(final com.vmware.vim.binding.cis.license.Feature[] features) {
      this.features = features;
   }

   public com.vmware.vim.binding.vmodl.KeyAnyValue[] properties;

   @map
   @optional
   @versionClass(version1.class)
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getProperties() {
      return this.properties;
   }

   @map
   @optional
   @versionClass(version1.class)
   public void setProperties(final com.vmware.vim.binding.vmodl.KeyAnyValue[] properties) {
      this.properties = properties;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.LicenseProductCapability) {\n");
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
      objString.append("version = ");
      // A null version appends the text null, since StringBuilder.append prints null references
      // that way.
      objString.append(this.getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("features = ");
      if (this.getFeatures() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.Feature) [\n");
         // For features {f1, f2}: the header line, then six spaces and f1 followed by a comma,
         // then six spaces and f2 with no comma, then three spaces and the closing bracket.
         for (int i = 0; i < this.getFeatures().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFeatures()[i], true));
            if (i < this.getFeatures().length - 1) {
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
      if (this.getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         // Same pattern as features; a null entry inside the array prints as null through the ""
         // concatenation.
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
