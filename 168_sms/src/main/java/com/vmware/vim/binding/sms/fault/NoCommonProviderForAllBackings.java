/*
 * Defines a QueryExecutionFault subtype with no fields and no declared constructor, so Java
 * supplies a public no-argument constructor that calls the parent's no-argument constructor. Its
 * toString prints only the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  Represents an error when a query is made for a list of backings
 *  and no single provider exists which supports all of them
 */
@versionClass(version2.class)
@wsdlName("NoCommonProviderForAllBackings")
@fullyQualifiedVmodlName("sms.fault.NoCommonProviderForAllBackings")
public class NoCommonProviderForAllBackings extends QueryExecutionFault
{

   private static final long      serialVersionUID = 1L;
   
   @Override
   public String toString()
   {
      // Uses the same layout as the other fault dumps: header, faultCause line, faultMessage list
      // and closing brace, with null values printed as null.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.fault.NoCommonProviderForAllBackings) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Each message is rendered through its own toString and StringUtil.indent, six spaces in,
         // with commas between entries but none after the last.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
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
