/*
 * Holds one Calendar value, expiry, as a data object built on DynamicDataImpl, so each instance
 * also carries the inherited dynamic type and dynamic property array. The one-argument
 * constructor, the public field and setExpiry all write the same field, and getExpiry and toString
 * read it back. Nothing checks, copies or defaults the Calendar, so a null or past value is kept
 * as given.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Modify evaluation license expiration time.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementEvalSpec")
@data
@propertyOrder("expiry")
public class EvalSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   /**
    * A fixed serial version keeps Java serialization of this class steady across recompiles
    * instead of relying on a computed one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Requested expiration time of a license.
    */
   public java.util.Calendar expiry;

   /**
    * Leaves expiry null until a caller sets it through the field or setExpiry.
    */
   public EvalSpec() {
   }

   public EvalSpec(final java.util.Calendar expiry) {
      this.expiry = expiry;
   }

   /**
    * Requested expiration time of a license.
    */
   @versionClass(version1.class)
   public java.util.Calendar getExpiry() {
      return expiry;
   }

   /**
    * Requested expiration time of a license.
    */
   @versionClass(version1.class)
   public void setExpiry(final java.util.Calendar expiry) {
      this.expiry = expiry;
   }

   /**
    * Prints the inherited dynamicType and dynamicProperty first, then expiry, one property per
    * line.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.EvalSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element except the last; with two dynamic properties, only
            // the first line ends in a comma.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null expiry prints as the word null through StringBuilder.append(Object); otherwise the
      // Calendar's own toString text appears.
      objString.append("   ").append("expiry = ").append(this.getExpiry()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
