/*
 * Holds a product family's name and version as a data object built on DynamicDataImpl. It is
 * filled through setters after the no-argument constructor or through the two-argument
 * constructor. toString prints the inherited dynamic type and properties, then name and version in
 * @propertyOrder sequence.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
@wsdlName("CisLicenseProductFamily")
@data
// order properties
@propertyOrder(value={"name", "version"})
public class ProductFamily extends DynamicDataImpl {
private static final long serialVersionUID = 1L;
   
   public String name;
   public String version;

   public ProductFamily() {}

   // Stores both arguments as given; either may be null and will then print as "null".
   public ProductFamily(String name, String version) {
      this.name = name;
      this.version = version;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public String getName() {
      return name;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setName(String name) {
      this.name = name;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public String getVersion() {
      return version;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setVersion(String version) {
      this.version = version;
   }

   // Product.toString embeds this output for its family field, so a change to this layout also
   // changes that output.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.ProductFamily) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The comma test leaves out the separator after the last dynamic property; with one entry
         // the list is "[", that entry's line, then "   ]".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // Both strings are appended directly; append writes "null" for a null string, so no checks
      // are needed.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(getVersion());
      // The last property is followed only by "\n}", not by a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
