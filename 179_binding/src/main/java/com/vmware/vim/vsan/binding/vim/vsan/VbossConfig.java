/*
 * Holds an on/off flag and an optional list of object store configurations, marked with vmodl
 * annotations for wire name, version and property order. The fields are public and mirrored by
 * plain getters and setters. toString prints dynamicType, dynamicProperty, enabled and configs as
 * an indented block and nests each config's own string form inside it.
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
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@wsdlName("VsanVbossConfig")
@versionClass(v9_1_0_0.class)
@data
@propertyOrder({
    "enabled",
    "configs",
})
public class VbossConfig extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // This is a primitive, so an instance built with the no-argument constructor reads false until
   // it is set.
   public boolean enabled;

   /**
    * VBoss Object Store Configurations 
    */
   public VbossObjectStoreConfig[] configs;

   public VbossConfig() {
   }

   // Keeps the configs array by reference without copying it. A null array is allowed because the
   // property is optional.
   public VbossConfig(
           final boolean enabled,
           final VbossObjectStoreConfig[] configs) {
      this.enabled = enabled;
      this.configs = configs;
   }

   @versionClass(v9_1_0_0.class)
   public boolean isEnabled() {
      return this.enabled;
   }

   @versionClass(v9_1_0_0.class)
   public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * VBoss Object Store Configurations 
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public VbossObjectStoreConfig[] getConfigs() {
      return this.configs;
   }

   /**
    * VBoss Object Store Configurations 
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setConfigs(final VbossObjectStoreConfig[] configs) {
      this.configs = configs;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(
            160);
      objString.append("(vim.vsan.VbossConfig) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
            .append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ");
      // Appended directly with no null check because a primitive boolean always prints as true or
      // false.
      objString.append(this.isEnabled());
      objString.append(",\n");
      objString.append("   ").append("configs = ");
      if (this.getConfigs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VbossObjectStoreConfig) [\n");
         // Each nested config is printed through its own toString and then indented. Those strings
         // replace any secret key with a placeholder, so printing this object does not reveal
         // keys. With three configs, the first two lines end in a comma and the last does not.
         for (int i = 0; i < this.getConfigs().length; i++) {
            objString.append("      ")
            .append(StringUtil.indent(""+this.getConfigs()[i], true));
            if (i < this.getConfigs().length -1) {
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
