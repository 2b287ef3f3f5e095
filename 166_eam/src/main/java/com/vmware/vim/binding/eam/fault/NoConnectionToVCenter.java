/*
 * Gives the no-connection fault a readable text form. toString reads the inherited faultCause and
 * faultMessage and writes them as two named entries inside a brace block labelled
 * eam.fault.NoConnectionToVCenter, with nested text indented under each field.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when there is no connection to vCenter.
 */
@wsdlName("NoConnectionToVCenter")
@versionClass(version1.class)
@fullyQualifiedVmodlName("eam.fault.NoConnectionToVCenter")
public class NoConnectionToVCenter extends EamRuntimeFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
     final StringBuilder objString = new StringBuilder(80);
     objString.append("(eam.fault.NoConnectionToVCenter) {\n");
     // Each field line starts with three spaces; array elements get six, so they sit one level
     // deeper.
     objString.append("   ").append("faultCause = ");
     if(this.getFaultCause() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent(""+this.getFaultCause()+"",
                                          false));
     }
     objString.append(",\n");
     objString.append("   ").append("faultMessage = ");
     if(this.getFaultMessage() == null) {
       objString.append("null");
     } else {
       // The label names the element type, so readers know each listed entry is a
       // vmodl.LocalizableMessage.
       objString.append("(vmodl.LocalizableMessage) [\n");
       for(int i = 0; i < this.getFaultMessage().length; i++) {
       objString.append("      ");
       objString.append(StringUtil
           .indent(""+this.getFaultMessage()[i]+"", true));
       // Separators go between elements only. A single message therefore prints with no comma, and
       // an empty array prints just the two bracket lines.
       objString.append((i<this.getFaultMessage().length-1)?",":"").append("\n");
       }
       objString.append("   ").append("]");
     }
     objString.append("\n}");
     // The builder is turned into a fresh String here, so later calls rebuild the text from the
     // current field values.
     return objString.toString();
   }
}
