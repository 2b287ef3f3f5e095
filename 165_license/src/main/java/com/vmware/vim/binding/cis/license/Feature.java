/*
 * Wraps a single string id as a data object with a direct getter and setter, and prints it in the
 * same multi-line format as the other license data types; AssetInfo prints one such block for each
 * element of its featuresInUse array.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CisLicenseFeature")
@data
@propertyOrder({"id"})
public class Feature extends DynamicDataImpl {

   // Serialization version ID.
   private static final long serialVersionUID = 1L;

   // The only data field; it is null after the no-argument constructor.
   public String id;

   public Feature() {
   }

   public Feature (
         String id) {
      this.id = id;
   }

   /**
    * @return String
    */
   @versionClass(version1.class)
   public String getId() {
      return this.id;
   }

   /**
    * @param id
    */
   @versionClass(version1.class)
   public void setId(String id) {
      this.id = id;
   }

   // Prints a header, dynamicType, dynamicProperty and id, with id last so that its line ends in a
   // newline instead of a comma.
   @Override
   public String toString() {
      // A new StringBuilder has capacity of 16 characters, which will require
      // resizing. A StringBuilder created with the size below should not be
      // resized (but can be if required)
      StringBuilder objString = new StringBuilder(120);

      objString.append("(cis.license.Feature) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null; an empty one prints only its header and
      // closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            // Adds a comma after each element except the last; two elements give one comma.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null id appears as the text null, since StringBuilder appends null references that way.
      objString.append("   ").append("id = ").append(getId()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
