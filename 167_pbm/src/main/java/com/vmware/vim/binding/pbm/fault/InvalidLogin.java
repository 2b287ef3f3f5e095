/*
 * Fault type with no fields of its own, versioned with version2 rather than version1. It relies on
 * the implicit no-argument constructor and prints only the faultCause and faultMessage inherited
 * from PBMFault.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("PbmFaultInvalidLogin")
@fullyQualifiedVmodlName("pbm.fault.InvalidLogin")
public class InvalidLogin
   extends PBMFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString()
   {
      // 80 is a starting capacity only; nested cause and message text can make the builder grow.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(pbm.fault.InvalidLogin) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // A comma follows every message except the last, and each message sits on its own
         // indented line.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
