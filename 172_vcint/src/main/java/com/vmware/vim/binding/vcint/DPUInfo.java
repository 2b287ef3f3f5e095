/*
 * Holds nine string properties for one device record as a mutable data object on DynamicDataImpl,
 * plus two nested enums that list constant names for the management and API states. Each property
 * is a public field whose getter and setter read and write it directly, with no validation or
 * conversion. The apiState property and its enum carry a different version class from the rest of
 * the type. toString prints the inherited dynamic data first, then each property on its own line
 * in propertyOrder sequence.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vcint.version.v8_0_0_1;
import com.vmware.vim.binding.vcint.version.v8_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder matches both the constructor parameters and the order of the toString output, so a
 * new property must be added to all three in the same position.
 */
@versionClass(v8_0_0_1.class)
@wsdlName("VcintDPUInfo")
@data
@propertyOrder({
    "id",
    "alias",
    "model",
    "vendor",
    "pciAddress",
    "firmwareVersion",
    "osVersion",
    "managementState",
    "apiState"
})
public class DPUInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Every property starts null here, and none has a default value.
   public DPUInfo() {
   }

   public DPUInfo(String id, String alias, String model, String vendor, String pciAddress, String firmwareVersion, String osVersion, String managementState, String apiState) {
      this.id = id;
      this.alias = alias;
      this.model = model;
      this.vendor = vendor;
      this.pciAddress = pciAddress;
      this.firmwareVersion = firmwareVersion;
      this.osVersion = osVersion;
      this.managementState = managementState;
      this.apiState = apiState;
   }

   // Lists the constants for the management state, but the managementState property itself is a
   // String, and nothing in this class converts between the two, so the field can hold any text.
   @versionClass(v8_0_0_1.class)
   @wsdlName("VcintDPUInfoManagementState")
   public static enum ManagementState {
      unavailable,
      unmanaged,
      unused,
      managed,
   }
   // Constants here are upper-case while ManagementState's are lower-case, and Enum.valueOf
   // matches names case-sensitively, so the two enums do not share one string convention.
   @versionClass(v8_0_3_0.class)
   @wsdlName("VcintDPUInfoApiState")
   public static enum ApiState {
      AVAILABLE,
      DEVICE_DOWN,
      NOT_READY,
      NO_CONNECTION,
   }
   public String id;
   @versionClass(v8_0_0_1.class)
   public String getId() { return this.id; }
   @versionClass(v8_0_0_1.class)
   public void setId(String id) { this.id = id; }

   // alias, firmwareVersion, osVersion and apiState are the four properties whose accessors carry
   // @optional, and the other five properties' accessors do not.
   public String alias;
   @optional
   @versionClass(v8_0_0_1.class)
   public String getAlias() { return this.alias; }
   @optional
   @versionClass(v8_0_0_1.class)
   public void setAlias(String alias) { this.alias = alias; }

   public String model;
   @versionClass(v8_0_0_1.class)
   public String getModel() { return this.model; }
   @versionClass(v8_0_0_1.class)
   public void setModel(String model) { this.model = model; }

   public String vendor;
   @versionClass(v8_0_0_1.class)
   public String getVendor() { return this.vendor; }
   @versionClass(v8_0_0_1.class)
   public void setVendor(String vendor) { this.vendor = vendor; }

   public String pciAddress;
   @versionClass(v8_0_0_1.class)
   public String getPciAddress() { return this.pciAddress; }
   @versionClass(v8_0_0_1.class)
   public void setPciAddress(String pciAddress) { this.pciAddress = pciAddress; }

   public String firmwareVersion;
   @optional
   @versionClass(v8_0_0_1.class)
   public String getFirmwareVersion() { return this.firmwareVersion; }
   @optional
   @versionClass(v8_0_0_1.class)
   public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }

   public String osVersion;
   @optional
   @versionClass(v8_0_0_1.class)
   public String getOsVersion() { return this.osVersion; }
   @optional
   @versionClass(v8_0_0_1.class)
   public void setOsVersion(String osVersion) { this.osVersion = osVersion; }

   public String managementState;
   @versionClass(v8_0_0_1.class)
   public String getManagementState() { return this.managementState; }
   @versionClass(v8_0_0_1.class)
   public void setManagementState(String managementState) { this.managementState = managementState; }

   // apiState alone uses the v8_0_3_0 version class on its accessors, while every other accessor
   // here uses v8_0_0_1.
   public String apiState;
   @optional
   @versionClass(v8_0_3_0.class)
   public String getApiState() { return this.apiState; }
   @optional
   @versionClass(v8_0_3_0.class)
   public void setApiState(String apiState) { this.apiState = apiState; }

   public String toString() {
      // The initial capacity of 440 is only a sizing hint, and the builder grows past it when the
      // strings are longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vcint.DPUInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null, while an empty one prints an opening bracket
      // line followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Appends a comma after every element but the last, so a two-element array yields
            // exactly one comma.
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("alias = ").append(getAlias()).append(",\n");
      objString.append("   ").append("model = ").append(getModel()).append(",\n");
      objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
      objString.append("   ").append("pciAddress = ").append(getPciAddress()).append(",\n");
      objString.append("   ").append("firmwareVersion = ").append(getFirmwareVersion()).append(",\n");
      objString.append("   ").append("osVersion = ").append(getOsVersion()).append(",\n");
      objString.append("   ").append("managementState = ").append(getManagementState()).append(",\n");
      // String properties left unset print as the word null, because StringBuilder.append renders
      // a null String that way.
      objString.append("   ").append("apiState = ").append(getApiState()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
