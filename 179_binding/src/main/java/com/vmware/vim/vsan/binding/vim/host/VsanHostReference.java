/*
 * Wraps a single host name as a vmodl data object, with a plain getter and setter and a toString
 * that prints the inherited dynamic type and properties followed by the name.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanHostReference")
@data
@propertyOrder({ "hostname", })
public class VsanHostReference extends DynamicDataImpl {
   private static final long             serialVersionUID = 1L;

   // Not marked optional, yet nothing here rejects null; toString then prints it as null.
   public String                         hostname;

   public VsanHostReference() {
   }

   public VsanHostReference(
      String                         hostname) {
      // Stored as given, without trimming or validation.
      this.hostname = hostname;
   }

   @versionClass(version3.class)
   public String getHostname() { return this.hostname; }

   @versionClass(version3.class)
   public void setHostname(String hostname) { this.hostname = hostname; }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.VsanHostReference) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Entries are separated by commas, with none after the last one, so a single property
         // prints without any comma.
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostname = ");
      objString.append(getHostname());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
