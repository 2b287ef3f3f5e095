/*
 * Bundles the inputs for a firmware update on one host: a reference to the host, the controller's
 * device name, the list of firmware files, an optional downgrade flag and an optional list of
 * components. It is a plain holder whose constructor and setters store references without copying
 * or checking them. Its toString walks the fields in the order given by propertyOrder and nests
 * the toString output of each VsanHclFirmwareFile and VsanHostFwComponent. The firmwareComponent
 * accessors carry a later version annotation than the rest of the class.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@versionClass(version3.class)
@wsdlName("VsanHclFirmwareUpdateSpec")
@data
@propertyOrder({ "host", "hbaDevice", "fwFiles", "allowDowngrade", "firmwareComponent" })
public class VsanHclFirmwareUpdateSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Host to update the firmware on.
    */
   public ManagedObjectReference host;

   /**
    * Device name of the disk controller. e.g. vmhba3
    */
   public String hbaDevice;

   /**
    * Firmware files to update
    */
   public VsanHclFirmwareFile[] fwFiles;

   /**
    * Allow downgrade or not | optional
    */
   public Boolean allowDowngrade;

   /**
    * Firmware component to avoid cluster rolling up update for the components which don't require update | list | optional
    */
   public VsanHostFwComponent[] firmwareComponent;

   // Leaves every field null, and allowDowngrade stays null rather than false.
   public VsanHclFirmwareUpdateSpec() {
   }

   /**
    * @param host Host to update the firmware on.
    * @param hbaDevice Device name of the disk controller. e.g. vmhba3
    * @param fwFiles Firmware files to update
    * @param allowDowngrade Allow downgrade or not
    * @param firmwareComponent Firmware component to avoid cluster rolling up update for the components which don't require update
    */
   public VsanHclFirmwareUpdateSpec(
         ManagedObjectReference host,
         String hbaDevice,
         VsanHclFirmwareFile[] fwFiles,
         Boolean allowDowngrade,
         VsanHostFwComponent[] firmwareComponent) {
      // The arrays are kept by reference, so later changes to the caller's arrays show through
      // this object.
      this.host = host;
      this.hbaDevice = hbaDevice;
      this.fwFiles = fwFiles;
      this.allowDowngrade = allowDowngrade;
      this.firmwareComponent = firmwareComponent;
   }

   // The managedObjectType annotation ties this plain reference to the HostSystem type, but the
   // getter itself does no type check.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass(version3.class)
   public String getHbaDevice() {
      return this.hbaDevice;
   }

   @versionClass(version3.class)
   public void setHbaDevice(String hbaDevice) {
      this.hbaDevice = hbaDevice;
   }

   @list
   @versionClass(version3.class)
   public VsanHclFirmwareFile[] getFwFiles() {
      return this.fwFiles;
   }

   @list
   @versionClass(version3.class)
   public void setFwFiles(VsanHclFirmwareFile[] fwFiles) {
      this.fwFiles = fwFiles;
   }

   // This deprecated alias returns the same field as getAllowDowngrade, and toString still reads
   // the flag through it.
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isAllowDowngrade() {
      return this.allowDowngrade;
   }

   @optional
   @versionClass(version3.class)
   public Boolean getAllowDowngrade() {
      return this.allowDowngrade;
   }

   // Because the flag is a Boolean, null is distinct from false, and toString prints it as null.
   @optional
   @versionClass(version3.class)
   public void setAllowDowngrade(Boolean allowDowngrade) {
      this.allowDowngrade = allowDowngrade;
   }

   // Only this pair of accessors carries the version9 annotation, while the class and every other
   // accessor carry version3.
   @list
   @optional
   @versionClass(version9.class)
   public VsanHostFwComponent[] getFirmwareComponent() {
      return this.firmwareComponent;
   }

   @list
   @optional
   @versionClass(version9.class)
   public void setFirmwareComponent(VsanHostFwComponent[] firmwareComponent) {
      this.firmwareComponent = firmwareComponent;
   }

   /**
    * Boilder-plate which gives a nice string representation of the object
    */
   @Override
   public String toString() {
      // This is only a starting capacity, and the builder grows past 280 characters as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.VsanHclFirmwareUpdateSpec) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (Object)getDynamicProperty()[i], true));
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
               .append("host = ");
      // A null host prints as null. Otherwise the reference's string form is passed to
      // StringUtil.indent with false, unlike the array elements, which pass true.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + (Object)getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ")
               .append("hbaDevice = ")
               .append(getHbaDevice())
               .append(",\n");
      objString.append("   ")
               .append("fwFiles = ");
      if (getFwFiles() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHclFirmwareFile) [\n");
         // Each file's full toString output is nested one element per line. With two files the
         // result is an opening bracket line, then the first file followed by a comma, then the
         // second without one, then the closing bracket.
         for (int i = 0; i < getFwFiles().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (Object)getFwFiles()[i], true));
            if (i < getFwFiles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");
      // The Boolean is appended as an object, so an unset flag prints as null.
      objString.append("   ")
               .append("allowDowngrade = ")
               .append(isAllowDowngrade())
               .append(",\n");
      objString.append("   ")
               .append("firmwareComponent = ");
      // A null component list prints null, while an empty one prints an empty bracketed block.
      if (getFirmwareComponent() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanHostFwComponent) [\n");
         for (int i = 0; i < getFirmwareComponent().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (Object)getFirmwareComponent()[i], true));
            if (i < getFirmwareComponent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      // Closes the block without a comma after the last field.
      objString.append("\n}");
      return objString.toString();
   }

}
