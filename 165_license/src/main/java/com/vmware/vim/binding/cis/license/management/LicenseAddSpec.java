/*
 * Carries a single String name as a DynamicDataImpl data object. The name reaches the same field
 * through the constructor, the public field or setName, and getName and toString read it back. No
 * trimming, emptiness check or null check is applied.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Spec for adding a new license.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementLicenseAddSpec")
@data
@propertyOrder("name")
public class LicenseAddSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   /**
    * A fixed serial version avoids a computed one changing when the class is rebuilt.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Public and unvalidated; it stays null after the no-argument constructor.
    */
   public String name;

   public LicenseAddSpec() {
   }

   /**
    * Stores the name exactly as passed, including an empty string.
    */
   public LicenseAddSpec(final String name) {
      this.name = name;
   }

   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   @versionClass(version1.class)
   public void setName(final String name) {
      this.name = name;
   }

   public String toString() {
      // Capacity 120 is only a starting size; long names or many dynamic properties make the
      // builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.LicenseAddSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null name prints as the word null via StringBuilder.append, and as the last property it
      // ends with a newline.
      objString.append("   ").append("name = ").append(this.getName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
