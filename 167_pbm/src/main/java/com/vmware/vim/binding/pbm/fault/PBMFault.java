/*
 * Serves as the base PBM fault that the other faults in this package extend. It carries only the
 * faultCause and faultMessage inherited from MethodFault. Its toString renders them as a
 * brace-enclosed block headed by the vmodl name. The subclasses shown repeat that same layout and
 * append their own fields after faultMessage.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for PBM faults.
 *
 */
@versionClass(version1.class)
@wsdlName("PbmFault")
@fullyQualifiedVmodlName("pbm.fault.PBMFault")
public class PBMFault extends MethodFault {
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for serialization.
    */
   public PBMFault() {}


/**
 * {@inheritDoc}
 */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(pbm.fault.PBMFault) {\n");
          objString.append("   ").append("faultCause = ");
          if (getFaultCause() == null) {
             objString.append("null");
    } else {
             // The cause's string form goes through StringUtil.indent with the flag false, whereas
             // message elements below use true. Keep that split when adding fields so the output
             // stays consistent with the subclasses.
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
   objString.append("\n}");
   return objString.toString();
    }
}
