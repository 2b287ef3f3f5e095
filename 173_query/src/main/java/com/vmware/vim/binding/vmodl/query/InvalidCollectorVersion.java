/*
 * A vmodl.query fault that adds no fields to MethodFault. Its annotations tie it to version1 and
 * to its wire and VMODL names, and toString renders the inherited faultCause and faultMessage as
 * an indented block.
 */
package com.vmware.vim.binding.vmodl.query;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.query.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
   value = version1.class
)
@wsdlName(
   value = "InvalidCollectorVersion"
)
@fullyQualifiedVmodlName(
   value = "vmodl.query.InvalidCollectorVersion"
)
public class InvalidCollectorVersion extends MethodFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vmodl.query.InvalidCollectorVersion) {\n");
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
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Each message goes on its own line, indented six spaces, with a comma after every entry
         // but the last. Two messages give "m0," and then "m1", and an empty array leaves only the
         // opening and closing bracket lines.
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
      objString.append("\n}");
      return objString.toString();
   }
}
