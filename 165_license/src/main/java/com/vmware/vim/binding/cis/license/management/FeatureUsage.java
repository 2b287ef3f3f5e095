/*
 * Pairs a Feature with a boolean inUse flag as a DynamicDataImpl data object. Both values can be
 * set together through the two-argument constructor or separately through public fields and
 * setters, and toString prints them after the inherited dynamic type and properties. The order
 * feature then inUse in toString matches the order listed in propertyOrder.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.Feature;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Per product feature usage data.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementFeatureUsage")
@data
@propertyOrder({"feature", "inUse"})
public class FeatureUsage extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public Feature feature;

   // Being a primitive, inUse can never be null and is false after the no-argument constructor.
   public boolean inUse;

   public FeatureUsage() {
   }

   public FeatureUsage(final Feature feature, final boolean inUse) {
      this.feature = feature;
      this.inUse = inUse;
   }

   @versionClass(version1.class)
   public Feature getFeature() {
      return feature;
   }

   @versionClass(version1.class)
   public void setFeature(final Feature feature) {
      this.feature = feature;
   }

   // Uses the is prefix that JavaBeans conventions give boolean getters; it returns the field
   // unchanged.
   @versionClass(version1.class)
   public boolean isInUse() {
      return inUse;
   }

   @versionClass(version1.class)
   public void setInUse(final boolean inUse) {
      this.inUse = inUse;
   }

   public String toString() {
      // A larger starting capacity than the single-field specs, since two properties follow the
      // dynamic ones.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.FeatureUsage) {\n");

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

      objString.append("   ").append("feature = ");
      // Unlike inUse, feature is an object and may be null, which is printed explicitly as null.
      if (this.getFeature() == null) {
         objString.append("null");
      } else {
         // The Feature's text goes through StringUtil.indent with false, while dynamic property
         // entries above pass true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFeature(), false));
      }
      objString.append(",\n");

      // The boolean appears as true or false and, being last, closes with a newline rather than a
      // comma.
      objString.append("   ").append("inUse = ").append(this.isInUse()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
