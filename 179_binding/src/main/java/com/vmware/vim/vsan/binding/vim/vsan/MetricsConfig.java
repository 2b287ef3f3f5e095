/*
 * Groups metric profiles into one data object whose single listed property is the profiles array.
 * The constructor, getter and setter store and return the array by reference, so later changes to
 * its elements are seen by this object. toString prints the inherited dynamic fields and then each
 * profile through that element's own toString.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

 /**
    *  Metric configuration information.
    *
    **/
@versionClass(version12.class)
@wsdlName("VsanMetricsConfig")
@data
@propertyOrder({
    "profiles"
})
public class MetricsConfig extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * List of metric profiles.
    *
    **/
   public MetricProfile[] profiles;

   public MetricsConfig() {
      super();
   }

   public MetricsConfig(MetricProfile[] profiles) {
      super();
      this.profiles = profiles;
   }

   // Marked list and optional, so a null array is allowed; it is printed as null.
   @list
   @optional
   @versionClass(version12.class)
   public MetricProfile[] getProfiles() {
      return this.profiles;
   }

   @list
   @optional
   @versionClass(version12.class)
   public void setProfiles(MetricProfile[] profiles) {
      this.profiles = profiles;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.MetricsConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int it0 = 0; it0 < getDynamicProperty().length; it0++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[it0], true));
            if (it0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profiles = ");
      // A null array prints as null. An empty array prints an opening bracket line and a closing
      // bracket with no entries between them. A null element inside the array prints as the word
      // null, because concatenating "" with null yields that text.
      if (getProfiles() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.MetricProfile) [\n");
         for (int it0 = 0; it0 < getProfiles().length; it0++) {
            objString.append("      ").append(StringUtil.indent("" + getProfiles()[it0], true));
            if (it0 < getProfiles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
