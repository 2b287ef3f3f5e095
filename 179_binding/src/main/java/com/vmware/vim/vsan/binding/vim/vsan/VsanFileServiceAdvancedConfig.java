/*
 * Holds one optional advanced setting for the file service, a boxed boolean named ditEnabled, with
 * plain accessors and no validation. toString prints the inherited dynamic data and then the
 * single setting as an indented block.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@internal
@versionClass(version15.class)
@wsdlName("VsanFileServiceAdvancedConfig")
@data
@propertyOrder({ "ditEnabled" })
public class VsanFileServiceAdvancedConfig extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Boxed, so null means the setting is absent rather than false.
   public Boolean ditEnabled;

   public VsanFileServiceAdvancedConfig() {
   }

   // Sets the one field. The no-argument constructor leaves it null.
   public VsanFileServiceAdvancedConfig(
      Boolean ditEnabled
   ) {
      this.ditEnabled = ditEnabled;
   }

   // Reads the same field as getDitEnabled. toString uses this form, so both accessors must keep
   // reading ditEnabled.
   @optional
   @versionClass(version15.class)
   @Deprecated
   public Boolean isDitEnabled() {
      return this.ditEnabled;
   }

   @optional
   @versionClass(version15.class)
   public Boolean getDitEnabled() {
      return this.ditEnabled;
   }

   @optional
   @versionClass(version15.class)
   public void setDitEnabled(Boolean ditEnabled) {
      this.ditEnabled = ditEnabled;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanFileServiceAdvancedConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Being the last property, this line ends with a plain newline instead of a comma. A null
      // value prints as null.
      objString.append("   ").append("ditEnabled = ").append(isDitEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
