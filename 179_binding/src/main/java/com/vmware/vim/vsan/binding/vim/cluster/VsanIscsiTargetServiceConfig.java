package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VipConfigSpec;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * Data object containing the service configuration.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiTargetServiceConfig")
@data
@propertyOrder({
   "defaultConfig",
   "enabled",
   "vipConfigs",
})
public class VsanIscsiTargetServiceConfig extends DynamicDataImpl {
   // The version stays at 1 across added fields such as vipConfigs, so older serialized forms
   // still deserialize and leave new fields null.
   private static final long serialVersionUID = 1L;
   public VsanIscsiTargetServiceDefaultConfigSpec defaultConfig;
   public Boolean enabled;
   // Only annotated for the v9_0_0_0 version, unlike the other fields, so peers at older versions
   // will not carry it; null means not set, not empty.
   public VipConfigSpec[] vipConfigs;

   /**
    * Default constructor for VsanIscsiTargetServiceConfig
    */
   public VsanIscsiTargetServiceConfig() {
   }

   /**
    * Constructor for VsanIscsiTargetServiceConfig
    */
   public VsanIscsiTargetServiceConfig(
         VsanIscsiTargetServiceDefaultConfigSpec defaultConfig,
         Boolean enabled,
         VipConfigSpec[] vipConfigs
   ) {
      // The array is stored as given, not copied, so later changes by the caller show through this
      // object.
      this.defaultConfig = defaultConfig;
      this.enabled = enabled;
      this.vipConfigs = vipConfigs;
   }
   /**
    * Default configuration for the service.
    * @return VsanIscsiTargetServiceDefaultConfigSpec
    */
   @optional
   @versionClass(version11.class)
   public VsanIscsiTargetServiceDefaultConfigSpec getDefaultConfig() {
      return this.defaultConfig;
   }
   /**
    * Default configuration for the service.
    * @param defaultConfig VsanIscsiTargetServiceDefaultConfigSpec
    */
   @optional
   @versionClass(version11.class)
   public void setDefaultConfig(VsanIscsiTargetServiceDefaultConfigSpec defaultConfig) {
      this.defaultConfig = defaultConfig;
   }
   /**
    * Flag indicating whether or not the cluster service is enabled.
    * @return Boolean
    * @deprecated
    *     Please use <code>getEnabled()</code> instead.
    */
   @Deprecated
   @optional
   @versionClass(version11.class)
   public Boolean isEnabled() {
      // Returns the same field as getEnabled(); both stay until callers move off the deprecated
      // name.
      return this.enabled;
   }
   /**
    * Flag indicating whether or not the cluster service is enabled.
    * @return Boolean
    */
   /* This getter has the same effect as isEnabled().
    */
   @optional
   @versionClass(version11.class)
   public Boolean getEnabled() {
      // Null means the flag was not set, which is distinct from false; unboxing it directly
      // throws.
      return this.enabled;
   }
   /**
    * Flag indicating whether or not the cluster service is enabled.
    * @param enabled Boolean
    */
   @optional
   @versionClass(version11.class)
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }
   /**
    * The virtual IP configuration spec of iSCSI target service
    * @return VipConfigSpec[]
    */
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public VipConfigSpec[] getVipConfigs() {
      return this.vipConfigs;
   }
   /**
    * The virtual IP configuration spec of iSCSI target service
    * @param vipConfigs VipConfigSpec[]
    */
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVipConfigs(VipConfigSpec[] vipConfigs) {
      this.vipConfigs = vipConfigs;
   }

   /**
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // The initial capacity is only a sizing hint; longer output grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanIscsiTargetServiceConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Dynamic properties are printed one per line, with a comma after all but the last, so a
      // two-entry array yields "a,\n" then "b\n".
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for(int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
      objString.append("defaultConfig = ");
      if (getDefaultConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getDefaultConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      // Appending a null Boolean prints "null", so no explicit check is needed, unlike the nested
      // objects.
      objString.append(isEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vipConfigs = ");
      // An empty array prints an open and close bracket with nothing between, while a null array
      // prints "null"; the two stay distinguishable.
      if (getVipConfigs() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.vsan.VipConfigSpec) [\n");
        for(int i = 0; i < getVipConfigs().length; i++) {
          objString.append("      ");
          // Concatenating with "" turns a null element into the text "null" instead of throwing.
          objString.append(StringUtil.indent("" + getVipConfigs()[i], true));
          if (i < getVipConfigs().length - 1) {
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
