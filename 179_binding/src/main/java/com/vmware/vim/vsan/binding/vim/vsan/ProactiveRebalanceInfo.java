/*
 * Holds two optional settings, an enabled flag and an integer threshold, as a data object with the
 * wire name VsanProactiveRebalanceInfo. Both use wrapper types, so null can stand for a value that
 * was not set, which the optional markers on every accessor allow. The flag has two getters that
 * return the same field, and toString calls the deprecated one. Constructors and setters store
 * values directly.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("VsanProactiveRebalanceInfo")
@data
@propertyOrder({ "enabled", "threshold",
})
public class ProactiveRebalanceInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public Boolean enabled;
   // No range is enforced here; any int value or null is accepted and printed as is.
   public Integer threshold;

   public ProactiveRebalanceInfo() {
   }

   public ProactiveRebalanceInfo(
      Boolean enabled,
      Integer threshold
   ) {
      this.enabled = enabled;
      this.threshold = threshold;
   }

   // Returns exactly what getEnabled returns, including null. Unboxing the result to boolean
   // without a null check throws a NullPointerException when the flag is unset.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isEnabled() {
      return this.enabled;
   }

   @optional
   @versionClass(version11.class)
   public Boolean getEnabled() {
      return this.enabled;
   }

   @optional
   @versionClass(version11.class)
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @optional
   @versionClass(version11.class)
   public Integer getThreshold() {
      return this.threshold;
   }

   @optional
   @versionClass(version11.class)
   public void setThreshold(Integer threshold) {
      this.threshold = threshold;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.ProactiveRebalanceInfo) {\n");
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

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + String.valueOf(this.getDynamicProperty()[i]), true)
            );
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
      objString.append("enabled = ");
      // Appending a Boolean writes true, false or null, so an unset flag shows as null rather than
      // false.
      objString.append(this.isEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("threshold = ");
      objString.append(this.getThreshold());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
