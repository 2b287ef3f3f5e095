/*
 * Defines a PBM fault for a requested object that is not found. It adds no properties of its own
 * and only overrides toString. That method prints the inherited faultCause and faultMessage in a
 * nested, indented text form, with pbm.fault.NotFound as the header.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown when a requested object is not found.
 *
 */
@versionClass(version1.class)
@wsdlName("PbmFaultNotFound")
@fullyQualifiedVmodlName("pbm.fault.NotFound")
public class NotFound extends PBMFault {
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for serialization.
    */
   public NotFound() {}


/**
 * {@inheritDoc}
 */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(pbm.fault.NotFound) {\n");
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
             // Each message goes on its own line after six spaces. With two messages the output
             // reads "[", "m0,", "m1", "]" on separate lines. An empty array prints only the
             // opening and closing brackets.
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
