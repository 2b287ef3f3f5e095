/*
 * Declares a fault type that carries no properties of its own and extends RuntimeServiceFault. The
 * annotations bind it to the vmodl name sso.fault.InternalFault and the WSDL name
 * SsoFaultInternalFault for version1.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoFaultInternalFault")
@fullyQualifiedVmodlName("sso.fault.InternalFault")
public class InternalFault extends RuntimeServiceFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Having no fields, the text is just the type tag, a blank line and a closing brace:
      // "(sso.fault.InternalFault) {\n\n}".
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.fault.InternalFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
