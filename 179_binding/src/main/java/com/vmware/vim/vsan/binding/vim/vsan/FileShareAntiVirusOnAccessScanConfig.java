/*
 * Holds the on-access anti-virus scan settings as one data object: whether the scan is on, its
 * type as a string, the actions for scanned files and the exclusion rules. Each of the four
 * properties is public, optional and may be null. The getters and setters only read and write
 * those same fields, so code using either route sees the same state. toString prints the inherited
 * dynamic type and dynamic properties first, then the four properties in the order listed in
 * propertyOrder, embedding the text of the two child objects.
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
 * Represents the on-access scan configurations of anti-virus service.
 *
 */
@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileShareAntiVirusOnAccessScanConfig")
@data
@propertyOrder({ "enabled", "onAccessScanType", "scanActions", "avScanExclusionRules" })
public class FileShareAntiVirusOnAccessScanConfig extends DynamicDataImpl {

   // Java serialization compares this value when reading stored instances, so changing it makes
   // previously serialized objects unreadable.
   private static final long serialVersionUID = 1L;

   /**
    * Whether the on-access scan is enabled.
    */
   public Boolean enabled;
   /**
    * Specifies the on-access scan type.
    */
   public String onAccessScanType;
   /**
    * Specifies scan actions.
    */
   public FileShareAntiVirusScanActionConfig scanActions;
   /**
    * Specifies the anti-virus scan exclusion rules.
    */
   public FileShareAntiVirusExclusionRules avScanExclusionRules;

   // Leaves every property null, which the optional annotations allow; callers fill it afterwards
   // through the setters or the public fields.
   public FileShareAntiVirusOnAccessScanConfig() {}

   // Stores the four arguments as given, without checks or copies, so later changes to the passed
   // scanActions or avScanExclusionRules objects show through this one.
   public FileShareAntiVirusOnAccessScanConfig(
         Boolean enabled,
         String onAccessScanType,
         FileShareAntiVirusScanActionConfig scanActions,
         FileShareAntiVirusExclusionRules avScanExclusionRules) {
      super();
      this.enabled = enabled;
      this.onAccessScanType = onAccessScanType;
      this.scanActions = scanActions;
      this.avScanExclusionRules = avScanExclusionRules;
   }

   /**
    * Is the on-access scan enabled
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    *
    * @deprecated Use the getter without the isXxx pattern instead.
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   @Deprecated
   public Boolean isEnabled() {
      // Reads the same field as getEnabled; null is distinct from Boolean.FALSE, and unboxing it
      // into a boolean throws NullPointerException.
      return enabled;
   }

   /**
    * Is the on-access scan enabled
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Boolean getEnabled() {
      return enabled;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setEnabled(Boolean enabled) {
      // No validation; passing null returns the flag to unset.
      this.enabled = enabled;
   }

   /**
    * Specifies the on-access scan type.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getOnAccessScanType() {
      return onAccessScanType;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setOnAccessScanType(String onAccessScanType) {
      // Any string is accepted; nothing in this class checks it against the
      // FileShareAntiVirusOnAccessScanType constants.
      this.onAccessScanType = onAccessScanType;
   }

   /**
    * Specifies scan actions.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public FileShareAntiVirusScanActionConfig getScanActions() {
      return scanActions;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setScanActions(FileShareAntiVirusScanActionConfig scanActions) {
      this.scanActions = scanActions;
   }

   /**
    * Specifies the anti-virus scan exclusion rules.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public FileShareAntiVirusExclusionRules getAvScanExclusionRules() {
      return avScanExclusionRules;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setAvScanExclusionRules(
         FileShareAntiVirusExclusionRules avScanExclusionRules) {
      this.avScanExclusionRules = avScanExclusionRules;
   }

   public String toString() {
      // 240 is only a starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append(
            "(vim.vsan.FileShareAntiVirusOnAccessScanConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",");
      objString.append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [");
         objString.append("\n");
         // A comma follows each entry but the last: with two dynamic properties, the first line
         // ends in a comma and the second does not.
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
      // Uses the deprecated isEnabled, which returns the same field as getEnabled; a null flag is
      // appended as the text null.
      objString.append("   ").append("enabled = ").append(isEnabled())
            .append(",");
      objString.append("\n");
      objString.append("   ").append("onAccessScanType = ")
            .append(getOnAccessScanType()).append(",");
      objString.append("\n");
      objString.append("   ").append("scanActions = ");
      // A null child prints as null; otherwise the child's own toString text goes through
      // StringUtil.indent before being appended.
      if (getScanActions() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getScanActions() + "", false));
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ").append("avScanExclusionRules = ");
      if (getAvScanExclusionRules() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getAvScanExclusionRules() + "", false));
      }
      // avScanExclusionRules is the last property, so no comma comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
