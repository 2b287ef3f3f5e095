/*
 * Extends the parent port configuration, which carries an IP configuration and a device name, with
 * a list of traffic types, and ties the class and its accessors to wire names and version tags
 * through annotations. Traffic types are held as plain strings, so nothing here limits entries to
 * the constants of the two nested enums. The getters and setters share the public fields directly,
 * and toString reads everything back through the getters to build a nested, indented text dump.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vim.vsan.host.IpConfig;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("VsanHostPortConfigEx")
@data
@propertyOrder({ "trafficTypes", })
public class PortConfigEx extends
   ConfigInfo.NetworkInfo.PortConfig {
   private static final long serialVersionUID = 1L;
   // Holds the array reference the caller passed in; null means the optional list is absent, and
   // toString prints null for it.
   public String[] trafficTypes;

   public PortConfigEx() {
   }

   public PortConfigEx(
         IpConfig ipConfig,
         String device,
         String[] trafficTypes) {
      super(ipConfig, device);
      // Stores the caller's array itself rather than a copy, so later edits to that array are
      // visible through this object.
      this.trafficTypes = trafficTypes;
   }

   /**
    * Various traffic types
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @wsdlName("VimVsanHostTrafficType")
   public static enum TrafficType {
      /**
       * vsan traffic
       */
      vsan,

      /**
       * witness traffic
       */
      witness,

      /**
       * Third constant besides the two named traffic types; nothing in this file creates or tests
       * for it.
       */
      TrafficType_Unknown,
   }

   /**
    * Various traffic types
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
   @wsdlName("VimVsanHostTrafficType90")
   public static enum TrafficType90 {
      /**
       * VSAN traffic useed as the external vmk in VC/GC <br> (CNS volume's
       * host mounting traffic)
       */
      vsanExternal,
   }

   /**
    * List of traffic types
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public String[] getTrafficTypes() {
      return this.trafficTypes;
   }

   /**
    * List of traffic types
    */
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setTrafficTypes(String[] trafficTypes) {
      this.trafficTypes = trafficTypes;
   }

   public String toString() {
      // 200 is only a starting capacity; the builder grows as needed for long property or traffic
      // lists.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.PortConfigEx) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append(
               "\n");
         // A comma follows every element except the last: with three entries, commas come after
         // the first and second.
         for(int i=0;i<getDynamicProperty().length;i++) {
            // The "" + element concatenation turns a null element into the text null instead of
            // throwing.
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i],
                        true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ipConfig = ");
      if (getIpConfig() == null) {
         objString.append("null");
      } else {
         // The nested IP configuration is rendered by its own toString and passed through
         // StringUtil.indent, unlike the device, which is appended as is.
         objString.append(
                 StringUtil.indent(
                        "" + getIpConfig(),
                        false));
      }
      objString.append(",\n");
      objString.append("   ").append("device = ");
      objString.append(getDevice()).append(",\n");
      objString.append("   ").append("trafficTypes = ");
      if (getTrafficTypes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [").append(
               "\n");
         for(int i=0;i<getTrafficTypes().length;i++) {
            // Traffic type strings are appended raw with no indent call; a null entry is written
            // as the text null.
            objString.append("      ").append(
                  getTrafficTypes()[i]);
            if(i < getTrafficTypes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // trafficTypes is the last property, so it ends with a bare newline instead of the comma
      // that separates earlier fields.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
