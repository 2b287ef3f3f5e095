/*
 * Carries one host's hostname together with two Boolean flags, inMaintenanceMode and inDecomState,
 * as a serializable data object whose wire name, property order and version tag come from
 * annotations. State is set only through the constructors or setters and read back unchanged. No
 * method validates or relates the fields, so any of them may be null. toString prints the
 * inherited dynamic data followed by the three properties.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version7.class)
@wsdlName("VsanHostEMMSummary")
@data
@propertyOrder({ "hostname",
      "inMaintenanceMode",
      "inDecomState",
})
public class VsanHostEMMSummary
      extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public String hostname;
   // Both flags are boxed so a missing value stays null; each has a deprecated isX reader and a
   // getX reader, and both return the same field.
   public Boolean inMaintenanceMode;
   public Boolean inDecomState;

   public VsanHostEMMSummary() {
   }

   // Stores the arguments as given; passing null for any of them leaves that property unset.
   public VsanHostEMMSummary(
      String hostname, 
      Boolean inMaintenanceMode, 
      Boolean inDecomState)
   {
      this.hostname = hostname;
      this.inMaintenanceMode = inMaintenanceMode;
      this.inDecomState = inDecomState;
   }

   @optional
   @versionClass(version7.class)
   public String getHostname() {
      return this.hostname;
   }

   @optional
   @versionClass(version7.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isInMaintenanceMode() {
      return this.inMaintenanceMode;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getInMaintenanceMode() {
      return this.inMaintenanceMode;
   }

   @optional
   @versionClass(version7.class)
   public void setInMaintenanceMode(Boolean inMaintenanceMode) {
      this.inMaintenanceMode = inMaintenanceMode;
   }

   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isInDecomState() {
      return this.inDecomState;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getInDecomState() {
      return this.inDecomState;
   }

   @optional
   @versionClass(version7.class)
   public void setInDecomState(Boolean inDecomState) {
      this.inDecomState = inDecomState;
   }

   @Override
   public String toString() {
      // 200 is only the builder's initial capacity.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.VsanHostEMMSummary) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null dynamic properties print as null; otherwise each entry goes through StringUtil.indent
      // on its own line, with a comma after all but the last.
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
      objString.append("inMaintenanceMode = ");
      // Reads through the deprecated isX methods; a null flag prints as the word null.
      objString.append(isInMaintenanceMode());
      objString.append(",\n");

      objString.append("   ");
      objString.append("inDecomState = ");
      // The last property gets no trailing comma, so the block ends with the value, a newline and
      // the closing brace, for example inDecomState = true and then }.
      objString.append(isInDecomState());

      objString.append("\n}");

      return objString.toString();
   }
}
