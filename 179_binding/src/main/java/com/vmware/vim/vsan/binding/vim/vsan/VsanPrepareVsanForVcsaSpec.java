/*
 * Holds six optional sub-specifications and a task id as plain public fields. The constructor,
 * setters and getters read and write these fields directly, with no checks and no copying.
 * toString prints the inherited dynamicType and dynamicProperty first, then each field in the
 * order of the propertyOrder list.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.AddStoragePoolDiskSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.CreateNativeKeyProviderSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * The propertyOrder entries are the field names, in the same order toString prints them. A new
 * property needs a field, a constructor parameter, an accessor pair, an entry here and a toString
 * block, all placed in that same order.
 */
@versionClass(version11.class)
@wsdlName("VsanPrepareVsanForVcsaSpec")
@data
@propertyOrder({
    "vsanDiskMappingCreationSpec",
    "vsanDataEfficiencyConfig",
    "taskId",
    "vsanDataEncryptionConfig",
    "vsanAddStoragePoolDiskSpec",
    "createNativeKeyProviderSpec"
})
public class VsanPrepareVsanForVcsaSpec extends DynamicDataImpl {

   // The value is fixed at 1L so that serialized instances keep matching this class. Changing it
   // makes forms serialized earlier fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Every field may be null. Getters return it as it is, and toString prints the text null for
   // it.
   public DiskMappingCreationSpec vsanDiskMappingCreationSpec;
   public DataEfficiencyConfig vsanDataEfficiencyConfig;
   public String taskId;
   public EncryptionInfo vsanDataEncryptionConfig;
   public AddStoragePoolDiskSpec vsanAddStoragePoolDiskSpec;
   public CreateNativeKeyProviderSpec createNativeKeyProviderSpec;

   // Leaves all six fields null, so callers set only the parts they need through the setters.
   public VsanPrepareVsanForVcsaSpec() {
   }

   // Parameters follow the propertyOrder sequence. Each has a distinct type, so a swapped argument
   // fails to compile, and any of them may be null.
   public VsanPrepareVsanForVcsaSpec(
         DiskMappingCreationSpec vsanDiskMappingCreationSpec,
         DataEfficiencyConfig vsanDataEfficiencyConfig,
         String taskId,
         EncryptionInfo vsanDataEncryptionConfig,
         AddStoragePoolDiskSpec vsanAddStoragePoolDiskSpec,
         CreateNativeKeyProviderSpec createNativeKeyProviderSpec) {
      // The constructor stores references, not copies, so later changes to a passed object show
      // through this spec.
      this.vsanDiskMappingCreationSpec = vsanDiskMappingCreationSpec;
      this.vsanDataEfficiencyConfig = vsanDataEfficiencyConfig;
      this.taskId = taskId;
      this.vsanDataEncryptionConfig = vsanDataEncryptionConfig;
      this.vsanAddStoragePoolDiskSpec = vsanAddStoragePoolDiskSpec;
      this.createNativeKeyProviderSpec = createNativeKeyProviderSpec;
   }

   // Each getter and its setter carry the same versionClass. It is version11 for the first three
   // properties, version8 for the encryption config and version20 for the last two. A new accessor
   // pair should repeat one tag on both methods.
   @optional
   @versionClass(version11.class)
   public DiskMappingCreationSpec getVsanDiskMappingCreationSpec() {
      return this.vsanDiskMappingCreationSpec;
   }

   @optional
   @versionClass(version11.class)
   public void setVsanDiskMappingCreationSpec(DiskMappingCreationSpec vsanDiskMappingCreationSpec) {
      this.vsanDiskMappingCreationSpec = vsanDiskMappingCreationSpec;
   }

   @optional
   @versionClass(version11.class)
   public DataEfficiencyConfig getVsanDataEfficiencyConfig() {
      return this.vsanDataEfficiencyConfig;
   }

   @optional
   @versionClass(version11.class)
   public void setVsanDataEfficiencyConfig(DataEfficiencyConfig vsanDataEfficiencyConfig) {
      this.vsanDataEfficiencyConfig = vsanDataEfficiencyConfig;
   }

   @optional
   @versionClass(version11.class)
   public String getTaskId() {
      return this.taskId;
   }

   @optional
   @versionClass(version11.class)
   public void setTaskId(String taskId) {
      this.taskId = taskId;
   }

   @optional
   @versionClass(version8.class)
   public EncryptionInfo getVsanDataEncryptionConfig() {
      return this.vsanDataEncryptionConfig;
   }

   @optional
   @versionClass(version8.class)
   public void setVsanDataEncryptionConfig(EncryptionInfo vsanDataEncryptionConfig) {
      this.vsanDataEncryptionConfig = vsanDataEncryptionConfig;
   }

   @optional
   @versionClass(version20.class)
   public AddStoragePoolDiskSpec getVsanAddStoragePoolDiskSpec() {
      return this.vsanAddStoragePoolDiskSpec;
   }

   @optional
   @versionClass(version20.class)
   public void setVsanAddStoragePoolDiskSpec(
         AddStoragePoolDiskSpec vsanAddStoragePoolDiskSpec) {
      this.vsanAddStoragePoolDiskSpec = vsanAddStoragePoolDiskSpec;
   }

   @optional
   @versionClass(version20.class)
   public CreateNativeKeyProviderSpec getCreateNativeKeyProviderSpec() {
      return this.createNativeKeyProviderSpec;
   }

   @optional
   @versionClass(version20.class)
   public void setCreateNativeKeyProviderSpec(
         CreateNativeKeyProviderSpec createNativeKeyProviderSpec) {
      this.createNativeKeyProviderSpec = createNativeKeyProviderSpec;
   }

   // Follows the same layout as the other data objects: a type header, one indented name = value
   // line per property, then a closing brace.
   @Override
   public String toString() {
      // The starting capacity of 320 is only a sizing hint; the builder grows when nested values
      // print longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.VsanPrepareVsanForVcsaSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the header followed directly by a
      // closing bracket, so the two cases can be told apart in the output.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < this.getDynamicProperty().length;++i) {
            objString.append("      ");
            // Concatenating with "" turns each element into its toString, and turns a null element
            // into the text null, before StringUtil.indent receives it. Array elements pass true
            // here, while the single nested values below pass false.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes after every element except the last. For three elements, commas follow
            // indexes 0 and 1.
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
      objString.append("vsanDiskMappingCreationSpec = ");
      if (this.getVsanDiskMappingCreationSpec() == null) {
         objString.append("null");
      } else {
         // This branch runs only when the value is non-null, so toString is never called on null
         // here.
         objString.append(StringUtil.indent("" + this.getVsanDiskMappingCreationSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanDataEfficiencyConfig = ");
      if (this.getVsanDataEfficiencyConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanDataEfficiencyConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("taskId = ");
      // taskId is a String and is appended with no null branch, because StringBuilder writes a
      // null reference as the text null.
      objString.append(this.getTaskId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanDataEncryptionConfig = ");
      if (this.getVsanDataEncryptionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanDataEncryptionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanAddStoragePoolDiskSpec = ");
      if (this.getVsanAddStoragePoolDiskSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanAddStoragePoolDiskSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("createNativeKeyProviderSpec = ");
      if (this.getCreateNativeKeyProviderSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCreateNativeKeyProviderSpec(), false));
      }
      // The last property gets no trailing comma, and the closing brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
