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
 * Represents the on-demand scan configurations of anti-virus service.
 *
 */
@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileShareAntiVirusOnDemandScanConfig")
@data
@propertyOrder({ "enabled", "periodicScanHours", "scanActions",
      "avScanExclusionRules" })
public class FileShareAntiVirusOnDemandScanConfig extends DynamicDataImpl {

   // Serialization version is fixed at 1, so changing fields is not detected as a version
   // mismatch.
   private static final long serialVersionUID = 1L;

   /**
    * Represents the enabled status for the on-demand scan.
    */
   public Boolean enabled;
   /**
    * Represents the hours for periodic on-demand scans.
    */
   public Integer periodicScanHours;
   /**
    * Represents the action that the anti-virus scan performs when it detects
    * a file that can be infected.
    */
   public FileShareAntiVirusScanActionConfig scanActions;
   /**
    * Represents the rules for the anti-virus on-demand scan.
    */
   public FileShareAntiVirusExclusionRules avScanExclusionRules;

   public FileShareAntiVirusOnDemandScanConfig() {}

   // Stores the given references without copying them, and any argument may be null.
   public FileShareAntiVirusOnDemandScanConfig(
         Boolean enabled,
         Integer periodicScanHours,
         FileShareAntiVirusScanActionConfig scanActions,
         FileShareAntiVirusExclusionRules avScanExclusionRules) {
      super();
      this.enabled = enabled;
      // The Integer is boxed, so null means no period has been set; nothing here checks the range,
      // so zero or a negative value is accepted.
      this.periodicScanHours = periodicScanHours;
      this.scanActions = scanActions;
      this.avScanExclusionRules = avScanExclusionRules;
   }

   /**
    * Is the on-demand scan enabled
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
      // Returns the same field as getEnabled.
      return enabled;
   }

   /**
    * Is the on-demand scan enabled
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
      this.enabled = enabled;
   }

   /**
    * Represents the hours for periodic on-demand scans.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Integer getPeriodicScanHours() {
      // May return null, so unboxing it into an int without a check throws NullPointerException.
      return periodicScanHours;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setPeriodicScanHours(Integer periodicScanHours) {
      this.periodicScanHours = periodicScanHours;
   }

   /**
    * Represents the action that the anti-virus scan performs when it detects
    * a file that can be infected.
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
    * Represents the rules for the anti-virus on-demand scan.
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

   // The fields are printed in propertyOrder order, and every field except the last is followed by
   // a comma.
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append(
            "(vim.vsan.FileShareAntiVirusOnDemandScanConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",");
      objString.append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [");
         objString.append("\n");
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
      // This uses the deprecated getter, which reads the same field as getEnabled.
      objString.append("   ").append("enabled = ").append(isEnabled())
            .append(",");
      objString.append("\n");
      objString.append("   ").append("periodicScanHours = ")
            .append(getPeriodicScanHours()).append(",");
      objString.append("\n");
      objString.append("   ").append("scanActions = ");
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
      // The closing brace directly follows the last field, which has no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
