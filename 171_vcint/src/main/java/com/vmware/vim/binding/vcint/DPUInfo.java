/*
 * Holds eight string properties that describe one DPU and renders them as indented, multi-line
 * text. Each property is a public field and also has a getter and setter that read and write that
 * same field, so either route sees the other's changes. The constructor and toString follow the
 * order listed in @propertyOrder. The nested ManagementState enum lists four state names, but the
 * managementState field itself is a plain String.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.v8_0_0_1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information about a DPU.
 * @since 8.0.0.1
 */
@versionClass(v8_0_0_1.class)
@wsdlName("VcintDPUInfo")
@data
@propertyOrder({"id","alias","model","vendor","pciAddress","firmwareVersion","osVersion","managementState"})
public class DPUInfo extends DynamicDataImpl {
   // A fixed serialVersionUID keeps Java serialization from deriving an id from the class layout,
   // so objects stay readable after edits that keep the fields compatible.
   private static final long serialVersionUID = 1L;
   // Fields are public, so code can bypass the setters; toString reads through the getters and
   // still shows direct field writes.
   public String id;
   public String alias;
   public String model;
   public String vendor;
   public String pciAddress;
   public String firmwareVersion;
   public String osVersion;
   public String managementState;

   // Leaves all eight fields null; toString then prints each of them as the text null.
   public DPUInfo() { }

   // Parameters follow @propertyOrder, and all eight are String, so passing two of them in swapped
   // positions still compiles and silently stores the wrong values.
   public DPUInfo(
      String id,
      String alias,
      String model,
      String vendor,
      String pciAddress,
      String firmwareVersion,
      String osVersion,
      String managementState) {
      this.id = id;
      this.alias = alias;
      this.model = model;
      this.vendor = vendor;
      this.pciAddress = pciAddress;
      this.firmwareVersion = firmwareVersion;
      this.osVersion = osVersion;
      this.managementState = managementState;
   }

   // The constants are only names; the class stores managementState as a String, so converting is
   // up to the code using it, e.g. ManagementState.managed.name() gives "managed" and
   // ManagementState.valueOf("unused") gives the constant back.
   @versionClass(v8_0_0_1.class)
   @wsdlName("VcintDPUInfoManagementState")
   public static enum ManagementState {
      unavailable,
      unmanaged,
      unused,
      managed,
   }

   @versionClass(v8_0_0_1.class)
   public String getId() {
      return this.id;
   }

   @versionClass(v8_0_0_1.class)
   public void setId(String id) {
      this.id = id;
   }

   // Only alias, firmwareVersion and osVersion carry @optional; no accessor in this class checks
   // for null, including on the other five.
   @optional
   @versionClass(v8_0_0_1.class)
   public String getAlias() {
      return this.alias;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setAlias(String alias) {
      this.alias = alias;
   }

   @versionClass(v8_0_0_1.class)
   public String getModel() {
      return this.model;
   }

   @versionClass(v8_0_0_1.class)
   public void setModel(String model) {
      this.model = model;
   }

   @versionClass(v8_0_0_1.class)
   public String getVendor() {
      return this.vendor;
   }

   @versionClass(v8_0_0_1.class)
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   @versionClass(v8_0_0_1.class)
   public String getPciAddress() {
      return this.pciAddress;
   }

   @versionClass(v8_0_0_1.class)
   public void setPciAddress(String pciAddress) {
      this.pciAddress = pciAddress;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public String getFirmwareVersion() {
      return this.firmwareVersion;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setFirmwareVersion(String firmwareVersion) {
      this.firmwareVersion = firmwareVersion;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public String getOsVersion() {
      return this.osVersion;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setOsVersion(String osVersion) {
      this.osVersion = osVersion;
   }

   @versionClass(v8_0_0_1.class)
   public String getManagementState() {
      return this.managementState;
   }

   // Accepts any string, including one that matches no ManagementState constant, or null.
   @versionClass(v8_0_0_1.class)
   public void setManagementState(String managementState) {
      this.managementState = managementState;
   }

   @Override
   public String toString() {
      // 400 is only the starting buffer size; the StringBuilder grows if the text turns out
      // longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vcint.DPUInfo) {\n");
      objString.append("   ")
         .append("dynamicType = ")
         .append(getDynamicType())
         .append(",\n");
      objString.append("   ")
         .append("dynamicProperty = ");
      // A null dynamicProperty array prints as null, while an empty array prints an opening
      // bracket line followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null before it is indented,
            // instead of failing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element except the last; with two elements, the first line
            // ends in "," and the second does not.
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
         .append("id = ")
         .append(getId())
         .append(",\n");
      objString.append("   ")
         .append("alias = ")
         .append(getAlias())
         .append(",\n");
      objString.append("   ")
         .append("model = ")
         .append(getModel())
         .append(",\n");
      objString.append("   ")
         .append("vendor = ")
         .append(getVendor())
         .append(",\n");
      objString.append("   ")
         .append("pciAddress = ")
         .append(getPciAddress())
         .append(",\n");
      objString.append("   ")
         .append("firmwareVersion = ")
         .append(getFirmwareVersion())
         .append(",\n");
      objString.append("   ")
         .append("osVersion = ")
         .append(getOsVersion())
         .append(",\n");
      // As the last property it ends with a newline only, so the closing brace follows without a
      // trailing comma.
      objString.append("   ")
         .append("managementState = ")
         .append(getManagementState())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
