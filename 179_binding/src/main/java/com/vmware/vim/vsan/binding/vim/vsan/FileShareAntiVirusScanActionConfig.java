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
 * This data object is used to represent the action that the anti-virus scan performs when it
 * detects a file that can be infected.
 *
 */
@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileShareAntiVirusScanActionConfig")
@data
@propertyOrder({ "moveToQuarantineIfInfected", "deleteFileIfInfected",
      "quarantineLocation" })
public class FileShareAntiVirusScanActionConfig extends DynamicDataImpl {

   // Serialization version is fixed at 1, so field changes are not detected.
   private static final long serialVersionUID = 1L;

   // Neither this flag nor deleteFileIfInfected is checked against the other, so both can be true
   // at once, or both can be null.
   public Boolean moveToQuarantineIfInfected;
   public Boolean deleteFileIfInfected;
   /**
    * Specifies the location where files that will be quarantined are stored.
    */
   public String quarantineLocation;

   public FileShareAntiVirusScanActionConfig() {}

   // Stores the arguments as given, and any of them may be null.
   public FileShareAntiVirusScanActionConfig(
         Boolean moveToQuarantineIfInfected,
         Boolean deleteFileIfInfected,
         String quarantineLocation) {
      super();
      this.moveToQuarantineIfInfected = moveToQuarantineIfInfected;
      this.deleteFileIfInfected = deleteFileIfInfected;
      this.quarantineLocation = quarantineLocation;
   }

   /**
    * Is the file moved to quarantine if it matches infection signature.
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
   public Boolean isMoveToQuarantineIfInfected() {
      return moveToQuarantineIfInfected;
   }

   /**
    * Is the file moved to quarantine if it matches infection signature.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Boolean getMoveToQuarantineIfInfected() {
      // Reads the same field as the deprecated isMoveToQuarantineIfInfected.
      return moveToQuarantineIfInfected;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setMoveToQuarantineIfInfected(
         Boolean moveToQuarantineIfInfected) {
      this.moveToQuarantineIfInfected = moveToQuarantineIfInfected;
   }

   /**
    * Is the file deleted if it matches infection signature.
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
   public Boolean isDeleteFileIfInfected() {
      return deleteFileIfInfected;
   }

   /**
    * Is the file deleted if it matches infection signature.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public Boolean getDeleteFileIfInfected() {
      // Reads the same field as the deprecated isDeleteFileIfInfected.
      return deleteFileIfInfected;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setDeleteFileIfInfected(Boolean deleteFileIfInfected) {
      this.deleteFileIfInfected = deleteFileIfInfected;
   }

   /**
    * Specifies the location where files that will be quarantined are stored.
    *
    * <dl>
    * <dt> optional <dd>
    * </dl>
    */
   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public String getQuarantineLocation() {
      // The path is not validated here, and it is stored even when quarantining is off.
      return quarantineLocation;
   }

   @optional
   @versionClass(VSAN_FILESERVICE_AV.class)
   public void setQuarantineLocation(String quarantineLocation) {
      this.quarantineLocation = quarantineLocation;
   }

   // The fields are printed in propertyOrder order, and the last one, quarantineLocation, has no
   // trailing comma.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append(
            "(vim.vsan.FileShareAntiVirusScanActionConfig) {\n");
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
      // A null flag is printed as the text null by StringBuilder.append.
      objString.append("   ").append("moveToQuarantineIfInfected = ")
            .append(isMoveToQuarantineIfInfected()).append(",");
      objString.append("\n");
      objString.append("   ").append("deleteFileIfInfected = ")
            .append(isDeleteFileIfInfected()).append(",");
      objString.append("\n");
      objString.append("   ").append("quarantineLocation = ")
            .append(getQuarantineLocation());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
