/*
 * Carries four optional properties: a Boolean and three nested data objects. They share names,
 * types and version tags with four properties of VsanEsaConfig, but this class has no storage pool
 * disk spec array and no deleteStoragePoolDiskSpec. The fields are public, and each accessor reads
 * or writes one field directly with no check, copy or default. toString prints the inherited
 * dynamic fields and then the four properties in the propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version22;

@data
@versionClass(version20.class)
@wsdlName("VsanEsaConfigInfo")
@propertyOrder({"hclDiskClaimEnabled",
                "datastoreDefaultPolicySelectionConfig",
                "diskConfiguration",
                "autoRAIDConfig"})
public class VsanEsaConfigInfo extends DynamicDataImpl {
   // Leaves all four properties null.
   public VsanEsaConfigInfo() {}

   // Assigns each argument to its field as given, with no null checks.
   public VsanEsaConfigInfo(Boolean hclDiskClaimEnabled,
                            VsanDatastoreDefaultPolicySelectionConfig datastoreDefaultPolicySelectionConfig,
                            VsanEsaDiskConfiguration diskConfiguration,
                            AutoRAIDConfig autoRAIDConfig) {
      this.hclDiskClaimEnabled = hclDiskClaimEnabled;
      this.datastoreDefaultPolicySelectionConfig = datastoreDefaultPolicySelectionConfig;
      this.diskConfiguration = diskConfiguration;
      this.autoRAIDConfig = autoRAIDConfig;
   }

   // Properties
   public Boolean hclDiskClaimEnabled;
   // Each of the three nested objects is held by reference, so changes made through a shared
   // reference show here too.
   public VsanDatastoreDefaultPolicySelectionConfig datastoreDefaultPolicySelectionConfig;
   public VsanEsaDiskConfiguration diskConfiguration;
   public AutoRAIDConfig autoRAIDConfig;

   // Deprecated reader of the same field as getHclDiskClaimEnabled; toString calls this one, so
   // both have to stay in step.
   @optional
   @versionClass(version20.class)
   @Deprecated
   public Boolean isHclDiskClaimEnabled() {
      return this.hclDiskClaimEnabled;
   }

   @optional
   @versionClass(version20.class)
   public Boolean getHclDiskClaimEnabled() {
      return this.hclDiskClaimEnabled;
   }

   @optional
   @versionClass(version20.class)
   public void setHclDiskClaimEnabled(Boolean hclDiskClaimEnabled) {
      this.hclDiskClaimEnabled = hclDiskClaimEnabled;
   }

   @optional
   @versionClass(version21.class)
   public VsanDatastoreDefaultPolicySelectionConfig getDatastoreDefaultPolicySelectionConfig() {
      return this.datastoreDefaultPolicySelectionConfig;
   }

   @optional
   @versionClass(version21.class)
   public void setDatastoreDefaultPolicySelectionConfig(VsanDatastoreDefaultPolicySelectionConfig datastoreDefaultPolicySelectionConfig) {
      this.datastoreDefaultPolicySelectionConfig = datastoreDefaultPolicySelectionConfig;
   }

   @optional
   @versionClass(version22.class)
   public VsanEsaDiskConfiguration getDiskConfiguration() {
      return this.diskConfiguration;
   }

   @optional
   @versionClass(version22.class)
   public void setDiskConfiguration(VsanEsaDiskConfiguration diskConfiguration) {
      this.diskConfiguration = diskConfiguration;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public AutoRAIDConfig getAutoRAIDConfig() {
      return this.autoRAIDConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setAutoRAIDConfig(AutoRAIDConfig autoRAIDConfig) {
      this.autoRAIDConfig = autoRAIDConfig;
   }

   public String toString() {
      // 240 is only the starting capacity of the builder, not a limit on the output length.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanEsaConfigInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Prints one element per line with a comma after all but the last; a null array prints
         // "null" and an empty one prints just the brackets.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            // The "" concatenation makes a null element print as "null" rather than throw.
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appending a null Boolean prints "null"; it does not throw.
      objString.append("   ").append("hclDiskClaimEnabled = ").append(this.isHclDiskClaimEnabled()).append(",\n");
      objString.append("   ").append("datastoreDefaultPolicySelectionConfig = ");
      if (this.getDatastoreDefaultPolicySelectionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDatastoreDefaultPolicySelectionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diskConfiguration = ");
      if (this.getDiskConfiguration() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDiskConfiguration(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("autoRAIDConfig = ");
      if (this.getAutoRAIDConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getAutoRAIDConfig(), false));
      }
      // autoRAIDConfig is the last property, so it is followed by a newline and the closing brace
      // instead of a comma.
      objString.append("\n}");

      return objString.toString();
   }

   // Fixed identifier that Java serialization checks when it reads back objects of this class.
   private static final long serialVersionUID = 1L;
}
