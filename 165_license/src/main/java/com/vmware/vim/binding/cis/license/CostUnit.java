package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This structure represents the cost unit.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseCostUnit")
@data
@propertyOrder({"id"})
public class CostUnit extends DynamicDataImpl {

   // Serialization version ID.
   private static final long serialVersionUID = 1L;

   // The only field; it is not marked optional, but neither constructor checks for null.
   public String id;

   public CostUnit() {
   }

   public CostUnit (
         String id) {
      this.id = id;
   }

   /**
    * CostUnit identifier.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getId() {
      return this.id;
   }

   /**
    * CostUnit identifier.
    *
    * @param id
    */
   @versionClass(version1.class)
   public void setId(String id) {
      this.id = id;
   }

   // Null id prints as the text "null" because StringBuilder.append turns a null String into that
   // word.
   @Override
   public String toString() {
      // A new StringBuilder has capacity of 16 characters, which will require
      // resizing. A StringBuilder created with the size below should not be
      // resized (but can be if required)
      StringBuilder objString = new StringBuilder(120);

      objString.append("(cis.license.CostUnit) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // As the only property, id ends without a trailing comma.
      objString.append("   ").append("id = ").append(getId()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
