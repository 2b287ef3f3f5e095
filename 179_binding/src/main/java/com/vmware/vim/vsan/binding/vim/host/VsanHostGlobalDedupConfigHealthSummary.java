/*
 * Pairs a hostname with a health string as a serializable data object, named and ordered for the
 * wire by its annotations and tagged with the v9_0_0_0 version class. Both properties are optional
 * Strings, set through the constructor or setters and returned unchanged. toString lists the
 * inherited dynamic data, then hostname and health.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanHostGlobalDedupConfigHealthSummary")
@data
@propertyOrder({ "hostname",
      "health",
})
public class VsanHostGlobalDedupConfigHealthSummary
      extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public String hostname;
   public String health;

   public VsanHostGlobalDedupConfigHealthSummary() {
   }

   // Stores both values as given; either may be null.
   public VsanHostGlobalDedupConfigHealthSummary(
      String hostname, 
      String health)
   {
      this.hostname = hostname;
      this.health = health;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public String getHostname() {
      return this.hostname;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public String getHealth() {
      return this.health;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setHealth(String health) {
      this.health = health;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.VsanHostGlobalDedupConfigHealthSummary) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null; otherwise each entry sits on its own line
      // after StringUtil.indent, with commas between entries.
      if (this.getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i=0;i<this.getDynamicProperty().length;++i) {
              objString.append("      ");
              objString.append(
                 StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostname = ");
      objString.append(getHostname());
      objString.append(",\n");

      objString.append("   ");
      objString.append("health = ");
      // health is the last property, so no trailing comma is written; a null health prints as null
      // before the closing brace.
      objString.append(getHealth());

      objString.append("\n}");

      return objString.toString();
   }
}
