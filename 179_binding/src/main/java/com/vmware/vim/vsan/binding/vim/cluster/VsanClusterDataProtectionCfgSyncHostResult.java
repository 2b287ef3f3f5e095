/*
 * Pairs a hostname with the string value that a data-protection configuration setting has on that
 * host, and prints both after the inherited dynamic fields in toString. Both fields are public
 * Strings with no checks, so either may be null or empty, and a null prints as "null".
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * DataProtection configuration on a single host 
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanClusterDataProtectionCfgSyncHostResult")
@data
@propertyOrder({"hostname", "value"})
public class VsanClusterDataProtectionCfgSyncHostResult extends DynamicDataImpl {
   // Java serialization uses this fixed id rather than one computed from the class's members.
   private static final long serialVersionUID = 1L;

   // Leaves hostname and value null.
   public VsanClusterDataProtectionCfgSyncHostResult() {
   }

   // Stores both strings exactly as given, with no trimming or validation.
   public VsanClusterDataProtectionCfgSyncHostResult(
      String hostname,
      String value
   ) {
      this.hostname = hostname;
      this.value = value;
   }

   /**
    * The hostname 
    *
    * @return the property value.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public String getHostname() {
      return this.hostname;
   }

   /**
    * The hostname 
    *
    * @param hostname property value to set.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   // Public, so code can bypass setHostname; the accessor pair only returns and replaces this
   // reference.
   public String hostname;
   /**
    * The value of the property on this host. 
    *
    * @return the property value.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public String getValue() {
      return this.value;
   }

   /**
    * The value of the property on this host. 
    *
    * @param value property value to set.
    */
   @versionClass(VSAN_DEV_MODE.class)
   public void setValue(String value) {
      this.value = value;
   }

   // Held as free-form text; this class neither parses nor compares it, and it accepts null.
   public String value;

   @Override
   public String toString() {
      // 160 is a starting capacity only; longer strings make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterDataProtectionCfgSyncHostResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int _idx = 0; _idx < getDynamicProperty().length; _idx++) {
            // "" + element prints a null entry as "null"; entries are indented with the flag true
            // and comma-separated except after the last.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[_idx], true));
            if (_idx < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The plain strings are appended directly rather than through StringUtil.indent, which this
      // method uses only for the array entries.
      objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
      // The last field ends with a newline and no comma, so the closing brace sits on its own
      // line.
      objString.append("   ").append("value = ").append(getValue()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
