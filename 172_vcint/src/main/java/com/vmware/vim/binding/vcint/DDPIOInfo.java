/*
 * Carries five properties, two integer identifiers and three strings, as a mutable data object
 * built on DynamicDataImpl, which supplies the dynamic type and dynamic property array printed
 * alongside them. Each property is a public field with a getter and setter that read and write it
 * directly, so assigning the field and calling the setter have the same effect. toString renders
 * everything as a brace-delimited block with one property per line, in the order given by the
 * propertyOrder annotation.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list matches both the constructor's parameter order and the order in which
 * toString prints the properties, so keep all three in step when adding or renaming a property.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("VcintDDPIOInfo")
@data
@propertyOrder({
    "vendorId",
    "deviceId",
    "vendorName",
    "deviceName",
    "customLabel"
})
public class DDPIOInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Leaves vendorId and deviceId at 0 and the three strings null until the setters or fields are
   // assigned.
   public DDPIOInfo() {
   }

   public DDPIOInfo(int vendorId, int deviceId, String vendorName, String deviceName, String customLabel) {
      this.vendorId = vendorId;
      this.deviceId = deviceId;
      this.vendorName = vendorName;
      this.deviceName = deviceName;
      this.customLabel = customLabel;
   }

   public int vendorId;
   @versionClass(v7_0_3_0.class)
   public int getVendorId() { return this.vendorId; }
   @versionClass(v7_0_3_0.class)
   public void setVendorId(int vendorId) { this.vendorId = vendorId; }

   public int deviceId;
   @versionClass(v7_0_3_0.class)
   public int getDeviceId() { return this.deviceId; }
   @versionClass(v7_0_3_0.class)
   public void setDeviceId(int deviceId) { this.deviceId = deviceId; }

   public String vendorName;
   @versionClass(v7_0_3_0.class)
   public String getVendorName() { return this.vendorName; }
   @versionClass(v7_0_3_0.class)
   public void setVendorName(String vendorName) { this.vendorName = vendorName; }

   public String deviceName;
   @versionClass(v7_0_3_0.class)
   public String getDeviceName() { return this.deviceName; }
   @versionClass(v7_0_3_0.class)
   public void setDeviceName(String deviceName) { this.deviceName = deviceName; }

   // customLabel is the only property here whose accessors carry @optional, yet the constructor
   // still takes an argument for it, and that argument may be null.
   public String customLabel;
   @optional
   @versionClass(v7_0_3_0.class)
   public String getCustomLabel() { return this.customLabel; }
   @optional
   @versionClass(v7_0_3_0.class)
   public void setCustomLabel(String customLabel) { this.customLabel = customLabel; }

   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vcint.DDPIOInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null rather than as an empty bracket
      // list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go between elements only: with three entries, indices 0 and 1 get one and
            // index 2 does not.
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
      objString.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
      objString.append("   ").append("vendorName = ").append(getVendorName()).append(",\n");
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
      // The last property ends with a bare newline instead of a comma, so no trailing comma comes
      // before the closing brace.
      objString.append("   ").append("customLabel = ").append(getCustomLabel()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
