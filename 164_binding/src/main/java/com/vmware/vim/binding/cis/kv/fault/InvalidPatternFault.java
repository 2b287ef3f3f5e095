/*
 * A MethodFault subtype with no added state, published as KVInvalidPatternFault. toString is its
 * one method: it writes the inherited cause and localizable messages in a fixed order, cause
 * first, using the same nested text format as the other faults in this package.
 */
package com.vmware.vim.binding.cis.kv.fault;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents an invalid pattern fault.
 *
 */
@versionClass(disabled.class)
@wsdlName("KVInvalidPatternFault")
@fullyQualifiedVmodlName("cis.kv.fault.InvalidPatternFault")
public class InvalidPatternFault
extends MethodFault
{
   /**
    * This value must stay fixed for serialized instances to stay readable.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kv.fault.InvalidPatternFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints "null"; a non-null one is stringified and indented under the header.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // The separator is skipped for the final index. Three messages print commas after the
            // first two only, and a zero-length array leaves the brackets empty.
            if (i < getFaultMessage().length - 1) {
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
