/*
 * Specializes InvalidArgument without adding fields, passing the optional invalidProperty name up
 * to the parent. toString prints faultCause, faultMessage, and then the inherited invalidProperty,
 * read through getInvalidProperty.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception indicates that more than one sort specification
 * was requested, which is not supported.
 */
@versionClass(version1.class)
@wsdlName("MultipleSortSpecsNotSupported")
@fullyQualifiedVmodlName("sms.fault.MultipleSortSpecsNotSupported")
public class MultipleSortSpecsNotSupported extends InvalidArgument
{

   private static final long      serialVersionUID = 1L;

   /**
    * Leaves invalidProperty unset.
    */
   public MultipleSortSpecsNotSupported()
   {
   }
   
   /**
    * The property name goes to the InvalidArgument constructor; this class stores nothing itself.
    */
   public MultipleSortSpecsNotSupported (
                    String               invalidProperty)
   {
      super(invalidProperty);
   }
   
   @Override
   public String toString()
   {
      // For an invalidProperty of sortSpec, the last field line reads '   invalidProperty =
      // sortSpec', followed by the newline and closing brace with no trailing comma.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.fault.MultipleSortSpecsNotSupported) {\n");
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
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("invalidProperty = ");
      // Appended directly, so an unset invalidProperty prints as null.
      objString.append(getInvalidProperty());
      objString.append("\n}");
      return objString.toString();
   }
}
