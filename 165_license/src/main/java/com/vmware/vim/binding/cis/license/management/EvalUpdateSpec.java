/*
 * Holds a single Calendar value, expiry, on top of DynamicDataImpl, with the same shape as
 * EvalSpec but its own wsdlName and type label. Constructor, public field and setExpiry all write
 * one field, and getExpiry and toString read it. No check is made on the Calendar, so null or any
 * instant is stored unchanged.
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
@wsdlName("CisLicenseManagementEvalUpdateSpec")
@data
@propertyOrder("expiry")
public class EvalUpdateSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   /**
    * An explicit serial version stops Java serialization from deriving one from the class layout.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Requested expiration time of a license.
    */
   public java.util.Calendar expiry;

   /**
    * Expiry stays null after this constructor until set.
    */
   public EvalUpdateSpec() {
   }

   public EvalUpdateSpec(final java.util.Calendar expiry) {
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

   public String toString() {
      // The 120 is only a starting capacity; the builder grows if the dynamic properties make the
      // text longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.EvalUpdateSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null, while an empty one prints an opening bracket
      // line followed directly by the closing bracket.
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

      // As the last property, expiry ends with a bare newline rather than a comma, so the closing
      // brace follows cleanly.
      objString.append("   ").append("expiry = ").append(this.getExpiry()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
