/*
 * Extends the service configuration with a storage policy for the service home object. The
 * constructor hands the default config, enabled flag and virtual IP list to the parent constructor
 * and keeps only the policy itself. toString does not call the parent's version; it writes every
 * inherited field again in the parent's order and appends the policy last.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VipConfigSpec;

/**
 * The spec for the iSCSI target service and related entities.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiTargetServiceSpec")
@data
@propertyOrder({
   "homeObjectStoragePolicy",
})
public class VsanIscsiTargetServiceSpec extends VsanIscsiTargetServiceConfig {
   // Fixed serialization version, separate from the parent's field of the same name.
   private static final long serialVersionUID = 1L;
   // The only property this class adds; the propertyOrder annotation here lists just this one, and
   // the parent's annotation lists the other three.
   public ProfileSpec homeObjectStoragePolicy;

   /**
    * Default constructor for VsanIscsiTargetServiceSpec
    */
   public VsanIscsiTargetServiceSpec() {
   }

   /**
    * Constructor for VsanIscsiTargetServiceSpec
    */
   public VsanIscsiTargetServiceSpec(
         VsanIscsiTargetServiceDefaultConfigSpec defaultConfig,
         Boolean enabled,
         VipConfigSpec[] vipConfigs,
         ProfileSpec homeObjectStoragePolicy
   ) {
      // Must run first, as Java requires; the parent stores the three shared values before the
      // policy is set.
      super(defaultConfig, enabled, vipConfigs);
      this.homeObjectStoragePolicy = homeObjectStoragePolicy;
   }
   /**
    * The storage policy for the home object of the iSCSI target service.
    * @return ProfileSpec
    */
   @optional
   @versionClass(version11.class)
   public ProfileSpec getHomeObjectStoragePolicy() {
      // Null when no policy was given; the optional annotation permits that.
      return this.homeObjectStoragePolicy;
   }
   /**
    * The storage policy for the home object of the iSCSI target service.
    * @param homeObjectStoragePolicy ProfileSpec
    */
   @optional
   @versionClass(version11.class)
   public void setHomeObjectStoragePolicy(ProfileSpec homeObjectStoragePolicy) {
      this.homeObjectStoragePolicy = homeObjectStoragePolicy;
   }

   /**
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // 240 is a larger starting capacity than the parent's 200; it is only a hint, and the
      // builder grows past it when needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanIscsiTargetServiceSpec) {\n");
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
      // Reads the flag through the deprecated isEnabled, which returns the same field as
      // getEnabled, so a null flag prints as null.
      objString.append(isEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vipConfigs = ");
      if (getVipConfigs() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.vsan.VipConfigSpec) [\n");
        // Same list layout as the parent: one indented element per line, with commas after all but
        // the last.
        for(int i = 0; i < getVipConfigs().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getVipConfigs()[i], true));
          if (i < getVipConfigs().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
       objString.append("   ");
       objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("homeObjectStoragePolicy = ");
      // The policy gets an explicit null check and is otherwise rendered through its own toString,
      // indented with false like the other single nested objects.
      if (getHomeObjectStoragePolicy() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getHomeObjectStoragePolicy(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
