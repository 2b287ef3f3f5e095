package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.CNS_SHARED_DISK_SUPPORT;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * This data object type holds the parameters for attaching a volume to and
 * detaching a volume from a virtual machine.
 *
 */

@versionClass(version11.class)
@wsdlName("CnsVolumeAttachDetachSpec")
@data
@propertyOrder( {
  "volumeId",
  "vm",
  "diskMode",
  "sharing",
  "controllerKey",
  "unitNumber",
  "backingTypeName",
  "volumeEncrypted",
})

public class VolumeAttachDetachSpec extends DynamicDataImpl
{
   // Fixed at 1 so that serialized instances remain compatible as long as the fields stay
   // unchanged.
   private static final long serialVersionUID = 1L;

   /**
    * Volume Id information.
    * <p><b>Required:</b> Yes
    * <p><b>Type:</b> {@link VolumeId vim.cns.VolumeId}
    */
   public VolumeId volumeId;

   /**
    * Reference to VirtualMachine.
    * <p><b>Required:</b> Yes
    * <p><b>Type:</b> Use {@link #getVm}
    */
   public ManagedObjectReference vm;

   /**
    * Disk Mode information.
    * <p><b>Required:</b> No
    * <p><b>Type:</b> String
    */
   public String diskMode;

   /**
    * Disk sharing mode information.
    * <p><b>Required:</b> No
    * <p><b>Type:</b> String
    */
   public String sharing;

   /**
    * Controller key.
    * <p><b>Required:</b> optional
    * <p><b>Type:</b> Integer
    */
   public Integer controllerKey;

   /**
    * Unit number.
    * <p><b>Required:</b> optional
    * <p><b>Type:</b> Integer
    */
   public Integer unitNumber;

   /**
    * Backing type name.
    * <p><b>Required:</b> No
    * <p><b>Type:</b> String
    */
   public String backingTypeName;

   /**
    * Value specifying if the volume is encrypted or not.
    * <p><b>Required:</b> optional
    * <p><b>Type:</b> Boolean
    */
   public Boolean volumeEncrypted;

   /**
    * Get Volume Id information.
    *
    * @return A VolumeId value corresponding to the volumeId property
    */
   @versionClass(version11.class)
   public VolumeId getVolumeId() {
      // Returns the stored reference itself, and it is null until a value is set.
      return this.volumeId;
   }

   /**
    * Set Volume Id information.
    *
    * @param volumeId A VolumeId value to assign to the volumeId property
    */
   @versionClass(version11.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   /**
    * Get Reference to VirtualMachine.
    *
    * @return A ManagedObjectReference value corresponding to the vm property
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   public ManagedObjectReference getVm() {
      // Both the getter and the setter carry the VirtualMachine managed object type, so a
      // reference to any other type does not fit this property.
      return this.vm;
   }

   /**
    * Set Reference to VirtualMachine.
    *
    * @param vm A ManagedObjectReference value to assign to the vm property
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version11.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Get Disk Mode information.
    * <p>
    * This property is optional.
    *
    * @return A String value corresponding to the diskMode property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public String getDiskMode() {
      // Only the volumeId and vm members belong to version11; this member and the ones below it
      // are tagged with CNS_SHARED_DISK_SUPPORT.
      return this.diskMode;
   }

   /**
    * Set Disk Mode information.
    *
    * @param diskMode A String value to assign to the diskMode property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setDiskMode(String diskMode) {
      this.diskMode = diskMode;
   }

   /**
    * Get Disk sharing mode information.
    * <p>
    * This property is optional.
    *
    * @return A String value corresponding to the sharing property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public String getSharing() {
      return this.sharing;
   }

   /**
    * Set Disk sharing mode information.
    *
    * @param sharing A String value to assign to the sharing property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setSharing(String sharing) {
      this.sharing = sharing;
   }

   /**
    * Get Controller key.
    * <p>
    * This property is optional.
    *
    * @return A Integer value corresponding to the controllerKey property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public Integer getControllerKey() {
      return this.controllerKey;
   }

   /**
    * Set Controller key.
    *
    * @param controllerKey A Integer value to assign to the controllerKey
    *                      property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setControllerKey(Integer controllerKey) {
      this.controllerKey = controllerKey;
   }

   /**
    * Get Unit number.
    * <p>
    * This property is optional.
    *
    * @return A Integer value corresponding to the unitNumber property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public Integer getUnitNumber() {
      return this.unitNumber;
   }

   /**
    * Set Unit number.
    *
    * @param unitNumber A Integer value to assign to the unitNumber property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setUnitNumber(Integer unitNumber) {
      this.unitNumber = unitNumber;
   }

   /**
    * Get Backing type name.
    * <p>
    * This property is optional.
    *
    * @return A String value corresponding to the backingTypeName property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public String getBackingTypeName() {
      return this.backingTypeName;
   }

   /**
    * Set Backing type name.
    *
    * @param backingTypeName A String value to assign to the backingTypeName
    *                        property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setBackingTypeName(String backingTypeName) {
      this.backingTypeName = backingTypeName;
   }

   /**
    * Get Value specifying if the volume is encrypted or not.
    * <p>
    * This property is optional.
    *
    * @return A Boolean value corresponding to the volumeEncrypted property
    */
   @optional
   @Deprecated
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public Boolean isVolumeEncrypted() {
      // Deprecated twin of getVolumeEncrypted; both return the same field, including null when the
      // flag was never set.
      return this.volumeEncrypted;
   }

   /**
    * Get Value specifying if the volume is encrypted or not.
    * <p>
    * This property is optional.
    *
    * @return A Boolean value containing the volumeEncrypted property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public Boolean getVolumeEncrypted() {
      return this.volumeEncrypted;
   }

   /**
    * Set Value specifying if the volume is encrypted or not.
    *
    * @param volumeEncrypted A Boolean value to assign to the volumeEncrypted
    *                        property
    */
   @optional
   @versionClass(CNS_SHARED_DISK_SUPPORT.class)
   public void setVolumeEncrypted(Boolean volumeEncrypted) {
      this.volumeEncrypted = volumeEncrypted;
   }

   // Prints fields in propertyOrder; nested objects go through StringUtil.indent, while plain
   // values are appended directly, so unset ones show as "null".
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cns.VolumeAttachDetachSpec) {\n");
      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Items are separated by commas with none after the last; with an empty array only the
         // brackets are printed.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        ""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      objString.append("   ")
               .append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("diskMode = ")
               .append(getDiskMode())
               .append(",\n");
      objString.append("   ")
               .append("sharing = ")
               .append(getSharing())
               .append(",\n");
      objString.append("   ")
               .append("controllerKey = ")
               .append(getControllerKey())
               .append(",\n");
      objString.append("   ")
               .append("unitNumber = ")
               .append(getUnitNumber())
               .append(",\n");
      objString.append("   ")
               .append("backingTypeName = ")
               .append(getBackingTypeName())
               .append(",\n");
      // Uses the deprecated isVolumeEncrypted, which gives the same value as getVolumeEncrypted.
      objString.append("   ")
               .append("volumeEncrypted = ")
               .append(isVolumeEncrypted())
               .append("\n");
      objString.append("}");
      return objString.toString();
   }

   // Leaves every field null, including volumeId and vm, which are marked as required.
   public VolumeAttachDetachSpec() {
   }

   // Arguments are assigned in propertyOrder and no validation takes place, so null is allowed
   // even for the required members.
   public VolumeAttachDetachSpec(
      VolumeId volumeId,
      ManagedObjectReference vm,
      String diskMode,
      String sharing,
      Integer controllerKey,
      Integer unitNumber,
      String backingTypeName,
      Boolean volumeEncrypted
   ) {
      this.volumeId = volumeId;
      this.vm = vm;
      this.diskMode = diskMode;
      this.sharing = sharing;
      this.controllerKey = controllerKey;
      this.unitNumber = unitNumber;
      this.backingTypeName = backingTypeName;
      this.volumeEncrypted = volumeEncrypted;
   }
}
