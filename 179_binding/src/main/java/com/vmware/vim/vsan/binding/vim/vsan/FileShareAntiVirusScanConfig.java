/*
 * Groups the on-demand and on-access anti-virus scan settings into one data object, so that both
 * can be passed together. Both properties are optional and may be null independently of each
 * other. The getters and setters only read and write the public fields, with no validation.
 * toString prints the inherited dynamic type and dynamic properties, then each child by embedding
 * that child's own toString text.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;

/**
 * Represents the scan configurations of anti-virus service.
 *
 */
@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileShareAntiVirusScanConfig")
@data
@propertyOrder({ "onDemandScanConfig", "onAccessScanConfig" })
public class FileShareAntiVirusScanConfig extends DynamicDataImpl {

   // Java serialization checks this value when reading stored instances; changing it makes earlier
   // serialized forms unreadable.
   private static final long serialVersionUID = 1L;

   /**
    * Represents the on-demand scan configurations of anti-virus service.
    */
   public FileShareAntiVirusOnDemandScanConfig onDemandScanConfig;
   /**
    * Represents the on-access scan configurations of anti-virus service.
    */
   public FileShareAntiVirusOnAccessScanConfig onAccessScanConfig;

   // Both children start null, meaning neither scan configuration is set.
   public FileShareAntiVirusScanConfig() {}

   // Keeps the given child objects by reference; no copy is made, so editing them later also
   // changes this configuration.
   public FileShareAntiVirusScanConfig(
         FileShareAntiVirusOnDemandScanConfig onDemandScanConfig,
         FileShareAntiVirusOnAccessScanConfig onAccessScanConfig) {
      super();
      this.onDemandScanConfig = onDemandScanConfig;
      this.onAccessScanConfig = onAccessScanConfig;
   }

   /**
    * Represents the on-demand scan configurations of anti-virus service.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public FileShareAntiVirusOnDemandScanConfig getOnDemandScanConfig() {
      // Returns the stored reference itself, so changes made through it alter this object.
      return onDemandScanConfig;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setOnDemandScanConfig(
         FileShareAntiVirusOnDemandScanConfig onDemandScanConfig) {
      // Passing null removes the on-demand settings; no check is done.
      this.onDemandScanConfig = onDemandScanConfig;
   }

   /**
    * Represents the on-access scan configurations of anti-virus service.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public FileShareAntiVirusOnAccessScanConfig getOnAccessScanConfig() {
      return onAccessScanConfig;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setOnAccessScanConfig(
         FileShareAntiVirusOnAccessScanConfig onAccessScanConfig) {
      // Passing null removes the on-access settings; the on-demand child is left untouched.
      this.onAccessScanConfig = onAccessScanConfig;
   }

   public String toString() {
      // 160 is only an initial capacity; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append(
            "(vim.vsan.FileShareAntiVirusScanConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",");
      objString.append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [");
         objString.append("\n");
         // Appends a comma after every dynamic property except the last; with three entries, only
         // the first two get one.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("onDemandScanConfig = ");
      // A null child prints as null; otherwise the child's full multi-line text, passed through
      // StringUtil.indent, is embedded here.
      if (getOnDemandScanConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getOnDemandScanConfig() + "", false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("onAccessScanConfig = ");
      if (getOnAccessScanConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getOnAccessScanConfig() + "", false));
      }
      // onAccessScanConfig is the last property, so no trailing comma precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
