/*
 * A vmodl.query fault that carries the name of a property, set through the constructor or setName.
 * The field, getter and setter are all marked version1, and propertyOrder lists name as its only
 * own property. toString prints the inherited faultCause and faultMessage in the same layout as
 * InvalidCollectorVersion, then adds name.
 */
package com.vmware.vim.binding.vmodl.query;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.query.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
   value = version1.class
)
@wsdlName(
   value = "InvalidProperty"
)
@propertyOrder(
   value = { "name" }
)
@fullyQualifiedVmodlName(
   value = "vmodl.query.InvalidProperty"
)
public class InvalidProperty extends MethodFault {
   private static final long serialVersionUID = 1L;

   // The no-argument constructor leaves name null until setName is called.
   public InvalidProperty() {
   }

   public InvalidProperty(final String name) {
      this.name = name;
   }

   @versionClass(
      value = version1.class
   )
   private String name;

   @versionClass(
      value = version1.class
   )
   public String getName() {
      return name;
   }

   @versionClass(
      value = version1.class
   )
   public void setName(final String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vmodl.query.InvalidProperty) {\n");
      objString.append("   ");
      objString.append(
        "faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
           StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append(
        "faultMessage = ");
      // A null message array prints as the word null, not as an empty pair of brackets.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
             StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
               }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The comma and newline close the faultMessage entry, so name follows as the last field with
      // no trailing comma.
      objString.append(",\n");
      objString.append("   ");
      objString.append(
        "name = ");
      // Unlike faultCause, name is appended as is, without StringUtil.indent. A null name prints
      // as null, because StringBuilder.append writes that text for a null String.
      objString.append(getName());
      objString.append("\n}");
      return objString.toString();
   }
}
