/*
 * Lets application code stop handling a client request by raising a fault with no extra fields;
 * toString lists the inherited cause and message array under the RequestCanceled label.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception suitable for use by the application code to end processing of a
 * client request.
 */
@versionClass(version0.class)
@wsdlName("RequestCanceled")
@fullyQualifiedVmodlName("vmodl.fault.RequestCanceled")
public class RequestCanceled extends RuntimeFault {

   /**
    * Fixed serialization version; changing it stops instances serialized under the old value from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public RequestCanceled() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vmodl.fault.RequestCanceled) {\n");
      objString.append("   ").append("faultCause = ");
      // When a cause is present, its text goes through StringUtil.indent with false; when it is
      // absent, the literal null is written.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for(int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], 
                                                              true));
             if(i < getFaultMessage().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage closes the field list, so only a newline comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
