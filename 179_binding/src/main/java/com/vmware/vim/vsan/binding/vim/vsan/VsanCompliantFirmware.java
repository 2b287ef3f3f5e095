/*
 * Pairs a firmware version string with the array of VsanCompliantDriver entries counted as
 * compliant for it. Both properties are public fields behind a direct getter and setter, and
 * neither is marked @optional. toString renders the inherited dynamic data, then the version, then
 * each driver using that driver's own toString, so the output nests one level deep.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
* This data object type encpsulates compliant firmware version to be compared
* against the vendor provider data.
*
*/
@versionClass(version12.class)
@wsdlName("VsanCompliantFirmware")
@data
@propertyOrder({"firmwareVersion","compliantDrivers"})
public class VsanCompliantFirmware extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public VsanCompliantFirmware() {
   }
   
   // Keeps the version string and the driver array reference without copying or checking either.
   public VsanCompliantFirmware(String firmwareVersion, VsanCompliantDriver[] compliantDrivers) {
      this.firmwareVersion = firmwareVersion;
      this.compliantDrivers = compliantDrivers;
   }
   
   /**
   * Compliant firmware version.
   * @return firmwareVersion.
   *
   */
   @versionClass(version12.class)
   public String getFirmwareVersion() {
      return firmwareVersion;
   }
   
   // Nothing here checks the format of the version string; it is stored and printed exactly as
   // set.
   public String firmwareVersion;
   
   /**
   * Compliant firmware version.
   * @param firmwareVersion.
   *
   */
   @versionClass(version12.class)
   public void setFirmwareVersion(String firmwareVersion) {
      this.firmwareVersion = firmwareVersion;
   }
   
   /**
   * List of compliant drivers for the firmware.
   * @return compliantDrivers.
   *
   */
   @list
   @versionClass(version12.class)
   public VsanCompliantDriver[] getCompliantDrivers() {
      // Returns the live array; replacing an element in it changes the drivers this firmware
      // reports.
      return compliantDrivers;
   }
   
   // Marked @list but not @optional, though the constructor and setter still accept null.
   public VsanCompliantDriver[] compliantDrivers;
   
   /**
   * List of compliant drivers for the firmware.
   * @param compliantDrivers.
   *
   */
   @list
   @versionClass(version12.class)
   public void setCompliantDrivers(VsanCompliantDriver[] compliantDrivers) {
      this.compliantDrivers = compliantDrivers;
   }
   
   public String toString() {
      // 160 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanCompliantFirmware) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("firmwareVersion = ");
      // A null version prints as the text null.
      objString.append(this.getFirmwareVersion()).append(",\n");
      objString.append("   ").append("compliantDrivers = ");
      if (this.getCompliantDrivers() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanCompliantDriver) [\n");
         for (int i = 0; i < this.getCompliantDrivers().length; ++i) {
             // Each driver's multi-line toString goes through StringUtil.indent before being
             // appended, and a null driver prints as null.
             objString.append("      ").append(StringUtil.indent("" + this.getCompliantDrivers()[i], true));
             // For two drivers, only the first is followed by a comma.
             if (i < this.getCompliantDrivers().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The driver block comes last, so it closes with the brace and no comma.
      objString.append("\n}");
      
      return objString.toString();
   }
}
