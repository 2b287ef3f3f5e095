/*
 * Declares the base checked fault of this package, extending the vmodl MethodFault with no fields
 * of its own. InvalidPrincipalFault derives from it.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoFaultServiceFault")
@fullyQualifiedVmodlName("sso.fault.ServiceFault")
public class ServiceFault extends MethodFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Prints only the type tag and empty braces; subclasses that add properties print them in
      // their own override.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.fault.ServiceFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
