/*
 * Describes a serial-key license by a name, a content string and optional key/value properties,
 * extending LicenseDescriptionInfo. The three values come from the three-argument constructor or
 * the setters and are stored as given. toString prints the dynamic type and dynamic property list
 * and then these three fields in @propertyOrder sequence.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
@wsdlName("CisLicenseSerialKeyLicenseDescriptionInfo")
@data
// order properties
@propertyOrder(value={"name", "content", "properties"})
public class SerialKeyLicenseDescriptionInfo extends LicenseDescriptionInfo {
private static final long serialVersionUID = 1L;
   
   // Declared in this class; getName and setName here read and write this field.
   public String name;   
   public String content;
   // Key/value pairs are kept as a KeyAnyValue array rather than a Map, and toString handles the
   // array being null.
   public KeyAnyValue[] properties;

   // Leaves all three fields null until setters run.
   public SerialKeyLicenseDescriptionInfo() {}

   // Arguments are assigned with no checks or copies.
   public SerialKeyLicenseDescriptionInfo(String name, String content, KeyAnyValue[] properties) {
      this.name = name;
      this.content = content;
      this.properties = properties;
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
   public String getContent() {
      return content;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setContent(String content) {
      this.content = content;
   }

   // Of the three properties, only properties carries @map and @optional; name and content carry
   // neither.
   @map
   @optional
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public KeyAnyValue[] getProperties() {
      return properties;
   }
   
   @map
   @optional
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.SerialKeyLicenseDescriptionInfo) {\n");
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
      // name and content are appended directly and print "null" when unset.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("content = ");
      objString.append(getContent());
      objString.append(",\n");
      objString.append("   ");
      objString.append("properties = ");
      // A null array prints "null". Otherwise each KeyAnyValue is printed on its own line through
      // its toString and StringUtil.indent with true, with a comma after every entry but the last,
      // so two entries give one comma.
      if (getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < getProperties().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProperties()[i], true));
            if (i < getProperties().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // properties is the last field, so only "\n}" follows it.
      objString.append("\n}");
      return objString.toString();
   }
}
