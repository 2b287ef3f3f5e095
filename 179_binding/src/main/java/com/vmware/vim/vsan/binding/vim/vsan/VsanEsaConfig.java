/*
 * Holds one data object with six optional properties: an array of AddStoragePoolDiskSpec, a
 * Boolean and four nested data objects. Callers fill it through the constructor, the public fields
 * or the setters, and read it back through the getters. Each accessor reads or writes its field
 * directly, with no check, copy or default, so fields and accessors are two views of the same
 * state. Annotations tag each property with a version class and list or optional markers. toString
 * prints the inherited dynamicType and dynamicProperty first, then the six properties in the order
 * propertyOrder gives.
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
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DeleteStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * The propertyOrder list names the six fields in the same order toString prints them, so a new
 * property has to be added to the field list, the accessors, this list and toString together.
 */
@data
@versionClass(version20.class)
@wsdlName("VsanEsaConfig")
@propertyOrder({"storagePoolSpecs",
                "hclDiskClaimEnabled",
                "datastoreDefaultPolicySelectionConfig",
                "diskConfiguration",
                "autoRAIDConfig",
                "deleteStoragePoolDiskSpec"})
public class VsanEsaConfig extends DynamicDataImpl {
   // Leaves every property null, and toString prints each of them as "null".
   public VsanEsaConfig() {}

   // Stores each argument as given, with no null checks; the array is kept by reference, so later
   // writes the caller makes into that array show through this object.
   public VsanEsaConfig(AddStoragePoolDiskSpec[] storagePoolSpecs,
                        Boolean hclDiskClaimEnabled,
                        VsanDatastoreDefaultPolicySelectionConfig datastoreDefaultPolicySelectionConfig,
                        VsanEsaDiskConfiguration diskConfiguration,
                        AutoRAIDConfig autoRAIDConfig,
                        DeleteStoragePoolDiskSpec deleteStoragePoolDiskSpec) {
      this.storagePoolSpecs = storagePoolSpecs;
      this.hclDiskClaimEnabled = hclDiskClaimEnabled;
      this.datastoreDefaultPolicySelectionConfig = datastoreDefaultPolicySelectionConfig;
      this.diskConfiguration = diskConfiguration;
      this.autoRAIDConfig = autoRAIDConfig;
      this.deleteStoragePoolDiskSpec = deleteStoragePoolDiskSpec;
   }

   // Properties
   public AddStoragePoolDiskSpec[] storagePoolSpecs;
   // Boxed, so it has three states: null, true and false; isHclDiskClaimEnabled and
   // getHclDiskClaimEnabled both return this one field.
   public Boolean hclDiskClaimEnabled;
   public VsanDatastoreDefaultPolicySelectionConfig datastoreDefaultPolicySelectionConfig;
   public VsanEsaDiskConfiguration diskConfiguration;
   public AutoRAIDConfig autoRAIDConfig;
   public DeleteStoragePoolDiskSpec deleteStoragePoolDiskSpec;

   // Returns the stored array itself, not a copy, so writing into the result changes this object;
   // the result is null when nothing was set.
   @list
   @optional
   @versionClass(version20.class)
   public AddStoragePoolDiskSpec[] getStoragePoolSpecs() {
      return this.storagePoolSpecs;
   }

   @list
   @optional
   @versionClass(version20.class)
   public void setStoragePoolSpecs(AddStoragePoolDiskSpec[] storagePoolSpecs) {
      this.storagePoolSpecs = storagePoolSpecs;
   }

   // Deprecated twin of getHclDiskClaimEnabled that reads the same field; toString still calls
   // this one, so removing it means changing toString too.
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

   // This property and the three after it carry version tags that differ from the class's own
   // version20 tag.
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

   @optional
   @versionClass(v9_1_0_0.class)
   public DeleteStoragePoolDiskSpec getDeleteStoragePoolDiskSpec() {
      return this.deleteStoragePoolDiskSpec;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setDeleteStoragePoolDiskSpec(DeleteStoragePoolDiskSpec deleteStoragePoolDiskSpec) {
      this.deleteStoragePoolDiskSpec = deleteStoragePoolDiskSpec;
   }

   public String toString() {
      // 320 is only the starting capacity; StringBuilder grows past it when the text is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.VsanEsaConfig) {\n");
      // dynamicType and dynamicProperty come from the inherited DynamicDataImpl getters and are
      // printed before this class's own properties.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, with a comma after every element
         // but the last, so two elements a and b give "a," then "b"; an empty array prints the
         // opening bracket line followed directly by "   ]".
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("storagePoolSpecs = ");
      // A null array prints "null", while an empty array prints empty brackets, so the output
      // tells the two apart.
      if (this.getStoragePoolSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.host.AddStoragePoolDiskSpec) [\n");
         for (int i=0; i<this.getStoragePoolSpecs().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getStoragePoolSpecs()[i], true));
            if (i < this.getStoragePoolSpecs().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append on a Boolean prints "true", "false" or, for a null value, "null"
      // without throwing.
      objString.append("   ").append("hclDiskClaimEnabled = ").append(this.isHclDiskClaimEnabled()).append(",\n");
      objString.append("   ").append("datastoreDefaultPolicySelectionConfig = ");
      if (this.getDatastoreDefaultPolicySelectionConfig() == null) {
         objString.append("null");
      } else {
         // Nested objects are passed to StringUtil.indent with false, whereas array elements above
         // pass true.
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
      objString.append(",\n");
      objString.append("   ").append("deleteStoragePoolDiskSpec = ");
      if (this.getDeleteStoragePoolDiskSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDeleteStoragePoolDiskSpec(), false));
      }
      // The last property gets no trailing comma; the closing brace goes on its own line.
      objString.append("\n}");

      return objString.toString();
   }

   // Fixed identifier that Java serialization compares when reading back a serialized object of
   // this class.
   private static final long serialVersionUID = 1L;
}
