/*
 * Holds one balance health reading for file services: a health string and a description of it.
 * Both fields are public and nullable, and they are the same storage the accessors use. toString
 * prints the inherited dynamic type and dynamic properties, then health and description in
 * property order.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VsanFileServiceBalanceHealth captures health states of whether file services
 * are balanced with file server on each node.
 *
 */
@versionClass(version15.class)
@wsdlName("VsanFileServiceBalanceHealth")
@data
@propertyOrder({ "health", "description" })

public class VsanFileServiceBalanceHealth extends DynamicDataImpl {

   // Fixed serialization version; changing it breaks deserialization of instances stored earlier.
   private static final long serialVersionUID = 1L;

   public VsanFileServiceBalanceHealth() {
   }

   // Stores both strings as given, in property order; neither value is validated, and nulls are
   // kept.
   public VsanFileServiceBalanceHealth(
      final String health,
      final String description) {
      this.health = health;
      this.description = description;
   }

   // Writing these public fields directly has the same effect as calling the setters below.
   public String health;
   public String description;

   /**
    * balance health of file services
    *
    */
   @optional
   @versionClass(version15.class)
   public String
   getHealth() {
      return this.health;
   }

   /**
    * balance health of file services
    *
    */
   @optional
   @versionClass(version15.class)
   public void
   setHealth(String health) {
      // Overwrites any previous value, and passing null clears it.
      this.health = health;
   }

   /**
    * description of the balance health
    *
    */
   @optional
   @versionClass(version15.class)
   public String
   getDescription() {
      return this.description;
   }

   /**
    * description of the balance health
    *
    */
   @optional
   @versionClass(version15.class)
   public void
   setDescription(String description) {
      this.description = description;
   }

   @Override
   public String toString() {
      // This starting capacity is smaller than in the larger summaries because only two fields
      // follow the dynamic data; the builder grows if the output is longer.
      final int STRING_BUFFER_SIZE = 160;
      final StringBuilder objString = new StringBuilder(STRING_BUFFER_SIZE);

      objString.append("(vim.host.VsanFileServiceBalanceHealth) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      // Index of the last dynamic property: with two properties it is 1, so only index 0 gets a
      // comma, and with an empty array it is -1, so the loop never runs.
      final int lineBreakCount0_0 =
         getDynamicProperty() != null ? getDynamicProperty().length - 1 : 0;
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i0] + "", true));
            if (i0 < lineBreakCount0_0) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("health = ").append(getHealth());
      objString.append(",\n");
      objString.append("   ").append("description = ").append(getDescription());
      // A null health or description is appended as the text null.
      objString.append("\n}");

      return objString.toString();
   }

}
