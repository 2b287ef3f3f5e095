/*
 * A data object that asks for a new license to be added using only serial keys, carrying a name
 * held by the parent class and an array of key strings. The public field, the getter and the
 * setter all read and write the same array. toString renders the inherited dynamic fields, the
 * name and the keys as an indented block.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents license's specification for adding a new license using serial keys only.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementSerialKeyLicenseAddSpec")
@data
@propertyOrder({
   "serialKeys"
})
public class SerialKeyLicenseAddSpec extends LicenseAddSpec {
   private static final long serialVersionUID = 1L;

   /**
    * List of serial keys to be added.
    */
   public String[] serialKeys;

   // Leaves serialKeys null and the inherited name unset, so toString prints "null" for both until
   // the setters are called.
   public SerialKeyLicenseAddSpec() {
   }

   public SerialKeyLicenseAddSpec(
      String name,
      String[] serialKeys
   ) {
      // The name goes to the parent constructor, and the caller's array is stored by reference
      // rather than copied.
      super(name);
      this.serialKeys = serialKeys;
   }


   /**
    * Returns the <code>serialKeys</code> property.
    * <p>
    *
    * Required
    * @return  List of serial keys to be added.
    */
   @map
   @versionClass(version1.class)
   public String[] getSerialKeys() {
      // Returns the stored array itself, so changing its elements changes this spec.
      return this.serialKeys;
   }

   /**
    * Assigns the <code>serialKeys</code> property.
    * <p>
    *
    * @param serialKeys List of serial keys to be added.
    */
   @map
   @versionClass(version1.class)
   public void setSerialKeys(String[] serialKeys) {
      this.serialKeys = serialKeys;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.SerialKeyLicenseAddSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // The ""+ concatenation turns a null element into the text "null" instead of throwing.
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // A comma follows every element except the last; two elements give "a," then "b".
            if(i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serialKeys = ");
      // A null array prints "null", while an empty array prints "(STRING) [" and then "]" on the
      // next line.
      if(this.getSerialKeys() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for(int i = 0; i < this.getSerialKeys().length; i++) {
            objString.append("      ");
            // Keys are appended without indent; a null key appears as "null".
            objString.append(this.getSerialKeys()[i]);
            if(i < this.getSerialKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }

}
